/*
 * Plays one local video file, whose path arrives as the "filePath" intent extra, in an ExoPlayer
 * shown by the layout's PlayerView, and starts in landscape fullscreen. onCreate checks the path,
 * then initUI builds the player and media source, adds a one-shot listener that restores the saved
 * position, prepares and plays, and finally toggles fullscreen. Touch input on the player view
 * goes through a GestureDetector: double taps seek or pause, a long press plays at double speed,
 * and drags change brightness, volume or position, with a HUD text showing each change. The
 * position is saved under a key built from the file path on every pause, and the player is
 * released in onDestroy.
 */
package com.norvaza.xuanyingbrowser.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityVodLocalDetailBinding
import com.norvaza.xuanyingbrowser.utils.ConvertUtils
import com.norvaza.xuanyingbrowser.utils.DateUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil
import com.norvaza.xuanyingbrowser.utils.SystemUIUtil
import com.norvaza.xuanyingbrowser.utils.ToastUtils
import java.io.File

@UnstableApi
class VodLocalDetailActivity : MyBaseActivity() {

    /**
     * Absolute path of the video; a null extra makes onCreate finish at once, and the same path
     * always maps to the same saved-position key.
     */
    private var filePath: String? = null

    private var playbackPosition: Long = 0
    private var player: ExoPlayer? = null
    private var simpleCache: SimpleCache? = null

    /**
     * Starts false, so the single toggleFullscreen call in initUI enters fullscreen.
     */
    private var isFullscreen = false
    /**
     * Replaced in onCreate by 202 dp converted to pixels; it is the player height whenever the
     * screen is not fullscreen.
     */
    private var defaultHeight = 202
    private lateinit var mBinding: ActivityVodLocalDetailBinding



    /**
     * Order matters: defaultHeight must be set before initUI, because toggleFullscreen sizes the
     * player with it, and the null check must come first because initMp4Player dereferences
     * filePath with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultStateMode()
        mBinding = ActivityVodLocalDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Keeps the display awake while this window is shown, so a long video is not interrupted
        // by screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        defaultHeight = ConvertUtils.dp2px(202f)

        filePath = intent.getStringExtra("filePath")
        if (filePath == null) {
            ToastUtils.showShort("播放文件不存在")
            finish()
            return
        }

        initUI()
        initEvent()
        // Runs after initUI, which hid the back button on entering fullscreen, so the button ends
        // up visible on launch.
        mBinding.ivBack.visibility = View.VISIBLE
    }


    /**
     * The restore listener is added before initPlayerEvent calls prepare, so it is in place when
     * the first STATE_READY arrives.
     */
    private fun initUI() {
        val exoFullscreen = mBinding.playerView.findViewById<ImageButton>(R.id.exo_fullscreen_button)
        // Hides the PlayerView's own fullscreen button; fullscreen here is set only by
        // toggleFullscreen.
        exoFullscreen.visibility = View.GONE
        initMp4Player()
        // A missing file has closed the screen: nothing is prepared or played.
        if (isFinishing) return
        restorePlaybackPosition()
        initPlayerEvent()
        toggleFullscreen()
    }

    private fun initEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * With min and max buffer both 50 s, the loader keeps about 50 s of media ahead of the
     * playhead, and time is preferred over byte-size limits when deciding to stop loading.
     */
    private fun initMp4Player() {
        val loadControl = DefaultLoadControl.Builder()
            .setPrioritizeTimeOverSizeThresholds(true) // 优先考虑时间而不是大小
            .setBufferDurationsMs(
                MIN_BUFFER_MS,             // 最小缓冲时间 (50秒)
                MAX_BUFFER_MS,             // 最大缓冲时间 (50秒)
                BUFFER_FOR_PLAYBACK_MS,    // 开始播放所需的缓冲时间 (2.5秒)
                BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS  // 重新缓冲后开始播放的缓冲时间 (5秒)
            )
            .build()

        val trackSelector = DefaultTrackSelector(this)

        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        mBinding.playerView.player = player

        // Gestures are wired before the file check; if the file is missing the screen finishes
        // with a player that has no source, and onDestroy still releases it.
        setupGestureControls(mBinding.playerView, player!!, this)

        // The !! holds because onCreate returned before initUI when the extra was null.
        val file = File(filePath!!)
        if (!file.exists()) {
            ToastUtils.showShort("播放文件不存在")
            finish()
            return
        }

        // 创建 MediaItem 并显式设置 MimeType 为 MP4
        val videoUri = Uri.fromFile(file)
        // Fixes the MIME type to MP4 for the item, whatever the file's extension.
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .setMimeType(MimeTypes.APPLICATION_MP4)
            .build()

        // 创建数据源并直接使用，不需要缓存
        val dataSourceFactory = DefaultDataSource.Factory(this)

        // 使用 ProgressiveMediaSource 进行 MP4 播放
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        // Only sets the source; preparing and playing happen later in initPlayerEvent.
        player?.setMediaSource(mediaSource)
    }

