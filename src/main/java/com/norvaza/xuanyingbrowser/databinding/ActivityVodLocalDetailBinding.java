/*
 * Wraps the activity_vod_local_detail layout and exposes its three required children through typed
 * fields. Both inflate overloads build the tree and pass it to bind. bind checks hud_text, iv_back
 * and player_view in that order and throws on the first one absent, so only a fully resolved tree
 * reaches the private constructor.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class ActivityVodLocalDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hudText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PlayerView playerView;

    /**
     * The constructor is private, so instances come only from bind after all three views are
     * confirmed non-null.
     */
    private ActivityVodLocalDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView hudText,
            @NonNull ImageView ivBack, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.hudText = hudText;
        this.ivBack = ivBack;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVodLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so parent only supplies layout params; the root is then
     * added to the parent by hand. Calling this with attachToParent true and a null parent throws
     * at addView.
     */
    @NonNull
    public static ActivityVodLocalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vod_local_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodLocalDetailBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still set to the view being sought; the throw
        // below turns that id into its resource name.
        missingId: {
            id = R.id.hud_text;
            TextView hudText = ViewBindings.findChildViewById(rootView, id);
            if (hudText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails with
            // ClassCastException.
            return new ActivityVodLocalDetailBinding((LinearLayout) rootView, hudText, ivBack, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
