/*
 * Takes the result of a WeChat payment. onCreate, or onNewIntent when the activity is reused,
 * passes the incoming intent to the IWXAPI, which calls back onResp. Only a pay response becomes a
 * broadcast: a success broadcast when errCode is ERR_OK, and otherwise a failure broadcast that
 * carries the code. The activity finishes after any response.
 */
package com.norvaza.xuanyingbrowser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvaza.xuanyingbrowser.utils.Logs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the answer to a payment. It hands the answer on to PayUtils as
 * the broadcast "bespokepark.ok", or "pay.fail_broadcast" with the error code as err_code, and
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent() returns this delivery and not the one that
        // first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logs.i("微信支付回调：type=" + resp.getType() + " errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                intent = new Intent("bespokepark.ok");
            } else {
                intent = new Intent("pay.fail_broadcast");
                intent.putExtra("err_code", resp.errCode);
            }
            // Limits the broadcast to receivers in this app's own package.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        // Runs whatever the response type is, so the screen closes after every callback it gets.
        finish();
    }
}
