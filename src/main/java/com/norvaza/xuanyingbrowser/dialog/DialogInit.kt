/*
 * Declares the hooks a dialog implements for view binding, view setup and event setup.
 */
package com.norvaza.xuanyingbrowser.dialog

import androidx.viewbinding.ViewBinding

interface DialogInit<T : ViewBinding> {

    fun initView()

    fun initEvent()

    fun bindView(): T
}
