/*
 * Connects the downloader library's global listener to observers inside the app. Once init
 * registers the listener, each start, progress, pause, success or error event goes to three
 * places. It is stored in DownloadTaskCache and in taskMap under its URL, and it is pushed to
 * every registered observer. register replays all known tasks to a new observer, so it starts with
 * the current state. remove drops a URL from both stores. The observer set and the map are plain
 * mutable collections with no locking.
 */
package com.norvaza.xuanyingbrowser.event

import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.norvaza.xuanyingbrowser.utils.DownloadTaskCache
import com.norvaza.xuanyingbrowser.utils.Logs

/**
 * 被观察者（Subject）
 */
object DownloadRepository {

    /**
     * A set, so registering the same observer twice keeps one entry and it is notified once per
     * event.
     */
    private val observers = mutableSetOf<DownloadObserver>()
    internal val taskMap = mutableMapOf<String, VideoTaskItem>()

    /**
     * 全局初始化
     */
    fun init() {
        // Events are only tracked after this call, so it must run before any downloads whose
        // progress should be observed.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(object : DownloadListener() {
            override fun onDownloadProgress(item: VideoTaskItem) {
                DownloadTaskCache.put(item)
                Logs.d("下载进度" + item.title + " " + item.groupName + " " + item.percentString)
                // A later event for the same URL overwrites the earlier one, so the map holds only
                // the latest state of each task.
                taskMap[item.url] = item
                notifyObservers(item)
            }

            override fun onDownloadStart(item: VideoTaskItem) {
                DownloadTaskCache.put(item)
                Logs.d("下载开始/恢复 " + item.title)
                taskMap[item.url] = item
                notifyObservers(item)
            }

            override fun onDownloadPause(item: VideoTaskItem) {
                DownloadTaskCache.put(item)
                Logs.d("下载暂停" + item.title + " " + item.groupName + " " + item.percentString)
                taskMap[item.url] = item
                notifyObservers(item)
            }

            override fun onDownloadSuccess(item: VideoTaskItem) {
                DownloadTaskCache.put(item)
                Logs.i("下载完成" + item.title + " " + item.groupName + " " + item.filePath)
                taskMap[item.url] = item
                notifyObservers(item)
            }

            override fun onDownloadError(item: VideoTaskItem) {
                DownloadTaskCache.put(item)
                Logs.e("下载失败" + item.title)
                taskMap[item.url] = item
                notifyObservers(item)
            }
        })
    }

    fun register(observer: DownloadObserver) {
        observers += observer
        // Replays every tracked task to the new observer right away, before any further live
        // events arrive.
        taskMap.values.forEach { observer.onDownloadChanged(it) }
    }

    fun unregister(observer: DownloadObserver) {
        observers -= observer
    }


    /** Forgets a deleted task here and in DownloadTaskCache, so that it can be downloaded again. */
    fun remove(url: String) {
        taskMap.remove(url)
        DownloadTaskCache.remove(url)
    }

    private fun notifyObservers(item: VideoTaskItem) {
        // Iterates over a copy, so an observer that unregisters inside its callback does not
        // change the set while it is being looped over.
        observers.toList().forEach { it.onDownloadChanged(item) }
    }
}
