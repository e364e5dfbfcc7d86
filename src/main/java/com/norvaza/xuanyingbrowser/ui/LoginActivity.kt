/*
 * Runs a login screen. onCreate inflates the view binding, then initUI wires the click handlers
 * and initData fills the fields. That order matters because every handler and field access
 * dereferences binding with !!. Login requires the agreement box to be checked and both trimmed
 * fields to have at least six characters before it calls PostUtils.loginAndRegUser. The reset link
 * makes a random password on the device, shows it in a confirm dialog and sends it through
 * PostUtils.resetPwd only after the user agrees. Two links open OldWebActivity with title and url
 * extras.
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityLoginBinding
import com.norvaza.xuanyingbrowser.dialog.OneButtonDialog
import com.norvaza.xuanyingbrowser.dialog.TwoButtonDialog
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener
import com.norvaza.xuanyingbrowser.listener.LoginCallback
import com.norvaza.xuanyingbrowser.listener.ResetCallback
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.model.LoginUserModel
import com.norvaza.xuanyingbrowser.model.ResetPwdModel
import com.norvaza.xuanyingbrowser.net.PostUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.StringUtils
import com.norvaza.xuanyingbrowser.utils.ToastUtils
import com.norvaza.xuanyingbrowser.utils.UserUtils
import java.security.SecureRandom

class LoginActivity : MyBaseActivity() {

    /**
     * Stays null until onCreate assigns it, and every later access uses !!, so any use before
     * onCreate throws.
     */
    var binding: ActivityLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initUI()
        initData()
    }

    private fun initUI() {
        binding!!.ivClose.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })

        binding!!.ivShowPassword.setOnClickListener {
            // Visibility is judged by exact equality with the visible-password flag pair, so any
            // other input type counts as hidden and the next tap switches to visible.
            val isPasswordVisible = binding!!.etPwd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            if (isPasswordVisible) {
                binding!!.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.ivShowPassword.setImageResource(R.drawable.ic_pwd_gone)
            } else {
                binding!!.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding!!.ivShowPassword.setImageResource(R.drawable.ic_pwd_visible)
            }
            // Changing inputType can move the caret, so this puts it back at the end of the text,
            // or at 0 when the text is null.
            binding!!.etPwd.setSelection(binding!!.etPwd.text?.length ?: 0)
        }

        //忘记密码
        binding!!.tvForget.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // Trimming means a name made only of spaces is treated as empty and stops the
                // reset.
                val username = binding!!.etUsername.text.toString().trim()
                if (StringUtils.isEmpty(username)) {
                    ToastUtils.showShort("请先输入用户名!")
                    return
                }
                // six-digit temporary password
                val newPwd = SecureRandom().nextInt(1_000_000).toString().padStart(6, '0')

                val dialog = TwoButtonDialog("", "确认后密码将会重置为 $newPwd")
                dialog.setListener(object : DialogAgreeListener {
                    override fun agree() {
                        // The password is sent only here, after the user agrees. disagree does
                        // nothing, so cancelling discards the generated value and makes no
                        // request.
                        PostUtils.resetPwd(
                            this@LoginActivity,
                            username,
                            newPwd,
                            object : ResetCallback {
                                override fun onResult(
                                    code: Int, data: ResetPwdModel?, message: String?
                                ) {
                                    Logs.i("重置密码结果：$code $data $message")
                                    // Only code 200 counts as success. Any other code shows the
                                    // returned message as a toast.
                                    if (code == 200) {
                                        ToastUtils.showShort("密码重置成功!新密码为：$newPwd")

                                        val tipsDialog = OneButtonDialog(
                                            "",
                                            "新密码$newPwd" + "将于 ${data?.pswsxtime} 后生效，请牢记密码"
                                        )
                                        tipsDialog.show(
                                            supportFragmentManager,
                                            "RESET_TIPS_DIALOG"
                                        )
                                    } else {
                                        ToastUtils.showShort(message)
                                    }
                                }
                            })
                    }

                    override fun disagree() {}
                })
                dialog.show(supportFragmentManager, "RESET_PWD_DIALOG")
            }
        })

        binding!!.tvUserAgreement.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@LoginActivity, OldWebActivity::class.java)
                i.putExtra("title", "用户协议")
                i.putExtra("url", "https://docs.example/policy/user-agreement.html")
                startActivity(i)
            }
        })

        binding!!.tvPrivacyPolicy.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                val i = Intent(this@LoginActivity, OldWebActivity::class.java)
                i.putExtra("title", "隐私政策")
                i.putExtra("url", "https://docs.example/policy/privacy-policy.html")
                startActivity(i)
            }
        })

        binding!!.btnLogin.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // The agreement check runs before field validation, so an unchecked box is
                // reported even when both fields are empty.
                if (!binding!!.cbAgree.isChecked) {
                    ToastUtils.showShort("请先阅读并同意用户协议和隐私政策!")
                    return
                }
                val username = binding!!.etUsername.text.toString().trim()
                val pwd = binding!!.etPwd.text.toString().trim()
                if (!StringUtils.isEmpty(username) && !StringUtils.isEmpty(pwd)) {
                    // Length is measured after trimming, so " abc12 " becomes "abc12" with 5
                    // characters and is rejected.
                    if (username.length >= 6 && pwd.length >= 6) {
                        PostUtils.loginAndRegUser(this@LoginActivity, username, pwd,
                            object : LoginCallback{
                                override fun onResult(
                                    code: Int,
                                    data: LoginUserModel?,
                                    message: String?
                                ) {
                                    Logs.w("登录结果：$code $data$message")
                                    // Success needs both code 200 and non-null data. A 200 with
                                    // null data falls through to the message toast and the screen
                                    // stays open.
                                    if (code == 200 && data != null) {
                                        ToastUtils.showShort("登录成功!")
                                        finish()
                                    } else {
                                        ToastUtils.showShort(message)
                                    }
                                }
                            })
                    } else {
                        ToastUtils.showShort("用户名或密码不能小于6位!")
                    }
                } else {
                    ToastUtils.showShort("用户名或密码不能为空!")
                }
            }
        })
    }

    private fun initData() {
        // The optional tips extra replaces tvTips text only when it is present and non-empty.
        // Otherwise the layout text stays.
        val tips = intent.getStringExtra("tips")
        if (StringUtils.isNotEmpty(tips)) {
            binding!!.tvTips.text = tips
        }
        // Both fields are filled from UserUtils every time the screen is created, which overwrites
        // any text the layout set.
        binding!!.etUsername.setText(UserUtils.getUserName())
        binding!!.etPwd.setText(UserUtils.getPassword())
    }
}
