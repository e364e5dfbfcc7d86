package com.norvaza.xuanyingbrowser.ui;

import android.view.View;

/** Lays a list out at a phone's width, so that its rows exist to be tapped. */
final class VideoTestSupport {
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
