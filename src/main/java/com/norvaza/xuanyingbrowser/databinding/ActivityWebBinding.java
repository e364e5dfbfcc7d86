/*
 * Wraps the activity_web layout, whose root is a RelativeLayout, and exposes ten required
 * children. These include a WebView, a ProgressBar, four FrameLayout containers and three
 * ImageViews. inflate builds the tree and delegates to bind. bind resolves each id in a fixed
 * order and throws on the first one missing, so any instance it returns has only non-null fields.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class ActivityWebBinding implements ViewBinding {
    /**
     * Kept private with its concrete RelativeLayout type, which getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomNav;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final ImageView ivHome;

    /**
     * There are four FrameLayout fields but only three ImageView fields: llRefresh has no
     * ImageView paired with it in this binding, so only its container is reachable from here.
     */
    @NonNull
    public final FrameLayout llBack;

    @NonNull
    public final FrameLayout llForward;

    @NonNull
    public final FrameLayout llHome;

    @NonNull
    public final FrameLayout llRefresh;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final WebView webView;

    /**
     * The constructor is private; bind passes every argument only after checking each for null, in
     * the same order as the fields.
     */
    private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomNav,
            @NonNull ImageView ivBack, @NonNull ImageView ivForward, @NonNull ImageView ivHome,
            @NonNull FrameLayout llBack, @NonNull FrameLayout llForward, @NonNull FrameLayout llHome,
            @NonNull FrameLayout llRefresh, @NonNull ProgressBar loadingProgressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.ivHome = ivHome;
        this.llBack = llBack;
        this.llForward = llForward;
        this.llHome = llHome;
        this.llRefresh = llRefresh;
        this.loadingProgressBar = loadingProgressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used only for layout params during inflation. The root is
     * added to it afterwards when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null lookup breaks out with id holding the sought id, skipping the
        // return and reaching the throw.
        missingId: {
            id = R.id.bottom_nav;
            LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_forward;
            ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
            if (ivForward == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.ll_back;
            FrameLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_forward;
            FrameLayout llForward = ViewBindings.findChildViewById(rootView, id);
            if (llForward == null) {
                break missingId;
            }

            id = R.id.ll_home;
            FrameLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_refresh;
            FrameLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            // This id and the next use the camelCase resource names loadingProgressBar and
            // webView, unlike the snake_case ids above. The layout must declare them with exactly
            // these spellings.
            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to RelativeLayout requires the layout's root to be that type. Otherwise a
            // ClassCastException occurs instead of the missing-view error.
            return new ActivityWebBinding((RelativeLayout) rootView, bottomNav, ivBack, ivForward, ivHome, llBack,
                    llForward, llHome, llRefresh, loadingProgressBar, webView);
        }
        // Resolves the id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
