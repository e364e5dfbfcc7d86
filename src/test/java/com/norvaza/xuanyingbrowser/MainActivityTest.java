/*
 * Robolectric tests of the main screen. They cover the tab bar driving the ViewPager and its
 * icons, the double back press that exits, the watch history reloaded when the screen starts, the
 * pacing of interstitial ads from the server's settings and for paid accounts, and what stops when
 * the main screen is destroyed. Helpers read a tab icon's source drawable, count shown dialogs
 * that hold an "AD" text and close the latest one. startFromSplash repeats a start after consent,
 * so the server's ad config is loaded before the main screen exists.
 */
package com.norvaza.xuanyingbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.fragment.MineFragment;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.ui.SearchActivity;
import com.norvaza.xuanyingbrowser.ui.LoginActivity;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** J3 the main screen's tabs and back, J4 interstitial pacing. */
public class MainActivityTest extends AppTestCase {

    private int highlighted(MainActivity main, int iconId) {
        // The Robolectric shadow gives the drawable resource the icon was created from, which
        // tells the highlighted (hov) image from the default (def) one.
        return shadowOf(((ImageView) main.findViewById(iconId)).getDrawable()).getCreatedFromResId();
    }

    /** The start after consent: the splash takes the ad config and opens the main screen. */
    private MainActivity startFromSplash() throws Exception {
        // Stored consent plus initAllSdk is the state of a start after the privacy dialog was
        // accepted earlier, so the splash goes straight on.
        SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
        App.getInstance().initAllSdk();
        launch();
        Intent[] next = {null};
        // Robolectric records the splash's startActivity intent without creating the activity, so
        // the test builds MainActivity from that intent itself.
        await("the main screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The stand-in's interstitials: full-screen dialogs showing its "AD" placeholder. */
    private int interstitialsShown() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            // Searches the dialog's whole view tree for text containing "AD". Dialogs without it
            // are not counted.
            d.getWindow().getDecorView().findViewsWithText(found, "AD", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) n++;
        }
        return n;
    }

    private void closeInterstitial() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // Depends on the ad dialog's layout: the content frame's first child is a panel whose
        // second child is the close control.
        ViewGroup panel = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        panel.getChildAt(1).performClick();
        // Runs the pending main-thread work, so the dismissal and its callbacks are done before
        // the next count.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchByTheTabBarWithTheHighlightAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vp_main);
        assertEquals(R.drawable.btn_home_hov, highlighted(main, R.id.iv_tab_home));
        main.findViewById(R.id.ll_tab_mine).performClick();
        // The mine tab is page 2 and the find tab page 1.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(R.drawable.btn_mine_hov, highlighted(main, R.id.iv_tab_mine));
        assertEquals(R.drawable.btn_home_def, highlighted(main, R.id.iv_tab_home));
        main.findViewById(R.id.ll_tab_find).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(R.drawable.btn_find_hov, highlighted(main, R.id.iv_tab_find));

        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Moving the looper clock 2.1 s passes the window in which a second press exits. The next
        // press therefore starts over, and only the press after it finishes the activity.
        runFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void resumingRefreshesTheWatchHistory() throws Exception {
        login("main_user", "secret7");
        boolean[] saved = {false};
        // Fetches video 2's detail and saves a watch record for it on the server, so the history
        // holds one known entry.
        VodNetUtils.getVideoDetail(2, (c, detail, m) -> PostUtils.saveGyRecord(detail, "0，900，正片，看至30%", (c2, d2, m2) -> saved[0] = true));
        await("a record", () -> saved[0]);
        // Cleared first, so the await below can only pass once the new main screen has loaded the
        // history again.
        App.recordModels.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        await("the history", () -> App.recordModels != null && !App.recordModels.isEmpty());
        assertEquals(2, App.recordModels.get(0).vod_id);
        // a pull to refresh on the home tab keeps the history it shows
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The refresh listener is private, so it is reached by reflection and called as a pull
        // gesture would call it.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(again.findViewById(R.id.swipe_refresh))).onRefresh();
        // The refresh must not duplicate the history: the single saved record stays the only
        // entry.
        assertEquals(1, App.recordModels.size());
    }

    @Test
    public void interstitialsFollowTheServersTabPacingAndSkipVips() throws Exception {
        MainActivity main = startFromSplash();
        // one on arrival, within the daily cap
        await("the first interstitial", () -> interstitialsShown() == 1);
        closeInterstitial();
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One switch to the mine tab shows nothing new; the count stays at the arrival
        // interstitial.
        assertEquals(1, interstitialsShown());
        // every second tab switch loads one
        main.findViewById(R.id.ll_tab_home).performClick();
        await("the tab interstitial", () -> interstitialsShown() == 2);
        closeInterstitial();
        // opening pages: every second page open loads one, but not the login page
        Robolectric.buildActivity(LoginActivity.class).setup();
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Two login screens add no interstitial.
        assertEquals(2, interstitialsShown());
        Robolectric.buildActivity(SearchActivity.class).setup();
        Robolectric.buildActivity(SearchActivity.class).setup();
        // The second of two search screens brings the third interstitial.
        await("the page interstitial", () -> interstitialsShown() == 3);
    }

    @Test
    public void theDwellCountTheBannerAndTheMineTabGoWithTheMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = MineFragment.newInstance();
        ViewPager2 banner = controller.get().findViewById(R.id.viewPager);
        // stayPageTimes is private, so its count of seconds is read by reflection.
        Field seconds = MainActivity.class.getDeclaredField("stayPageTimes");
        seconds.setAccessible(true);
        // an opened page starts the count of seconds spent on it
        Robolectric.buildActivity(SearchActivity.class).setup();
        // A real sleep with no looper run, so the count must rise without depending on the main
        // looper.
        Thread.sleep(1200);
        assertTrue(seconds.getInt(controller.get()) > 0);
        controller.pause().stop().destroy();
        // After destroy the count must stop: the value read here may not change over a further 2.1
        // s.
        Thread.sleep(100);
        int counted = seconds.getInt(controller.get());
        Thread.sleep(2100);
        assertEquals(counted, seconds.getInt(controller.get()));
        // Destroying the main screen drops the kept mine tab, so newInstance returns a new
        // fragment.
        assertNotSame(mine, MineFragment.newInstance());
        int shown = banner.getCurrentItem();
        runFor(Duration.ofSeconds(10));
        // Ten seconds on the looper clock with no page change show that the banner's automatic
        // scrolling stopped with the screen.
        assertEquals(shown, banner.getCurrentItem());
    }

    @Test
    public void aVipSeesNoInterstitial() throws Exception {
        login("vip_user", "secret8");
        // The logged-in account is marked as paid on the server before the start.
        server.markPaid("vip_user", 30);
        MainActivity main = startFromSplash();
        main.findViewById(R.id.ll_tab_mine).performClick();
        main.findViewById(R.id.ll_tab_home).performClick();
        runFor(Duration.ofSeconds(2));
        // For the paid account two tab switches and two seconds show no interstitial, not even the
        // one on arrival.
        assertEquals(0, interstitialsShown());
    }
}
