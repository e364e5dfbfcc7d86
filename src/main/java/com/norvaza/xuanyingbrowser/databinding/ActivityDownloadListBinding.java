/*
 * Inflates R.layout.activity_download_list and resolves its views with ids into public final
 * fields. bind checks each id in a fixed sequence, stops at the first one that is absent and
 * throws a NullPointerException naming that resource, so a binding is never built with a missing
 * view. Both inflate overloads end in bind, and the private constructor only stores what bind
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 15 views of R.layout.activity_download_list, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ActivityDownloadListBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDowning;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final RecyclerView rvDowning;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDowning;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  /**
   * vDowning and vDownload are declared as plain View, so any widget under their ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vDowning;

  @NonNull
  public final View vDownload;

  /**
   * Private, so every instance comes from bind with all sixteen references present.
   */
  private ActivityDownloadListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull ImageView ivEdit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDowning, @NonNull LinearLayout llDownload,
      @NonNull RecyclerView rvDowning, @NonNull RecyclerView rvDownload, @NonNull TextView tvCheck,
      @NonNull TextView tvDelete, @NonNull TextView tvDowning, @NonNull TextView tvDownload,
      @NonNull TextView tvEdit, @NonNull View vDowning, @NonNull View vDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.llBottom = llBottom;
    this.llDowning = llDowning;
    this.llDownload = llDownload;
    this.rvDowning = rvDowning;
    this.rvDownload = rvDownload;
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
    this.tvDowning = tvDowning;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.vDowning = vDowning;
    this.vDownload = vDownload;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; a container
    // that adds the root later applies its own defaults.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attach false, the inflater still uses the parent to build the
   * root's LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      // The root is added only after inflation and is then bound, so the binding holds the same
      // root whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If both iv_check and tv_edit are missing, the error names
    // iv_check because it is checked first.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_downing;
      LinearLayout llDowning = ViewBindings.findChildViewById(rootView, id);
      if (llDowning == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.rv_downing;
      RecyclerView rvDowning = ViewBindings.findChildViewById(rootView, id);
      if (rvDowning == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_downing;
      TextView tvDowning = ViewBindings.findChildViewById(rootView, id);
      if (tvDowning == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.v_downing;
      View vDowning = ViewBindings.findChildViewById(rootView, id);
      if (vDowning == null) {
        break missingId;
      }

      id = R.id.v_download;
      View vDownload = ViewBindings.findChildViewById(rootView, id);
      if (vDownload == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDownloadListBinding((LinearLayout) rootView, ivBack, ivCheck, ivEdit,
          llBottom, llDowning, llDownload, rvDowning, rvDownload, tvCheck, tvDelete, tvDowning,
          tvDownload, tvEdit, vDowning, vDownload);
    }
    // Reached only through a break. id still holds the value assigned just before the failed
    // lookup, and getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
