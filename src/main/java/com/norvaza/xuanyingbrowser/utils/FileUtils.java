package com.norvaza.xuanyingbrowser.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    /**
     * Copies a file out of the app's private storage into the shared Pictures folder. Returns the
     * copy's path, or "" when it could not be written.
     */
    public static String copyFileFromSandboxToOriginal(Context context, File file) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File target = new File(dir, file.getName());
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return "";
            }
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target.getAbsolutePath();
        } catch (IOException e) {
            Logs.e("copyFileFromSandboxToOriginal: " + e.getMessage());
            return "";
        }
    }
}
