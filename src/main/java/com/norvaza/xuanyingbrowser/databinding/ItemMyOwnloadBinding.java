/*
 * Holds direct references to the seven child views of a list row in item_my_ownload, under a
 * FrameLayout root: check, cover and operation images, an inner LinearLayout, a ProgressBar and
 * two text views. inflate inflates the layout without attaching it, optionally adds it to the
 * given parent, then passes the root to bind. bind resolves each id in sequence and, once all
 * seven are present, calls the private constructor; any absence ends in a NullPointerException
 * naming that id. The fields are final and never reassigned, so one instance stays tied to one
 * view tree.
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

/**
 * Typed references to the 7 views of R.layout.item_my_ownload, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemMyOwnloadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMyOwnloadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCover, @NonNull ImageView ivOperation, @NonNull LinearLayout llItem,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivOperation = ivOperation;
    this.llItem = llItem;
    this.pbLoading = pbLoading;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOwnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOwnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_ownload, parent, false);
    if (attachToParent) {
      // Added after inflation, so the returned binding's root is the new child of parent, not
      // parent itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOwnloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure: if llItem is missing, ivCheck, ivCover and ivOperation
    // are found, id becomes R.id.llItem, and pbLoading, tvSubTitle and tvTitle are never searched.
    missingId: {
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

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The id resource here is pb_loading, which the error message would show if this view is
      // absent.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMyOwnloadBinding((FrameLayout) rootView, ivCheck, ivCover, ivOperation, llItem,
          pbLoading, tvSubTitle, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
