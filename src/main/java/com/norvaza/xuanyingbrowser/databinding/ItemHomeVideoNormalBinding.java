/*
 * Holds direct references to a video card's title, subtitle, cover image, loading image and rate
 * text, so callers avoid repeated findViewById calls. inflate builds the view tree from
 * item_home_video_normal and hands its root to bind, while bind can also wrap a root that was
 * inflated elsewhere. bind looks up each child in a fixed order and constructs the object only
 * when all five exist; otherwise it throws, naming the first absent id. Instances hold no state
 * beyond the final view fields, which the private constructor sets once.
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
 * Typed references to the 5 views of R.layout.item_home_video_normal, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemHomeVideoNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so every instance comes from bind, and its five arguments have already been checked
   * for null.
   */
  private ItemHomeVideoNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSubTitle,
      @NonNull TextView itemTitle, @NonNull ImageView ivCover, @NonNull ImageView ivLoading,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemSubTitle;
      // findChildViewById searches only below the root, so a root that is not a ViewGroup stops
      // here and throws naming itemSubTitle.
      TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeVideoNormalBinding((LinearLayout) rootView, itemSubTitle, itemTitle,
          ivCover, ivLoading, tvRate);
    }
    // Runs only after a break; getResourceName turns the int into the package:id/name form, for
    // example ending in id/tv_rate when only tvRate was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
