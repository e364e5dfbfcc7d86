/*
 * Shows a dialog whose title and message come from the constructor and whose negative button is
 * hidden.
 */
package com.norvaza.xuanyingbrowser.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvaza.xuanyingbrowser.R

/**
 * A notice with a single 确定 button.
 */
class OneButtonDialog(private val title: String = "", private val content: String = "") : BaseDialogFragment() {

    override val dialogTitle: String get() = title
    override val dialogMessage: String get() = content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Hidden after the base inflates the view; if the view is null or lacks that id, nothing
        // happens.
        view?.findViewById<View>(R.id.dialog_negative_button)?.visibility = View.GONE
        return view
    }
}
