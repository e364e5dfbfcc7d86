/*
 * Covers downloading an HLS episode from the video screen and handling the task on the downloads
 * screen. Before each test startTheDownloader sets the privacy flag, runs initAllSdk and logs in a
 * user. Tasks are read back from DownloadTaskCache by their playlist URL, and waits poll a task's
 * state until it reaches the value each step expects.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.R;
import com.norvaza.xuanyingbrowser.utils.DownloadTaskCache;
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J27 and J28: downloading an episode from the video screen and the downloads screen. */
public class DownloadTest extends AppTestCase {

    @Before
    public void startTheDownloader() {
        // Written before initAllSdk so that call runs with the privacy agreement already recorded.
        SharedPreferencesUtil.putBoolean("SP_PRIVACY_AGREE", true);
        App.getInstance().initAllSdk();
        login("downloader", "secret21");
    }

    private VodDetailActivity videoScreen(int vodId) {
        // gotoVideoDetail only starts an intent, and Robolectric does not launch started
        // activities, so the intent is polled for and VodDetailActivity is built from it here.
        UserUtils.gotoVideoDetail(Robolectric.buildActivity(TestActivity.class).setup().get(), vodId, null);
        Intent[] next = {null};
        await("the video screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(VodDetailActivity.class, next[0]).setup().get();
    }

    private static VideoTaskItem task(String url) {
        // Returns null while no task is cached for the URL, which each await checks before reading
        // the state.
        return DownloadTaskCache.INSTANCE.get(url);
    }

    @Test
    public void anEpisodeDownloadsIntoOnePlayableFileAndOnlyOnce() throws Exception {
        VodDetailActivity screen = videoScreen(10);
        // The cache key is the episode-1 playlist URL of video 10 on the test server.
        String url = server.url() + "/media/hls/10/1.m3u8";
        screen.findViewById(R.id.ll_download).performClick();
        assertEquals("下载中，请到“我的下载”中查看", ShadowToast.getTextOfLatestToast());
        // State 5 is the value waited for before reading the merged file; the file must exceed
        // 60,000 bytes and the title holds five semicolon-separated fields.
        await("the download", () -> task(url) != null && task(url).getTaskState() == 5);
        File merged = new File(task(url).getFilePath());
        assertTrue(merged.length() > 60_000);
        assertEquals("10;周末大作战;第1集;0;3", task(url).getTitle());
        // Waits past the half-second debounce so the second click reaches the handler and gets the
        // existing-task toast.
        Thread.sleep(550);
        screen.findViewById(R.id.ll_download).performClick();
        assertEquals("任务已存在，请到“我的下载”中查看", ShadowToast.getTextOfLatestToast());

        // the merged file plays in the downloaded-file player
        Intent local = new Intent(screen, VodLocalDetailActivity.class).putExtra("filePath", merged.getPath());
        VodLocalDetailActivity player = Robolectric.buildActivity(VodLocalDetailActivity.class, local).setup().get();
        // VideoTest.player takes the ExoPlayer out of the local player screen; the wait needs it
        // ready and past 500 ms of playback.
        ExoPlayer exo = VideoTest.player(player);
        await("local playback", () -> exo.getPlaybackState() == Player.STATE_READY && exo.getCurrentPosition() > 500);
    }

    @Test
    public void theDownloadsScreenResumesMovesDeletesAndLetsADeletedTaskComeBack() throws Exception {
        String url = server.url() + "/media/hls/7/2.m3u8";
        // Starts the episode-2 download of video 7 directly and pauses it at once; state 7 is what
        // the wait expects before the list opens.
        UserUtils.safeStartDownload(url, "", "7;代码与玫瑰;第2集;1;3", "7");
        VideoDownloadManager.getInstance().pauseDownloadTask(url);
        await("the pause", () -> task(url) != null && task(url).getTaskState() == 7);

        MyDownListActivity list = Robolectric.buildActivity(MyDownListActivity.class).setup().get();
        list.findViewById(R.id.ll_downing).performClick();
        RecyclerView downing = list.findViewById(R.id.rv_downing);
        RecyclerView downloaded = list.findViewById(R.id.rv_download);
        await("the paused row", () -> downing.getAdapter().getItemCount() == 1);
        layOut(downing);
        // The paused row's speed text contains the paused label; clicking the row resumes it, and
        // once done it moves from the downing list to the downloaded list.
        assertTrue(((TextView) downing.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSpeed)).getText().toString().contains("已暂停"));
        downing.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the finished row", () -> downing.getAdapter().getItemCount() == 0 && downloaded.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.ll_download).performClick();
        layOut(downloaded);
        downloaded.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Read without await: the row click starts the local player right away, with the task's
        // file path as filePath.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VodLocalDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(task(url).getFilePath(), play.getStringExtra("filePath"));

        list.findViewById(R.id.iv_edit).performClick();
        list.findViewById(R.id.iv_check).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DEL_DOWNING_DIALOG");
        assertNotNull(confirm);
        // The path is read before confirming, because after deletion the task is no longer in the
        // cache.
        String file = task(url).getFilePath();
        confirm.getView().findViewById(R.id.dialog_positive_button).performClick();
        // Checked right after the click: the row, the cached task and the file are all gone, and
        // starting the same URL again counts as a new download, not an existing task.
        assertEquals(0, downloaded.getAdapter().getItemCount());
        assertNull(task(url));
        assertTrue(!new File(file).exists());
        UserUtils.safeStartDownload(url, "", "7;代码与玫瑰;第2集;1;3", "7");
        assertEquals("下载中，请到“我的下载”中查看", ShadowToast.getTextOfLatestToast());
        await("the download again", () -> task(url) != null && task(url).getTaskState() == 5);
    }
}
