/*
 * Text helpers: null-or-empty checks, MD5 hex digests, reading an asset as text, clipboard copy
 * and download speed formatting.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class StringUtils {

    /** True for null and for an empty text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The lower-case hex MD5 of the text's UTF-8 bytes, as the servers take passwords. */
    public static String md5(String text) {
        try {
            // MD5 is a standard algorithm on Java platforms, so the catch is not expected to run;
            // a null text throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0 to 255, so byte -1 becomes 255 and prints as ff. Each byte
                // yields two digits, so the result is always 32 characters.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole asset as UTF-8 text, or "" when it cannot be read. */
    public static String readAssetsFile(Context context, String fileName) {
        // try-with-resources closes the asset stream on both success and error.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4 KB chunks until read returns -1 at the end of the asset.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every byte is collected keeps a multi-byte character that spans
            // two chunks intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logs.e("readAssetsFile " + fileName + ": " + e.getMessage());
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, not its content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** A download speed in bytes per second, as "512B/s", "12.3KB/s" or "1.5MB/s". */
    public static String formatSpeed(float bytesPerSecond) {
        // Units step by 1024: 1023 gives "1023B/s", 1536 gives "1.5KB/s", 1048576 gives "1.0MB/s".
        if (bytesPerSecond < 1024) {
            return String.format(Locale.US, "%.0fB/s", bytesPerSecond);
        } else if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024);
        }
        return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / 1024 / 1024);
    }
}
