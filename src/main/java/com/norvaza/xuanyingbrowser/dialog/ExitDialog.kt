/*
 * Supplies fixed Chinese strings for the base dialog's title, message and confirm button.
 */
package com.norvaza.xuanyingbrowser.dialog

/**
 * Asks before logging out.
 */
class ExitDialog : BaseDialogFragment() {

    override val dialogTitle: String = "提示"
    override val dialogMessage: String = "确定要退出登录吗？"
    override val positiveButtonText: String = "退出"
}
