/*
 * Hands out one manager per Activity, decides whether ads apply (the user is not VIP and the
 * master switch is on), and forwards reward-ad requests to a lazily created helper, setting the
 * callback and then calling init and loadAd in that order.
 */
package com.norvaza.xuanyingbrowser.ad;

import android.app.Activity;
import android.util.Log;

import com.norvaza.xuanyingbrowser.listener.CustomAdCallback;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

public class AdManager {
    private Activity activity;
    private IncentiveAdvertisingUtils utils;
    private static AdManager instance;

    private AdManager(Activity context) {
        this.activity = context;
    }

    /**
     * Keeps the Activity passed until another one asks, which gets a new manager, so a finished
     * Activity is neither shown on nor held.
     */
    public static AdManager getInstance(Activity context) {
        if(instance == null || instance.activity != context){
            synchronized (AdManager.class){
                // Checked again inside the lock so that two threads racing past the first check do
                // not both replace the instance.
                if(instance == null || instance.activity != context){
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * showAd does not consult this itself, so callers check it first.
     */
    public boolean needShowAd(){
        return !UserUtils.isVip()&& AdConstant.adOnOff;
    }


    /**
     * 展示广告
     */
    public void showAd(CustomAdCallback callBack){
        Log.d("AdManager","展示广告");
        // The helper is kept for later calls on this manager. Each call only swaps the callback
        // before running init and then loadAd.
        if(utils == null){
            utils = new IncentiveAdvertisingUtils(activity);
        }

        utils.setCallBack(callBack);
        utils.init();
        utils.loadAd();

    }


}
