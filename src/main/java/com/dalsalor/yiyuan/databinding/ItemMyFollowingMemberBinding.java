/*
 * Holds typed references to the views of one followed-member row: a check box, an avatar image, a
 * title list, a description text and a nickname. Instances come from inflate, which builds the row
 * through the data-binding runtime. No bindable variables are declared, so callers fill the views
 * directly through these fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemMyFollowingMemberBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  /**
   * Second name for the same CheckBox as checkBox; the constructor assigns both from one argument.
   */
  public final CheckBox checkbox;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Second name for avatar, assigned from the same constructor argument.
   */
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final UserTitleRecycleView titleList;

  @NonNull
  public final TextView membersDesc;

  @NonNull
  public final TextView nickname;

  public ItemMyFollowingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ShapeableImageView avatar, UserTitleRecycleView titleList,
      TextView membersDesc, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkbox = checkBox;
    this.avatar = avatar;
    this.ivUserIcon = avatar;
    this.titleList = titleList;
    this.membersDesc = membersDesc;
    this.nickname = nickname;
  }

  /**
   * Same as calling the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemMyFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime returns the binding class tied to
    // item_my_following_member.
    return (ItemMyFollowingMemberBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_my_following_member, root, attachToRoot, component);
  }
}
