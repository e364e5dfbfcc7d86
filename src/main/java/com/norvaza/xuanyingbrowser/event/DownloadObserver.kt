/*
 * Contract for receiving each download task item whose state has changed.
 */
package com.norvaza.xuanyingbrowser.event

import com.jeffmony.downloader.model.VideoTaskItem

/**
 * 监听者（Observer）
 */
interface DownloadObserver {
    fun onDownloadChanged(item: VideoTaskItem)
}
