/*
 * Declares the group member item binding: typed fields for nine distinct views, three bindable
 * values (a click listener, a boxed selected flag and a member record) and abstract setters for
 * them. Inflation goes through inflateInternal with the nim_item_group_member layout, and the
 * short overload supplies the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MemberInfo;
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter;
import com.mixiyou.xunwang7.R;

public abstract class NimItemGroupMemberBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView ivHead;
  @NonNull
  public final OrderDirectionLayout olLabelTag;
  @NonNull
  public final TextView tvAitTimes;
  @NonNull
  public final TextView tvRoleName;
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout aitLayout;

  @NonNull
  public final OrderDirectionLayout labelLayout;

  @NonNull
  public final TextView aitTimesText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleNameText;

  @NonNull
  public final View spaceView;

  /**
   * The subclass reads this at click time, so replacing it takes effect without rebinding the
   * views.
   */
  @Bindable
  protected NimMemberListAdapter.MemberSelectListener listener;

  @Nullable
  public NimMemberListAdapter.MemberSelectListener getListener() {
    return listener;
  }

  /**
   * Boxed, so it can be null; the subclass turns null into false with safeUnbox before use.
   */
  @Bindable
  protected Boolean selected;

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * Null is allowed; the subclass then treats the status as 0 and passes nulls for the name,
   * status text and avatar.
   */
  @Bindable
  protected MemberInfo member;

  @Nullable
  public MemberInfo getMember() {
    return member;
  }

  public NimItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, ImageView officialIcon, LinearLayout nameLayout, LinearLayout aitLayout,
      OrderDirectionLayout labelLayout, TextView aitTimesText, TextView nameText,
      TextView roleNameText, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.officialIcon = officialIcon;
    this.nameLayout = nameLayout;
    this.aitLayout = aitLayout;
    this.labelLayout = labelLayout;
    this.aitTimesText = aitTimesText;
    this.nameText = nameText;
    this.roleNameText = roleNameText;
    this.spaceView = spaceView;
    // These four assignments make ivHead, olLabelTag, tvAitTimes and tvRoleName aliases of avatar,
    // labelLayout, aitTimesText and roleNameText, so either name reaches the same view object.
    this.ivHead = avatar;
    this.olLabelTag = labelLayout;
    this.tvAitTimes = aitTimesText;
    this.tvRoleName = roleNameText;
  }

  public abstract void setListener(@Nullable NimMemberListAdapter.MemberSelectListener listener);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setMember(@Nullable MemberInfo member);

  @NonNull
  public static NimItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemGroupMemberBinding>inflateInternal(inflater, R.layout.nim_item_group_member, root, attachToRoot, component);
  }
}
