/*
 * Declares the data-binding contract for a tips header layout: a single bindable String text,
 * whose setter the generated subclass implements. Both inflate overloads end in inflateInternal,
 * which inflates the layout and returns the binding created for it.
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

import com.mixiyou.xunwang7.R;

public abstract class LayoutRankHeadTipsBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  public LayoutRankHeadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static LayoutRankHeadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankHeadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankHeadTipsBinding>inflateInternal(inflater, R.layout.layout_rank_head_tips, parent, attachToParent, component);
  }
}
