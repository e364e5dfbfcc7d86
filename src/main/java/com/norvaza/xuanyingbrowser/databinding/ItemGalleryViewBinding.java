/*
 * Gives typed access to the check and cover images, item container, name text and time text of
 * R.layout.item_gallery_view. inflate always funnels into bind, which searches the five ids in a
 * fixed order and stops at the first one absent. When all five are found, the root is cast and
 * every reference is held in a final field, so none can be null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 5 views of R.layout.item_gallery_view, whose root must be a FrameLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemGalleryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGalleryViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCover, @NonNull LinearLayout llItem, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the FrameLayout root; the override narrows ViewBinding's View return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent layout params, and the false flag keeps the
    // null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a requested attachment is the
    // addView below, which throws when the parent is null.
    View root = inflater.inflate(R.layout.item_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step reassigns id before searching, so the thrown message names the first gap. With
      // ivCover, llItem and tvTime all missing, only ivCover is reported.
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

      id = R.id.llItem;
      // The lookup returns whatever view carries llItem, typed as LinearLayout by assignment, and
      // searches only below the root, never the root itself.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemGalleryViewBinding((FrameLayout) rootView, ivCheck, ivCover, llItem, tvName,
          tvTime);
    }
    // Converts the int id that broke out into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
