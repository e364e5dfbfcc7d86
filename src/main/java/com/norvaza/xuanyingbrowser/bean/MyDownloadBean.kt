/*
 * Holds a download task item with mutable selection and pause flags, each reassignable in place.
 */
package com.norvaza.xuanyingbrowser.bean

import com.jeffmony.downloader.model.VideoTaskItem

data class MyDownloadBean(
    var isSelect: Boolean, var isPause: Boolean,
    var item: VideoTaskItem
)
