/*
 * Wraps the activity_web_main layout and exposes eighteen required children through typed fields.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each id in a fixed
 * order and throws on the first one absent; after that, the private constructor stores the found
 * views. Because construction goes only through bind, a binding never exists with a null field.
 * bind also casts the root to LinearLayout, so the layout's root element must be that type.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class ActivityWebMainBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomNav;

    /**
     * The four btn fields are typed as LinearLayout, not Button. A layout that declared any of
     * these ids as a view type that is not a LinearLayout would fail with ClassCastException
     * inside bind.
     */
    @NonNull
    public final LinearLayout btnBaidu;

    @NonNull
    public final LinearLayout btnBilibili;

    @NonNull
    public final LinearLayout btnGoogle;

    @NonNull
    public final LinearLayout btnWeibo;

    /**
     * Typed as EditText, so callers can read and change its text directly through this reference.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivSetting;

    /**
     * The back, forward, home and refresh ids are shared resource ids, also used by
     * ActivityWebBinding. Each binding resolves them only under its own root, so views from the
     * two layouts never mix.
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
    public final LinearLayout llSwitch;

    @NonNull
    public final LinearLayout searchSection;

    @NonNull
    public final LinearLayout shortcutSection;

    @NonNull
    public final LinearLayout topSection;

    /**
     * The parameters must line up with the fields. Many share the LinearLayout or FrameLayout
     * type, so a swap would compile but bind the wrong views.
     */
    private ActivityWebMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNav,
            @NonNull LinearLayout btnBaidu, @NonNull LinearLayout btnBilibili, @NonNull LinearLayout btnGoogle,
            @NonNull LinearLayout btnWeibo, @NonNull EditText etSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivForward, @NonNull ImageView ivHome, @NonNull ImageView ivSetting,
            @NonNull FrameLayout llBack, @NonNull FrameLayout llForward, @NonNull FrameLayout llHome,
            @NonNull FrameLayout llRefresh, @NonNull LinearLayout llSwitch, @NonNull LinearLayout searchSection,
            @NonNull LinearLayout shortcutSection, @NonNull LinearLayout topSection) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.btnBaidu = btnBaidu;
        this.btnBilibili = btnBilibili;
        this.btnGoogle = btnGoogle;
        this.btnWeibo = btnWeibo;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.ivHome = ivHome;
        this.ivSetting = ivSetting;
        this.llBack = llBack;
        this.llForward = llForward;
        this.llHome = llHome;
        this.llRefresh = llRefresh;
        this.llSwitch = llSwitch;
        this.searchSection = searchSection;
        this.shortcutSection = shortcutSection;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater for layout params only, then adds the root by hand when
     * attachToParent is true. That case needs a non-null parent or addView throws.
     */
    @NonNull
    public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebMainBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the final throw reports the first missing view.
        int id;
        // On any null lookup this block is left early. For example, if every view up to et_search
        // is present but iv_back is missing, id equals R.id.iv_back when control reaches the
        // throw.
        missingId: {
            id = R.id.bottom_nav;
            LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.btn_baidu;
            LinearLayout btnBaidu = ViewBindings.findChildViewById(rootView, id);
            if (btnBaidu == null) {
                break missingId;
            }

            id = R.id.btn_bilibili;
            LinearLayout btnBilibili = ViewBindings.findChildViewById(rootView, id);
            if (btnBilibili == null) {
                break missingId;
            }

            id = R.id.btn_google;
            LinearLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }

            id = R.id.btn_weibo;
            LinearLayout btnWeibo = ViewBindings.findChildViewById(rootView, id);
            if (btnWeibo == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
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

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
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

            id = R.id.ll_switch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.search_section;
            LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
            if (searchSection == null) {
                break missingId;
            }

            id = R.id.shortcut_section;
            LinearLayout shortcutSection = ViewBindings.findChildViewById(rootView, id);
            if (shortcutSection == null) {
                break missingId;
            }

            id = R.id.top_section;
            LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type throws ClassCastException
            // here instead of the missing-view error.
            return new ActivityWebMainBinding((LinearLayout) rootView, bottomNav, btnBaidu, btnBilibili, btnGoogle,
                    btnWeibo, etSearch, ivBack, ivForward, ivHome, ivSetting, llBack, llForward, llHome, llRefresh,
                    llSwitch, searchSection, shortcutSection, topSection);
        }
        // Converts the id to its full resource name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