    /**
     * 自定义事件监听
     * */
    private fun initPlayerEvent() {
        // play sets play-when-ready, so playback starts by itself once enough is buffered to reach
        // STATE_READY.
        player?.prepare()
        player?.play()

        player?.addAnalyticsListener(object : AnalyticsListener {
            override fun onBandwidthEstimate(
                eventTime: AnalyticsListener.EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                bitrateEstimate: Long
            ) {
                // The estimate is in bits per second, so 2,500,000 is logged as 2500 kbps.
                Log.d("HLS", "当前带宽: ${bitrateEstimate/1000} kbps")
            }
        })

        // Every callback here only writes to the log; none changes player state.
        player?.addListener(object : Player.Listener {

            // 监听进度变化
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // The reason is logged as a boolean that is true only for a seek, such as those
                // made by the double-tap and drag gestures.
                Log.w("HLS", "进度跳变: old=${oldPosition.positionMs}, new=${newPosition.positionMs}, reason=${reason == Player.DISCONTINUITY_REASON_SEEK}")
            }

            // 当播放状态发生变化时 true:表示播放中
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.d("HLS", "播放状态变化~: $isPlaying")
            }
            override fun onPlayerError(error: PlaybackException) {
                // Errors are only logged by code; nothing is retried and no message reaches the
                // user.
                when (error.errorCode) {
                    androidx.media3.common.PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                        Log.e("HLS", "服务器错误: $error")
                    }
                    androidx.media3.common.PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                        Log.e("HLS", "M3U8文件格式错误")
                    }
                    else -> {
                        Log.e("HLS", "其他错误: $error")
                    }
                }
            }


            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_IDLE    -> { /* 播放器空闲 */ }
                    Player.STATE_BUFFERING -> Log.d("HLS", "缓冲中...")
                    Player.STATE_READY     -> Log.d("HLS", "开始播放")
                    Player.STATE_ENDED     -> Log.d("HLS", "播放结束")
                }
            }

            // Counts formats across all video groups: groups of 1 and 3 tracks give 4, which logs
            // that quality can change.
            override fun onTracksChanged(tracks: Tracks) {
                // 获取所有视频轨道
                var videoTracksCount = 0

                // 评估可用的视频轨道/清晰度数量
                for (trackGroup in tracks.groups) {
                    if (trackGroup.type == C.TRACK_TYPE_VIDEO) {
                        videoTracksCount += trackGroup.length
                    }
                }

                Log.d("HLS", "可用清晰度数量: $videoTracksCount")

                // 如果有超过一个视频轨道，则可以切换
                if (videoTracksCount > 1) {
                    Log.d("HLS", "支持更改清晰度")
                } else {
                    Log.d("HLS", "只有一个清晰度，无法更改")
                }
            }
        })
    }

    /**
     * Chosen once on the first scroll event of a drag and held until the finger lifts.
     */
    enum class GestureMode { NONE, BRIGHTNESS, VOLUME, PROGRESS }

    /**
     * The local vars below are captured by both the detector callbacks and the touch listener, so
     * they last across the events of one gesture and are reset together on finger lift.
     */
    private fun setupGestureControls(
        playerView: PlayerView,
        player: ExoPlayer,
        activity: Activity
    ) {
        var gestureMode = GestureMode.NONE
        // -1 marks a value not read yet in this gesture
        var initBrightness = -1f
        var initVolume = -1
        var initPosition = -1L

        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val window     = activity.window
        // Read once at setup, so volume steps are scaled against this maximum for every later
        // drag.
        val maxVolume  = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        val detector = GestureDetector(
            playerView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning false leaves single taps unconsumed by the detector; the touch
                // listener also returns false, so the PlayerView still handles the tap itself.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    return false
                }

                // The speed goes back to 1.0 only in the touch listener, when the finger lifts or
                // the gesture is cancelled.
                override fun onLongPress(e: MotionEvent) {
                    player.setPlaybackSpeed(2.0f)
                    showHud("倍速：2.0x")
                }

                // The view is split into thirds: with a width of 900, x below 300 rewinds, x above
                // 600 forwards, and the middle toggles play and pause.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    val w = playerView.width
                    when {
                        e.x < w / 3 -> {
                            player.seekTo((player.currentPosition - 10000).coerceAtLeast(0))
                            showHud("快退 10 秒")
                        }
                        e.x > w * 2 / 3 -> {
                            player.seekTo((player.currentPosition + 10000).coerceAtMost(player.duration))
                            showHud("快进 10 秒")
                        }
                        else -> {
                            if (player.isPlaying) {
                                player.pause()
                                showHud("暂停")
                            } else {
                                player.play()
                                showHud("播放")
                            }
                        }
                    }
                    return true
                }

                // Works from the total offset from the down event e1, not the per-event
                // distanceX/Y, so every step is measured from values captured once per gesture.
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // With no start event the drag cannot be measured, so it is left unconsumed.
                    val start = e1 ?: return false
                    val dx = (start.x - e2.x)
                    // dy is positive when the finger moves up, so an upward drag raises brightness
                    // and volume.
                    val dy = (start.y - e2.y)
                    val vw = playerView.width
                    val vh = playerView.height

                    // 锁定手势模式
                    if (gestureMode == GestureMode.NONE) {
                        // A mainly vertical drag starting in the left third sets brightness and
                        // one in the right third sets volume; a horizontal drag, or a vertical
                        // drag in the middle third, seeks.
                        gestureMode = when {
                            Math.abs(dx) < Math.abs(dy) && start.x < vw / 3 -> GestureMode.BRIGHTNESS
                            Math.abs(dx) < Math.abs(dy) && start.x > vw * 2 / 3 -> GestureMode.VOLUME
                            else -> GestureMode.PROGRESS
                        }
                    }

                    when (gestureMode) {
                        GestureMode.BRIGHTNESS -> {
                            // -1 marks "not read yet in this gesture". It is set back on finger
                            // lift.
                            if (initBrightness < 0f) {
                                // A negative window brightness means no override is set, so the
                                // system setting (0–255, default 128) is read and scaled to 0..1.
                                initBrightness = window.attributes.screenBrightness
                                if (initBrightness < 0) {
                                    initBrightness = Settings.System.getInt(
                                        activity.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS, 128
                                    ) / 255f
                                }
                            }
                            // A full-height drag changes brightness by 1.0: with vh 600, dy 150
                            // adds 0.25 to the starting value.
                            val delta = dy / vh
                            val newBr = (initBrightness + delta).coerceIn(0f, 1f)
                            window.attributes =
                                window.attributes.apply { screenBrightness = newBr }
                            showHud("亮度：${(newBr * 100).toInt()}%")
                        }
                        GestureMode.VOLUME -> {
                            if (initVolume < 0) {
                                initVolume =
                                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            }
                            // With maxVolume 15 and vh 600, dy 200 gives 5 steps; toInt truncates
                            // toward zero, so very short drags change nothing.
                            val delta = (dy / vh * maxVolume).toInt()
                            val newVol = (initVolume + delta).coerceIn(0, maxVolume)
                            // Flags 0 sets the level without the system volume panel, leaving the
                            // HUD as the only feedback.
                            audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC, newVol, 0
                            )
                            // Integer percent of the maximum: 7 of 15 shows 46%.
                            showHud("音量：${(newVol * 100 / maxVolume)}%")
                        }
                        GestureMode.PROGRESS -> {
                            // An unknown duration (before it is known) gives no seek range.
                            if (player.duration < 0) return true
                            if (initPosition < 0L) {
                                initPosition = player.currentPosition
                            }
                            // A full-width drag spans the whole duration: vw 1000, a 600000 ms
                            // video and 100 px to the right give +60000 ms from the start
                            // position, clamped to 0..duration.
                            val seekTo =
                                (initPosition + ((e2.x - start.x) / vw * player.duration).toLong())
                                    .coerceIn(0, player.duration)
                            // Seeks on every scroll event, so the picture follows the finger
                            // during the drag.
                            player.seekTo(seekTo)
                            showHud("${DateUtils.formatTime(seekTo)} / ${DateUtils.formatTime(player.duration)}")
                        }
                        else -> {}
                    }
                    return true
                }
            }
        )

        // Feeds every event to the detector, then on finger lift or cancel restores normal speed
        // and resets the per-gesture state; returning false lets the PlayerView also receive the
        // event.
        playerView.setOnTouchListener { v, ev ->
            detector.onTouchEvent(ev)
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                // 恢复速度
                if (player.playbackParameters.speed > 1f) {
                    player.setPlaybackSpeed(1.0f)
                    showHud("倍速：1.0x")
                }
                gestureMode = GestureMode.NONE
                initBrightness = -1f
                initVolume = -1
                initPosition = -1L
                // Each lift posts its own hide 800 ms later, so the HUD stays up while dragging
                // and goes shortly after the finger lifts.
                playerView.postDelayed({ hideHud() }, 800)
            }
            false
        }
    }

    /**
     * The text stays visible until a hideHud posted by a finger lift runs.
     */
    private fun showHud(msg: String) {
        Log.w("HLS", "showHud=${msg}")
        mBinding.hudText.text = msg
        mBinding.hudText.visibility = View.VISIBLE
    }

    private fun hideHud() {
        Log.w("HLS", "hideHud")
        mBinding.hudText.visibility = View.GONE
    }

    /**
     * 切换全屏状态
     */
    private fun toggleFullscreen() {
        // Called once from initUI; the flag picks which of the two layouts is applied.
        isFullscreen = !isFullscreen
        Log.d("HLS", "isFullscreen: $isFullscreen, defaultHeight: $defaultHeight")
        if (isFullscreen) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    private fun enterFullscreen() {
        SystemUIUtil.enterFullscreen(this, true)
        // Forces landscape while fullscreen; exitFullscreen hands the choice back to the system.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Drops the status-bar padding so the video can fill the root; exitFullscreen puts it
        // back.
        mBinding.root.setPadding(0, 0, 0, 0)
        updatePlayerViewSize(true)
        mBinding.ivBack.visibility = View.GONE
    }

    private fun exitFullscreen() {
        SystemUIUtil.exitFullscreen(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        val statusBarHeight = resources.getDimensionPixelSize(R.dimen.padding_status_bar)
        mBinding.root.setPadding(0, statusBarHeight, 0, 0)
        updatePlayerViewSize(false)
        mBinding.ivBack.visibility = View.VISIBLE
    }

    /**
     * Width is always match-parent; height is match-parent in fullscreen, otherwise the fixed
     * defaultHeight in pixels.
     */
    private fun updatePlayerViewSize(fullscreen: Boolean) {
        val params = mBinding.playerView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = if (fullscreen) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            defaultHeight
        }
        mBinding.playerView.layoutParams = params
    }


    /**
     * 保存播放器当前位置
     */
    private fun savePlaybackPosition() {
        player?.let {
            val position = it.currentPosition
            // The key is the prefix followed directly by the path, so each file keeps its own
            // position; with no player nothing is written.
            SharedPreferencesUtil.putLong("SP_VOD_LOCAL_POSITION" + filePath, position)
        }
    }

    /**
     * 恢复播放器位置
     */
    private fun restorePlaybackPosition() {
        // A saved value of 0, or none, restores nothing; any exception while reading or
        // registering is swallowed, and playback then starts from the beginning.
        try {
            val savedPosition = SharedPreferencesUtil.getLong("SP_VOD_LOCAL_POSITION" + filePath, 0)
            Logs.w("恢复播放位置=$savedPosition")

            if (savedPosition > 0) {
                player?.let { exoPlayer ->
                    // 创建一个状态监听器来确保播放器已准备好
                    exoPlayer.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // The listener removes itself on the first READY either way: a saved
                            // 120000 ms on a 90000 ms video is not applied, but the listener is
                            // still removed.
                            if (playbackState == Player.STATE_READY) {
                                // 检查保存的位置是否有效（不超过总时长）
                                if (savedPosition < exoPlayer.duration) {
                                    exoPlayer.seekTo(savedPosition)
                                    Log.d("HLS", "恢复播放位置: $savedPosition ms")
                                } else {
                                    Log.d("HLS", "保存的位置($savedPosition ms)超过视频时长(${exoPlayer.duration} ms)，不恢复")
                                }

                                // 移除监听器，避免多次执行
                                exoPlayer.removeListener(this)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // On first launch the player is already playing from initPlayerEvent; this resumes it
        // after the screen returns from the background.
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        // Pausing first fixes the position before it is stored; this runs on every pause,
        // including the one before destroy.
        savePlaybackPosition()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Cleared after release so the ?. calls elsewhere become no-ops.
        player = null
        // 释放缓存资源
        simpleCache?.release()
        simpleCache = null
    }

    /**
     * All values are in ms: playback starts after 2.5 s is buffered and after 5 s following a
     * rebuffer, and the buffer target is fixed at 50 s because min and max are equal.
     */
    companion object {
        const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000
        const val BUFFER_FOR_PLAYBACK_MS = 2500
        const val MAX_BUFFER_MS = 50000
        const val MIN_BUFFER_MS = 50000
    }

}
