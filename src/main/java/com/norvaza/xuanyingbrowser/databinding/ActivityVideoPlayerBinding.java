/*
 * Collects typed references to the twelve child views of R.layout.activity_video_player under its
 * FrameLayout root: six ImageViews, a SeekBar, two TextViews, a VideoView, a FrameLayout and a
 * LinearLayout. Callers get an instance through either inflate overload, both of which end in
 * bind, or by calling bind on a view inflated elsewhere. bind looks the children up one at a time
 * in a fixed order and throws on the first absent id, so a returned instance has every field
 * filled.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 12 views of R.layout.activity_video_player, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the public fields, it is not looked up by id but is
   * the very view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Six of the parameters are ImageView, so swapping two of them in the call from bind still
   * compiles but attaches the wrong view to a field; the call must keep this parameter order.
   */
  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnForward,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrev,
      @NonNull ImageView btnRewind, @NonNull FrameLayout flProgressBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llControl, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.btnRewind = btnRewind;
    this.flProgressBar = flProgressBar;
    this.ivBack = ivBack;
    this.llControl = llControl;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; a
    // container that adds the view later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // Adding happens before bind, so when bind throws, the inflated view is left inside parent
    // with no binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the lines after it run only after a break, and id then still
    // holds the id whose lookup failed.
    missingId: {
      id = R.id.btnForward;
      // The generic result is cast to the variable's type, so a view with this id whose class is
      // not ImageView throws ClassCastException here instead of producing null.
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // Lookups run in this order. If iv_back and seekBar are both absent, the break happens here
      // with id equal to R.id.iv_back, and only iv_back is named in the exception.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, btnForward, btnNext,
          btnPlayPause, btnPrev, btnRewind, flProgressBar, ivBack, llControl, seekBar,
          tvCurrentTime, tvTotalTime, videoView);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending in id/iv_back
    // for the example above; an id these resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
