/*
 * Defines the binding for a community notice list item, whose only observable value is a
 * CommunityNotice. The getter reads the stored notice and the subclass supplies setNotice. The
 * static inflate methods build the item_community_notice layout and return its binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice;
import com.mixiyou.xunwang7.R;

public abstract class ItemCommunityNoticeBinding extends ViewDataBinding {

  @Bindable
  protected CommunityNotice notice;

  @Nullable
  public CommunityNotice getNotice() {
    return notice;
  }

  /**
   * The subclass passes 0 here, so this binding observes no local fields.
   */
  public ItemCommunityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then passes null icon and title to the views.
   */
  public abstract void setNotice(@Nullable CommunityNotice notice);

  @NonNull
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommunityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_notice, root, attachToRoot, component);
  }
}
