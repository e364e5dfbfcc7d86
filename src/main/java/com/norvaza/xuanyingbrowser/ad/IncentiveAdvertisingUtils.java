/*
 * Loads and immediately shows one rewarded video ad through the Pangle (TTAdSdk) loader, and
 * reports the outcome through a CustomAdCallback. Call init() to pick an ad code and build the
 * AdSlot, then optionally setCallBack(), then loadAd(); a failed request re-runs init() and
 * loadAd() with the next code until four failures in a row are reached. The shared
 * rewardAdInteractionListener records whether the reward arrived and hands that flag to the
 * callback when the ad closes.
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
import com.norvaza.xuanyingbrowser.utils.Logs;

public class IncentiveAdvertisingUtils {

    private Activity activity;
    private TTAdNative mAdNativeLoader;//穿山甲广告加载器
    private AdSlot adSlot;//广告配置
    private String adid;
    /**
     * May stay null; every use below checks for null first, so the ad still loads and shows
     * without a callback.
     */
    CustomAdCallback callback;

    // 是否有效达到
    private boolean isRewardArrived = false;
    // 请求广告失败次数
    private int failedTimes = 0;

    /**
     * Only creates the loader; adid and adSlot stay null until init() runs, so init() must come
     * before loadAd().
     */
    public IncentiveAdvertisingUtils(Activity activity) {
        this.activity = activity;
        mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
    }


    public void init() {
        // Rotates through the configured codes with a shared counter, e.g. with 3 codes and the
        // counter at 4 this takes index 1 and leaves the counter at 5.
        adid = AdConstant.incentiveVideoIds[AdConstant.incentIndex++ % AdConstant.incentiveVideoIds.length];
        adSlot = new AdSlot.Builder()
                .setCodeId(adid)
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();
    }

    public void setCallBack(CustomAdCallback callBack) {
        callback = callBack;
    }

    public void loadAd() {

        Logs.d("loadAd激励视频：" + AdConstant.incentiveVideoEnable + ".id=" + adid);

        // The log line runs first, so a request is logged even when the global or reward-video
        // switch turns it off.
        if (!AdConstant.adOnOff || !AdConstant.incentiveVideoEnable) return;

        //创建广告加载请求AdSlot ： mAdSlot -> mAdLoader
        //调用加载器请求广告 ： mAdLoader -> mAd
        mAdNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                failedTimes++;
                Logs.e("onError:" + code + "," + message + ",failedTimes=" + failedTimes);
                // Trace: failures 1, 2 and 3 each retry with a new code; the fourth makes
                // failedTimes 4, resets it to 0 and reports onError once.
                if (failedTimes > 3) {
                    failedTimes = 0;
                    if (callback != null) callback.onError();
                } else {
                    // init() advances to the next code so the retry does not repeat the request
                    // that just failed.
                    init();
                    loadAd();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                // A success clears the failure streak, so a later failure starts counting from 1
                // again.
                failedTimes = 0;
                Logs.d("onRewardVideoAdLoad: " + ad.getMediaExtraInfo());

                ad.setRewardAdInteractionListener(rewardAdInteractionListener);
                ad.showRewardVideoAd(activity);

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });

    }


    /**
     * Shared by every ad this instance shows, so isRewardArrived carries from onRewardArrived to
     * onAdClose of the same playback.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            Logs.i("onAdShow: 自定义广告展示");
            if (callback != null) callback.onShow("");
        }

        @Override
        public void onAdVideoBarClick() {
            Logs.i("onAdVideoBarClick: 广告视频条被点击");
        }

        @Override
        public void onAdClose() {
            Logs.d("onAdClose: 广告关闭");
            // Reports the flag recorded by onRewardArrived, then clears it so the next ad starts
            // as not rewarded.
            if (callback != null) callback.onRewardVerify(isRewardArrived);
            isRewardArrived = false;
        }

        @Override
        public void onVideoComplete() {
            Logs.d("onVideoComplete: 广告素材播放完成");
        }

        @Override
        public void onVideoError() {
            Logs.e("onVideoError: 广告素材播放错误");
            if (callback != null) callback.onRewardVerify(false);
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            Logs.i("onRewardArrived: " + "isRewardValid=" + isRewardValid + ", rewardType=" + rewardType +", extraInfo=" + extraInfo);
            isRewardArrived = isRewardValid;
        }

        @Override
        public void onSkippedVideo() {
            Logs.i("onSkippedVideo: 用户跳过了视频广告");
            // A skip before any valid reward reports false at once; onAdClose still reports the
            // stored flag afterwards.
            if (callback != null && !isRewardArrived) callback.onRewardVerify(false);
        }
    };

}
