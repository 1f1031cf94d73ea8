/*
 * Declares the abstract data binding for the community detail layout, whose one exposed view is
 * the FrameLayout vgFragmentParent. The short inflate uses DataBindingUtil's default component.
 * The deprecated overload takes a caller-chosen component and forwards the parent and attach flag
 * unchanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vgFragmentParent;

  public ActivityCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout vgFragmentParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vgFragmentParent = vgFragmentParent;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the classify binding's inflate, this honours the parent and attach flag, so a
    // non-null root with attachToRoot true gets the inflated view as a child.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }
}
