/*
 * Shows a single page in a WebView, reading its url and an optional title from the intent extras
 * "url" and "title". prepareData stores both values, and initView then configures the WebView
 * before loading the url. With a title the title bar shows it; without one the bar is hidden and
 * the background set to white. Each navigation passes through handleUrlLoading, which opens two
 * custom schemes outside the WebView and lets the WebView load everything else.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityWebViewBinding
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.StringUtils

class OldWebActivity : BaseActivity<ActivityWebViewBinding>() {
    var url: String = ""


    override fun bindView(): ActivityWebViewBinding {
        mBinding = ActivityWebViewBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun prepareData(intent: Intent?) {
        val url = intent?.getStringExtra("url")
        val title = intent?.getStringExtra("title")
        Logs.i("title=" + title + " url=" + url)
        // A missing extra leaves the initial value in place, and initView still passes that value
        // to loadUrl.
        if (url != null) this.url = url
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title)
        } else {
            setBg(R.color.white)
            hideTitleBar()
        }
    }

    override fun initView() {
        initWebView()
        // initWebView runs first so the settings and clients also apply to this first load.
        mBinding.webView.loadUrl(url)
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    private fun initWebView() {
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            loadsImagesAutomatically = true
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the url itself, and false lets it
            // continue.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request!!.url.toString()
                return handleUrlLoading(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                Logs.e("加载失败:" + error)
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Logs.d("加载中..." + newProgress + "%")
            }
        }
    }

    private fun handleUrlLoading(url: String): Boolean {
        // 处理自定义schema
        if (url.contains("newsapp://")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logs.e("App not installed for scheme: $url")
            }
            return true
        } else if (url.contains("zhihu://")) {
            // 处理其他app的schema
            return true
        }
        return false
    }

}
