/*
 * Binds the item_downing layout: a LinearLayout root with a check frame and icon, a cover image,
 * an operation icon, a ProgressBar and three TextViews (tvSize, tvSpeed, tvTitle). inflate builds
 * the tree from the layout and calls bind. bind looks up the eight children and hands them to the
 * private constructor in one step, so no binding exists unless every one is found. getRoot returns
 * the root for the caller to place.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class ItemDowningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOperation;

  /**
   * This is the only ProgressBar here. Its ID is pb_loading, snake_case, unlike the camelCase IDs
   * of the other children.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  private ItemDowningBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCheck,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCover, @NonNull ImageView ivOperation,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvSize, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivOperation = ivOperation;
    this.pbLoading = pbLoading;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDowningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters. The root is attached below so that bind
    // receives the layout's own LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_downing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDowningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID in id before searching, so a break leaves id naming the missing
    // view. For example, if tvSpeed is absent, flCheck through tvSize are found, the break happens
    // there, and the message names tvSpeed.
    missingId: {
      id = R.id.flCheck;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children are non-null by this point. The cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDowningBinding((LinearLayout) rootView, flCheck, ivCheck, ivCover, ivOperation,
          pbLoading, tvSize, tvSpeed, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
