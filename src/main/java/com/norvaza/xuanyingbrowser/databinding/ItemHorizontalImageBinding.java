/*
 * Gives callers of an item_horizontal_image entry its image and title views as typed fields. The
 * inflate overloads create the tree and hand its root to bind. bind finds the image first and then
 * the title, stopping at the first one that is absent. getRoot returns the LinearLayout the entry
 * was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 2 views of R.layout.item_horizontal_image, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ItemHorizontalImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the entry's own root rather than the parent. The optional
    // attach is then done with addView.
    View root = inflater.inflate(R.layout.item_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is changed from a
      // LinearLayout.
      return new ItemHorizontalImageBinding((LinearLayout) rootView, itemImage, itemTitle);
    }
    // getResourceName turns the failing id into its package:id/name form, for example
    // ...:id/itemTitle, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
