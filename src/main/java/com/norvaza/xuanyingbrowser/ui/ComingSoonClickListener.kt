/*
 * Shows a short toast saying the feature is still being built whenever a handled click arrives.
 */
package com.norvaza.xuanyingbrowser.ui

import android.view.View

import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.utils.ToastUtils

class ComingSoonClickListener : onNoDoubleClickListener() {
    override fun onSingleClick(v: View) {
        ToastUtils.showShort("功能制作中，敬请期待!")
    }
}
