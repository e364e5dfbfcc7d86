/*
 * Pairs a download task item with mutable selection and pause flags, all reassignable in place.
 */
package com.norvaza.xuanyingbrowser.bean

import com.jeffmony.downloader.model.VideoTaskItem

data class DowningBean(var isSelect:Boolean,var isPause:Boolean,
                       var item:VideoTaskItem)
