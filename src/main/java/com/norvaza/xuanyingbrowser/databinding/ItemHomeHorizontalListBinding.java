/*
 * Gives typed access to the title text and RecyclerView of R.layout.item_home_horizontal_list.
 * inflate always hands the new view to bind. bind finds both ids below the root, in order, and
 * throws naming the first one absent; otherwise it casts the root and returns a binding with final
 * references.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 2 views of R.layout.item_home_horizontal_list, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemHomeHorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  @NonNull
  public final TextView moduleTitle;

  private ItemHomeHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moduleRecyclerView, @NonNull TextView moduleTitle) {
    this.rootView = rootView;
    this.moduleRecyclerView = moduleRecyclerView;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the false flag keeps the null
    // parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; attaching, when
    // requested, is the manual addView below and throws on a null parent.
    View root = inflater.inflate(R.layout.item_home_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // moduleRecyclerView is checked first, so with both views missing the message names
      // moduleRecyclerView, never moduleTitle.
      id = R.id.moduleRecyclerView;
      // findChildViewById searches the root's descendants only, so an id placed on the root itself
      // would count as missing.
      RecyclerView moduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; that check only runs once
      // both lookups have succeeded.
      return new ItemHomeHorizontalListBinding((LinearLayout) rootView, moduleRecyclerView,
          moduleTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
