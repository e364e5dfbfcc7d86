/*
 * On each received broadcast, creates a WeChat OpenSDK API object for the context and registers
 * this app with it under the app id string passed to registerApp.
 */
package com.norvaza.xuanyingbrowser.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	

	@Override
    public void onReceive(Context context, Intent intent) {
		
		// 将该 app 注册到微信   
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);  
	  
	    api.registerApp("YOUR_WECHAT_APP_ID");  
	} 
}
