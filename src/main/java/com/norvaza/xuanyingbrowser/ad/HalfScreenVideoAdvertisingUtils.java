/*
 * Loads and shows a full-screen interstitial, limited by a daily count and a minimum gap since the
 * last display, both stored in SharedPreferences under keys that end with the current day. Each
 * init picks the next slot id in rotation and rebuilds the request. The loading flag blocks a
 * second request until the load fails or the shown ad is destroyed. A load that finishes caching
 * counts toward today's total and goes straight to showAd.
 */
package com.norvaza.xuanyingbrowser.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.utils.ActivityUtils;
import com.norvaza.xuanyingbrowser.utils.LogFileUtils;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;

/**
 * 插屏模板广告
 */
public class HalfScreenVideoAdvertisingUtils {

    TTFullScreenVideoAd mTTFullScreenVideoAd;
    AdSlot adSlot;
    String adid = "";
    TTAdNative mAdNativeLoader;
    boolean loading = false;
    Activity activity;

    String spLastTimeKey = "";
    String spShowTimeKey = "";
    /**
     * Read back from preferences on every loadAd, so the in-memory value matters only for logging.
     */
    long lastShowTime = 0;//上次展示广告的时间，防止广告展示过于频繁
    int showAdTimes = 0;//当天展示广告次数

    public HalfScreenVideoAdvertisingUtils(Activity activity) {
        this.activity = activity;
        mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        init();
    }

    private void init() {
        // Keys are rebuilt on every init, so an object that outlives midnight switches to the new
        // day's keys after its next error or close. Each new day starts from the defaults of 0.
        spLastTimeKey = "SP_SHOW_HALF_LAST_TIME" + DateUtils.datetoDay();
        spShowTimeKey = "SP_SHOW_HALF_TODAY_TIMES_" + DateUtils.datetoDay();
        // The constructor and every failed or closed ad each advance the shared index, so
        // consecutive requests use different slot ids.
        adid = AdConstant.interstitialIds[AdConstant.halfScreenIndex++ %AdConstant.interstitialIds.length];
        adSlot = new AdSlot.Builder()
                .setCodeId(adid)
                .setOrientation(1)//期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)//是否静音
                        .build())
                .build();
    }


    /**
     * 加载插屏广告
     */
    public void loadAd() {
        lastShowTime = SharedPreferencesUtil.getLong(spLastTimeKey, 0L);
        Logs.d("loadAd插屏：" + lastShowTime);
        //今天已展示次数
        showAdTimes = SharedPreferencesUtil.getInt(spShowTimeKey, 0);

        //1.需要展示插屏  2.当前没有在加载 3.未达每日上限 4.间隔超过多少分钟
        if (AdConstant.adOnOff && AdConstant.interstitialEnable && !loading &&
                showAdTimes< AdConstant.interTimesOfDay &&
                System.currentTimeMillis() - lastShowTime >= AdConstant.interTimesOfAd * 60 * 1000L) {
            loading = true;
            mAdNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Logs.d("InterstitialFull onError code = " + code + " msg = " + msg
                            + "，adid=" + adid);
                    LogFileUtils.INSTANCE.log(activity, "插屏广告 onError code = " + code + " msg = " + msg
                            + "，adid=" + adid);
                    loading = false;
                    // Frees the loader for the next call and moves to the next slot id; no retry
                    // starts here.
                    init();
                }


                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Logs.d("InterstitialFull onFullScreenVideoLoaded");
                    // Only stored; display waits for the cached callback below.
                    mTTFullScreenVideoAd = ad;
                }

                @Override
                public void onFullScreenVideoCached() {
                    Logs.d("InterstitialFull onFullScreenVideoCached");
                }


                //缓存完成后计入当天展示次数并展示广告
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    Logs.d("InterstitialFull onFullScreenVideoCached");
                    mTTFullScreenVideoAd = ad;
                    // The count is persisted before showAd runs, so a display later suppressed by
                    // the page check still counts toward the daily cap.
                    SharedPreferencesUtil.putInt(spShowTimeKey, ++showAdTimes);
                    showAd();

                }
            });
        }else{
            Logs.v("插屏广告条件不满足，总开关="+ AdConstant.adOnOff+"，插屏开关="+ AdConstant.interstitialEnable
                    +"，加载中？="+loading +"，展示次数是否上限："+showAdTimes+">="+AdConstant.interTimesOfDay
                    +"，展示时间间隔："+ (System.currentTimeMillis() - lastShowTime)+"<"+ AdConstant.interTimesOfAd);
        }
    }

    /**
     * 展示广告
     */
    public void showAd(){
        // Read before the listener is attached and used only for the page check below.
        String topActivity = ActivityUtils.getTopActivity(activity);
        Logs.d("插屏广告 showAd topActivity="+topActivity);
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Logs.d("插屏广告 onAdShow");
                    // The interval is measured from the moment the ad actually appears, not from
                    // when it loaded.
                    SharedPreferencesUtil.putLong(spLastTimeKey, System.currentTimeMillis());
                    LogFileUtils.INSTANCE.log(activity, "插屏广告 展示广告:" + adid);

                }

                @Override
                public void onAdVideoBarClick() {
                    Logs.d("InterstitialFull onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    Logs.d("插屏广告 onAdClose");
                    // Releasing the ad also clears loading and advances the slot id, which lets
                    // the next loadAd go through.
                    destoryAd();
                }

                @Override
                public void onVideoComplete() {
                    Logs.d("InterstitialFull onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    Logs.d("InterstitialFull onSkippedVideo");
                }
            });
            //登录、vip页面或全屏时不展示广告
            if (!topActivity.contains("LoginActivity")
                    &&!topActivity.contains("OpenVipActivity")&&!App.isFullScreen)
                mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
            else {
                Logs.i("当前是登录或vip页面，不展示广告");
                // Not shown, so it never closes: released here, or later loads would stay blocked.
                destoryAd();
            }
        } else {
            // Nothing is loaded or retried here.
            Logs.d("请先加载插屏广告或等待广告加载完毕后再展示广告");
        }

    }

    /**
     * 广告销毁
     */
    public void destoryAd() {
        // The flag is cleared even when no ad is held, but init, and with it the slot rotation,
        // runs only when an ad was released.
        loading = false;
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
            mTTFullScreenVideoAd = null;
            init();
        }
    }
}
