/*
 * Wraps the activity_vod_detail layout so callers reach its nineteen required child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by resource id in a fixed order and only then calls the
 * private constructor. If a child is absent, bind stops at the first missing one and throws, so a
 * returned instance holds no null references. The root must be a LinearLayout, because bind casts
 * it to that type.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class ActivityVodDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type instead of plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor from a view that bind has already checked
     * for null, so callers can use them without null checks for as long as they hold this binding.
     */
    @NonNull
    public final FrameLayout flMore;

    @NonNull
    public final FrameLayout flRecommend;

    @NonNull
    public final TextView hudText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final LinearLayout llDlna;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llFlowBig;

    @NonNull
    public final LinearLayout llFlowSmall;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final PlayerView playerView;

    /**
     * rvEpisode comes from rv_episode and rvList from rv_list. Both are RecyclerViews, so swapping
     * the two ids in the layout would swap what each field points at without any error.
     */
    @NonNull
    public final RecyclerView rvEpisode;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvFlowBig;

    @NonNull
    public final TextView tvFlowSmall;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private, so instances can only come from bind, which checks every
     * argument for null first. The argument order must match the field list: many arguments share
     * a type, so a mix-up would still compile but bind the wrong views.
     */
    private ActivityVodDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMore,
            @NonNull FrameLayout flRecommend, @NonNull TextView hudText, @NonNull ImageView ivBack,
            @NonNull ImageView ivFavorite, @NonNull LinearLayout llDlna, @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llFavorite, @NonNull LinearLayout llFlowBig, @NonNull LinearLayout llFlowSmall,
            @NonNull LinearLayout llVip, @NonNull NestedScrollView nestedScrollView,
            @NonNull PlayerView playerView, @NonNull RecyclerView rvEpisode, @NonNull RecyclerView rvList,
            @NonNull TextView tvFlowBig, @NonNull TextView tvFlowSmall, @NonNull TextView tvMore,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.flRecommend = flRecommend;
        this.hudText = hudText;
        this.ivBack = ivBack;
        this.ivFavorite = ivFavorite;
        this.llDlna = llDlna;
        this.llDownload = llDownload;
        this.llFavorite = llFavorite;
        this.llFlowBig = llFlowBig;
        this.llFlowSmall = llFlowSmall;
        this.llVip = llVip;
        this.nestedScrollView = nestedScrollView;
        this.playerView = playerView;
        this.rvEpisode = rvEpisode;
        this.rvList = rvList;
        this.tvFlowBig = tvFlowBig;
        this.tvFlowSmall = tvFlowSmall;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    /**
     * Returns the same view that bind received; the binding holds no other root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached. Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout params are resolved against
     * it; attach is always false there. The root is added to the parent afterwards when
     * attachToParent is true, and in that case parent must be non-null or addView throws. The
     * result comes from bind, so a layout missing any required id fails here too.
     */
    @NonNull
    public static ActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vod_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing. It is declared outside the labeled block so the code after the block can
        // read it.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the throw. For example, if fl_more and fl_recommend are found but hud_text is not, id is
        // R.id.hud_text at the break and the message names that resource.
        missingId: {
            id = R.id.fl_more;
            // findChildViewById searches below rootView; null means no view with this id exists
            // under the root.
            FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.fl_recommend;
            FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
            if (flRecommend == null) {
                break missingId;
            }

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

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.ll_dlna;
            LinearLayout llDlna = ViewBindings.findChildViewById(rootView, id);
            if (llDlna == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_favorite;
            LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llFavorite == null) {
                break missingId;
            }

            id = R.id.ll_flow_big;
            LinearLayout llFlowBig = ViewBindings.findChildViewById(rootView, id);
            if (llFlowBig == null) {
                break missingId;
            }

            id = R.id.ll_flow_small;
            LinearLayout llFlowSmall = ViewBindings.findChildViewById(rootView, id);
            if (llFlowSmall == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.rv_episode;
            RecyclerView rvEpisode = ViewBindings.findChildViewById(rootView, id);
            if (rvEpisode == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_flow_big;
            TextView tvFlowBig = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowBig == null) {
                break missingId;
            }

            id = R.id.tv_flow_small;
            TextView tvFlowSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowSmall == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. Binding a view of
            // another type throws ClassCastException here instead of the missing-view error.
            return new ActivityVodDetailBinding((LinearLayout) rootView, flMore, flRecommend, hudText, ivBack,
                    ivFavorite, llDlna, llDownload, llFavorite, llFlowBig, llFlowSmall, llVip, nestedScrollView,
                    playerView, rvEpisode, rvList, tvFlowBig, tvFlowSmall, tvMore, tvName);
        }
        // Turns the numeric id into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
