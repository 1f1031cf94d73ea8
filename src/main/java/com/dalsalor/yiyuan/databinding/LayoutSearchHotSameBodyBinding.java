/*
 * Declares the views and bound values of a search block with a keyword label and a RecyclerView,
 * and leaves the setters to a subclass that marks dirty bits and rebinds. The inflate methods hand
 * the layout resource to the data binding runtime, which builds the concrete binding and passes
 * the views it finds to the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class LayoutSearchHotSameBodyBinding extends ViewDataBinding {
  @NonNull
    public final RecyclerView hotSameRv;

  @NonNull
    public final TextView tvKeyword;

  /**
   * mKeyword and mShowContainer are read on the next rebind. Set them through the setters so their
   * dirty bits are recorded.
   */
  @Bindable
  public String mKeyword;

  @Bindable
  public boolean mShowContainer;

  public LayoutSearchHotSameBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hotSameRv, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSameRv = hotSameRv;
    this.tvKeyword = tvKeyword;
  }

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setShowContainer(boolean showContainer);

  @NonNull
  public static LayoutSearchHotSameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the runtime's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHotSameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to the given parent; in both cases a given
    // parent supplies layout params.
    return ViewDataBinding.<LayoutSearchHotSameBodyBinding>inflateInternal(inflater, R.layout.layout_search_hot_same_body, root, attachToRoot, component);
  }
}
