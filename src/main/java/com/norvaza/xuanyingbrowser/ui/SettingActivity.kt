/*
 * Shows the settings screen on top of the generic BaseActivity. bindView supplies the binding,
 * initEvent wires every row, and initView sets the title and decides whether logging out is
 * offered. Five rows open OldWebActivity with a page title and address for a policy or agreement
 * document. The about row opens AboutMeActivity, and the exit row asks for confirmation through
 * ExitDialog before logging out and closing the screen. prepareData and initData have nothing to
 * do here.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.view.View
import com.norvaza.xuanyingbrowser.App
import com.norvaza.xuanyingbrowser.base.BaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivitySettingBinding
import com.norvaza.xuanyingbrowser.dialog.ExitDialog
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.utils.UserUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * This both stores the binding in mBinding and returns it; initEvent and initView read
     * mBinding, so they depend on this having run first.
     */
    override fun bindView() : ActivitySettingBinding {
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initEvent() {
        mBinding.llUserAgreement.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // Each document row builds the same intent and differs only in the "title" and
                // "url" extras; renaming either key means changing it wherever OldWebActivity
                // reads it too.
                val i = Intent(this@SettingActivity, OldWebActivity::class.java)
                i.putExtra("title","用户协议")
                i.putExtra("url","https://docs.example/yszc/炫影浏览器-用户协议.html")
                startActivity(i)
            }

        })
        mBinding.llPrivacyAgreement.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@SettingActivity, OldWebActivity::class.java)
                i.putExtra("title","隐私政策")
                i.putExtra("url","https://docs.example/yszc/炫影浏览器-隐私协议.html")
                startActivity(i)
            }

        })
        mBinding.llUserInfo.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@SettingActivity, OldWebActivity::class.java)
                i.putExtra("title","个人信息收集清单")
                i.putExtra("url","https://docs.example/yszc/炫影浏览器-个人信息收集清单.html")
                startActivity(i)
            }

        })
        mBinding.llThird.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@SettingActivity, OldWebActivity::class.java)
                i.putExtra("title","第三方信息共享清单")
                i.putExtra("url","https://docs.example/yszc/炫影浏览器 -第三方信息共享清单.html")
                startActivity(i)
            }

        })
        mBinding.llDisclaimer.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@SettingActivity, OldWebActivity::class.java)
                i.putExtra("title","免责声明")
                i.putExtra("url","https://docs.example/yszc/炫影浏览器免责声明.html")
                startActivity(i)
            }

        })
        mBinding.llAbout.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // No extras are passed here, unlike the document rows.
                val i = Intent(this@SettingActivity, AboutMeActivity::class.java)
                startActivity(i)
            }

        })

        mBinding.llExit.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = ExitDialog()
                dialog.setListener(object : DialogAgreeListener {
                    override fun agree() {
                        // The session is cleared before finish, so this screen closes only after
                        // the logout call has returned.
                        UserUtils.logOut(this@SettingActivity)
                        finish()
                    }

                    // Declining leaves the user signed in and the screen open.
                    override fun disagree() {

                    }

                })
                dialog.show(supportFragmentManager, "ExitDialog")
            }

        })
    }

    /**
     * The incoming intent carries nothing this screen uses.
     */
    override fun prepareData(intent: Intent?) {

    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("设置")
        // Logging out is only offered to signed-in users outside launch mode "1"
        if (App.launchMode == "1" || !UserUtils.isLogin()){
            // Only GONE is ever set, so in every other case the row keeps the visibility given by
            // the layout.
            mBinding.llExit.visibility = View.GONE
        }
    }
}
