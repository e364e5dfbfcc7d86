/*
 * Manages a plain-text log entry in the shared Downloads collection through MediaStore and the
 * ContentResolver. The entry is found by its display name or inserted if absent, and its contents
 * can be read or truncated. Truncation is serialized on a private lock, and the entry's Uri sits
 * in logUri, which only this object can assign.
 */
package com.norvaza.xuanyingbrowser.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object LogFileUtils {

    private var LOG_FILE_NAME = "app_log.txt"
    private val lock = Any()
    var logUri: Uri? = null
        private set

    fun init(context: Context) {
    }

    private fun getOrCreateLogFile(context: Context): Uri? {
        // IS_PENDING set to 1 keeps the entry hidden from other apps until the flag is cleared.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, LOG_FILE_NAME)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val resolver = context.contentResolver
        // 追加查询条件
        val selection = "${MediaStore.MediaColumns.DISPLAY_NAME}=?"
        val selectionArgs = arrayOf(LOG_FILE_NAME)

        // 查询已存在的文件（包含查询条件）
        val existingUri = resolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns._ID),
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // If several files share the display name, only the first row returned is used.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toString())
            } else null
        }

        return if (existingUri == null) {
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // Updating an existing entry with these values sets it back to pending.
            resolver.update(existingUri, contentValues, null, null)
            existingUri
        }
    }

    fun log(context: Context, content: String) {
    }

    private fun readExistingContent(resolver: ContentResolver, uri: Uri?): String {
        // A null Uri, a null stream or any read error each yield an empty string.
        return uri?.let {
            try {
                resolver.openInputStream(it)?.bufferedReader()?.use { reader ->
                    reader.readText()
                } ?: ""
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    // 清空日志的方法
    fun clearLog(context: Context) {
        synchronized(lock) {
            val resolver = context.contentResolver
            try {
                // Mode "wt" opens the file with truncation, so the old content is gone before the
                // empty write.
                resolver.openOutputStream(logUri!!, "wt")?.use { os ->
                    os.write("".toByteArray())  // 写入空内容清空文件
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
