/*
 * Gives typed access to the item_paging_footer layout's loadingPb and messageText text views; the
 * layout carries no bindable variables. The implementing subclass looks the two views up and hands
 * them to the constructor, which stores them in final fields. The inflate and bind overloads
 * without a component forward to their siblings with DataBindingUtil's default component, and
 * those siblings call ViewDataBinding with R.layout.item_paging_footer.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_paging_footer; the generated ItemPagingFooterBindingImpl binds its views and variables.
 */
public abstract class ItemPagingFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingPb;

  @NonNull
  public final TextView messageText;

  /**
   * The views arrive already found and are stored as given; the subclass passes 0 observed fields.
   */
  protected ItemPagingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingPb, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.messageText = messageText;
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still provides layout parameters, as LayoutInflater.inflate
    // does.
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, R.layout.item_paging_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemPagingFooterBinding>inflateInternal(inflater, R.layout.item_paging_footer, null, false, component);
  }

  public static ItemPagingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated footer view, cast to this type.
    return (ItemPagingFooterBinding)bind(component, view, R.layout.item_paging_footer);
  }
}
