/*
 * Checks the ad helpers against the SDKs of the test build. The reward helpers must report a
 * verified reward on the host screen, the feed helper must fill its container, and the
 * interstitial helper must keep its daily cap and hold back in full screen. The content feed
 * fragment must wait for its SDK to start. Before each test, consent is stored, the SDKs are
 * started, the reward, feed and interstitial switches are turned on, the kept content-feed
 * fragment is cleared and a fresh host screen is built.
 */
package com.norvaza.xuanyingbrowser.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetFactory;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.fragment.CsjVideoFragment;
import com.norvaza.xuanyingbrowser.listener.CustomAdCallback;
import com.norvaza.xuanyingbrowser.ui.TestActivity;
import com.norvaza.xuanyingbrowser.utils.DPHolder;
import com.norvaza.xuanyingbrowser.utils.DateUtils;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J34: the reward, feed, interstitial and content-feed helpers on the SDK stand-ins. */
public class AdHelpersTest extends AppTestCase {

    private Activity host;

    @Before
    public void startTheSdks() throws Exception {
        SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
        App.getInstance().initAllSdk();
        AdConstant.incentiveVideoEnable = true;
        AdConstant.informationEnable = true;
        AdConstant.interstitialEnable = true;
        // the content feed is one fragment for the process; this test's screen needs a new one
        Field feed = CsjVideoFragment.class.getDeclaredField("fragment");
        feed.setAccessible(true);
        feed.set(null, null);
        // Built last, so the cleared fragment and the enabled switches are in place when the
        // screen starts.
        host = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private static void closeTheAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // Depends on the ad dialog's layout: the content frame's first child is a panel whose
        // second child is the close control.
        ViewGroup panel = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        panel.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the latest ad was shown on. */
    private static Context shownOn() {
        // A dialog wraps its activity in a theme ContextWrapper, so the base context is the screen
        // the ad was shown on.
        return ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext();
    }

    /**
     * Records the callbacks in the order they arrive, so a test compares the whole sequence,
     * errors included.
     */
    private static class Events implements CustomAdCallback {
        final List<String> seen = new ArrayList<>();
        public void onShow(String response) { seen.add("show"); }
        public void onError() { seen.add("error"); }
        public void onRewardVerify(boolean isRewardEnable) { seen.add("reward " + isRewardEnable); }
    }

    @Test
    public void rewardHelpersReportAVerifiedReward() {
        // helpers first asked for by a screen that has gone since
        Activity gone = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Both helpers are first asked for by a screen that then finishes. The asserts below
        // require them to show on host, not on that finished screen.
        IncentiveAdUtils.getInstance(gone);
        AdManager.getInstance(gone);
        gone.finish();

        Events preloaded = new Events();
        IncentiveAdUtils reward = IncentiveAdUtils.getInstance(host);
        reward.setCallBack(preloaded);
        // init loads the ad ahead of time; the idle lets the load finish before showAd.
        reward.init();
        shadowOf(Looper.getMainLooper()).idle();
        reward.showAd();
        assertSame(host, shownOn());
        closeTheAd();
        // Closing the shown ad yields a verified reward and no error.
        assertEquals(List.of("show", "reward true"), preloaded.seen);

        Events direct = new Events();
        // AdManager loads and shows in one call, with no separate load step.
        AdManager.getInstance(host).showAd(direct);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(host, shownOn());
        closeTheAd();
        assertEquals(List.of("show", "reward true"), direct.seen);
    }

    @Test
    public void theFeedHelperPutsTheAdIntoItsContainer() {
        FrameLayout container = new FrameLayout(host);
        // Hidden at first, so its becoming visible shows that the helper revealed it.
        container.setVisibility(View.GONE);
        new InfomationFlowAdvertisingUtils(host, container, 0, 0).loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Exactly one view is added: the ad.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void theInterstitialShowsWithinTheDailyCapAndNotInFullScreen() {
        // Allows two interstitials a day.
        AdConstant.interTimesOfDay = 2;
        AdConstant.interTimesOfAd = 0;
        HalfScreenVideoAdvertisingUtils interstitial = new HalfScreenVideoAdvertisingUtils(host);
        // one held back in full screen counts, and leaves the next load free
        App.isFullScreen = true;
        interstitial.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is shown while full screen is set, yet the attempt is counted against the day's
        // cap.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        App.isFullScreen = false;
        interstitial.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The second load shows the ad, which makes two of two for the day.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        closeTheAd();
        interstitial.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The third load is refused at the cap. The dialog count stays at one, and the stored day
        // count is 2: one held back and one shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(2, SharedPreferencesUtil.getInt("SP_SHOW_HALF_TODAY_TIMES_" + DateUtils.datetoDay(), 0));
    }

    @Test
    public void theContentFeedAddsTheWidgetOnceTheSdkHasStarted() throws Exception {
        // a feed left while the SDK is still starting stops waiting for it
        Field started = DPSdk.class.getDeclaredField("started");
        started.setAccessible(true);
        // Marks the SDK as not started, so the feed has to wait for it.
        started.set(null, false);
        CsjVideoFragment feed = CsjVideoFragment.newInstance();
        FragmentManager screen = ((FragmentActivity) host).getSupportFragmentManager();
        screen.beginTransaction().add(android.R.id.content, feed).commitNow();
        // Removed while the SDK has not started, so the first attachment must have stopped waiting
        // and add nothing later.
        screen.beginTransaction().remove(feed).commitNow();
        // Starts the SDK, then lets five seconds pass on the looper clock for its start and any
        // pending callbacks.
        DPHolder.INSTANCE.init(host);
        runFor(Duration.ofSeconds(5));

        screen.beginTransaction().add(android.R.id.content, feed).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> children = feed.getChildFragmentManager().getFragments();
        // Exactly one child: the widget from the second attachment, with none left over from the
        // first.
        assertEquals(1, children.size());
        assertTrue(children.get(0) instanceof DPWidgetFactory.PlaceholderFragment);
        assertTrue(feed.getView().findViewById(R.id.fl_container) != null);
    }
}
