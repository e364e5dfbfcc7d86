/*
 * Requests one feed (information flow) ad from the Pangle loader with mediation options for other
 * networks, renders it when it is an express ad, and places the rendered view into a
 * caller-supplied container. The constructor sizes the ad and builds the AdSlot; loadAd() requests
 * an ad only while the container is not visible, and on failure retries every closeRetryTime
 * milliseconds with the next ad code. A loaded ad goes to showAd(), whose render listener makes
 * the container visible and swaps in the ad view. destoryAd() hides and empties the container and
 * releases the ad, which lets loadAd() request again.
 */
package com.norvaza.xuanyingbrowser.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.norvaza.xuanyingbrowser.utils.LogFileUtils;
import com.norvaza.xuanyingbrowser.utils.ConvertUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.ScreenUtils;
import com.norvaza.xuanyingbrowser.utils.UiUtils;

import java.util.List;

public class InfomationFlowAdvertisingUtils {

    TTAdNative mAdNativeLoader;//穿山甲广告加载器
    AdSlot adSlot;//广告配置
    Activity activity;
    ViewGroup mFeedContainer;//广告容器
    TTFeedAd mTTFeedAd;//转山甲广告对象的封装类
    int adWidth;
    float width, height;
    /**
     * Delay in milliseconds before a failed feed request is retried with the next ad code.
     */
    int closeRetryTime = 5000;
    String adid;

    public InfomationFlowAdvertisingUtils(Activity activity, ViewGroup mAdContainer, float width, float height) {
        this.activity = activity;
        this.mFeedContainer = mAdContainer;
        this.height = height;
        this.width = width;

        // A width of 0 means full screen width minus a 30 dp margin; otherwise the given width is
        // treated as dp and converted with dp2px.
        adWidth = width == 0 ? (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) : ConvertUtils.dp2px(width);
        mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);

        // Building the AdSlot here lets loadAd() be called right after construction; each failure
        // retry calls init() again.
        init();
    }


    private void init() {
        // Shares the infoFlowIndex counter, so consecutive requests cycle through informationIds
        // in order.
        adid = AdConstant.informationIds[AdConstant.infoFlowIndex++ % AdConstant.informationIds.length];
        adSlot = new AdSlot.Builder()
                .setCodeId(adid)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(adWidth), height)
                .setAdCount(1)//请求广告数量为1到3条
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        //? 百度广告接入 设置当网络环境为wifi时多媒体文件才自动播放
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        //? 广点通广告接入 设置最小视频广告时长   单位为毫秒
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        //? 广点通广告接入 设置最大视频广告时长   单位为毫秒
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        //?广点通设置下载类广告二次确认弹窗 DownAPPConfirmPolicy.Default 默认模式，使用sdk默认的二次确认弹窗 DownAPPConfirmPolicy.NOConfirm 取消二次确认弹窗
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();
    }

    public void loadAd() {

        Logs.d("loadAd信息流：" + AdConstant.adOnOff + "，" + AdConstant.informationEnable + "，id=" + adid);

        if (!AdConstant.adOnOff || !AdConstant.informationEnable) return;

        // A visible container means an ad is already displayed, so no new request is made until
        // destoryAd() hides it.
        if (mFeedContainer.getVisibility() == View.VISIBLE) return;

        //调用feed广告异步请求接口
        mAdNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logs.d("feed load fail, errCode: " + code + ", errMsg: " + message);
                LogFileUtils.INSTANCE.log(activity, "信息流广告 onError: " + code + "," + message + ",adid=" + adid);
                // The retry is posted on the container's view queue and repeats on every failure;
                // unlike the reward flow, no failure count stops it.
                mFeedContainer.postDelayed(() -> {
                    Logs.d("信息流广告 加载失败x秒重新加载");
                    init();
                    loadAd();
                }, closeRetryTime);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    Logs.d("feed load success");
                    //feed广告请求成功
                    mTTFeedAd = ads.get(0);
                    showAd();
                } else {
                    Logs.d("feed load success, but list is null");
                }
            }
        });
    }

    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {

                System.out.println("点击 " + value);

                // Removes the ad view from whatever parent holds it, then clears the container;
                // the container stays visible, so loadAd() keeps returning early until
                // destoryAd().
                View expressFeedView = mTTFeedAd.getAdView();

                //用户选择不喜欢原因后，移除广告展示
                UiUtils.removeFromParent(expressFeedView);

                mFeedContainer.removeAllViews();
                if (enforce) {
                    //? 是否强制移除View    为false时为 SDK 默认移除View；为 true 时则需要媒体自已移除View  开放出此接口,主要解决媒体广告自渲染但个别第三方不给valueSet回调导致无法移除的问题
                    Logs.w("模版信息流 sdk强制移除View");
                }
            }
            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Sets the dislike handler first, then for express ads attaches the render listener before
     * render() so the success callback is in place when rendering finishes.
     */
    private void showAd() {
        if (mTTFeedAd != null) {

            //dislike设置
            mTTFeedAd.setDislikeCallback(activity, getDislikeCallback());
            mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");

            MediationNativeManager mediationNativeManager = mTTFeedAd.getMediationManager();
            if (mediationNativeManager != null) {
                // Only express ads are rendered and attached; self-rendered ads are logged and
                // left undisplayed.
                if (mediationNativeManager.isExpress()) {
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View ad, String msg, int code) {
                            Logs.d("信息流广告 onRenderFail：" + msg + "," + code);
                            LogFileUtils.INSTANCE.log(activity, "信息流广告 onRenderFail: " + code + "," + msg + ",adid=" + adid);
                        }

                        @Override
                        public void onAdClick() {
                            Logs.d("信息流广告 onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            Logs.d("信息流广告 onAdShow");
                        }
                        @Override
                        public void onRenderSuccess(View bannerView, float width, float height, boolean hasDislike) {
                            Logs.d("信息流广告 onRenderSuccess：" + mTTFeedAd + "==" + mFeedContainer);
                            LogFileUtils.INSTANCE.log(activity, "信息流广告 onRenderSuccess,adid=" + adid);
                            // 返回view的宽高 单位 dp
                            if (mTTFeedAd == null || mFeedContainer == null) return;
                            // Showing the container here also makes later loadAd() calls return
                            // early while this ad is on screen.
                            mFeedContainer.setVisibility(View.VISIBLE);
                            View expressFeedView = mTTFeedAd.getAdView();
                            // Clearing first keeps exactly one ad view in the container when a new
                            // ad replaces an old one.
                            mFeedContainer.removeAllViews();
                            mFeedContainer.addView(expressFeedView);
                        }
                    });
                    mTTFeedAd.render();
                } else {
                    Logs.d("自渲染feed流");
                }
            }
        } else {
            Logs.d("请先加载广告或等待广告加载完毕后再展示广告");
        }

    }

    /**
     * Does nothing if no ad is held; otherwise hides the container so loadAd() can run again, then
     * destroys and drops the ad so later callbacks that check mTTFeedAd for null return early.
     */
    public void destoryAd() {
        if (mTTFeedAd != null) {
            mFeedContainer.removeAllViews();
            mFeedContainer.setVisibility(View.GONE);
            mTTFeedAd.destroy();
            mTTFeedAd = null;
        }

    }



}
