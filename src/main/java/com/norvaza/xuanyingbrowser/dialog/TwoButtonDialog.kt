package com.norvaza.xuanyingbrowser.dialog

/**
 * A confirmation: title, hint, and 确定 (agree) or 取消 (disagree).
 */
class TwoButtonDialog(private val title: String = "", private val hint: String = "") : BaseDialogFragment() {

    override val dialogTitle: String get() = title
    override val dialogMessage: String get() = hint
}
