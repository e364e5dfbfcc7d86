// Replacement for the video downloader's config (the downloader is not served).
package com.jeffmony.downloader;

import android.content.Context;

public class VideoDownloadConfig {
    final Context context;
    final String cacheRoot;
    final int readTimeOut;
    final int connTimeOut;
    final int concurrentCount;
    final boolean shouldM3U8Merged;

    VideoDownloadConfig(Context context, String cacheRoot, int readTimeOut, int connTimeOut,
                        int concurrentCount, boolean shouldM3U8Merged) {
        this.context = context;
        this.cacheRoot = cacheRoot;
        this.readTimeOut = readTimeOut;
        this.connTimeOut = connTimeOut;
        this.concurrentCount = concurrentCount;
        this.shouldM3U8Merged = shouldM3U8Merged;
    }
}
