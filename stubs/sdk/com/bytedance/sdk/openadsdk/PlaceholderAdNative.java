// Stand-in for the ad SDK's ad loading and showing (the ad SDK is not served). Every load answers
// on the main thread with a plain placeholder ad: one solid view with the word "AD" and a close
// control, reported through the listeners in the SDK's order. Splash: load, render success, show
// once on screen, close when its close control is tapped. Interstitial: load, cached, then on show
// a full-screen placeholder, show, and close on its close control. Reward: load, cached, then on
// show the placeholder, show, the reward, and close on its close control. Feed: load, then on
// render the view with render success.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class PlaceholderAdNative implements TTAdNative {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /** The placeholder: an amber panel with "AD" and a "✕" close control in its corner. */
    static View placeholderView(Context context, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(0xFF, 0x8F, 0x00));
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(48);
        root.addView(ad, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("✕");
        close.setContentDescription("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        close.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> onClose.run());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return root;
    }

    /** Shows the placeholder over the whole activity; onClose runs once it is closed. */
    static void showFullScreen(Activity activity, Runnable onShow, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholderView(activity, dialog::dismiss));
        dialog.setCancelable(false);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    private static final MediationAdManager MANAGER = () -> { };

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // The slot and the timeout are ignored here, and no load or render failure is ever
        // reported; the ad SDK can call onSplashLoadFail, for example when the timeout runs out.
        main.post(() -> {
            SplashAd ad = new SplashAd();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            FullScreenAd ad = new FullScreenAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        main.post(() -> {
            RewardAd ad = new RewardAd(slot.codeId);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        main.post(() -> listener.onFeedAdLoad(Collections.singletonList(new FeedAd(slot))));
    }

    private class SplashAd implements CSJSplashAd {
        private SplashAdListener listener;
        private View view;

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public View getSplashView() {
            if (view == null) {
                view = placeholderView(context, () -> {
                    if (listener != null) listener.onSplashAdClose(this, 1);
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        if (listener != null) listener.onSplashAdShow(SplashAd.this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        @Override
        public MediationAdManager getMediationManager() {
            return MANAGER;
        }
    }

    private static class FullScreenAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            // Only show and close are reported here; the ad SDK also calls onVideoComplete when
            // the video plays to its end.
            showFullScreen(activity, () -> listener.onAdShow(), () -> listener.onAdClose());
        }

        @Override
        public MediationAdManager getMediationManager() {
            return MANAGER;
        }
    }

    private static class RewardAd implements TTRewardVideoAd {
        private final String codeId;
        private RewardAdInteractionListener listener;

        RewardAd(String codeId) {
            this.codeId = codeId;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            Map<String, Object> info = new HashMap<>();
            info.put("code_id", codeId);
            return info;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            showFullScreen(activity, () -> {
                listener.onAdShow();
                // The reward arrives as soon as the ad shows, with type 0 and an empty Bundle, and
                // onRewardVerify is never called; the ad SDK grants the reward only after the
                // required viewing.
                listener.onRewardArrived(true, 0, new Bundle());
            }, () -> listener.onAdClose());
        }
    }

    private class FeedAd implements TTFeedAd {
        private final AdSlot slot;
        private TTAdDislike.DislikeInteractionCallback dislike;
        private MediationExpressRenderListener renderListener;
        private View view;

        FeedAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public void uploadDislikeEvent(String event) {
        }

        @Override
        public MediationNativeManager getMediationManager() {
            // Every feed ad reports itself as express here; the ad SDK can also deliver
            // non-express ads that the app lays out itself.
            return () -> true;
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            renderListener = listener;
        }

        @Override
        public void render() {
            main.post(() -> renderListener.onRenderSuccess(getAdView(), slot.expressWidth, slot.expressHeight, true));
        }

        @Override
        public View getAdView() {
            if (view == null) {
                view = placeholderView(context, () -> {
                    if (dislike != null) dislike.onSelected(0, "关闭", false);
                });
            }
            return view;
        }

        @Override
        public void destroy() {
            view = null;
        }
    }
}
