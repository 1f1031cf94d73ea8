/*
 * Gives typed access to item_personal_article: a gap text view and the nested
 * ItemPersonalCommunityBaseLayoutBinding of the included base layout. The subclass resolves both
 * and passes them to the constructor, which stores them in final fields, so callers reach the
 * included layout's views through includeCommunityLayout. The overloads without a component
 * forward to their siblings with DataBindingUtil's default component, ending in ViewDataBinding
 * calls that carry R.layout.item_personal_article.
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
 * Data binding base for item_personal_article; the generated ItemPersonalArticleBindingImpl binds its views and variables.
 */
public abstract class ItemPersonalArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView gap;

  @NonNull
  public final ItemPersonalCommunityBaseLayoutBinding includeCommunityLayout;

  /**
   * _localFieldCount counts observed fields, and the subclass passes 1, for the included binding.
   */
  protected ItemPersonalArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gap, ItemPersonalCommunityBaseLayoutBinding includeCommunityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.includeCommunityLayout = includeCommunityLayout;
  }

  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false, as LayoutInflater.inflate
    // does.
    return ViewDataBinding.<ItemPersonalArticleBinding>inflateInternal(inflater, R.layout.item_personal_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemPersonalArticleBinding>inflateInternal(inflater, R.layout.item_personal_article, null, false, component);
  }

  public static ItemPersonalArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated article item, cast to this type.
    return (ItemPersonalArticleBinding)bind(component, view, R.layout.item_personal_article);
  }
}
