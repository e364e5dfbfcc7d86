// Replacement for the video downloader's storage helper (the downloader is not served).
package com.jeffmony.downloader.utils;

import android.content.Context;

import java.io.File;

public class VideoStorageUtils {

    /** Where downloads go: Video/Download in the app's external files, or its files folder. */
    public static File getVideoCacheDir(Context context) {
        File base = context.getExternalFilesDir("Video");
        if (base == null) {
            base = new File(context.getFilesDir(), "Video");
        }
        base.mkdirs();
        return new File(base, "Download");
    }
}
