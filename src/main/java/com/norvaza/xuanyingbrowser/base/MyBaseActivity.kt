package com.norvaza.xuanyingbrowser.base

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.event.InterAdEvent
import org.greenrobot.eventbus.EventBus

/**
 * Base of every screen. Each page announces itself when it opens, so that MainActivity can pace
 * its interstitials by page opens and time spent; it also holds the loading dialog and the
 * status bar's icon colour.
 */
open class MyBaseActivity : AppCompatActivity() {

    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(InterAdEvent("PageDetail", javaClass.name))
    }

    @JvmOverloads
    fun showLoading(show: Boolean, msg: String = "加载中...") {
        if (!show) {
            loadingDialog?.dismiss()
            return
        }
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: Dialog(this, R.style.LoadingDialogStyle).apply {
            setContentView(R.layout.view_tips_loading)
            setCancelable(false)
            loadingDialog = this
        }
        dialog.findViewById<TextView>(R.id.tips_loading_msg).text = msg
        dialog.show()
    }

    /** Dark status bar icons, for a light page. */
    fun setLightStateMode() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Light status bar icons, for a dark page. */
    fun setDefaultStateMode() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
