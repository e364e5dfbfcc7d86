/*
 * Runs a VIP purchase page: three goods from App.goodsModels, two payment channels, an agreement
 * checkbox and a pay button. Tapping a goods tile or a channel only updates goodsId, amount and
 * payType and swaps highlight drawables. The pay button, once the checkbox is ticked, sends these
 * to PostUtils.getPayInfo and hands the returned order data to PayUtils. PayUtils reports the
 * outcome through the callback set in initData; on success refreshUserInfo polls the server until
 * the user is VIP or three lookups have failed. A VIP result is stored in App.vipModel, and the
 * page finishes with RESULT_OK and a "UserResult" extra of "success".
 */
package com.norvaza.xuanyingbrowser.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.norvaza.xuanyingbrowser.App
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityOpenVipBinding
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.net.PostUtils
import com.norvaza.xuanyingbrowser.pay.PayUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.ToastUtils
import com.norvaza.xuanyingbrowser.utils.UmengUtils
import com.norvaza.xuanyingbrowser.utils.UserUtils

import java.math.BigDecimal
import java.math.RoundingMode

class OpenVipActivity : MyBaseActivity() {

    /**
     * Set in onCreate before initUI and initData run, so every later binding!! depends on that
     * order.
     */
    var binding: ActivityOpenVipBinding? = null
    var payUtils: PayUtils? = null

