/*
 * Exposes the views of the nim_activity_group_setting layout and three bindable values: a group
 * detail bean, a Boolean no-disturb flag and a primitive question flag. The subclass implements
 * setGroupDetail and setNoDisturb, while setQuestionEnabled is implemented here and only assigns
 * the field. Seven fields are second names for views passed to the constructor, for example
 * sbDisturb for switchButton and tvLeave for tvQuitGroup. Inflate and bind follow the usual
 * pattern for this layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_activity_group_setting; the generated NimActivityGroupSettingBindingImpl binds its views and variables.
 */
public abstract class NimActivityGroupSettingBinding extends ViewDataBinding {
  /**
   * Primitive, so it starts false and is never null, unlike the boxed mNoDisturb.
   */
  @Bindable
  protected boolean mQuestionEnabled;

  @NonNull
  public final ConstraintLayout clGroupMember;

  @NonNull
  public final ConstraintLayout clGroupRules;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llNimRule;

  @NonNull
  public final LinearLayout llNoDisturb;

  @NonNull
  public final LinearLayout groupNoDisturb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SwitchButton switchButtonQuestion;

  @NonNull
  public final TitleLayout tl;

  @NonNull
  public final TextView normalGroupView;

  @NonNull
  public final TextView tvDesGroupMember;

  @NonNull
  public final TextView tvGroupRules;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvQuitGroup;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv1;

  /**
   * Same object as clGroupMember, so its type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llMember;

  @NonNull
  public final LinearLayout llRule;

  /**
   * Same SwitchButton as switchButton; sbQuestion below is switchButtonQuestion.
   */
  @NonNull
  public final SwitchButton sbDisturb;

  @NonNull
  public final SwitchButton sbQuestion;

  /**
   * Same TextView as normalGroupView.
   */
  @NonNull
  public final TextView tvClearRecord;

  @NonNull
  public final TextView tvLeave;

  /**
   * Same TextView as tvMember, not tvDesGroupMember.
   */
  @NonNull
  public final TextView tvMemberCount;

  @Bindable
  protected NinGroupDetailBean mGroupDetail;

  /**
   * Boxed, so it is null until something assigns it.
   */
  @Bindable
  protected Boolean mNoDisturb;

  /**
   * Takes seventeen views matched by position. The two SwitchButton arguments share a type, so
   * passing them in swapped order would compile but flip sbDisturb and sbQuestion.
   */
  protected NimActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGroupMember, ConstraintLayout clGroupRules, LinearLayout llGroupName, LinearLayout llNimRule, LinearLayout llNoDisturb, LinearLayout groupNoDisturb, RecyclerView rv, SwitchButton switchButton, SwitchButton switchButtonQuestion, TitleLayout tl, TextView normalGroupView, TextView tvDesGroupMember, TextView tvGroupRules, TextView tvMember, TextView tvQuitGroup, View viewDiv, View viewDiv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupMember = clGroupMember;
    this.clGroupRules = clGroupRules;
    this.llGroupName = llGroupName;
    this.llNimRule = llNimRule;
    this.llNoDisturb = llNoDisturb;
    this.groupNoDisturb = groupNoDisturb;
    this.rv = rv;
    this.switchButton = switchButton;
    this.switchButtonQuestion = switchButtonQuestion;
    this.tl = tl;
    this.normalGroupView = normalGroupView;
    this.tvDesGroupMember = tvDesGroupMember;
    this.tvGroupRules = tvGroupRules;
    this.tvMember = tvMember;
    this.tvQuitGroup = tvQuitGroup;
    this.viewDiv = viewDiv;
    this.viewDiv1 = viewDiv1;
    // Aliases reuse the parameters above, so each pair refers to one view.
    this.llMember = clGroupMember;
    this.llRule = llNimRule;
    this.sbDisturb = switchButton;
    this.sbQuestion = switchButtonQuestion;
    this.tvClearRecord = normalGroupView;
    this.tvLeave = tvQuitGroup;
    this.tvMemberCount = tvMember;
  }

  /**
   * Abstract and implemented by the subclass; getGroupDetail reads mGroupDetail, which is null
   * until assigned.
   */
  public abstract void setGroupDetail(@Nullable NinGroupDetailBean groupDetail);

  @Nullable
  public NinGroupDetailBean getGroupDetail() {
    return mGroupDetail;
  }

  /**
   * Abstract; the subclass decides how the value reaches the views.
   */
  public abstract void setNoDisturb(@Nullable Boolean noDisturb);

  @Nullable
  public Boolean getNoDisturb() {
    return mNoDisturb;
  }

  /**
   * Returns the same boxed value as getNoDisturb. Assigning it to a primitive boolean throws
   * NullPointerException while the field is still null.
   */
  public Boolean isNoDisturb() {
    return mNoDisturb;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setQuestionEnabled(@Nullable boolean value) {
    this.mQuestionEnabled = value;
  }

  /**
   * Returns the stored primitive, which is false until setQuestionEnabled runs with true.
   */
  @Nullable
  public boolean getQuestionEnabled() {
    return mQuestionEnabled;
  }

  /**
   * Same value as getQuestionEnabled.
   */
  public boolean isQuestionEnabled() {
    return mQuestionEnabled;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimActivityGroupSettingBinding>inflateInternal(inflater, R.layout.nim_activity_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimActivityGroupSettingBinding>inflateInternal(inflater, R.layout.nim_activity_group_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from nim_activity_group_setting, using the default component.
   */
  public static NimActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NimActivityGroupSettingBinding)bind(component, view, R.layout.nim_activity_group_setting);
  }
}
