/*
 * Robolectric tests of the app's first screen. They cover accepting or refusing the privacy
 * dialog, skipping the dialog once consent is stored, the splash ad against a per-day count, a
 * start offline with an empty cached ad config, launch mode 1 leading to the web start page with
 * ads off, and a new login when the stored token is refused. The server is shared by the whole
 * run, so the After method always puts its launch mode back to "2".
 */
package com.norvaza.xuanyingbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jeffmony.downloader.utils.VideoStorageUtils;
import com.norvaza.xuanyingbrowser.ad.AdConstant;
import com.norvaza.xuanyingbrowser.dialog.PrivacyDialog;
import com.norvaza.xuanyingbrowser.ui.WebMainActivity;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.UserUtils;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;

/** J1 consent and J2 splash, from the launcher activity the manifest names. */
public class SplashActivityTest extends AppTestCase {

    /**
     * Built once from DateUtils.datetoDay(), and the asserts show it is the key the app reads and
     * writes for today's count of splash ads.
     */
    private static final String SPLASH_TODAY = "SP_SHOW_SPLASH_TODAY_TIMES_" + DateUtils.datetoDay();

    @After
    public void defaultLaunchMode() {
        // Restores the shared server's launch mode, because one test switches it to "1".
        server.setLaunchMode("2");
    }

    /** A start after consent was stored: App.onCreate then starts the SDKs itself. */
    private void agreedEarlier() {
        SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
        App.getInstance().initAllSdk();
    }

    private PrivacyDialog privacy(Activity splash) {
        // Found by the fragment tag "Privacy"; null means the dialog was not shown.
        return (PrivacyDialog) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("Privacy");
    }

    @Test
    public void agreeingStoresConsentStartsTheSdksAndGoesOn() throws Exception {
        Activity splash = launch().get();
        File downloads = VideoStorageUtils.getVideoCacheDir(splash);
        SharedPreferences push = splash.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
        // The download cache directory is absent before consent, so its creation below shows that
        // agreeing started the downloader.
        assertFalse(downloads.exists());
        privacy(splash).getView().findViewById(R.id.dialog_positive_button).performClick();
        assertTrue(SharedPreferencesUtil.getBoolean("SP_PRIVACY_AGREE", false));
        // the ads, the content feed, push and the downloader have started
        assertTrue(TTAdSdk.isSdkReady());
        assertTrue(DPSdk.isStartSuccess());
        // A stored device_token shows that push registration ran.
        assertTrue(push.contains("device_token"));
        assertTrue(downloads.isDirectory());
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        // Umeng's status is awaited after the main screen opens rather than asserted at once.
        await("Umeng", UMConfigure::getInitStatus);
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        Activity splash = launch().get();
        privacy(splash).getView().findViewById(R.id.dialog_negative_button).performClick();
        assertTrue(splash.isFinishing());
        // Refusing leaves no consent stored.
        assertFalse(SharedPreferencesUtil.getBoolean("SP_PRIVACY_AGREE", false));
    }

    @Test
    public void aLaterStartAsksNoMore() throws Exception {
        agreedEarlier();
        assertNull(privacy(launch().get()));
    }

    @Test
    public void theSplashAdShowsUpToTheDailyCapAndSkipLeaves() throws Exception {
        agreedEarlier();
        // the server caps the splash at two a day
        SharedPreferencesUtil.putInt(SPLASH_TODAY, 1);
        Activity splash = launch().get();
        ViewGroup ad = splash.findViewById(R.id.fl_ad);
        // The ad arrives asynchronously; the container must be visible and hold exactly one view.
        await("the splash ad", () -> ad.getVisibility() == View.VISIBLE && ad.getChildCount() == 1);
        View skip = splash.findViewById(R.id.tv_skip);
        assertTrue(skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        // The ad that was shown raised the count from 1 to 2.
        assertEquals(2, SharedPreferencesUtil.getInt(SPLASH_TODAY, 0));

        Activity again = launch().get();
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        // At the cap the second start goes on with the ad container hidden, and the count stays at
        // 2.
        assertEquals(View.GONE, again.findViewById(R.id.fl_ad).getVisibility());
        assertEquals(2, SharedPreferencesUtil.getInt(SPLASH_TODAY, 0));
    }

    @Test
    public void anOfflineStartWithAnEmptyCachedAdConfigGoesOn() throws Exception {
        agreedEarlier();
        // A cached config whose data list is empty, and a server address not expected to answer,
        // so the start has only the cache and must still continue.
        SharedPreferencesUtil.putString("SP_APP_AD_DATA", "{\"code\":200,\"data\":[]}");
        System.setProperty("xuanying.server", "http://127.0.0.1:1");
        launch();
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
    }

    @Test
    public void launchModeOneOpensTheWebStartPageWithoutAds() throws Exception {
        server.setLaunchMode("1");
        agreedEarlier();
        Activity splash = launch().get();
        assertEquals(WebMainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        // Launch mode 1 also turns the global ad switch off.
        assertFalse(AdConstant.adOnOff);
        assertEquals(View.GONE, splash.findViewById(R.id.fl_ad).getVisibility());
    }

    @Test
    public void aRefusedTokenLogsInAgainWithTheStoredAccount() throws Exception {
        login("splash_user", "secret9");
        // Replaces the stored login with one whose token the server does not accept.
        SharedPreferencesUtil.putString("SP_LOGINUSERMODEL", "{\"accessToken\":\"stale\",\"tokenType\":\"Bearer \",\"userInfo\":{\"id\":1}}");
        Field cached = UserUtils.class.getDeclaredField("loginUserModel");
        cached.setAccessible(true);
        // Clears the model cached in UserUtils, so getToken reads the stale token from storage.
        cached.set(null, null);
        assertEquals("stale", UserUtils.getToken());
        agreedEarlier();
        launch();
        // The splash must see the refusal and log in again, which replaces the token.
        await("a new login", () -> !"stale".equals(UserUtils.getToken()));
        assertNotEquals("", UserUtils.getToken());
    }
}
