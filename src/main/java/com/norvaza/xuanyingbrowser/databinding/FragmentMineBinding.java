/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to 22 typed fields: five
 * TextViews, six ImageViews, ten LinearLayouts and one RecyclerView. inflate builds the tree and
 * calls bind. bind looks each child up by ID in a fixed order and, only if all are present, calls
 * the private constructor, which copies them into the final fields. getRoot then returns the
 * scroll view, and no binding object exists with a view missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.xuanyingbrowser.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type is narrowed from
   * View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnVipAction;

  @NonNull
  public final TextView btnVipRenew;

  /**
   * iv_chat, iv_chat2 and iv_chat3 are three separate IDs, each required. The same holds for the
   * three iv_setting IDs below.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChat2;

  @NonNull
  public final ImageView ivChat3;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSetting2;

  @NonNull
  public final ImageView ivSetting3;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryNo;

  @NonNull
  public final LinearLayout llNologin;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipName;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnVipAction,
      @NonNull TextView btnVipRenew, @NonNull ImageView ivChat, @NonNull ImageView ivChat2,
      @NonNull ImageView ivChat3, @NonNull ImageView ivSetting, @NonNull ImageView ivSetting2,
      @NonNull ImageView ivSetting3, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFavorites,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHistoryNo,
      @NonNull LinearLayout llNologin, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUser, @NonNull LinearLayout llVip,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvUsername, @NonNull TextView tvVipDate,
      @NonNull TextView tvVipName) {
    // The constructor only stores references and performs no checks, since bind has already
    // ensured every argument is non-null.
    this.rootView = rootView;
    this.btnVipAction = btnVipAction;
    this.btnVipRenew = btnVipRenew;
    this.ivChat = ivChat;
    this.ivChat2 = ivChat2;
    this.ivChat3 = ivChat3;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.ivSetting3 = ivSetting3;
    this.llDisclaimer = llDisclaimer;
    this.llDownload = llDownload;
    this.llFavorites = llFavorites;
    this.llHistory = llHistory;
    this.llHistoryNo = llHistoryNo;
    this.llNologin = llNologin;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llShare = llShare;
    this.llUser = llUser;
    this.llVip = llVip;
    this.rvRecord = rvRecord;
    this.tvUsername = tvUsername;
    this.tvVipDate = tvVipDate;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attaching, so the root is inflated without a container's
    // layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that inflate returns the NestedScrollView root
    // itself. With attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is the target of every break below. Each step writes the ID into id before the
    // lookup, so when a lookup returns null, id names that view. The 22 lookups run in the order
    // the fields are declared, so if several views are absent, only the first in this order is
    // reported.
    missingId: {
      // btn_vip_action is checked first, so its absence is reported before any other missing view.
      id = R.id.btn_vip_action;
      // The generic return of findChildViewById is cast to the local variable's type. A view that
      // has this ID but a different class fails with ClassCastException instead of the
      // missing-view error.
      TextView btnVipAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVipAction == null) {
        break missingId;
      }

      id = R.id.btn_vip_renew;
      TextView btnVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRenew == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_chat2;
      ImageView ivChat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChat2 == null) {
        break missingId;
      }

      id = R.id.iv_chat3;
      ImageView ivChat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChat3 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting2;
      ImageView ivSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2 == null) {
        break missingId;
      }

      id = R.id.iv_setting3;
      ImageView ivSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting3 == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayout llFavorites = ViewBindings.findChildViewById(rootView, id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // ll_history_no is a separate ID from ll_history above. A layout that has only one of them
      // fails at the lookup for the other.
      id = R.id.ll_history_no;
      LinearLayout llHistoryNo = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryNo == null) {
        break missingId;
      }

      id = R.id.ll_nologin;
      LinearLayout llNologin = ViewBindings.findChildViewById(rootView, id);
      if (llNologin == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      // tv_vip_name is checked last, so a layout missing only this view still goes through all 21
      // earlier lookups before failing.
      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // All 22 lookups succeeded by this point. The cast throws ClassCastException if rootView is
      // not a NestedScrollView, even though its children were found.
      return new FragmentMineBinding((NestedScrollView) rootView, btnVipAction, btnVipRenew, ivChat,
          ivChat2, ivChat3, ivSetting, ivSetting2, ivSetting3, llDisclaimer, llDownload,
          llFavorites, llHistory, llHistoryNo, llNologin, llPrivacyAgreement, llShare, llUser, llVip,
          rvRecord, tvUsername, tvVipDate, tvVipName);
    }
    // Reached only through a break. getResourceName turns the int ID into package:type/name form
    // for the message, e.g. com.norvaza.xuanyingbrowser:id/ll_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
