/*
 * Lists the video tracks in the player's current tracks as labeled options, and can pin playback
 * to one of them by limiting the DefaultTrackSelector's video size and bitrate to that track's
 * format. resetToAuto lifts those limits again. Options are read from player.currentTracks each
 * time they are requested, so their group and track indices match only that snapshot.
 */
package com.norvaza.xuanyingbrowser.ui

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

class QualitySelector(
    private val player: ExoPlayer,
    private val trackSelector: DefaultTrackSelector
) {
    
    data class QualityOption(
        val groupIndex: Int,
        val trackIndex: Int,
        val format: Format,
        val description: String
    )
    
    fun getAvailableQualityOptions(): List<QualityOption> {
        val options = mutableListOf<QualityOption>()
        val tracks: Tracks = player.currentTracks
        
        tracks.groups.forEachIndexed { groupIndex, group ->
            if (group.type == C.TRACK_TYPE_VIDEO) {
                for (i in 0 until group.length) {
                    val format = group.getTrackFormat(i)
                    val height = format.height
                    // Format bitrate is in bits per second, so dividing by 1000 gives kbps:
                    // 2500000 becomes 2500. An unset or zero bitrate becomes 0, so the label shows
                    // only the height, such as "720p".
                    val bitrate = if (format.bitrate > 0) format.bitrate / 1000 else 0
                    
                    val description = if (bitrate > 0) {
                        "${height}p - ${bitrate}kbps"
                    } else {
                        "${height}p"
                    }
                    
                    options.add(QualityOption(
                        groupIndex = groupIndex,
                        trackIndex = i,
                        format = format,
                        description = description
                    ))
                }
            }
        }
        
        return options
    }
    
    fun selectQuality(option: QualityOption) {
        // Setting the minimum and maximum to the same width and height leaves only tracks of
        // exactly that size eligible.
        val parameters = trackSelector.parameters.buildUpon()
            .setMinVideoSize(option.format.width, option.format.height)
            .setMaxVideoSize(option.format.width, option.format.height)
            .setMaxVideoBitrate(option.format.bitrate)
            .build()
        
        trackSelector.setParameters(parameters)
    }
    
    fun resetToAuto() {
        // Clearing the size limits, zeroing the minimum and setting the bitrate cap to
        // Int.MAX_VALUE undoes every limit that selectQuality set.
        val parameters = trackSelector.parameters.buildUpon()
            .clearVideoSizeConstraints()
            .setMinVideoSize(0, 0)
            .setMaxVideoBitrate(Int.MAX_VALUE)
            .build()
        
        trackSelector.setParameters(parameters)
    }
}
