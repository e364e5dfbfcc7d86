/*
 * Binds the fragment_home layout to typed references. It inflates the layout, finds each of 64
 * child views by its resource id and stores each one in a final public field. The
 * CoordinatorLayout root is kept privately and handed out by getRoot. Control runs from inflate to
 * bind to the private constructor, and a caller that already holds an inflated root can call bind
 * directly. bind checks the views one at a time in a fixed order and stops at the first absent id,
 * throwing a NullPointerException that names it, so no instance is ever built with a null field.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; once built, every field keeps the view it was given.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to CoordinatorLayout in bind, so the layout root must be
   * that type or the cast fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to R.id.indicatorLayout, the first id bind checks, so a layout missing it fails before
   * any other lookup runs.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * One of twelve LinearLayouts for ll_list1 through ll_list8 plus ll_list21, ll_list31, ll_list41
   * and ll_list51; in the fields, the constructor and the lookups, each two-digit id sits right
   * after its one-digit partner, as in ll_list2, ll_list21, ll_list3.
   */
  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final LinearLayout llList2;

  @NonNull
  public final LinearLayout llList21;

  @NonNull
  public final LinearLayout llList3;

  @NonNull
  public final LinearLayout llList31;

  @NonNull
  public final LinearLayout llList4;

  @NonNull
  public final LinearLayout llList41;

  @NonNull
  public final LinearLayout llList5;

  @NonNull
  public final LinearLayout llList51;

  @NonNull
  public final LinearLayout llList6;

  @NonNull
  public final LinearLayout llList7;

  @NonNull
  public final LinearLayout llList8;

  /**
   * llRecord, llSwitch and llSwitch2 complete the fifteen LinearLayouts whose ids start with ll_,
   * and they are checked right after ll_list8.
   */
  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llSwitch2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The RecyclerView ids mirror the ll_ ids: rv_list1 through rv_list8 with the same 21, 31, 41
   * and 51 variants, twelve in all, plus rvRecord for a thirteenth.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList21;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvList31;

  @NonNull
  public final RecyclerView rvList4;

  @NonNull
  public final RecyclerView rvList41;

  @NonNull
  public final RecyclerView rvList5;

  @NonNull
  public final RecyclerView rvList51;

  @NonNull
  public final RecyclerView rvList6;

  @NonNull
  public final RecyclerView rvList7;

  @NonNull
  public final RecyclerView rvList8;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * searchBar and searchBar2 are LinearLayouts whose ids are written in camel case
   * (R.id.searchBar), unlike the underscored ids, and the field names follow the id as written.
   */
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchBar2;

  /**
   * Six TextViews for tv_category_0 through tv_category_5, checked in that order.
   */
  @NonNull
  public final TextView tvCategory0;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvCategory4;

  @NonNull
  public final TextView tvCategory5;

  /**
   * Twelve TextViews whose suffixes match the llList and rvList fields one for one, from tvList1
   * to tvList8 with the 21, 31, 41 and 51 variants.
   */
  @NonNull
  public final TextView tvList1;

  @NonNull
  public final TextView tvList2;

  @NonNull
  public final TextView tvList21;

  @NonNull
  public final TextView tvList3;

  @NonNull
  public final TextView tvList31;

  @NonNull
  public final TextView tvList4;

  @NonNull
  public final TextView tvList41;

  @NonNull
  public final TextView tvList5;

  @NonNull
  public final TextView tvList51;

  @NonNull
  public final TextView tvList6;

  @NonNull
  public final TextView tvList7;

  @NonNull
  public final TextView tvList8;

  /**
   * tvMore has no numeric suffix and is checked first among the thirteen tv_more TextViews.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore21;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvMore31;

  @NonNull
  public final TextView tvMore4;

  @NonNull
  public final TextView tvMore41;

  @NonNull
  public final TextView tvMore5;

  @NonNull
  public final TextView tvMore51;

  @NonNull
  public final TextView tvMore6;

  @NonNull
  public final TextView tvMore7;

  @NonNull
  public final TextView tvMore8;

  /**
   * Bound to R.id.viewPager, the last id checked, so it is reached only after all 63 earlier
   * lookups have succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus 64 views in exactly the order bind passes them. Many parameters share a
   * type, so swapping two arguments of the same type would still compile and would wire fields to
   * the wrong views; keep this list, the fields and bind's argument list in step when the layout
   * changes.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout llList1,
      @NonNull LinearLayout llList2, @NonNull LinearLayout llList21, @NonNull LinearLayout llList3,
      @NonNull LinearLayout llList31, @NonNull LinearLayout llList4, @NonNull LinearLayout llList41,
      @NonNull LinearLayout llList5, @NonNull LinearLayout llList51, @NonNull LinearLayout llList6,
      @NonNull LinearLayout llList7, @NonNull LinearLayout llList8, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llSwitch2,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList21, @NonNull RecyclerView rvList3,
      @NonNull RecyclerView rvList31, @NonNull RecyclerView rvList4, @NonNull RecyclerView rvList41,
      @NonNull RecyclerView rvList5, @NonNull RecyclerView rvList51, @NonNull RecyclerView rvList6,
      @NonNull RecyclerView rvList7, @NonNull RecyclerView rvList8, @NonNull RecyclerView rvRecord,
      @NonNull LinearLayout searchBar, @NonNull LinearLayout searchBar2,
      @NonNull TextView tvCategory0, @NonNull TextView tvCategory1, @NonNull TextView tvCategory2,
      @NonNull TextView tvCategory3, @NonNull TextView tvCategory4, @NonNull TextView tvCategory5,
      @NonNull TextView tvList1, @NonNull TextView tvList2, @NonNull TextView tvList21,
      @NonNull TextView tvList3, @NonNull TextView tvList31, @NonNull TextView tvList4,
      @NonNull TextView tvList41, @NonNull TextView tvList5, @NonNull TextView tvList51,
      @NonNull TextView tvList6, @NonNull TextView tvList7, @NonNull TextView tvList8,
      @NonNull TextView tvMore, @NonNull TextView tvMore1, @NonNull TextView tvMore2,
      @NonNull TextView tvMore21, @NonNull TextView tvMore3, @NonNull TextView tvMore31,
      @NonNull TextView tvMore4, @NonNull TextView tvMore41, @NonNull TextView tvMore5,
      @NonNull TextView tvMore51, @NonNull TextView tvMore6, @NonNull TextView tvMore7,
      @NonNull TextView tvMore8, @NonNull ViewPager2 viewPager) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList21 = llList21;
    this.llList3 = llList3;
    this.llList31 = llList31;
    this.llList4 = llList4;
    this.llList41 = llList41;
    this.llList5 = llList5;
    this.llList51 = llList51;
    this.llList6 = llList6;
    this.llList7 = llList7;
    this.llList8 = llList8;
    this.llRecord = llRecord;
    this.llSwitch = llSwitch;
    this.llSwitch2 = llSwitch2;
    this.nestedScrollView = nestedScrollView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList21 = rvList21;
    this.rvList3 = rvList3;
    this.rvList31 = rvList31;
    this.rvList4 = rvList4;
    this.rvList41 = rvList41;
    this.rvList5 = rvList5;
    this.rvList51 = rvList51;
    this.rvList6 = rvList6;
    this.rvList7 = rvList7;
    this.rvList8 = rvList8;
    this.rvRecord = rvRecord;
    this.searchBar = searchBar;
    this.searchBar2 = searchBar2;
    this.tvCategory0 = tvCategory0;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCategory4 = tvCategory4;
    this.tvCategory5 = tvCategory5;
    this.tvList1 = tvList1;
    this.tvList2 = tvList2;
    this.tvList21 = tvList21;
    this.tvList3 = tvList3;
    this.tvList31 = tvList31;
    this.tvList4 = tvList4;
    this.tvList41 = tvList41;
    this.tvList5 = tvList5;
    this.tvList51 = tvList51;
    this.tvList6 = tvList6;
    this.tvList7 = tvList7;
    this.tvList8 = tvList8;
    this.tvMore = tvMore;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore21 = tvMore21;
    this.tvMore3 = tvMore3;
    this.tvMore31 = tvMore31;
    this.tvMore4 = tvMore4;
    this.tvMore41 = tvMore41;
    this.tvMore5 = tvMore5;
    this.tvMore51 = tvMore51;
    this.tvMore6 = tvMore6;
    this.tvMore7 = tvMore7;
    this.tvMore8 = tvMore8;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received; the child views are reached through the
    // public fields, not through this method.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is attached nowhere and the inflater has no parent
    // from which to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment. With true,
    // LayoutInflater.inflate returns the parent rather than the layout's own root, and bind would
    // then search and cast the wrong view. Passing the parent still lets the inflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment happens here instead; when attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases bind receives the inflated layout root, whether it is attached or not.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. If the root is not a CoordinatorLayout, the
   * cast at construction throws a ClassCastException. If any of the 64 ids is absent, a
   * NullPointerException is thrown instead of a return.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    // This labelled block is not a loop: break missingId jumps straight to the first statement
    // after its closing brace and skips the return. The String local named missingId below does
    // not clash with this label, since Java keeps labels and variable names apart.
    missingId: {
      // id is set before each lookup, not after, so when a null check breaks out, id already holds
      // the failing id. If ll_list3 is absent, id equals R.id.ll_list3 at the break and the error
      // names it, even if later views such as tv_more8 are also absent.
      id = R.id.indicatorLayout;
      // Gives null when no view with this id is found under rootView, and the result is checked
      // only for null here.
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_list1;
      LinearLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.ll_list2;
      LinearLayout llList2 = ViewBindings.findChildViewById(rootView, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.ll_list21;
      LinearLayout llList21 = ViewBindings.findChildViewById(rootView, id);
      if (llList21 == null) {
        break missingId;
      }

      id = R.id.ll_list3;
      LinearLayout llList3 = ViewBindings.findChildViewById(rootView, id);
      if (llList3 == null) {
        break missingId;
      }

      id = R.id.ll_list31;
      LinearLayout llList31 = ViewBindings.findChildViewById(rootView, id);
      if (llList31 == null) {
        break missingId;
      }

      id = R.id.ll_list4;
      LinearLayout llList4 = ViewBindings.findChildViewById(rootView, id);
      if (llList4 == null) {
        break missingId;
      }

      id = R.id.ll_list41;
      LinearLayout llList41 = ViewBindings.findChildViewById(rootView, id);
      if (llList41 == null) {
        break missingId;
      }

      id = R.id.ll_list5;
      LinearLayout llList5 = ViewBindings.findChildViewById(rootView, id);
      if (llList5 == null) {
        break missingId;
      }

      id = R.id.ll_list51;
      LinearLayout llList51 = ViewBindings.findChildViewById(rootView, id);
      if (llList51 == null) {
        break missingId;
      }

      id = R.id.ll_list6;
      LinearLayout llList6 = ViewBindings.findChildViewById(rootView, id);
      if (llList6 == null) {
        break missingId;
      }

      id = R.id.ll_list7;
      LinearLayout llList7 = ViewBindings.findChildViewById(rootView, id);
      if (llList7 == null) {
        break missingId;
      }

      id = R.id.ll_list8;
      LinearLayout llList8 = ViewBindings.findChildViewById(rootView, id);
      if (llList8 == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_switch2;
      LinearLayout llSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch2 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The lookup's return type is generic, so a view with this id that is not a NestedScrollView
      // fails with a ClassCastException at this assignment rather than being reported as missing;
      // the same holds for every typed lookup in this block.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_list1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list21;
      RecyclerView rvList21 = ViewBindings.findChildViewById(rootView, id);
      if (rvList21 == null) {
        break missingId;
      }

      id = R.id.rv_list3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.rv_list31;
      RecyclerView rvList31 = ViewBindings.findChildViewById(rootView, id);
      if (rvList31 == null) {
        break missingId;
      }

      id = R.id.rv_list4;
      RecyclerView rvList4 = ViewBindings.findChildViewById(rootView, id);
      if (rvList4 == null) {
        break missingId;
      }

      id = R.id.rv_list41;
      RecyclerView rvList41 = ViewBindings.findChildViewById(rootView, id);
      if (rvList41 == null) {
        break missingId;
      }

      id = R.id.rv_list5;
      RecyclerView rvList5 = ViewBindings.findChildViewById(rootView, id);
      if (rvList5 == null) {
        break missingId;
      }

      id = R.id.rv_list51;
      RecyclerView rvList51 = ViewBindings.findChildViewById(rootView, id);
      if (rvList51 == null) {
        break missingId;
      }

      id = R.id.rv_list6;
      RecyclerView rvList6 = ViewBindings.findChildViewById(rootView, id);
      if (rvList6 == null) {
        break missingId;
      }

      id = R.id.rv_list7;
      RecyclerView rvList7 = ViewBindings.findChildViewById(rootView, id);
      if (rvList7 == null) {
        break missingId;
      }

      id = R.id.rv_list8;
      RecyclerView rvList8 = ViewBindings.findChildViewById(rootView, id);
      if (rvList8 == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the layout's visual order, and only the
      // first failing id in this order is ever reported.
      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBar2;
      LinearLayout searchBar2 = ViewBindings.findChildViewById(rootView, id);
      if (searchBar2 == null) {
        break missingId;
      }

      id = R.id.tv_category_0;
      TextView tvCategory0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory0 == null) {
        break missingId;
      }

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_category_2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tv_category_3;
      TextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = R.id.tv_category_4;
      TextView tvCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory4 == null) {
        break missingId;
      }

      id = R.id.tv_category_5;
      TextView tvCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory5 == null) {
        break missingId;
      }

      id = R.id.tv_list1;
      TextView tvList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvList1 == null) {
        break missingId;
      }

      id = R.id.tv_list2;
      TextView tvList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvList2 == null) {
        break missingId;
      }

      id = R.id.tv_list21;
      TextView tvList21 = ViewBindings.findChildViewById(rootView, id);
      if (tvList21 == null) {
        break missingId;
      }

      id = R.id.tv_list3;
      TextView tvList3 = ViewBindings.findChildViewById(rootView, id);
      if (tvList3 == null) {
        break missingId;
      }

      id = R.id.tv_list31;
      TextView tvList31 = ViewBindings.findChildViewById(rootView, id);
      if (tvList31 == null) {
        break missingId;
      }

      id = R.id.tv_list4;
      TextView tvList4 = ViewBindings.findChildViewById(rootView, id);
      if (tvList4 == null) {
        break missingId;
      }

      id = R.id.tv_list41;
      TextView tvList41 = ViewBindings.findChildViewById(rootView, id);
      if (tvList41 == null) {
        break missingId;
      }

      id = R.id.tv_list5;
      TextView tvList5 = ViewBindings.findChildViewById(rootView, id);
      if (tvList5 == null) {
        break missingId;
      }

      id = R.id.tv_list51;
      TextView tvList51 = ViewBindings.findChildViewById(rootView, id);
      if (tvList51 == null) {
        break missingId;
      }

      id = R.id.tv_list6;
      TextView tvList6 = ViewBindings.findChildViewById(rootView, id);
      if (tvList6 == null) {
        break missingId;
      }

      id = R.id.tv_list7;
      TextView tvList7 = ViewBindings.findChildViewById(rootView, id);
      if (tvList7 == null) {
        break missingId;
      }

      id = R.id.tv_list8;
      TextView tvList8 = ViewBindings.findChildViewById(rootView, id);
      if (tvList8 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_more21;
      TextView tvMore21 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore21 == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_more31;
      TextView tvMore31 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore31 == null) {
        break missingId;
      }

      id = R.id.tv_more4;
      TextView tvMore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore4 == null) {
        break missingId;
      }

      id = R.id.tv_more41;
      TextView tvMore41 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore41 == null) {
        break missingId;
      }

      id = R.id.tv_more5;
      TextView tvMore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore5 == null) {
        break missingId;
      }

      id = R.id.tv_more51;
      TextView tvMore51 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore51 == null) {
        break missingId;
      }

      id = R.id.tv_more6;
      TextView tvMore6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore6 == null) {
        break missingId;
      }

      id = R.id.tv_more7;
      TextView tvMore7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore7 == null) {
        break missingId;
      }

      id = R.id.tv_more8;
      TextView tvMore8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore8 == null) {
        break missingId;
      }

      // The last check; once it succeeds, control falls through to the return and never reaches
      // the statements after the block.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 64 lookups returned non-null. The cast is the only type check on the
      // root, and the argument order must match the constructor's parameter order.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, indicatorLayout, llList1,
          llList2, llList21, llList3, llList31, llList4, llList41, llList5, llList51, llList6,
          llList7, llList8, llRecord, llSwitch, llSwitch2, nestedScrollView, rvList1, rvList2,
          rvList21, rvList3, rvList31, rvList4, rvList41, rvList5, rvList51, rvList6, rvList7,
          rvList8, rvRecord, searchBar, searchBar2, tvCategory0, tvCategory1, tvCategory2,
          tvCategory3, tvCategory4, tvCategory5, tvList1, tvList2, tvList21, tvList3, tvList31,
          tvList4, tvList41, tvList5, tvList51, tvList6, tvList7, tvList8, tvMore, tvMore1,
          tvMore2, tvMore21, tvMore3, tvMore31, tvMore4, tvMore41, tvMore5, tvMore51, tvMore6,
          tvMore7, tvMore8, viewPager);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing ll_list3 yields a
    // name ending in id/ll_list3. Resources are read only on this failure path, so a successful
    // bind never touches them.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller either gets a binding with every
    // field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
