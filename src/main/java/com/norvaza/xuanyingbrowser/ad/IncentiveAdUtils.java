/*
 * Rewarded-video helper kept per Activity. init clears state, picks the next slot id and starts a
 * request right away, so an ad is preloaded before showAd is called. showAd plays the loaded ad,
 * or reports onError and starts a new load. After the ad closes or fails to play, the listener
 * reports the reward result through the callback and preloads again.
 */
package com.norvaza.xuanyingbrowser.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norvaza.xuanyingbrowser.listener.CustomAdCallback;
import com.norvaza.xuanyingbrowser.utils.LogFileUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;

public class IncentiveAdUtils {
    private TTAdNative mAdNativeLoader;
    private AdSlot adSlot;
    private TTRewardVideoAd mAd;
    private boolean isRewardArrived = false;
    private Activity activity;
    private String adid;
    /**
     * Counts consecutive load failures and is reset by a successful load or when the helper gives
     * up.
     */
    private int failedTimes =0;
    private static IncentiveAdUtils utils;
    CustomAdCallback callback;

    /**
     * Keeps the Activity it is given until another one asks, which gets a new helper, so a
     * finished Activity is neither shown on nor held.
     */
    public static IncentiveAdUtils getInstance(Activity activity){
        // Not synchronized; a call from a different Activity replaces the helper, and the old
        // one's pending callbacks still refer to it.
        if(utils == null || utils.activity != activity){
            utils = new IncentiveAdUtils(activity);
        }
        return utils;
    }

    /**
     * No request is made here; init must run before showAd can find an ad.
     */
    private IncentiveAdUtils(Activity activity) {
        this.activity = activity;
        //创建TTAdNative对象，用于调用激励视频广告
        mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * One listener is shared by every ad this helper shows, and it reads the current callback and
     * reward flag at event time.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
        }

        @Override
        public void onAdShow() {
            Logs.i("onAdShow: 自定义广告展示");
            if (callback != null){
                callback.onShow("");
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Logs.i("onAdVideoBarClick: 广告视频条被点击");
        }

        @Override
        public void onAdClose() {
            Logs.d("onAdClose: 广告关闭");
            LogFileUtils.INSTANCE.log(activity, "激励视频广告 广告关闭isRewardArrived:" + isRewardArrived+"，adid="+adid);
            if (callback != null) {
                // Reports whatever onRewardArrived last set, or false if it never fired. init then
                // clears the flag and preloads the next ad.
                callback.onRewardVerify(isRewardArrived);
            }
            init();
        }

        @Override
        public void onVideoComplete() {
            Logs.d("onVideoComplete: 广告素材播放完成");
        }

        @Override
        public void onVideoError() {
            Logs.e("onVideoError: 广告素材播放错误");
            LogFileUtils.INSTANCE.log(activity, "激励视频广告 广告素材播放错误，adid="+adid);
            if (callback != null) {
                callback.onRewardVerify(false);
            }
            init();
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            Logs.i("onRewardArrived: isRewardValid=" + isRewardValid + ", rewardType=" + rewardType + ", extraInfo=" + extraInfo);
            // Stores validity as reported, so an invalid reward keeps the flag false.
            isRewardArrived = isRewardValid;
        }

        @Override
        public void onSkippedVideo() {
            Logs.i("onSkippedVideo: 用户跳过了视频广告");
            // Reports failure only if no reward arrived before the skip. No reload starts here.
            if (callback != null && !isRewardArrived) {
                callback.onRewardVerify(false);
            }
        }
    };

    public void init(){
        // Cleared first so showAd cannot replay an ad that was already shown while the next one is
        // loading.
        mAd = null;
        isRewardArrived = false;
        adid = AdConstant.incentiveVideoIds[AdConstant.incentIndex++ % AdConstant.incentiveVideoIds.length];
        //创建广告请求参数AdSlot
        adSlot = new AdSlot.Builder()
                .setCodeId(adid)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        loadAd();
    }

    public void setCallBack(CustomAdCallback callBack){
        this.callback = callBack;

    }


    //请求广告
    private void loadAd() {
        Logs.d("loadAd激励视频："+AdConstant.incentiveVideoEnable+".id="+adid);

        if (!AdConstant.adOnOff || !AdConstant.incentiveVideoEnable) {
            // When switched off, mAd stays null, so showAd reports onError and calls init, which
            // returns here again.
            return;
        }
        //请求广告，调用激励视频广告异步请求接口
        mAdNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                failedTimes++;
                Logs.e("onError:" + code + "," + message+",failedTimes="+failedTimes);
                LogFileUtils.INSTANCE.log(activity, "激励视频 onError: " + code + "," + message+",adid="+adid);
                //连续失败超过5次则放弃并通知回调，否则换下一个广告位重试
                if (failedTimes>5){
                    failedTimes = 0;
                    if (callback!= null)
                        callback.onError();
                }else {
                    init();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //请求广告成功
                failedTimes = 0;
                // Held as soon as it loads, without waiting for either cached callback, so showAd
                // can play it immediately.
                mAd = ad;
                Logs.d("onRewardVideoAdLoad: " + ad.getMediaExtraInfo());


            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * 展示广告
     */
    public void showAd(){
        if (mAd != null) {
            // The listener is attached before each show so its events reach this helper's
            // callback.
            mAd.setRewardAdInteractionListener(rewardAdInteractionListener);
            mAd.showRewardVideoAd(activity);
        } else {
            if (callback != null) {
                // With no loaded ad the caller hears onError at once, while init starts a fresh
                // request for a later call.
                callback.onError();
            }
            init();
        }
    }
}
