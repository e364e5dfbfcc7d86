/*
 * Gives typed access to the LinearLayout root and five child views of R.layout.fragment_find: two
 * RecyclerViews, an EditText, a NestedScrollView and a TextView. The one-argument inflate forwards
 * a null parent to the three-argument one. That one inflates, optionally attaches, and hands the
 * root to bind. bind checks the five ids in a fixed order and either builds the instance or
 * throws, naming the first absent id.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 5 views of R.layout.fragment_find, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataListRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSearch;

  /**
   * dataListRecyclerView and filterRecyclerView share a type, so swapping them in the call from
   * bind still compiles but gives each field the other's list; the call must keep this order.
   */
  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataListRecyclerView, @NonNull EditText etSearch,
      @NonNull RecyclerView filterRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.dataListRecyclerView = dataListRecyclerView;
    this.etSearch = etSearch;
    this.filterRecyclerView = filterRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the lines after it run only after a break. If et_search and
    // tv_search are both absent, the break at et_search leaves id equal to R.id.et_search, and
    // only that id is reported.
    missingId: {
      id = R.id.data_list_recycler_view;
      RecyclerView dataListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataListRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // A view with this id that is not a NestedScrollView makes the cast on assignment throw
      // ClassCastException rather than yield null.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFindBinding((LinearLayout) rootView, dataListRecyclerView, etSearch,
          filterRecyclerView, nestedScrollView, tvSearch);
    }
    // getResourceName gives the full package:type/entry name, for the example above one ending in
    // id/et_search; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
