// Replacement for the video downloader's event listener (the downloader is not served): every
// event comes on the main thread; override the ones wanted.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public class DownloadListener {
    public void onDownloadStart(VideoTaskItem item) {
    }

    public void onDownloadProgress(VideoTaskItem item) {
    }

    public void onDownloadPause(VideoTaskItem item) {
    }

    public void onDownloadSuccess(VideoTaskItem item) {
    }

    public void onDownloadError(VideoTaskItem item) {
    }
}
