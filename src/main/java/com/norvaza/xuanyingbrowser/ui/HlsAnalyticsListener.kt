/*
 * Logs loading start and finish and each bandwidth estimate under the "HLS" tag. It does not
 * change playback.
 */
package com.norvaza.xuanyingbrowser.ui

import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.norvaza.xuanyingbrowser.utils.Logs

class HlsAnalyticsListener : AnalyticsListener {
    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        super.onIsLoadingChanged(eventTime, isLoading)
        if (isLoading) {
            Logs.dTag("HLS", "loading开始")
        } else {
            Logs.dTag("HLS", "loading完成")
        }
    }

    /**
     * Dividing the bits-per-second estimate by 1000 truncates to whole kbps, so 2499999 bps is
     * logged as 2499 kbps.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // bitrateEstimate: 当前带宽估算 (bps)
        Logs.dTag("HLS", "当前带宽: ${bitrateEstimate / 1000} kbps")
    }
}
