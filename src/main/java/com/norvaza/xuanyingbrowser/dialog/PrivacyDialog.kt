package com.norvaza.xuanyingbrowser.dialog

import com.norvaza.xuanyingbrowser.R

/**
 * The privacy consent of the first start: 同意 agrees, 不同意 declines. It cannot be dismissed
 * any other way.
 */
class PrivacyDialog : BaseDialogFragment() {

    init {
        isCancelable = false
    }

    override val dialogTitle: String get() = getString(R.string.privacy_policy)
    override val dialogMessage: String get() = getString(R.string.privacy_content)
    override val positiveButtonText: String = "同意"
    override val negativeButtonText: String = "不同意"
}
