/*
 * Gives typed access to the content text of R.layout.custom_toast. inflate always passes the new
 * view to bind, which finds R.id.tvContent below the root or throws naming that id. It then casts
 * the root and stores both references in final fields.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the one view of R.layout.custom_toast, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no parent layout params, and the false flag keeps the
    // null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, if requested, is
    // done by hand below and throws when the parent is null.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      // The search covers the root's descendants only, so tvContent set on the root itself would
      // count as missing.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, but only after tvContent has
      // been found.
      return new CustomToastBinding((LinearLayout) rootView, tvContent);
    }
    // Converts the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
