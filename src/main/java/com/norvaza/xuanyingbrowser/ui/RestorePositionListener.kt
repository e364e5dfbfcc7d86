/*
 * Seeks the player to a saved position the first time it reaches STATE_READY, then removes itself
 * so later ready states leave the position alone.
 */
package com.norvaza.xuanyingbrowser.ui

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.norvaza.xuanyingbrowser.utils.Logs

class RestorePositionListener(
    private val savedPosition: Long,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // A position at or past the duration is skipped. An unknown duration is negative, so
            // it also fails this check and nothing is restored.
            if (savedPosition < player.duration){
                player.seekTo(savedPosition)
                Logs.dTag("HLS", "恢复播放位置: $savedPosition ms")
            } else {
                Logs.dTag("HLS", "保存的位置($savedPosition ms)超过视频时长(${player.duration} ms)，不恢复")
            }
            // 移除监听器，只恢复一次
            player.removeListener(this)
        }
    }
}
