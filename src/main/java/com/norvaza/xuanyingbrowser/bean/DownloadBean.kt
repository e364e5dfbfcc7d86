/*
 * Pairs a download task item with one mutable selection flag and no pause state.
 */
package com.norvaza.xuanyingbrowser.bean

import com.jeffmony.downloader.model.VideoTaskItem

data class DownloadBean(var isSelect:Boolean,var item: VideoTaskItem)
