/*
 * Gives typed access to the ad container, loading bar and skip text of R.layout.activity_splash.
 * Both inflate overloads feed bind, which checks the three ids in turn and stops at the first one
 * missing. The binding is built only after every lookup has returned a view, and its fields are
 * final, so it never holds a null view reference.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 3 views of R.layout.activity_splash, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.pbLoading = pbLoading;
    this.tvSkip = tvSkip;
  }

  /**
   * Narrowed to FrameLayout, so callers can add or remove children of the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose: the parent only supplies layout params, the
    // inflater then returns the layout root itself, and that root is what bind needs. Attaching
    // happens in the next step, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so after a break id holds the failing one. With
      // fl_ad present but pb_loading and tv_skip both missing, only pb_loading is reported.
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, flAd, pbLoading, tvSkip);
    }
    // getResourceName gives the readable package:type/entry name of the id that broke out, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
