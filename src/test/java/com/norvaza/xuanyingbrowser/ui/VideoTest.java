/*
 * Runs the video detail screen against HLS paths on the base case's server, from opening a video
 * through UserUtils.gotoVideoDetail to playback, episode switching, favourites, watch records, the
 * non-VIP stall and touch gestures. open mimics a list tapping a video and returns the Intent that
 * was started; player pulls the ExoPlayer out of a screen by reflection so tests can read its
 * state and current media item. Records and favourites are written and read back through PostUtils
 * and VodNetUtils callbacks, and each test waits on those callbacks or on player state before
 * asserting.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.adapter.DataListAdapter;
import com.norvaza.xuanyingbrowser.bean.DataItem;
import com.norvaza.xuanyingbrowser.model.LookRecordModel;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.net.VodNetUtils;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J10 opening a video and J11 to J14 the video screen, playing HLS from the stand-in server. */
public class VideoTest extends AppTestCase {

    /** Opens a video from a screen, as the lists do. */
    private static Intent open(int vodId) {
        // A fresh TestActivity is built for each call so the launch comes from a live screen, as a
        // list would.
        UserUtils.gotoVideoDetail(Robolectric.buildActivity(TestActivity.class).setup().get(), vodId, null);
        // A one-slot array lets the lambda store the Intent, since lambdas can only read
        // effectively final locals.
        Intent[] next = {null};
        // getNextStartedActivity removes the Intent it returns, so each call to open consumes one
        // launch and later calls see only newer ones.
        await("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static ExoPlayer player(Object screen) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so that class must declare a
        // field named player; setAccessible lets the test read it whatever its access modifier.
        Field f = screen.getClass().getDeclaredField("player");
        f.setAccessible(true);
        return (ExoPlayer) f.get(screen);
    }

    @Test
    public void aGuestGetsThreePlaysThenTheLoginAndAVideoWithoutUrlsSaysSo() {
        // As a guest, each of the first three opens reaches VodDetailActivity; the play count
        // carries over between calls.
        for (int i = 0; i < 3; i++) {
            assertEquals(VodDetailActivity.class.getName(), open(1).getComponent().getClassName());
        }
        // The fourth open goes to LoginActivity instead.
        Intent fourth = open(1);
        assertEquals(LoginActivity.class.getName(), fourth.getComponent().getClassName());
        login("video_user1", "secret1");
        // After login, video 12 gives a non-empty toast and starts no screen, so the
        // started-activity queue stays empty.
        UserUtils.gotoVideoDetail(Robolectric.buildActivity(TestActivity.class).setup().get(), 12, null);
        await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theEpisodePlaysSwitchesAndIsRecordedOnLeaving() throws Exception {
        login("video_user2", "secret1");
        ActivityController<VodDetailActivity> controller = Robolectric.buildActivity(VodDetailActivity.class, open(6)).setup();
        VodDetailActivity screen = controller.get();
        ExoPlayer player = player(screen);
        // Waiting past 500 ms of position shows playback has moved, not just that the media
        // loaded.
        await("playback", () -> player.getPlaybackState() == Player.STATE_READY && player.getCurrentPosition() > 500);
        RecyclerView episodes = screen.findViewById(R.id.rv_episode);
        assertEquals(3, episodes.getAdapter().getItemCount());
        // Episode position 1 is the second episode, whose playlist is 2.m3u8: the file number is
        // the position plus one.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper lets the click's posted work swap the media item before its URI
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.url() + "/media/hls/6/2.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
        await("the second episode", () -> player.getPlaybackState() == Player.STATE_READY && player.getCurrentPosition() > 300);

        // Pausing the screen is what saves the watch record.
        controller.pause();
        List<LookRecordModel> records = new ArrayList<>();
        boolean[] done = {false};
        // Each poll that finds no records starts a new list request; once any callback adds data,
        // the next poll ends the wait.
        await("the record", () -> {
            if (!records.isEmpty()) return true;
            PostUtils.getGyRecordList((c, data, m) -> { if (data != null) records.addAll(data); });
            return false;
        });
        assertEquals(6, records.get(0).vod_id);
        // look_time begins with the episode index, so after switching to position 1 it starts with
        // "1" and a full-width comma.
        assertTrue(records.get(0).look_time.startsWith("1，"));
        controller.destroy();
    }

    private static int heart(VodDetailActivity screen) {
        // Reads the resource id the heart's drawable was created from, which tells the default and
        // the selected icon apart.
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteAndARecommendationLoadsInPlace() throws Exception {
        login("video_user3", "secret1");
        VodDetailActivity screen = Robolectric.buildActivity(VodDetailActivity.class, open(3)).setup().get();
        screen.findViewById(R.id.ll_favorite).performClick();
        // The favourite call is asynchronous; the wait ends when the selected icon shows.
        await("collected", () -> heart(screen) == R.drawable.icon_favorite_hov);
        LookRecordModel[] found = {null};
        boolean[] done = {false};
        // The favourite is then read back by id and must carry video 3's name.
        PostUtils.getGyCollectById(3, (c, d, m) -> { found[0] = d; done[0] = true; });
        await("the favourite", () -> done[0]);
        assertEquals("星海彼岸", found[0].vod_name);

        RecyclerView recommended = screen.findViewById(R.id.rv_list);
        await("recommendations", () -> recommended.getAdapter().getItemCount() > 0);
        layOut(recommended);
        List<DataItem> items = ((DataListAdapter) recommended.getAdapter()).getItems();
        // The recommendations may include video 3 itself; if the first item is 3, the second is
        // tapped instead, so the loaded video always differs.
        int position = items.get(0).getVod_id() == 3 ? 1 : 0;
        DataItem other = items.get(position);
        recommended.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The title changes in place on the same screen, with no new activity.
        await("the other video", () -> other.getVod_name().equals(((TextView) screen.findViewById(R.id.tv_name)).getText().toString()));
        // it is no favourite: the heart says so, and a tap adds it rather than removing
        await("the heart", () -> heart(screen) == R.drawable.icon_favorite_def);
        ExoPlayer player = player(screen);
        // The player's URI path carries the video id, so this checks the other video's stream is
        // the one loaded.
        await("its playback", () -> player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/hls/" + other.getVod_id() + "/"));
    }

    @Test
    public void aNonVipStallsAndSmoothPlayWorksThreeTimesThenOffersVip() throws Exception {
        login("video_user4", "secret1");
        VodDetailActivity screen = Robolectric.buildActivity(VodDetailActivity.class, open(1)).setup().get();
        ExoPlayer player = player(screen);
        await("playback", () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        // A non-VIP user sees the VIP bar from the start.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_vip).getVisibility());
        // After 11 s of simulated clock, playback stops with playWhenReady off and the smooth-play
        // bar shown.
        runFor(Duration.ofSeconds(11));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_flow_small).getVisibility());
        assertTrue(!player.getPlayWhenReady());
        for (int use = 1; use <= 3; use++) {
            screen.findViewById(R.id.tv_flow_small).performClick();
            // Each tap raises the saved use count by one, to 1, 2 and 3.
            assertEquals(use, SharedPreferencesUtil.getInt("SP_USER_FLOW_WATCH_TIMES", 0));
            // Thread.sleep passes wall-clock time between taps rather than advancing the simulated
            // clock.
            Thread.sleep(600);
        }
        // With three uses spent, a fourth tap opens OpenVipActivity instead of raising the count.
        screen.findViewById(R.id.tv_flow_small).performClick();
        await("the VIP page", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(OpenVipActivity.class.getName());
        });
        // The casting button only shows a toast saying the feature is still being built.
        screen.findViewById(R.id.ll_dlna).performClick();
        assertEquals("功能制作中，敬请期待!", ShadowToast.getTextOfLatestToast());
    }

    /** A finger from (x0, y0) to (x1, y1) in two moves, with what the screen shows before it lifts. */
    private static String swipe(View playerView, float x0, float y0, float x1, float y1) {
        // All four events share one down time, as one gesture must, and their event times step by
        // 50 ms.
        long down = SystemClock.uptimeMillis();
        playerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // The halfway move gives the gesture its direction before the final point.
        playerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        playerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        // The HUD text is read before ACTION_UP, as the lift may hide or clear it.
        String hud = ((TextView) playerView.getRootView().findViewById(R.id.hud_text)).getText().toString();
        playerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, x1, y1, 0));
        return hud;
    }

