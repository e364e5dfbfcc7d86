/*
 * Wraps Alipay and WeChat Pay for one Activity and reports each payment outcome through a single
 * PayCallback plus analytics events. The constructor registers both SDKs and a broadcast receiver
 * for WeChat results, so setCallback is needed before any result arrives, and destory unregisters
 * them. payZhiFuBao runs the blocking Alipay call on a new thread and posts its result to a
 * Handler on the thread that built this object; payWeiXin builds a PayReq from JSON and hands it
 * to the WeChat API, whose outcome comes back later as a broadcast. goodsId and amount from the
 * latest pay call are shared by both result paths for the analytics events.
 */
package com.norvaza.xuanyingbrowser.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AlipayApi;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvaza.xuanyingbrowser.listener.PayCallback;
import com.norvaza.xuanyingbrowser.utils.GsonUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.ToastUtils;
import com.norvaza.xuanyingbrowser.utils.UmengUtils;

import java.util.Map;

import org.json.JSONObject;

public class PayUtils {

    Activity mActivity;

    /**
     * Both result paths call this without a null check, so it must be set before a payment starts.
     */
    PayCallback callback;

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public PayUtils(Activity activity) {
        this.mActivity = activity;
        initWxPay();
        initAlipay();
    }

    /**
     * 支付宝支付结果消息标识
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs PayUtils, so
     * results posted from the pay thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 and posted from payZhiFuBao.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logs.i("支付宝支付结果：" + resultInfo + "，状态：" + resultStatus);
                    String tradeNo = "";
                    try {
                        // The trade number is read only for analytics; if the result is not JSON
                        // or lacks the response object, the exception is ignored and tradeNo stays
                        // empty.
                        tradeNo = new JSONObject(resultInfo).optJSONObject("alipay_trade_app_pay_response").optString("trade_no");
                    } catch (Exception e) {

                    }
                    // Only status 9000 counts as success; 8000 gets a "still confirming" toast but
                    // is still reported to the callback as a failure, like every other status.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callback.onResult(true, resultInfo);
                        UmengUtils.getInstance().paymentSuccessEvent("alipay", goodsId,
                                tradeNo, amount);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showLong("支付结果确认中");
                        } else {
                            ToastUtils.showLong("支付失败");
                        }
                        callback.onResult(false, resultInfo);

                        // The failure event records the raw resultStatus as its reason.
                        UmengUtils.getInstance().paymentFailedEvent("alipay", goodsId, resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private IWXAPI wxPay;

    private void initAlipay() {
        String target_id = "YOUR_ALIPAY_APP_ID";
        AlipayApi.registerApp(mActivity, target_id);
    }

    private void initWxPay() {
        // The WeChat API object is created and registered with the same app id before any request
        // is sent through it.
        wxPay = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        wxPay.registerApp("YOUR_WECHAT_APP_ID");
        // The field has no initializer, so it is null here when called from the constructor and
        // each instance builds its own receiver.
        if (wxBroadcastReceiver == null) {
            wxBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    Logs.i("微信支付结果：" + action);
                    // The action is one of the two added to the filter below; a success carries no
                    // result text, so the callback gets an empty string.
                    switch (action) {
                        case "bespokepark.ok":
                            callback.onResult(true, "");
                            UmengUtils.getInstance().paymentSuccessEvent("wechat", goodsId,
                                    "", amount);
                            break;
                        case "pay.fail_broadcast":
                            // err_code falls back to 0 when the extra is absent, and any code not
                            // listed gets the generic failure text.
                            int code = intent.getIntExtra("err_code", 0);
                            String msg = "";
                            switch (code) {
                                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                                    msg = "支付授权未通过，请检查权限的有效性";
                                    break;
                                case BaseResp.ErrCode.ERR_COMM:
                                    msg = "支付失败，请重新支付";
                                    break;
                                case BaseResp.ErrCode.ERR_UNSUPPORT:
                                    msg = "不支持第三方支付功能";
                                    break;
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    msg = "取消支付";
                                    break;
                                case BaseResp.ErrCode.ERR_SENT_FAILED:
                                    msg = "调用支付界面失败";
                                    break;
                                default:
                                    msg = "支付失败";
                                    break;
                            }
                            ToastUtils.showShort(msg);
                            callback.onResult(false, "");
                            // The failure event records the numeric error code turned into a
                            // string.
                            UmengUtils.getInstance().
                                    paymentFailedEvent("wechat", goodsId, code + "");

                            break;
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bespokepark.ok");
        intentFilter.addAction("pay.fail_broadcast");
        // From API 26 the overload that takes flags is used with RECEIVER_NOT_EXPORTED; earlier
        // releases lack it and use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mActivity.registerReceiver(wxBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(wxBroadcastReceiver, intentFilter);
        }
    }

    private BroadcastReceiver wxBroadcastReceiver;
    String goodsId = "";
    String amount = "";

    /**
     * goodsId and amount are stored first so the Handler can attach them to the analytics event
     * when the result arrives.
     */
    public void payZhiFuBao(final String orderInfo, String goodsId, String amount) {
        this.goodsId = goodsId;
        this.amount = amount;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // rather than the caller's.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result map goes back through the Handler, so the callback and toasts run on
                // the Handler's thread, not on this one.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payWeiXin(String content, String goodsId, String amount) {
        // 判断是否安装微信
        if (!isWXAppInstalledAndSupported()) {
            ToastUtils.showLong("请先安装微信");
            return;
        }
        this.goodsId = goodsId;
        this.amount = amount;
        Logs.d("payWeiXin=" + content);
        try {
            // content must be a JSON object holding the prepay fields; missing keys become empty
            // strings through optString, and malformed text is only logged, with no callback.
            JSONObject json = new JSONObject(content);
            PayReq req = new PayReq();
            //应用id
            req.appId = json.optString("appid");
            //商户号
            req.partnerId = json.optString("partnerid");
            //预支付交易会话ID
            req.prepayId = json.optString("prepayid");
            //扩展字段
            req.packageValue = json.optString("package");
            //随机字符串
            req.nonceStr = json.optString("noncestr");
            //时间戳
            req.timeStamp = json.optString("timestamp");
            //签名
            req.sign = json.optString("sign");
            // sendReq only starts the payment; its outcome comes later as one of the two
            // broadcasts handled by the receiver.
            wxPay.sendReq(req);
            Logs.i("payWeiXin=" + GsonUtils.objToStr(req));
        } catch (Exception e) {
            Logs.e("微信支付失败：" + e);
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        //是否安装微信
        return wxPay.isWXAppInstalled();
    }

    /**
     * Call once: the receiver field is not cleared, so a second call would unregister it again,
     * which Android rejects with an IllegalArgumentException.
     */
    public void destory() {
        wxPay.unregisterApp();
        wxPay.detach();
        if (wxBroadcastReceiver != null) {
            mActivity.unregisterReceiver(wxBroadcastReceiver);
        }
    }

}
