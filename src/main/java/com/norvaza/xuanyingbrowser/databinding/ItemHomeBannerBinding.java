/*
 * Gives typed access to the banner pager, its indicator row, the switch row and the search bar of
 * R.layout.item_home_banner. Both inflate overloads end in bind, which finds the four ids in a
 * fixed order below the root and throws naming the first one absent. The binding is built only
 * when all four are found, then holds them in final fields.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 4 views of R.layout.item_home_banner, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicatorLayout;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout searchBar;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerIndicatorLayout, @NonNull ViewPager2 bannerViewPager,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.bannerIndicatorLayout = bannerIndicatorLayout;
    this.bannerViewPager = bannerViewPager;
    this.llSwitch = llSwitch;
    this.searchBar = searchBar;
  }

  /**
   * Narrowed to LinearLayout, a covariant override of ViewBinding.getRoot, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params, and the false flag keeps the
    // null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the call returns the layout root itself; the parent, if any, only
    // shapes layout params. Attaching is the manual addView below, which throws if the flag is
    // true and the parent is null.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and id is reassigned before each one. With bannerViewPager and
      // searchBar both missing, only bannerViewPager is named.
      id = R.id.bannerIndicatorLayout;
      LinearLayout bannerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // Assignment to a ViewPager2 variable fixes the expected type; a view of another class under
      // this id would fail the implied cast rather than return null.
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; that check runs only after
      // all four lookups have succeeded.
      return new ItemHomeBannerBinding((LinearLayout) rootView, bannerIndicatorLayout,
          bannerViewPager, llSwitch, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
