/*
 * Holds typed references to the views of the fragment_my_2 layout. Many views are reachable under
 * two field names. The constructor receives the views found in the layout and fills each
 * second-name field from one of those same parameters, so both names point at one view object.
 * Callers get an instance from inflate or bind. The class has no bound variable or setter, so it
 * only exposes views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_my_2; the generated FragmentMy2BindingImpl binds its views and variables.
 */
public abstract class FragmentMy2Binding extends ViewDataBinding {
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final HomeDownTipView btnDownload;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView ivBgUserData;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final CustomAvatarView ivUserIcon;

  @NonNull
  public final ImageView ivViewPrivileges;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final RecyclerView rvMyCircle;

  @NonNull
  public final RecyclerView rvMyGame;

  @NonNull
  public final UserTitleRecycleView rvUserTitle;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTtb;

  @NonNull
  public final TextView tvTtbDesc;

  @NonNull
  public final TextView tvViewPrivileges;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherDesc;

  @NonNull
  public final ConstraintLayout vgCardRegion;

  @NonNull
  public final LinearLayout vgMoreCircle;

  @NonNull
  public final LinearLayout vgMoreGame;

  @NonNull
  public final LinearLayout vgMyCircle;

  @NonNull
  public final LinearLayout vgMyGame;

  @NonNull
  public final LinearLayout vgNickName;

  @NonNull
  public final FrameLayout vgScrollContent;

  @NonNull
  public final LinearLayout vgTtb;

  @NonNull
  public final LinearLayout vgViewPrivileges;

  @NonNull
  public final LinearLayout vgVoucher;

  @NonNull
  public final View viewMsgRedPoint;

  /**
   * Second name for the view in ivUserIcon, assigned from the same parameter.
   */
  @NonNull
  public final CustomAvatarView avatarView;

  /**
   * Second name for the view in btnDownload.
   */
  @NonNull
  public final HomeDownTipView homeDownTipView;

  /**
   * Second name for the view in ivBgUserData.
   */
  @NonNull
  public final ImageView ivMemberCard;

  /**
   * Second name for the view in btnMsg.
   */
  @NonNull
  public final ImageView ivMessage;

  /**
   * Second name for the view in ivViewPrivileges.
   */
  @NonNull
  public final ImageView ivPrivilegeArrow;

  /**
   * Second name for the view in vgNickName.
   */
  @NonNull
  public final LinearLayout layoutAvatar;

  /**
   * Second name for the view in vgCardRegion.
   */
  @NonNull
  public final ConstraintLayout layoutUserInfo;

  /**
   * Second name for the view in vgViewPrivileges.
   */
  @NonNull
  public final LinearLayout layoutVip;

  /**
   * Second name for the view in vgVoucher.
   */
  @NonNull
  public final LinearLayout layoutVoucher;

  /**
   * Second name for the view in vgScrollContent.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * tvMoreCircle, tvMoreGame and tvRecharge come from their own constructor parameters and have no
   * other field, so these are the only fields here that reach those views.
   */
  @NonNull
  public final TextView tvMoreCircle;

  @NonNull
  public final TextView tvMoreGame;

  /**
   * Second name for the view in tvViewPrivileges.
   */
  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvRecharge;

  /**
   * tvTtbAmount, tvTtbLabel, tvVoucherCount and tvVoucherLabel are second names for tvTtb,
   * tvTtbDesc, tvVoucher and tvVoucherDesc.
   */
  @NonNull
  public final TextView tvTtbAmount;

  @NonNull
  public final TextView tvTtbLabel;

  @NonNull
  public final TextView tvVoucherCount;

  @NonNull
  public final TextView tvVoucherLabel;

  /**
   * The subclass must pass the parameters in exactly this order. Many share a type, so swapping
   * two would still compile and bind the wrong view.
   */
  protected FragmentMy2Binding(Object _bindingComponent, View _root, int _localFieldCount, View anchor1, View anchor2, HomeDownTipView btnDownload, ImageView btnEdit, ImageView btnMsg, ImageView ivBgUserData, ImageView ivMedal, CustomAvatarView ivUserIcon, ImageView ivViewPrivileges, RecyclerView rvModule, RecyclerView rvMyCircle, RecyclerView rvMyGame, UserTitleRecycleView rvUserTitle, TextView tvMsgCount, TextView tvNickname, TextView tvTtb, TextView tvTtbDesc, TextView tvViewPrivileges, TextView tvVoucher, TextView tvVoucherDesc, ConstraintLayout vgCardRegion, LinearLayout vgMoreCircle, LinearLayout vgMoreGame, LinearLayout vgMyCircle, LinearLayout vgMyGame, LinearLayout vgNickName, FrameLayout vgScrollContent, LinearLayout vgTtb, LinearLayout vgViewPrivileges, LinearLayout vgVoucher, View viewMsgRedPoint, TextView tvMoreCircle, TextView tvMoreGame, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.btnDownload = btnDownload;
    this.btnEdit = btnEdit;
    this.btnMsg = btnMsg;
    this.ivBgUserData = ivBgUserData;
    this.ivMedal = ivMedal;
    this.ivUserIcon = ivUserIcon;
    this.ivViewPrivileges = ivViewPrivileges;
    this.rvModule = rvModule;
    this.rvMyCircle = rvMyCircle;
    this.rvMyGame = rvMyGame;
    this.rvUserTitle = rvUserTitle;
    this.tvMsgCount = tvMsgCount;
    this.tvNickname = tvNickname;
    this.tvTtb = tvTtb;
    this.tvTtbDesc = tvTtbDesc;
    this.tvViewPrivileges = tvViewPrivileges;
    this.tvVoucher = tvVoucher;
    this.tvVoucherDesc = tvVoucherDesc;
    this.vgCardRegion = vgCardRegion;
    this.vgMoreCircle = vgMoreCircle;
    this.vgMoreGame = vgMoreGame;
    this.vgMyCircle = vgMyCircle;
    this.vgMyGame = vgMyGame;
    this.vgNickName = vgNickName;
    this.vgScrollContent = vgScrollContent;
    this.vgTtb = vgTtb;
    this.vgViewPrivileges = vgViewPrivileges;
    this.vgVoucher = vgVoucher;
    this.viewMsgRedPoint = viewMsgRedPoint;
    // From here on, every assignment except tvMoreCircle, tvMoreGame and tvRecharge reuses a
    // parameter already stored above. A change made through either name, such as setting
    // visibility, therefore shows on the same view.
    this.avatarView = ivUserIcon;
    this.homeDownTipView = btnDownload;
    this.ivMemberCard = ivBgUserData;
    this.ivMessage = btnMsg;
    this.ivPrivilegeArrow = ivViewPrivileges;
    this.layoutAvatar = vgNickName;
    this.layoutUserInfo = vgCardRegion;
    this.layoutVip = vgViewPrivileges;
    this.layoutVoucher = vgVoucher;
    this.rootLayout = vgScrollContent;
    this.tvMoreCircle = tvMoreCircle;
    this.tvMoreGame = tvMoreGame;
    this.tvPrivilege = tvViewPrivileges;
    this.tvRecharge = tvRecharge;
    this.tvTtbAmount = tvTtb;
    this.tvTtbLabel = tvTtbDesc;
    this.tvVoucherCount = tvVoucher;
    this.tvVoucherLabel = tvVoucherDesc;
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params to the new root even when attachToRoot is false.
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my_2, null, false, component);
  }

  public static FragmentMy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_my_2.
    return (FragmentMy2Binding)bind(component, view, R.layout.fragment_my_2);
  }
}
