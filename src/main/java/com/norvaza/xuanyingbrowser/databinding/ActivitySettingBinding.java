/*
 * Holds typed references to the root and seven LinearLayout children of R.layout.activity_setting,
 * so callers skip repeated findViewById calls. The one-argument inflate forwards a null parent to
 * the three-argument form. That form inflates the layout, optionally attaches it, and hands the
 * root to bind. bind looks up each child by id in a fixed order and either builds the instance or
 * throws, naming the first absent id.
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

import com.norvaza.xuanyingbrowser.R;

/**
 * Typed references to the 7 views of R.layout.activity_setting, whose root must be a LinearLayout.
 * Only bind constructs it, after every lookup succeeds.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Seven of the eight parameters are LinearLayout, so swapping two arguments in the call from
   * bind still compiles but gives a field the wrong view; the call must keep this parameter order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llUserInfo) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llDisclaimer = llDisclaimer;
    this.llExit = llExit;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llThird = llThird;
    this.llUserAgreement = llUserAgreement;
    this.llUserInfo = llUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The view is added to parent before bind runs, so if bind then throws, the inflated view
    // stays inside parent and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the lines after it run only after a break, and id then still
    // holds the id whose lookup failed.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both ll_exit and ll_user_info are absent, the break
      // happens here with id equal to R.id.ll_exit, and only that id is reported.
      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llDisclaimer, llExit,
          llPrivacyAgreement, llThird, llUserAgreement, llUserInfo);
    }
    // getResourceName turns the int id into its full package:type/entry name, for the example
    // above one ending in id/ll_exit; an id unknown to these resources makes this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
