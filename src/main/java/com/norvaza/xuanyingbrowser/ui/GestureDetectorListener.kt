/*
 * Turns touches on the player view into playback controls: a long press sets 2x speed, a double
 * tap seeks or toggles play by which third of the width it lands in, and a scroll changes
 * brightness, volume or position. The Ref holders are shared with the host activity. gestureMode
 * fixes one scroll mode for the rest of a gesture, and the initial* refs use a negative value to
 * mean "not captured yet". This class only sets these refs and never resets them, so they must be
 * reset to NONE and negative between gestures by whoever owns them.
 */
package com.norvaza.xuanyingbrowser.ui

import android.app.Activity
import android.media.AudioManager
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.norvaza.xuanyingbrowser.utils.DateUtils

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class GestureDetectorListener(
    private val player: ExoPlayer,
    private val host: VodDetailActivity,
    private val playerView: PlayerView,
    private val gestureMode: Ref.ObjectRef<VodDetailActivity.GestureMode>,
    private val initialBrightness: Ref.FloatRef,
    private val window: Window,
    private val activity: Activity,
    private val initialVolume: Ref.IntRef,
    private val audioManager: AudioManager,
    private val maxVolume: Int,
    private val initialPosition: Ref.LongRef
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returns false, so a confirmed single tap is reported as not consumed here.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // 长按：2 倍速播放
        player.setPlaybackSpeed(2.0f)
        host.showHud("倍速：2.0x")
    }

    /**
     * Integer thirds of the width pick the action. With w = 900, a tap at x < 300 seeks back, x >
     * 600 seeks forward, and anything in between toggles play.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val w = playerView.width
        when {
            // 双击左侧：快退 10 秒
            e.x < w / 3 -> {
                player.seekTo((player.currentPosition - 10000).coerceAtLeast(0))
                host.showHud("快退 10 秒")
            }
            // 双击右侧：快进 10 秒
            e.x > w * 2 / 3 -> {
                player.seekTo((player.currentPosition + 10000).coerceAtMost(player.duration))
                host.showHud("快进 10 秒")
            }
            // 双击中央：播放/暂停
            else -> {
                if (player.isPlaying) {
                    host.playPause(false)
                    host.showHud("暂停")
                } else {
                    host.playPause(true)
                    host.showHud("播放")
                }
            }
        }
        return true
    }

    /**
     * e1 is the gesture's first event, so deltaX and deltaY are totals since the finger went down,
     * not per-call steps. That is why each handler adds them to a value captured once rather than
     * to the current value.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float, distanceY: Float
    ): Boolean {
        if (e1 == null) return false

        val deltaY = e1.y - e2.y  // 向上滑为正
        val deltaX = e2.x - e1.x  // 向右滑为正

        val w = playerView.width
        val h = playerView.height

        // 初始化手势模式
        if (gestureMode.element == VodDetailActivity.GestureMode.NONE) {
            // A vertical-dominant drag starting in the left third controls brightness and one in
            // the right third controls volume. Every other drag controls progress, including
            // horizontal drags anywhere and vertical drags in the middle.
            gestureMode.element = when {
                abs(deltaX) < abs(deltaY) && e1.x < w / 3 -> VodDetailActivity.GestureMode.BRIGHTNESS
                abs(deltaX) < abs(deltaY) && e1.x > w * 2 / 3 -> VodDetailActivity.GestureMode.VOLUME
                else -> VodDetailActivity.GestureMode.PROGRESS
            }
        }

        when (gestureMode.element) {
            VodDetailActivity.GestureMode.BRIGHTNESS -> {
                // -------- 亮度调节 --------
                if (initialBrightness.element < 0f) {
                    // The start value is captured only on the first scroll call of a gesture,
                    // while the ref is still negative.
                    initialBrightness.element = window.attributes.screenBrightness
                    if (initialBrightness.element < 0) {
                        // -1 代表使用系统亮度
                        initialBrightness.element =
                            Settings.System.getInt( activity.contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS, 128
                            ) / 255f
                    }
                }
                // 计算新亮度（0.0-1.0）
                val delta = deltaY / h // 滑动距离比例
                // Full screen height maps to the whole 0..1 range. Starting at 0.5 with h = 1000,
                // a 200 px upward drag gives 0.7, shown as 70%.
                val newBrightness = (initialBrightness.element + delta).coerceIn(0f, 1f)
                // 应用亮度
                val layoutParams = window.attributes
                layoutParams.screenBrightness = newBrightness
                // Assigning the params back is what makes the window apply the new brightness.
                window.attributes = layoutParams
                // 显示 HUD
                val percent = (newBrightness * 100).toInt()
                host.showHud("亮度：$percent%")
            }

            VodDetailActivity.GestureMode.VOLUME -> {
                // -------- 音量调节 --------
                if (initialVolume.element < 0) {
                    initialVolume.element = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }

                // 计算新音量
                val volumeRange = maxVolume
                // toInt truncates, so a drag shorter than h / maxVolume changes nothing. With
                // maxVolume 15, h 1000 and deltaY 300, 4.5 becomes 4, and a start of 7 gives 11,
                // shown as 73%.
                val volumeChange = (deltaY / h * volumeRange).toInt()
                val newVolume = (initialVolume.element + volumeChange).coerceIn(0, volumeRange)

                // 应用音量
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    newVolume,
                    0 // 不显示系统音量条
                )

                // 显示 HUD
                val currentPercent = (newVolume * 100 / volumeRange)
                host.showHud("音量：$currentPercent%")
            }

            VodDetailActivity.GestureMode.PROGRESS -> {
                // -------- 快进/快退 --------
                // An unknown duration (a live stream, or before it is known) gives no seek range.
                if (player.duration < 0) return true
                if (initialPosition.element < 0L) {
                    initialPosition.element = player.currentPosition
                }

                // 根据滑动距离计算时间变化（全屏宽度 = 视频总长度）
                val delta = (deltaX / w * player.duration).toLong()
                val newPosition =
                    (initialPosition.element + delta).coerceIn(0, player.duration)

                player.seekTo(newPosition)
                host.showHud("${DateUtils.formatTime(newPosition)} / ${DateUtils.formatTime(player.duration)}")
            }
            else -> {}
        }

        // Returning true consumes every scroll that has a start event.
        return true
    }
}
