/*
 * Gives typed access to the four images and the episode text of R.layout.item_episode. Both
 * inflate overloads end in bind, which looks the five ids up in a fixed order below the root. The
 * first missing id is reported by name; otherwise the root is cast and all six references are
 * stored in final fields. Because the constructor is private and reached only after every check,
 * each field is non-null for the binding's whole life.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 5 views of R.layout.item_episode, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvEpisode;

  private ItemEpisodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNormal,
      @NonNull ImageView ivPlaying, @NonNull ImageView ivTrailer, @NonNull ImageView ivVip,
      @NonNull TextView tvEpisode) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.ivPlaying = ivPlaying;
    this.ivTrailer = ivTrailer;
    this.ivVip = ivVip;
    this.tvEpisode = tvEpisode;
  }

  /**
   * Narrowed to FrameLayout, so callers can treat the item root as a container without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container, and the
    // false flag keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that the call returns the layout root itself. When
    // attaching is requested, the manual addView below does it, and with a null parent that call
    // throws.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing id. With
      // iv_trailer and iv_vip both missing, only iv_trailer is named, because the loop stops at
      // the first gap.
      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_trailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      // findChildViewById searches the root's descendants only, so tv_episode on the root itself
      // would count as missing.
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemEpisodeBinding((FrameLayout) rootView, ivNormal, ivPlaying, ivTrailer, ivVip,
          tvEpisode);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
