/*
 * Shows the about screen. It sets the title and shows the app version with a "v" prefix. A long
 * press on the logo copies the device's Android ID to the clipboard and confirms this with a
 * toast.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityAboutMeBinding
import com.norvaza.xuanyingbrowser.utils.AppUtils
import com.norvaza.xuanyingbrowser.utils.DeviceUtils
import com.norvaza.xuanyingbrowser.utils.StringUtils
import com.norvaza.xuanyingbrowser.utils.ToastUtils

class AboutMeActivity : BaseActivity<ActivityAboutMeBinding>() {

    /**
     * This screen reads nothing from the launching intent.
     */
    override fun prepareData(intent: Intent?) {

    }

    override fun bindView(): ActivityAboutMeBinding {
        mBinding = ActivityAboutMeBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initEvent() {
        mBinding.ivLogo.setOnLongClickListener {
            val androidId = DeviceUtils.getAndroidId(this)
            StringUtils.copyToClipboard(this, androidId)
            ToastUtils.showLong("已复制用户标识到剪贴板")
            // Returning true consumes the long press, so no normal click is also delivered.
            true
        }
    }
    override fun initData() {
        mBinding.tvVersion.text = "v${AppUtils.getAppVersionName()}"
    }

    override fun initView() {
        setTitle("关于我们")
    }
}
