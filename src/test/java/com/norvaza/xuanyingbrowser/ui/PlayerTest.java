/*
 * Drives three playback paths: a local-detail screen handed a file path that does not exist, a
 * playlist screen built on VideoView that steps through a list of paths with next and previous
 * buttons, and a QualitySelector wrapped around an ExoPlayer and its DefaultTrackSelector. The
 * first two build their activity from an Intent and read results through Robolectric shadows. The
 * third writes a real media file from test resources, waits for the player to be ready, then reads
 * the selector's parameters after each QualitySelector call.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** J15 a missing download, J16 the playlist player, J17 the track choice. */
public class PlayerTest extends AppTestCase {

    @Test
    public void aMissingDownloadSaysSoAndCloses() {
        // The path points into a directory the test never creates, so the screen has no file to
        // play.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodLocalDetailActivity.class)
                .putExtra("filePath", "/nowhere/gone.ts");
        VodLocalDetailActivity player = Robolectric.buildActivity(VodLocalDetailActivity.class, intent).setup().get();
        // Setup alone must produce the toast (the file to play does not exist) and the finishing
        // state; no further call is made.
        assertEquals("播放文件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void thePlaylistPlayerStepsThroughItsPathsAndShowsItsControlsOnATap() {
        ArrayList<String> paths = new ArrayList<>(List.of("/videos/a.mp4", "/videos/b.mp4", "/videos/c.mp4"));
        // The extra "position" indexes into "paths", so 1 picks the second entry, b.mp4, as the
        // first to play.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putStringArrayListExtra("paths", paths).putExtra("position", 1);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("/videos/b.mp4", video.getVideoURIString());
        // START is the shadow's state once start() has been called on the VideoView, so the screen
        // begins playback by itself.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.btnNext).performClick();
        assertEquals("/videos/c.mp4", video.getVideoURIString());
        // From c, two taps back go c to b to a; a single tap would leave b showing.
        player.findViewById(R.id.btnPrev).performClick();
        player.findViewById(R.id.btnPrev).performClick();
        assertEquals("/videos/a.mp4", video.getVideoURIString());
        // The control bar starts hidden, and only the tap on the video view brings it and the
        // progress bar up.
        assertEquals(View.GONE, player.findViewById(R.id.llControl).getVisibility());
        player.findViewById(R.id.videoView).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.llControl).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.flProgressBar).getVisibility());
    }

    @Test
    public void theTrackChoiceListsTheVideoTracksPinsOneAndReturnsToAuto() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "episode.ts");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The three segment resources are appended in order, seg0 then seg1 then seg2, into
            // one transport-stream file.
            for (int i = 0; i < 3; i++) {
                try (InputStream in = PlayerTest.class.getResourceAsStream("/media/seg" + i + ".ts")) {
                    out.write(in.readAllBytes());
                }
            }
        }
        // The same selector instance goes to the player and to QualitySelector, so whatever
        // QualitySelector sets is what the assertions read back.
        DefaultTrackSelector selector = new DefaultTrackSelector(RuntimeEnvironment.getApplication());
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setTrackSelector(selector).build();
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(video)));
        player.prepare();
        // Tracks come from the prepared media, so options are only asked for once the player
        // reports STATE_READY.
        await("the tracks", () -> player.getPlaybackState() == Player.STATE_READY);
        QualitySelector quality = new QualitySelector(player, selector);
        List<QualitySelector.QualityOption> options = quality.getAvailableQualityOptions();
        // The stream carries a single video track, so exactly one option is offered, described
        // from its 90-pixel height.
        assertEquals(1, options.size());
        assertTrue(options.get(0).getDescription(), options.get(0).getDescription().startsWith("90p"));
        quality.selectQuality(options.get(0));
        // Choosing the option pins the selector to that track's size: 160 as the upper width bound
        // and 90 as the lower height bound.
        assertEquals(160, selector.getParameters().maxVideoWidth);
        assertEquals(90, selector.getParameters().minVideoHeight);
        quality.resetToAuto();
        // Integer.MAX_VALUE and 0 are DefaultTrackSelector's defaults for these two bounds, so
        // resetToAuto lifts the pin on both.
        assertEquals(Integer.MAX_VALUE, selector.getParameters().maxVideoWidth);
        assertEquals(0, selector.getParameters().minVideoHeight);
        // Releasing frees the player's threads and decoders before the test ends.
        player.release();
    }
}
