package com.norvaza.xuanyingbrowser.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.norvaza.xuanyingbrowser.R

/**
 * A screen inside the common frame (R.layout.activity_base): a title bar with a back button over
 * the content that bindView inflates. onCreate runs bindView, prepareData(intent), initView,
 * initEvent and initData, in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : MyBaseActivity(), CreateInit<VB> {

    protected lateinit var mBinding: VB
    protected lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.activity_base)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<FrameLayout>(R.id.container).addView(bindView().root)
        prepareData(intent)
        initView()
        initEvent()
        initData()
    }

    /** Shows the title bar with this title; null or empty hides it. */
    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            hideTitleBar()
            return
        }
        findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_center_title).text = title
    }

    fun hideTitleBar() {
        findViewById<View>(R.id.toolbar).visibility = View.GONE
    }

    fun setBg(@ColorRes color: Int) {
        findViewById<View>(R.id.fl_root).setBackgroundColor(ContextCompat.getColor(this, color))
    }
}
