// Stand-in for the content SDK's widget options (the content SDK is not served): it keeps what the
// app sets.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    int cardStyle;
    IDPAdListener adListener;
    IDPGridListener listener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams cardStyle(int style) {
        cardStyle = style;
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }
}
