/*
 * Logs player events under the "HLS" tag: playing changes, buffering, ready and ended states,
 * errors, the number of video tracks and position jumps. It only writes logs and never changes the
 * player.
 */
package com.norvaza.xuanyingbrowser.ui

import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks

import com.norvaza.xuanyingbrowser.utils.Logs

class HlsPlayerListener : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // 播放/暂停状态改变
        Logs.dTag("HLS", "播放状态变化~: $isPlaying")
    }

    /**
     * STATE_IDLE has no branch, so going idle is not logged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> Logs.dTag("HLS", "缓冲中...")
            Player.STATE_READY -> Logs.dTag("HLS", "开始播放")
            Player.STATE_ENDED -> Logs.dTag("HLS", "播放结束")

        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Only a bad HTTP status and a malformed container get their own messages. Every other
        // error code falls through to the generic one.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                Log.e("HLS", "服务器错误: $error")
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                Log.e("HLS", "M3U8文件格式错误")
            }

            else -> Log.e("HLS", "其他错误: $error")
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // 清晰度参数数量
        val videoTrackCount = tracks.groups.sumOf { group ->
            if (group.type == C.TRACK_TYPE_VIDEO) group.length else 0
        }
        Logs.dTag("HLS", "可用清晰度数量: $videoTrackCount")
        if (videoTrackCount > 1) {
            Logs.dTag("HLS", "支持更改清晰度")
        } else {
            Logs.dTag("HLS", "只有一个清晰度，无法更改")
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // reason is logged as a boolean that is true only for a seek, so all other discontinuity
        // reasons appear as false.
        Log.w(
            "HLS",
            "进度跳变: old=${oldPosition.positionMs}, new=${newPosition.positionMs}, reason=${reason == Player.DISCONTINUITY_REASON_SEEK}"
        )
    }
}
