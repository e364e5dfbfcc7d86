/*
 * Shows one page in an in-app WebView with back, forward, home and refresh controls, taking the
 * start address and an optional title from the launching Intent. initView loads preUrl, so it
 * relies on prepareData having stored the "url" extra first. The WebViewClient routes each link:
 * addresses beginning with "http" stay in the WebView, while .apk files, the listed download host
 * and other schemes go to outside apps through ACTION_VIEW. After each page finishes, injected
 * script looks for a theme color to tint the status bar. On leaving, safeFinish writes the current
 * address to App.preUrl, which WebMainActivity's forward button reopens.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.norvaza.xuanyingbrowser.App
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityWebBinding
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.StringUtils

class WebActivity : BaseActivity<ActivityWebBinding>() {

    /**
     * Start address from the "url" extra. It stays empty if the extra is missing, and it is the
     * fallback in safeFinish when the WebView reports no current URL.
     */
    var preUrl: String = ""

    /**
     * Called by the base class to build the binding. It also assigns mBinding, which every other
     * method here reads.
     */
    override fun bindView(): ActivityWebBinding {
        LightStatusBarUtils.setLightStatusBar(this, true)
        mBinding = ActivityWebBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun prepareData(intent: Intent?) {
        val url = intent?.getStringExtra("url")
        val title = intent?.getStringExtra("title")
        Logs.i("title=$title url=$url")

        if (url != null) {
            preUrl = url
        }

        // A non-empty title is shown in the title bar. Otherwise the bar is hidden and the
        // background set to white, so pages opened with only a "url" extra, as
        // WebMainActivity.openWebPage does, have no title bar.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title)
        } else {
            setBg(R.color.white)
            hideTitleBar()
        }
    }

    override fun initView() {
        initWebView()

        // Settings and both clients are attached before loadUrl, so the first page already runs
        // with JavaScript and the link routing below.
        mBinding.webView.loadUrl(preUrl)

        // At the first page in history there is nothing to go back to, so the screen closes
        // through safeFinish and the address is still recorded.
        mBinding.llBack.setOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                safeFinish()
            }
        }

        // With no forward history the tap does nothing; updateNavIcons shows this state in the
        // icon.
        mBinding.llForward.setOnClickListener {
            if (mBinding.webView.canGoForward()) {
                mBinding.webView.goForward()
            }
        }

        // Home closes at once whatever the history holds, but still records the current address.
        mBinding.llHome.setOnClickListener {
            safeFinish()
        }

        mBinding.llRefresh.setOnClickListener {
            mBinding.webView.reload()
        }

        // 返回键：WebView 可回退则回退，否则退出页面
        onBackPressedDispatcher.addCallback(this) {
            Logs.d("WebView 调用返回键")
            // 回退逻辑
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack() // 如果可以返回，则返回
            } else {
                safeFinish() // 如果不能返回，记录 URL 并退出
            }

        }
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    /**
     * 安全的退出方法：记录当前 URL 后结束页面。
     */
    private fun safeFinish() {
        try {
            // webView.url is null before any page has committed, for example while the first load
            // is still pending, so preUrl is used instead.
            val curUrl = mBinding.webView.url ?: preUrl
            Logs.d("记录当前URL: $curUrl")
            App.preUrl = curUrl
        } catch (e: Exception) {
            Logs.e("safeFinish error: ${e.message}")
        } finally {
            // finish sits in finally so the screen closes even if reading the URL or writing
            // App.preUrl throws.
            finish()
        }
    }

    private fun initWebView() {
        val s = mBinding.webView.settings
        // evaluateJavascript in getThemeColorFromWeb only returns a value while JavaScript is
        // enabled.
        s.javaScriptEnabled = true
        s.domStorageEnabled = true
        // A wide viewport combined with overview mode fits pages laid out for desktop widths to
        // the screen width.
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.setSupportZoom(true)
        // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
        s.builtInZoomControls = true
        s.displayZoomControls = false
        s.allowFileAccess = true
        s.defaultTextEncodingName = "UTF-8"

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Logs.d("Page loading progress: $newProgress%")

                // 更新进度条
                mBinding.loadingProgressBar.progress = newProgress

                // 当进度达到 100% 时，隐藏进度条，新的加载再显示
                if (newProgress == 100) {
                    mBinding.loadingProgressBar.visibility = View.GONE
                } else {
                    mBinding.loadingProgressBar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                Logs.d("Page Title: $title")
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                if (icon != null) {
                    Logs.d("Favicon received : ${icon.width}x${icon.height}")
                }
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                Logs.d("Loading URL: $url")

                // 检查是否是APK或大型资源文件
                if (url.endsWith(".apk") || url.contains("dl.hdslb.com")) {
                    // Returning true after handing the link to another app stops the WebView from
                    // loading it itself.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                    return true
                }

                // Returning false lets the WebView load the address itself; the "http" prefix test
                // also matches every https address.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false
                }

                // 其他 scheme 交给对应的应用处理
                try {
                    // Schemes such as app deep links go to whichever app claims them. If none
                    // does, startActivity throws, the error is logged, and true is still returned,
                    // so the WebView never tries the scheme.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    Logs.e("App not installed for scheme: $url")
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logs.d("Page finished loading: $url")

                // 延迟一点时间确保页面渲染完成
                view.postDelayed({
                    getThemeColorFromWeb()
                }, 500)

                // Forward history can change with every completed navigation, so the forward icon
                // is refreshed here rather than when it is tapped.
                updateNavIcons()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The load stops for any certificate problem, and the user is not offered a way to
                // continue.
                handler.cancel() // 证书错误时取消加载
            }
        }
    }

    /**
     * For a header with background rgb(255, 87, 34), the script computes
     * (1<<24)+(255<<16)+(87<<8)+34 = 33511202, which is hex 1ff5722; dropping the leading 1 and
     * upper-casing gives "#FF5722". The added 1<<24 keeps leading zeros, so rgb(0, 0, 255) becomes
     * "#0000FF" rather than "#FF".
     */
    private fun getThemeColorFromWeb() {
        // 注入 JavaScript 代码来获取 theme-color
        // 逻辑:
        // 1. 找到 <meta name="theme-color" content="...">
        // 2. 如果 content 存在，返回其值。
        // 3. 如果找不到或 content 为空，尝试获取常见头部元素的背景色。
        // 4. 遍历一组预定义的选择器。
        // 5. 对找到的元素，获取其计算后的 background-color。
        // 6. 如果颜色有效（非透明或空），则返回 Hex 字符串。
        // 7. 如果都找不到，返回 null。
        val jsCode = """
    (function() {
        // 尝试 1: 标准的 theme-color meta 标签
        var metas = document.getElementsByTagName('meta');
        for (var i = 0; i < metas.length; i++) {
            if (metas[i].name && metas[i].name.toLowerCase() === 'theme-color' && metas[i].content) {
                return metas[i].content.trim();
            }
        }

        // 尝试 2: 查找常见的头部元素并获取其背景色
        var headerSelectors = [
            'header', 
            '.header', 
            '#header',
            'nav', 
            '.navbar', 
            '#navbar',
            '.top-bar', 
            '[role="banner"]' // ARIA role for headers/banners
        ];
        
        for (var j = 0; j < headerSelectors.length; j++) {
            var element = document.querySelector(headerSelectors[j]);
            if (element) {
                 // 获取计算后的样式
                 var style = window.getComputedStyle(element);
                 var bgColor = style.backgroundColor;
                 
                 // 检查是否是有效的颜色 (非 transparent, non-empty)
                 if (bgColor && bgColor !== 'rgba(0, 0, 0, 0)' && bgColor !== 'transparent') {
                     // 尝试将 RGBA/RGB 转换为 Hex (简化处理，实际可能需要更复杂的转换)
                     if (bgColor.startsWith('rgb')) {
                         // 简单示例：处理 rgb(r, g, b) 或 rgba(r, g, b, a)
                         var match = bgColor.match(/^rgba?\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)/); // 匹配前三个数字
                         if (match) {
                             var r = parseInt(match[1], 10);
                             var g = parseInt(match[2], 10);
                             var b = parseInt(match[3], 10);
                             // 转换为十六进制并补齐两位
                             return "#" + ((1 << 24) + (r << 16) + (g << 8) + b).toString(16).slice(1).toUpperCase(); 
                         }
                     } else if (bgColor.startsWith('#')) {
                         // 已经是 Hex 格式
                         return bgColor;
                     }
                 }
            }
        }
        
        // 都没找到
        return null; 
    })();
"""


        // The callback receives the script's return value in JSON form, so a string arrives
        // wrapped in quotes and a missing value arrives as the text null.
        mBinding.webView.evaluateJavascript(jsCode) { result ->
            if (result != null && result != "null") {
                // 返回的字符串可能带引号，需要去除
                val rawResult = result.replace("\"", "").trim() // 去除可能的引号并去除首尾空格
                if (rawResult.isNotEmpty()) {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a fixed set of color names.
                    // Meta content such as "rgb(…)" or a three-digit "#abc" throws
                    // IllegalArgumentException, which is caught and logged below, and the status
                    // bar keeps its color.
                    try {
                        // 尝试解析颜色
                        val color = Color.parseColor(rawResult)

                        Logs.d("Theme color found via JS/CSS: $rawResult")

                        // 设置状态栏颜色
                        setStatusBarColor(color)
                    } catch (e: IllegalArgumentException) {
                        Logs.w("Failed to parse color '$rawResult' obtained via JS/CSS: ${e.message}")

                    }
                } else {
                    Logs.d("JS returned empty color string.")

                }
            } else {
                // null 或 "null" 表示没找到
                Logs.d("No theme-color meta tag or suitable header background color found via JS.")

            }
        }
    }

    /**
     * The color is never reset, so a later page in this activity that yields no color keeps the
     * previous page's tint.
     */
    private fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * The same icon pair marks forward availability in WebMainActivity.onResume, there based on
     * App.preUrl.
     */
    private fun updateNavIcons() {
        if (mBinding.webView.canGoForward()) {
            mBinding.ivForward.setImageResource(R.drawable.icon_right_def)
        } else {
            mBinding.ivForward.setImageResource(R.drawable.icon_right_nav)
        }
    }
}
