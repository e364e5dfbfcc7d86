/*
 * Runs the launch screen. On first launch a privacy dialog must be accepted before anything else
 * happens. After that, two chained requests fetch the ad config and the launch mode. The cached ad
 * settings are then copied into static AdConstant fields, and a splash ad is tried, limited to a
 * number of showings per day. The fields isGo, isSetRxTime, spKey, showAdTimes and isShowSplashAd
 * are shared by the callbacks, so the countdown starts once, navigation happens once, and a shown
 * ad is counted for the day.
 */
package com.norvaza.xuanyingbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norvaza.xuanyingbrowser.ad.AdConstant;
import com.norvaza.xuanyingbrowser.base.MyBaseActivity;
import com.norvaza.xuanyingbrowser.databinding.ActivitySplashBinding;
import com.norvaza.xuanyingbrowser.dialog.PrivacyDialog;
import com.norvaza.xuanyingbrowser.listener.DialogAgreeListener;
import com.norvaza.xuanyingbrowser.listener.LoginCallback;
import com.norvaza.xuanyingbrowser.listener.TokenCallback;
import com.norvaza.xuanyingbrowser.listener.UserInfoCallback;
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener;
import com.norvaza.xuanyingbrowser.model.AdvertModel;
import com.norvaza.xuanyingbrowser.model.LoginUserModel;
import com.norvaza.xuanyingbrowser.model.TokenModel;
import com.norvaza.xuanyingbrowser.model.UserVipModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.ui.WebMainActivity;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.GsonUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.RxUtils;
import com.norvaza.xuanyingbrowser.utils.ScreenUtils;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.StringUtils;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import java.util.Arrays;
import java.util.Objects;

public class SplashActivity extends MyBaseActivity {