    val AlipayType = "alipay"
    val WechatType = "wechat"
    /**
     * Holds one of the two constants above; checkPayType writes it, and reqPayOrderInfo reads it
     * both to pick the channel id and to choose which PayUtils method to call.
     */
    var payType = AlipayType
    /**
     * goodsId and amount are overwritten together by checkVipType from the selected goods, so
     * amount stays "0" until onCreate selects the first goods.
     */
    var goodsId = 0
    var amount = "0"
    /**
     * Counts failed user lookups in refreshUserInfo for this activity instance; the third failure
     * stops the polling.
     */
    var refreshTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenVipBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initUI()
        initData()
        // initData closes the page when no goods are available
        if (isFinishing) return
        // Presets the first goods and Alipay, so goodsId, amount and the highlights are valid
        // before the first tap on the pay button.
        checkVipType(0)
        checkPayType(AlipayType)
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initUI() {
        binding!!.ivClose.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
        // The third goods also shows its undiscounted price, struck through, beside the price in
        // tvPrice3.
        binding!!.tvOriginalPrice3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding!!.tvOpenVip.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // The order request is sent only while the agreement checkbox is ticked; otherwise
                // a toast asks the user to read and accept both agreements.
                if(binding!!.cbAgree.isChecked){
                    UmengUtils.getInstance().pageClickEvent("VipPage", "pay_button")
                    reqPayOrderInfo()
                } else {
                    ToastUtils.showShort("请先阅读并同意会员服务协议及自动续费协议")
                }
            }
        })

        binding!!.ll1.setOnClickListener {
            UmengUtils.getInstance().pageClickEvent("VipPage", "goods_01")
            checkVipType(0)
        }
        binding!!.ll2.setOnClickListener {
            UmengUtils.getInstance().pageClickEvent("VipPage", "goods_02")
            checkVipType(1)
        }
        binding!!.ll3.setOnClickListener {
            UmengUtils.getInstance().pageClickEvent("VipPage", "goods_03")
            checkVipType(2)
        }

        binding!!.llAlipay.setOnClickListener {
            UmengUtils.getInstance().pageClickEvent("VipPage", "alipay")
            checkPayType(AlipayType)
        }

        binding!!.llWechat.setOnClickListener {
            UmengUtils.getInstance().pageClickEvent("VipPage", "wechat")
            checkPayType(WechatType)
        }

        // In the text below, index 7 is the opening bracket of the first agreement title, which is
        // 8 characters long (7 to 14). Index 15 is the joining character, so the second title
        // spans 7+9=16 up to 7+9+8=24, the end of the string.
        val startIndex = 7// 要改变颜色的起始索引
        val text = "我已阅读并同意《会员服务协议》及《自动续费协议》"
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_D8525F)
            ),
            startIndex,
            startIndex + 8,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_D8525F)
            ),
            startIndex + 9,
            startIndex + 9 + 8,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //协议
        val clickForVipAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val newIntent = Intent(this@OpenVipActivity, OldWebActivity::class.java)
                newIntent.putExtra("title", "会员服务协议")
                newIntent.putExtra(
                    "url",
                    "https://web.example/yszc/炫影浏览器会员服务使用条款.html"
                )
                this@OpenVipActivity.startActivity(newIntent)
            }

            // Not calling super skips the default link colour and underline, so the colour comes
            // from the ForegroundColorSpan set above and no underline is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickForRenewAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val newIntent = Intent(this@OpenVipActivity, OldWebActivity::class.java)
                newIntent.putExtra("title", "自动续费协议")
                newIntent.putExtra(
                    "url",
                    "https://web.example/yszc/炫影浏览器会员自动续费服务规则.html"
                )
                this@OpenVipActivity.startActivity(newIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //协议
        spannableString.setSpan(
            clickForVipAgreement,
            startIndex,
            startIndex + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickForRenewAgreement,
            startIndex + 9,
            startIndex + 9 + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 如果要让链接可点击，需要将TextView的movementMethod设置为LinkMovementMethod
        binding!!.tvVipPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvVipPrivacy.text = spannableString
    }

    private fun initData() {
        if (App.goodsModels != null && App.goodsModels.size != 0) {
            // Each tile shows discounted_price when iszk is "1", otherwise price, and this choice
            // matches the one checkVipType makes for amount.
            val model1 = App.goodsModels[0]
            goodsId = model1.id
            binding!!.tvName1.text = model1.name
            val p1 = if ("1" == model1.iszk) model1.discounted_price else model1.price
            binding!!.tvPrice1.text = p1

            val model2 = App.goodsModels[1]
            val p2 = if ("1" == model2.iszk) model2.discounted_price else model2.price
            binding!!.tvName2.text = model2.name
            binding!!.tvPrice2.text = p2

            val model3 = App.goodsModels[2]
            val p3 = if ("1" == model3.iszk) model3.discounted_price else model3.price
            binding!!.tvName3.text = model3.name
            binding!!.tvPrice3.text = p3
            binding!!.tvOriginalPrice3.text = "¥" + model3.price

            // payUtils is created only in this branch; in the else branch the page finishes
            // without it.
            payUtils = PayUtils(this)
            payUtils?.setCallback { resultStatus, resultInfo ->
                Logs.w("resultStatus=$resultStatus resultInfo=$resultInfo")
                // On success a loading dialog is shown and refreshUserInfo runs 1000 ms later,
                // posted on the pay button's view; on failure the result is only logged and the
                // page stays open for another try.
                if (resultStatus) {
                    ToastUtils.showLong("支付成功，您已成为尊贵的VIP用户")
                    Logs.i("支付成功")
                    showLoading(true, "正在更新会员信息...")
                    binding!!.tvOpenVip.postDelayed({
                        refreshUserInfo()
                    }, 1000)
                } else {
                    Logs.e("支付失败：${resultInfo}")
                }
            }
        } else {
            ToastUtils.showLong("获取会员信息失败，请检查网络后重试")
            finish()
        }
    }

    /**
     * Trace: the first lookup fails and refreshTimes becomes 1, so it retries after 3000 ms; a
     * failure sets 2 and it retries again; a third failure sets 3 and it stops with a toast. That
     * is at most three requests.
     */
    private fun refreshUserInfo() {
        PostUtils.getUserByDeviceId(this) { code, data, msg ->
            if (code == 200 && UserUtils.isVip()) {
                showLoading(false)
                App.vipModel = data
                val resultIntent = Intent()
                resultIntent.putExtra("UserResult", "success")
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                refreshTimes++
                if (refreshTimes < 3) {
                    binding!!.tvOpenVip.postDelayed({
                        refreshUserInfo()
                    }, 3000)
                } else {
                    showLoading(false)
                    ToastUtils.showLong("获取会员信息失败，请稍后再试")
                }
            }
        }
    }

    private fun checkVipType(index: Int) {
        // index is both the position in App.goodsModels and the tile to highlight; the amount
        // stored is the same string price shown on that tile.
        val model = App.goodsModels[index]
        goodsId = model.id
        val p = if ("1" == model.iszk) model.discounted_price else model.price
        amount = p
        // Exactly one tile gets its highlight drawable; the third tile uses its own preference
        // drawables for both states.
        when (index) {
            0 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.bg_tag_hov)
                binding!!.ll2.setBackgroundResource(R.drawable.bg_tag_def)
                binding!!.ll3.setBackgroundResource(R.drawable.bg_tag_preference_def)
            }

            1 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.bg_tag_def)
                binding!!.ll2.setBackgroundResource(R.drawable.bg_tag_hov)
                binding!!.ll3.setBackgroundResource(R.drawable.bg_tag_preference_def)
            }

            2 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.bg_tag_def)
                binding!!.ll2.setBackgroundResource(R.drawable.bg_tag_def)
                binding!!.ll3.setBackgroundResource(R.drawable.bg_tag_preference_hov)
            }
        }
    }

    private fun checkPayType(type: String) {
        payType = type
        // A type that is neither constant is still stored in payType but leaves both icons
        // unchanged.
        if (type == AlipayType) {
            binding!!.ivAlipay.setImageResource(R.drawable.icon_pay_hov)
            binding!!.ivWechat.setImageResource(R.drawable.icon_pay_def)
        } else if (type == WechatType) {
            binding!!.ivAlipay.setImageResource(R.drawable.icon_pay_def)
            binding!!.ivWechat.setImageResource(R.drawable.icon_pay_hov)
        }
    }

    /**
     * Turns a price into a per-day price by dividing by the length picked by validStr: 1, 30, 90,
     * 180, 365 or 3650 days. Codes "6", "7" and "8" reuse the 30, 90 and 365 divisors, and any
     * unknown code divides by 3650.
     */
    private fun getDailyPrice(validStr: String, price: Double): Double {
        val totalMoney: Double
        when (validStr) {
            "1" -> {
                totalMoney = price / (1)
            }

            "2" -> {
                totalMoney = price / (30)
            }

            "3" -> {
                totalMoney = price / (3 * 30)
            }

            "4" -> {
                totalMoney = price / (6 * 30)
            }

            "5" -> {
                totalMoney = price / (365)
            }

            "6" -> {
                totalMoney = price / (30)
            }

            "7" -> {
                totalMoney = price / (3 * 30)
            }

            "8" -> {
                totalMoney = price / (365)
            }

            "9" -> {
                totalMoney = price / (365 * 10)
            }

            else -> {
                totalMoney = price / (365 * 10)
            }
        }
        // Truncates to two decimals and then applies a floor of 0.01. For example, validStr "3"
        // with price 30.0 gives 0.333… and becomes 0.33, while "9" with price 1.0 gives 0.000274…
        // and rounds down to 0.00, which is raised to 0.01.
        var money = BigDecimal(totalMoney)
        money = money.setScale(2, RoundingMode.DOWN)
        if (money < BigDecimal("0.01")) {
            money = BigDecimal("0.01")
        }
        Logs.d("每日价格：$money")
        return money.toDouble()
    }

    override fun onDestroy() {
        // releases the WeChat API and the pay result receiver PayUtils registered
        payUtils?.destory()
        super.onDestroy()
    }

    private fun reqPayOrderInfo() {
        UmengUtils.getInstance().paymentLaunchEvent(payType, goodsId)
        // The order API gets channel id "1" for Alipay and "2" for any other payType.
        val typeId = if (payType == AlipayType) "1" else "2"
        PostUtils.getPayInfo(this, goodsId.toString(), typeId) { code, data, message ->
            if (code == 200) {
                // Only code 200 with a non-empty order string starts a payment, and the return
                // then skips the error handling. Every other case logs the response and shows the
                // server message as a toast.
                if (data.isNotEmpty()) {
                    Logs.w("orderInfo=$data")
                    // The PayUtils call gets the order data together with goodsId and amount from
                    // the last checkVipType call, both passed as strings.
                    if (payType == AlipayType) {
                        payUtils?.payZhiFuBao(
                            data,
                            goodsId.toString(),
                            amount
                        )
                    } else if (payType == WechatType) {
                        payUtils?.payWeiXin(
                            data,
                            goodsId.toString(),
                            amount
                        )
                    }
                    return@getPayInfo
                }
            }
            Logs.e("获取支付订单信息失败，code=$code data=$data message=$message")
            ToastUtils.showLong(message)
        }
    }
}
