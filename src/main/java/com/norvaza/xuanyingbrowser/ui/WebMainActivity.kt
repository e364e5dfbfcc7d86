/*
 * Start screen that turns typed text or shortcut taps into an address and opens it in WebActivity.
 * Every path ends in openWebPage, which passes only the "url" extra. App.preUrl is written by
 * WebActivity when it closes. It drives the forward button, and onResume refreshes that button's
 * icon on each return. App.launchMode decides whether the switch control is shown and where it
 * leads.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.norvaza.xuanyingbrowser.App
import com.norvaza.xuanyingbrowser.MainActivity
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityWebMainBinding
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.utils.StringUtils

class WebMainActivity : MyBaseActivity() {

    lateinit var mBinding: ActivityWebMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStateMode()
        mBinding = ActivityWebMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initUI()
        initData()
    }

    private fun initUI() {
        // The switch control is hidden for launch modes "1" and "2"; its click handler covers the
        // remaining modes.
        if (App.launchMode == "1" || App.launchMode == "2") {
            mBinding.llSwitch.visibility = View.GONE
        }

        mBinding.ivSetting.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@WebMainActivity, SettingActivity::class.java)
                startActivity(i)
            }
        })

        // Only the keyboard's Go action is consumed, and it returns true even for blank input,
        // which opens nothing. Every other action returns false and keeps its default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val inputText = v.text.toString().trim()
                if (inputText.isNotEmpty()) {
                    val targetUrl = buildTargetUrl(inputText)
                    openWebPage(targetUrl)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.llSwitch.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // Modes "3" and "4" open MainActivity on top of this screen; any other mode closes
                // this screen instead.
                if (App.launchMode == "3" || App.launchMode == "4") {
                    val i = Intent(this@WebMainActivity, MainActivity::class.java)
                    startActivity(i)
                } else {
                    finish()
                }
            }
        })

        // These shortcut buttons pass fixed addresses straight to openWebPage, bypassing
        // buildTargetUrl.
        mBinding.btnBaidu.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                openWebPage("https://www.baidu.com")
            }
        })
        mBinding.btnWeibo.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                openWebPage("https://weibo.com")
            }
        })
        mBinding.btnBilibili.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                openWebPage("https://www.bilibili.com")
            }
        })
        mBinding.btnGoogle.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                openWebPage("https://www.qq.com/")
            }
        })

        // Reopens the page WebActivity was showing when it last closed. Before that App.preUrl is
        // empty, and openWebPage returns without doing anything.
        mBinding.llForward.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                openWebPage(App.preUrl)
            }
        })
    }

    private fun initData() {
    }

    /**
     * 处理用户输入，构建最终要打开的 URL。
     * 不像网址的输入使用百度搜索。
     */
    private fun buildTargetUrl(input: String): String {
        val lower = input.lowercase()

        // 1. 如果已经是标准 URL 或包含点号（看起来像域名）
        return if (lower.startsWith("http://") || lower.startsWith("https://") || lower.contains(".")) {
            if (lower.startsWith("http://") || lower.startsWith("https://")) {
                // 已经是 http/https，直接返回
                input
            } else {
                // 包含点号但没前缀，加 https://
                "https://$input"
            }
        } else { // 2. 看起来像搜索词
            "https://www.baidu.com/s?wd=" + Uri.encode(input)

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreate because App.preUrl changes while WebActivity
        // is in front.
        if (StringUtils.isNotEmpty(App.preUrl)) {
            mBinding.ivForward.setImageResource(R.drawable.icon_right_def)
        } else {
            mBinding.ivForward.setImageResource(R.drawable.icon_right_nav)
        }
    }

    private fun openWebPage(url: String?) {
        // A null or empty url ends here, so WebActivity is never started without an address.
        if (StringUtils.isEmpty(url)) {
            return
        }
        var i = Intent(this, WebActivity::class.java)
        i.putExtra("url", url)
        startActivity(i)
    }
}
