/*
 * Keeps one thread-safe in-memory map of download task items, keyed by URL, that any caller can
 * fill, query, prune or snapshot.
 */
package com.norvaza.xuanyingbrowser.utils

import com.jeffmony.downloader.model.VideoTaskItem
import java.util.concurrent.ConcurrentHashMap

object DownloadTaskCache {
    private val taskMap = ConcurrentHashMap<String, VideoTaskItem>()

    fun put(item: VideoTaskItem) {
        // An item whose URL is already present replaces the earlier entry.
        taskMap[item.url] = item
    }

    fun get(url: String): VideoTaskItem? {
        return taskMap[url]
    }

    fun remove(url: String) {
        taskMap.remove(url)
    }

    fun values(): List<VideoTaskItem> {
        return taskMap.values.toList()
    }
}
