/*
 * Application subclass that keeps a process-wide instance, holds static state that screens share,
 * and runs start-up. onCreate stores the instance, prepares preferences and file logging, and
 * pre-initialises UMConfigure with the manifest channel. It then calls initAllSdk, which does
 * nothing until the stored privacy-agreement flag is true. Once the flag is true, initAllSdk
 * starts, in order, the ad SDK with DPHolder, full UMConfigure, push registration, the video
 * downloader and the AutoSize exclusions. getTopActivity picks a live activity from two weak
 * references.
 */
package com.norvaza.xuanyingbrowser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.msdk.api.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.utils.VideoStorageUtils;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.norvaza.xuanyingbrowser.event.DownloadRepository;
import com.norvaza.xuanyingbrowser.model.GoodsModel;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.model.UserVipModel;
import com.norvaza.xuanyingbrowser.utils.LogFileUtils;
import com.norvaza.xuanyingbrowser.utils.DPHolder;
import com.norvaza.xuanyingbrowser.utils.DeviceUtils;
import com.norvaza.xuanyingbrowser.utils.Logs;
import com.norvaza.xuanyingbrowser.utils.ScreenUtils;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {
    /**
     * Weak references let finished activities be collected; getTopActivity tries this one first
     * and falls back to weakTopRunningActivity.
     */
    WeakReference<Activity> weakTopActivity;
    WeakReference<Activity> weakTopRunningActivity;
    public static String preUrl = "";
    public static String launchMode = "0";
    /**
     * Starts as an empty list rather than null, so callers can iterate it before any viewing
     * record has been fetched.
     */
    public static List<LookRecordModel> recordModels = new ArrayList<>();
    /**
     * When true, MainActivity skips its per-second dwell counting and loadHalfAd does not request
     * an ad.
     */
    public static boolean isFullScreen = false;
    /**
     * Null means no VIP data is held yet; MainActivity.refreshData requests the user only while
     * this is null.
     */
    public static UserVipModel vipModel = null;
    /**
     * Null until fetched; MainActivity.openVip fetches goods only while this is null and opens the
     * VIP page only when at least three entries are present.
     */
    public static List<GoodsModel> goodsModels = null;
    public static String openVipTag = "";

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the Application has
     * been created.
     */
    static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preferences must be ready before initAllSdk, because initAllSdk reads the privacy flag
        // through SharedPreferencesUtil.
        SharedPreferencesUtil.init(this);
        Logs.isDebug(false);
        LogFileUtils.INSTANCE.init(this);
        Logs.i("当前渠道：" + getChannel());
        // 预初始化配置
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getChannel());
        initAllSdk();
    }

    private void initVideoDownload() {
        // File.mkdir creates only the last path segment and its result is not checked; the
        // following log records whether the directory now exists.
        File file = VideoStorageUtils.getVideoCacheDir(this);
        Logs.i("initVideoDownload：" + file.getAbsolutePath());
        if (!file.exists()) {
            file.mkdir();
        }
        Logs.i("file：" + file.exists());

        // The cache directory becomes the download root, and 120 * 1000 gives 120000 ms, two
        // minutes, for each timeout.
        VideoDownloadConfig config =
                new VideoDownloadManager.Build(this)
                        .setCacheRoot(file.getAbsolutePath())
                        .setTimeOut(120 * 1000, 120 * 1000)//设置连接超时和read超时
                        .setConcurrentCount(3)//设置并发下载的个数
                        .setIgnoreCertErrors(false)//设置是否忽略证书
                        .setShouldM3U8Merged(true)// 自动合并ts
                        .buildConfig();
        VideoDownloadManager.getInstance().initConfig(config);
        // DownloadRepository is initialised only after the manager has received its config.
        DownloadRepository.INSTANCE.init();
    }

    private void cancelAutoSizeThird() {
        // Registers third-party ad and download activities so that AutoSize cancels its density
        // adaptation for them; any further activity of that kind needs its own entry in this
        // chain.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(Stub_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity.class)
                .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Activity_T.class)
                .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity.class)
                .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity.class)
                .addCancelAdaptOfActivity(AppPrivacyPolicyActivity.class)
                .addCancelAdaptOfActivity(AppDetailInfoActivity.class)
                .addCancelAdaptOfActivity(TTDelegateActivity.class)
                .addCancelAdaptOfActivity(JumpKllkActivity.class)
                .addCancelAdaptOfActivity(DownloadTaskDeleteActivity.class)
                .addCancelAdaptOfActivity(JumpUnknownSourceActivity.class);
    }

    /**
     * The default of false means a fresh install starts none of the SDKs. Because the method is
     * public, other code can call it after the flag is written, and the SDKs then start without a
     * process restart.
     */
    public void initAllSdk() {
        boolean isAgree = SharedPreferencesUtil.getBoolean("SP_PRIVACY_AGREE", false);
        if (!isAgree) {
            return;
        }
        initAds(this);
        initUmeng();
        initPush();
        initVideoDownload();
        cancelAutoSizeThird();

    }
    //Initialization interface, it is recommended to do SDK initialization in Application
    private void initAds(Context context) {
        // init passes the built config to the SDK; start reports its outcome through the callback,
        // where success logs whether the SDK says it is ready.
        TTAdSdk.init(context, buildConfig(context));
        //Start the SDK and log the result
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Logs.i("TTAdSdk success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start is only logged; nothing here retries it.
                Logs.e("TTAdSdk fail: " + " code = " + code + " msg = " + msg);
            }
        });
        // The short-video content SDK starts with the ads.
        DPHolder.INSTANCE.init(context);
    }

    /**
     * The integration parameters will be passed to the MSDK TTAdSdk.init interface in the code here
     */
    private TTAdConfig buildConfig(Context context) {
        //配置同步联盟
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        // Segment info identifies the user by the Android ID and tags them with the manifest
        // channel.
        userInfo.setUserId(DeviceUtils.getAndroidId(context));
        userInfo.setChannel(getChannel());

        // If the asset text throws JSONException when parsed, configJsonObj stays null and is
        // passed on as null to setCustomLocalConfig.
        String configJsonStr = StringUtils.readAssetsFile(this, "site_config_5780284.json"); // 读取site_config.json文件内容为字符串
        JSONObject configJsonObj = null;
        try {
            configJsonObj = new JSONObject(configJsonStr);
        } catch (JSONException e) {
            Logs.e("buildConfig: " + e.getMessage());
        }

        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")//Please use the correct application id assigned by the platform
                .debug(false)
                //Whether to enable the debugging function
                .useMediation(true)
                //Whether to access the adapter, pass false when it is a pure CSJ without integrating the adapter
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(userInfo)
                        .setCustomLocalConfig(configJsonObj)
                        .build()
                )
                .supportMultiProcess(false)
                //Whether the main process and the subprocess use TTAdSdk
                .build();
    }

    private void initUmeng() {
        // Uses the same app key and channel as the preInit call in onCreate; initAllSdk runs
        // initPush right after this.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(true);
    }

    /**
     * Reads the UMENG_CHANNEL meta-data entry from the manifest. It returns an empty string when
     * the package lookup fails, and Bundle.getString yields null when the key is absent.
     */
    public String getChannel() {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void initPush() {
        // The registration result is only logged; the device token is not stored here.
        PushAgent api = PushAgent.getInstance(this);
        api.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logs.i("推送id: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Logs.e("推送注册失败: " + errCode + ", " + errDesc);
            }
        });
    }

    /**
     * The initial 1f is always overwritten. A ScreenUtils height above 1280 gives 1, and anything
     * else gives 0: for example 1920 returns 1 and 1280 returns 0.
     */
    public float getFontScale() {
        float fontScale = 1f;
        if (ScreenUtils.getScreenHeight() > 1280) {
            fontScale = 1;
        } else {
            fontScale = 0;
        }
        return fontScale;
    }

    /**
     * If weakTopActivity is cleared or finishing, the running-activity reference is used instead,
     * and the result is null unless the chosen activity exists and is not finishing. Example: top
     * finishing and running alive returns the running one, and both cleared returns null.
     */
    public Activity getTopActivity() {
        Activity topActivity = null;
        if (weakTopActivity != null) {
            topActivity = weakTopActivity.get();
        }
        if ((topActivity == null) || topActivity.isFinishing()) {
            if (weakTopRunningActivity != null) {
                topActivity = weakTopRunningActivity.get();
            }
        }
        if ((topActivity != null) && (!topActivity.isFinishing())) {
            return topActivity;
        }
        return null;
    }

}
