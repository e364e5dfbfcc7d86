/*
 * Wraps the short-video content SDK: its startup and its factory for double-column feed widgets.
 */
package com.norvaza.xuanyingbrowser.utils

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * Starts the short-video content SDK and builds its widgets.
 */
object DPHolder {

    fun init(context: Context) {
        DPSdk.init(context)
        // The start result is only logged, so callers are not told when the start fails.
        DPSdk.start { isSuccess, message -> Logs.i("DPSdk start: $isSuccess $message") }
    }

    fun buildDoubleFeedWidget(params: DPWidgetGridParams): IDPWidget {
        return DPSdk.factory().createDoubleFeed(params)
    }
}
