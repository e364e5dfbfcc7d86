/*
 * Static configuration and counters for the ad code: the master switch, per-format enable flags,
 * slot id lists, daily caps and the interstitial interval, plus one helper that logs mediation
 * eCPM details. The per-format flags and id fields are set once when the class initializes.
 * Callers read and change them directly, and the loaders in this package advance the index
 * counters to rotate through the id arrays.
 */
package com.norvaza.xuanyingbrowser.ad;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.norvaza.xuanyingbrowser.utils.Logs;

public class AdConstant {

    public static boolean adOnOff = true;//广告总开关
    public static final int MaxShowSplashAd = 3;//开屏广告个数
    public static final int MaxShowHalfAd = 999;//插屏广告次数
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    public static final int HalfAdShowInterval = 30*60*1000;//插屏展示间隔


    /**
     * Rotation counters that are post-incremented and taken modulo the matching id array length;
     * with six ids, a counter at 7 selects index 7 % 6 = 1.
     */
    public static int halfScreenIndex = 0;
    public static int infoFlowIndex = 0;
    public static int incentIndex = 0;

    public static final String YM_APPID = "YOUR_YM_APP_ID";
    public static final String YM_BASE_URL = "https://trail.e.mi.com/global/test?";
    public static final String YM_CUSTOMER_ID = "YOUR_YM_CUSTOMER_ID";
    public static final String YM_SECRET_KEY = "YOUR_YM_SECRET_KEY";

    public static final String appId = "YOUR_APP_ID";
    public static final String[] nativeSplashAdIds = {"103836344","103836529"};
    public static final String bdContentAppId = "";
    public static final String rangersAppId = "";

    public static final String[] nativeInformationIds = {"103836448","103836169","103836450","103836083","103836084","103836451"}; // 信息流模板广告ID
    public static final String[] nativeInterstitialIds = {"103836435","103836155","103836068","103836156","103836436","103836069"}; // 插屏模板广告ID
    public static final String[] nativeIncentiveVideoIds = {"103836449","103836544","103836355","103836543","103836356","103836168"}; // 激励视频模板广告ID

    /**
     * Copied from adOnOff when the class initializes, so later changes to adOnOff do not reach
     * this flag or the other enable flags.
     */
    public static boolean splashEnable = adOnOff;//是否开启开屏广告
    /**
     * Assigns the same array reference, not a copy, so an element changed through either field
     * shows in both.
     */
    public static String[] splashIds = nativeSplashAdIds;//开屏广告id
    public static int splashTimesOfDay = MaxShowSplashAd;//每天开屏广告展现最大次数

    public static boolean informationEnable = adOnOff;//是否开启信息流广告
    public static String[] informationIds = nativeInformationIds;//信息流广告id


    public static boolean incentiveVideoEnable = adOnOff;//是否开启激励视频广告
    public static String[] incentiveVideoIds = nativeIncentiveVideoIds;//激励视频广告id

    public static boolean interstitialEnable = adOnOff;//是否开启插屏广告
    public static String[] interstitialIds = nativeInterstitialIds;//插屏广告id
    public static int interTimesOfDay = MaxShowHalfAd;//每天插屏广告展示最大次数
    public static int interTimesOfTab = 0;//插屏广告时段展示个数
    public static int interTimesOfPage = 0;//插屏广告页面展示个数
    /**
     * Derived as 1,800,000 / 60,000 = 30; loaders multiply it back to milliseconds before
     * comparing elapsed time.
     */
    public static int interTimesOfAd = HalfAdShowInterval / (60 * 1000);//两次插屏广告展示之间的间隔（分钟）

    public static int interOpenTabTimes = 0;//打开标签页的次数达多少时插屏广告
    public static int interOpenPageTimes = 0;//打开网页的次数达多少时插屏广告
    public static int interStayPageTime = 0;// 停留在同一网页多长时间（秒）时弹出插屏广告
    public static int interSlideScreens = 0;//滑动多少屏后弹出插屏广告

    /**
     * The item must not be null because every getter is called on it. All fields go into one
     * multi-line message logged at error level.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo item) {
        Logs.e("EcpmInfo: \n"
                + "SdkName: " + item.getSdkName() + ",\n"
                + "CustomSdkName: " + item.getCustomSdkName() + ",\n"
                + "SlotId: " + item.getSlotId() + ",\n"
                + "Ecpm: " + item.getEcpm() + ",\n"
                + "ReqBiddingType: " + item.getReqBiddingType() + ",\n"
                + "ErrorMsg: " + item.getErrorMsg() + ",\n"
                + "RequestId: " + item.getRequestId() + ",\n"
                + "RitType: " + item.getRitType() + ",\n"
                + "AbTestId: " + item.getAbTestId() + ",\n"
                + "ScenarioId: " + item.getScenarioId() + ",\n"
                + "SegmentId: " + item.getSegmentId() + ",\n"
                + "Channel: " + item.getChannel() + ",\n"
                + "SubChannel: " + item.getSubChannel() + ",\n"
                + "customData: " + item.getCustomData());
    }
}
