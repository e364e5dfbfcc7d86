/*
 * Binds the activity_record_collect layout: one call to bind looks up twenty-eight child views by
 * id and keeps them as final fields next to the root. inflate builds that layout, optionally adds
 * it to a parent, and then goes through the same bind path, so both entry points enforce the same
 * checks. The fields come in parallel sets that share the suffixes all, carton, movie, show and tv
 * across the ll, tv and v prefixes, and the same suffixes minus all under rv, plus rvList. A
 * caller that updates one member of a set usually finds its siblings by that shared suffix. The
 * instance holds no state beyond these references.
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

public final class ActivityRecordCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarton;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMovie;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTv;

  /**
   * Typed as RecyclerView, so the view found under each of these ids must really be a
   * RecyclerView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvCarton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMovie;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCarton;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTv;

  /**
   * Declared as plain View, so any widget carrying these ids satisfies the lookup; callers needing
   * a narrower type must cast themselves.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vCarton;

  @NonNull
  public final View vMovie;

  @NonNull
  public final View vShow;

  @NonNull
  public final View vTv;

  /**
   * Reachable only from bind; it trusts that every argument is non-null and performs no checks of
   * its own.
   */
  private ActivityRecordCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull ImageView ivEdit, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCarton,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMovie, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTv, @NonNull RecyclerView rvCarton, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvMovie, @NonNull RecyclerView rvShow, @NonNull RecyclerView rvTv,
      @NonNull TextView tvAll, @NonNull TextView tvCarton, @NonNull TextView tvCheck,
      @NonNull TextView tvDelete, @NonNull TextView tvMovie, @NonNull TextView tvShow,
      @NonNull TextView tvTitle, @NonNull TextView tvTv, @NonNull View vAll, @NonNull View vCarton,
      @NonNull View vMovie, @NonNull View vShow, @NonNull View vTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llCarton = llCarton;
    this.llEmpty = llEmpty;
    this.llMovie = llMovie;
    this.llShow = llShow;
    this.llTv = llTv;
    this.rvCarton = rvCarton;
    this.rvList = rvList;
    this.rvMovie = rvMovie;
    this.rvShow = rvShow;
    this.rvTv = rvTv;
    this.tvAll = tvAll;
    this.tvCarton = tvCarton;
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
    this.tvMovie = tvMovie;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.tvTv = tvTv;
    this.vAll = vAll;
    this.vCarton = vCarton;
    this.vMovie = vMovie;
    this.vShow = vShow;
    this.vTv = vTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityRecordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView;
   * with false, parent may be null.
   */
  @NonNull
  public static ActivityRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and parent only
    // shapes layout parameters; attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_record_collect, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps root pointing at the
    // layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child of rootView in declaration order and returns a binding only when all
   * twenty-eight are present; otherwise throws NullPointerException naming the first absent id.
   */
  @NonNull
  public static ActivityRecordCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed;
      // no separate variable tracks the missing view.
      id = R.id.iv_back;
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

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_carton;
      LinearLayout llCarton = ViewBindings.findChildViewById(rootView, id);
      if (llCarton == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_movie;
      LinearLayout llMovie = ViewBindings.findChildViewById(rootView, id);
      if (llMovie == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.rv_carton;
      // The generic result is cast to the declared type on assignment, so an id attached to a
      // different widget type throws ClassCastException here rather than taking the missing-view
      // path.
      RecyclerView rvCarton = ViewBindings.findChildViewById(rootView, id);
      if (rvCarton == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_movie;
      RecyclerView rvMovie = ViewBindings.findChildViewById(rootView, id);
      if (rvMovie == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = ViewBindings.findChildViewById(rootView, id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.rv_tv;
      RecyclerView rvTv = ViewBindings.findChildViewById(rootView, id);
      if (rvTv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_carton;
      TextView tvCarton = ViewBindings.findChildViewById(rootView, id);
      if (tvCarton == null) {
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

      id = R.id.tv_movie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      // Five View lookups follow; a missing vTv is reported only if all twenty-seven earlier
      // lookups succeeded, since the first failure ends the search.
      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_carton;
      View vCarton = ViewBindings.findChildViewById(rootView, id);
      if (vCarton == null) {
        break missingId;
      }

      id = R.id.v_movie;
      View vMovie = ViewBindings.findChildViewById(rootView, id);
      if (vMovie == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = ViewBindings.findChildViewById(rootView, id);
      if (vShow == null) {
        break missingId;
      }

      id = R.id.v_tv;
      View vTv = ViewBindings.findChildViewById(rootView, id);
      if (vTv == null) {
        break missingId;
      }

      // Built only after every lookup passes; a rootView that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityRecordCollectBinding((LinearLayout) rootView, ivBack, ivCheck, ivEdit,
          llAll, llBottom, llCarton, llEmpty, llMovie, llShow, llTv, rvCarton, rvList, rvMovie,
          rvShow, rvTv, tvAll, tvCarton, tvCheck, tvDelete, tvMovie, tvShow, tvTitle, tvTv, vAll,
          vCarton, vMovie, vShow, vTv);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName returns its
    // package:type/entry form, e.g. ending in id/ll_empty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers handling a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
