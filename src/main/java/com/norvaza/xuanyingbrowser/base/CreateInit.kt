package com.norvaza.xuanyingbrowser.base

import android.content.Intent
import androidx.viewbinding.ViewBinding

/**
 * prepareData takes a nullable intent, so implementations must handle null before any view setup.
 */
interface CreateInit<T : ViewBinding> {
    fun bindView(): T

    /**
     * Prepare data from the given intent before initializing the view.
     * @param intent Intent carrying the data to prepare.
     */
    fun prepareData(intent: Intent?)

    /**
     *在这里初始化View
     */
    fun initView()

    /**
     * Initialize the data after views are prepared.
     */
    fun initData()

    /**
     * Set up event listeners or handlers for user interactions.
     */
    fun initEvent()


}