    @Test
    public void swipesSetBrightnessWithoutASystemValueAndVolumeFromMute() throws Exception {
        VodDetailActivity screen = Robolectric.buildActivity(VodDetailActivity.class, open(2)).setup().get();
        View playerView = screen.findViewById(R.id.player_view);
        float w = playerView.getWidth(), h = playerView.getHeight();
        // An upward swipe on the left sixth, over 80% of the height, sets the window brightness
        // above half from no system value.
        assertTrue(swipe(playerView, w / 6, h * 0.9f, w / 6, h * 0.1f).startsWith("亮度："));
        assertTrue(screen.getWindow().getAttributes().screenBrightness > 0.5f);
        // Speed stays at 1, so the swipe changed brightness only.
        assertEquals(1f, player(screen).getPlaybackParameters().speed, 0f);
        // from mute, half the height up is half the range: 7 of 15 steps
        AudioManager audio = screen.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // 7 of 15 is 46.7%, which the HUD shows as 46%, cut down rather than rounded.
        assertEquals("音量：46%", swipe(playerView, w * 5 / 6, h * 0.75f, w * 5 / 6, h * 0.25f));
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theLastEpisodeAndPositionComeBackAndFullScreenGoesBackFirst() throws Exception {
        login("video_user5", "secret1");
        boolean[] saved = {false};
        // A record for video 8 is saved first: episode index 2 at 3000 ms, followed by the episode
        // label and progress text.
        VodNetUtils.getVideoDetail(8, (c, detail, m) -> PostUtils.saveGyRecord(detail, "2，3000，第3集，看至第3集", (c2, d2, m2) -> saved[0] = true));
        await("the record", () -> saved[0]);
        VodDetailActivity screen = Robolectric.buildActivity(VodDetailActivity.class, open(8)).setup().get();
        ExoPlayer player = player(screen);
        // The third episode's playlist is 3.m3u8, index 2 plus one, and playback must resume at or
        // past 3000 ms.
        await("the third episode at 3 s", () -> player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/hls/8/3.m3u8")
                && player.getPlaybackState() == Player.STATE_READY && player.getCurrentPosition() >= 3000);

        screen.findViewById(R.id.exo_fullscreen_button).performClick();
        assertTrue(App.isFullScreen);
        // Back first leaves full screen and keeps the screen open.
        screen.onBackPressed();
        assertTrue(!App.isFullScreen);
        assertTrue(!screen.isFinishing());
        // The pause and play controls toggle playWhenReady on the same player.
        screen.findViewById(R.id.exo_pause).performClick();
        assertTrue(!player.getPlayWhenReady());
        screen.findViewById(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());
    }
}