    private ActivitySplashBinding binding;
    /**
     * Set on the first call to goToMainActivity, so the skip click, the countdown's end and the
     * ad's close start the next screen only once between them.
     */
    private boolean isGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        // The flag persists across launches, so the dialog is shown only until it has been
        // accepted once.
        boolean isAgree = SharedPreferencesUtil.getBoolean("SP_PRIVACY_AGREE", false);
        if (isAgree) {
            getData();
        } else {
            PrivacyDialog dialog = new PrivacyDialog();
            dialog.setListener(new DialogAgreeListener() {
                @Override
                public void agree() {
                    SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
                    // On the accept path the SDKs are started before the config fetch, so a later
                    // loadAd can find TTAdSdk ready.
                    App.getInstance().initAllSdk();
                    getData();
                }

                @Override
                public void disagree() {
                    // Declining closes the splash without opening any other screen.
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "Privacy");
        }
    }

    private void getData() {
        //获取广告配置
        PostUtils.getAdvertByAppAndChannel((code, data, message) -> {
            Logs.d("获取广告结果 code=" + code + ", message=" + message);
            PostUtils.getLaunchMode((code1, data1, message1) -> {
                Logs.d("获取启动模式结果 code=" + code1 + ", message=" + message1);
                initData();
            });
        });
    }

    private void initData() {
        // Reads the cached config from preferences, not the callback data. An empty or unparseable
        // value, or one without entries, leaves every AdConstant default in place.
        String spData = SharedPreferencesUtil.getString("SP_APP_AD_DATA", "");
        AdvertModel advertModel = GsonUtils.strToObj(spData, AdvertModel.class);
        if (advertModel != null && advertModel.getData() != null && !advertModel.getData().isEmpty()) {
            // Only the first entry of the list is applied.
            AdvertModel.AdData model = advertModel.getData().get(0);
            Logs.d("获取保存的数据：" + model);
            //总开关
            AdConstant.adOnOff = AdConstant.adOnOff && !"2".equals(model.getEnable());
            if (model.getDetailList() != null && !model.getDetailList().isEmpty()) {
                for (AdvertModel.AdDetailItem detailItem : model.getDetailList()) {
                    String type = detailItem.getType();
                    //子开关
                    boolean enable = !"2".equals(detailItem.getEnable());
                    String advertIds = detailItem.getAdvert_ids();
                    int timesofday = detailItem.getTimesofday();
                    if ("splash".equals(detailItem.getType())) {
                        AdConstant.splashEnable = enable;
                        // A count of zero or less keeps the existing daily cap.
                        if (timesofday > 0) {
                            AdConstant.splashTimesOfDay = timesofday;
                        }
                        if (StringUtils.isNotEmpty(advertIds)) {
                            // The ids are split on the full-width comma '，', so "a，b" gives two
                            // ids, while "a,b" stays a single id.
                            AdConstant.splashIds = advertIds.split("，");
                        }
                        Logs.i("开屏广告ids：" + Arrays.toString(AdConstant.splashIds) + "=" + AdConstant.splashEnable + "=" + timesofday);
                    }

                    if ("information".equals(detailItem.getType())) {
                        AdConstant.informationEnable = enable;
                        if (StringUtils.isNotEmpty(advertIds)) {
                            AdConstant.informationIds = advertIds.split("，");
                        }
                        Logs.i("信息流广告ids：" + Arrays.toString(AdConstant.informationIds) + "=" + AdConstant.informationEnable);
                    }

                    if ("interstitial".equals(detailItem.getType())) {
                        AdConstant.interstitialEnable = enable;
                        if (timesofday > 0) {
                            AdConstant.interTimesOfDay = timesofday;
                        }
                        if (StringUtils.isNotEmpty(advertIds)) {
                            AdConstant.interstitialIds = advertIds.split("，");
                        }

                        int opentabtimes = detailItem.getOpentabtimes();
                        int openpagetimes = detailItem.getOpenpagetimes();
                        int staypagetime = detailItem.getStaypagetime();
                        int slidescreens = detailItem.getSlidescreens();
                        int timesoftab = detailItem.getTimesoftab();
                        int timesofpage = detailItem.getTimesofpage();
                        int timesofad = detailItem.getTimesofad();

                        // Unlike the daily cap, these counters are copied as they come, so zero or
                        // negative values also replace the defaults.
                        AdConstant.interTimesOfTab = timesoftab;
                        AdConstant.interOpenTabTimes = opentabtimes;
                        AdConstant.interOpenPageTimes = openpagetimes;
                        AdConstant.interTimesOfPage = timesofpage;
                        AdConstant.interStayPageTime = staypagetime;
                        AdConstant.interTimesOfAd = timesofad;
                        AdConstant.interSlideScreens = slidescreens;

                        Logs.i("插屏广告page：单个页面展示次数=" + AdConstant.interTimesOfPage + ",呆在页面多少时长展现一次=" + AdConstant.interStayPageTime + ",打开几个页面展示一次=" + AdConstant.interOpenPageTimes);
                        Logs.i("插屏广告ids：" + Arrays.toString(AdConstant.interstitialIds) + "=" + AdConstant.interstitialEnable + "=" + timesofday + "=" + timesoftab + "=" + opentabtimes + "=" + openpagetimes + "=" + timesofpage + "=" + staypagetime + "=" + timesofad);
                    }

                    if ("incentiveVideo".equals(type)) {
                        AdConstant.incentiveVideoEnable = enable;
                        if (StringUtils.isNotEmpty(advertIds)) {
                            AdConstant.incentiveVideoIds = advertIds.split("，");
                        }
                        Logs.i("激励视频ids：" + Arrays.toString(AdConstant.incentiveVideoIds) + "=" + AdConstant.incentiveVideoEnable);
                    }
                }
            }
        }

        // Runs whether or not any cached config was found, so the defaults then decide.
        loadAd();
    }

    private void initUI() {
        binding.tvSkip.setOnClickListener(new onNoDoubleClickListener() {
            @Override
            public void onSingleClick(View view) {
                goToMainActivity();
            }
        });
    }


    /**
     * Length in seconds of the skip countdown handed to RxUtils.
     */
    private int countdownTime = 5;
    /**
     * Per-day preference key, built in loadAd. goToMainActivity writes to it only once an ad has
     * rendered, which happens after it is set.
     */
    String spKey = "";
    /**
     * The number of splash ads already shown today. It picks the ad id and is compared with the
     * daily cap.
     */
    int showAdTimes = 0;
    boolean isSetRxTime;

    /**
     * Several ad callbacks call this method (render success, render failure, load failure, SDK not
     * ready). The flag keeps a second call from starting another timer.
     */
    private void setRxTime() {
        if (isSetRxTime) return;
        isSetRxTime = true;
        binding.tvSkip.setVisibility(View.VISIBLE);
        RxUtils.setupTimer(countdownTime, new RxUtils.Timer() {
            @Override
            public void timer(int second) {
                Logs.d("timer second=" + second);
                binding.tvSkip.setText("跳过  " + second);
                if (second < -10) {
                    RxUtils.stopTimer();
                }
            }

            @Override
            public void complete() {
                // When the countdown ends, the app moves on even if the ad has not been closed.
                goToMainActivity();
            }
        });
    }

    private void loadAd() {
        // The spinner is hidden only when an ad actually shows. On the countdown-only paths it
        // stays visible until the next screen opens.
        showLoading();
        //刷新token
        refreshToken();
        //获取VIP
        PostUtils.getUserByDeviceId(this, new UserInfoCallback() {
            @Override
            public void onResult(int code, UserVipModel data, String message) {
                if (UserUtils.isVip()) {
                    AdConstant.adOnOff = false;
                }
            }
        });
        // The key includes today's date, so the count starts again each day. For example, with a
        // cap of 2 and a stored count of 2, no ad is requested and only the countdown runs.
        spKey = "SP_SHOW_SPLASH_TODAY_TIMES_" + DateUtils.datetoDay();
        showAdTimes = SharedPreferencesUtil.getInt(spKey, 0);
        Logs.d("key===" + spKey + "===" + showAdTimes);

        if (!AdConstant.adOnOff || !AdConstant.splashEnable) {
            setRxTime();
            return;
        }
        //当天展示满上限次数不再展示
        if (showAdTimes >= AdConstant.splashTimesOfDay) {
            setRxTime();
            return;
        }

        // If the SDK is not ready yet, the load is retried once after 1500 ms. loadSplashAd then
        // falls back to the countdown if the SDK is still not ready.
        if (!TTAdSdk.isSdkReady()) {
            binding.flAd.postDelayed(() -> {
                loadSplashAd(binding.flAd);
            }, 1500);
        } else {
            loadSplashAd(binding.flAd);
        }
    }

    private void refreshToken() {
        PostUtils.refreshToken(this, new TokenCallback() {
            @Override
            public void onResult(int code, TokenModel data, String message) {
                // Any code other than 200 falls back to logging in with the stored username and
                // password; that result is only logged.
                if (code != 200) {
                    Logs.e("启动刷新token失败！" + UserUtils.getToken());
                    String username = UserUtils.getUserName();
                    String pwd = UserUtils.getPassword();
                    PostUtils.loginAndRegUser(SplashActivity.this, username, pwd, new LoginCallback() {
                        @Override
                        public void onResult(int code, LoginUserModel data, String message) {
                            Logs.w("启动登录结果： " + code + "===" + message);
                        }
                    });
                }
            }
        });
    }

    /**
     * Kept so that onDestroy can release the ad's mediation resources.
     */
    CSJSplashAd mCsjSplashAd;

    private void loadSplashAd(ViewGroup vg) {
        Logs.v("loadSplashAd1");
        if (!TTAdSdk.isSdkReady()) {
            setRxTime();
            return;
        }
        Logs.v("loadSplashAd2");
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        // Rotates through the ids by today's count, e.g. with 2 ids and showAdTimes 1 the second
        // id is used. showAdTimes is below the daily cap here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.splashIds[(showAdTimes % AdConstant.splashIds.length)])
                .setImageAcceptedSize(
                        ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenHeight())
                .build();
        Logs.v("loadSplashAd3");
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Logs.i("开屏广告渲染成功" + csjSplashAd + "===" + vg.getVisibility());
                showSplashAd(csjSplashAd, vg);
                // Set only after the ad is added to the container, so goToMainActivity counts this
                // showing toward today's cap.
                isShowSplashAd = true;
                Logs.i("开屏广告渲染===" + isShowSplashAd);
                // The countdown runs alongside the ad. Whichever comes first, the ad closing or
                // the countdown ending, opens the next screen.
                setRxTime();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Logs.e("开屏广告渲染失败:" + csjAdError.getCode() + " " + csjAdError.getMsg());
                setRxTime();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Logs.d("开屏广告加载成功");
                // Loading only stores the ad; it is shown only when rendering succeeds.
                mCsjSplashAd = csjSplashAd;
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Logs.e("开屏广告加载失败:" + csjAdError.getCode() + " " + csjAdError.getMsg());
                setRxTime();
            }
        }, 3500);
        Logs.v("loadSplashAd4");
    }

    /**
     * True once a splash ad has rendered. goToMainActivity then increments the daily count.
     */
    boolean isShowSplashAd;

    private void showSplashAd(CSJSplashAd csjSplashAd, ViewGroup mSplashContainer) {
        mSplashContainer.setVisibility(View.VISIBLE);
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                hideLoading();
                Logs.d("开屏广告展示");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Logs.i("开屏广告点击");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                Logs.d("开屏广告关闭(结束):" + type);
                goToMainActivity();
            }
        });
        View splashView = csjSplashAd.getSplashView();
        // Clearing the container first makes sure only one splash view is in it.
        mSplashContainer.removeAllViews();
        mSplashContainer.addView(splashView);
    }


    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its completion callback from opening the next screen after this
        // activity is gone.
        RxUtils.stopTimer();
        binding.flAd.removeAllViews();
        if (null != mCsjSplashAd && null != mCsjSplashAd.getMediationManager()) {
            mCsjSplashAd.getMediationManager().destroy();//释放广告资源
        }
        super.onDestroy();
    }

    private void showLoading() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.pbLoading.setVisibility(View.GONE);
    }

    private void goToMainActivity() {
        if (!isGo) {
            isGo = true;
            // Only a rendered ad counts toward today's cap. Skipped or failed loads leave the
            // stored count as it was.
            if (isShowSplashAd){
                showAdTimes++;
                SharedPreferencesUtil.putInt(spKey,showAdTimes);
            }
            Intent intent;
            // A mode of "0" means the launch mode is not set yet, so the saved preference is used
            // instead, defaulting to "2".
            if ("0".equals(App.launchMode)){
                App.launchMode = SharedPreferencesUtil.getString("SP_LAUNCH_MODE","2");
            }
            // Modes "1" and "3" open WebMainActivity; every other value opens MainActivity.
            if (Objects.equals(App.launchMode, "1") || Objects.equals(App.launchMode, "3")){
                intent = new Intent(this, WebMainActivity.class);
            }else {
                intent = new Intent(this, MainActivity.class);
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish();
            overridePendingTransition(R.anim.no_slide, R.anim.slide_out_left);
        }
    }
}
