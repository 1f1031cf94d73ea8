/*
 * Declares three text views of the item_import_game_welfare_content data binding layout, a title,
 * a content text and a content view, and static factories that inflate or bind it. There is no
 * bindable variable. Factories without a component pass DataBindingUtil's default component to
 * their deprecated twins, which give the layout id to ViewDataBinding.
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
 * Data binding base for item_import_game_welfare_content; the generated ItemImportGameWelfareContentBindingImpl binds its views and variables.
 */
public abstract class ItemImportGameWelfareContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the order content, contentText, titleText, which the subclass fills from
   * slots 3, 2 and 1.
   */
  protected ItemImportGameWelfareContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemImportGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_import_game_welfare_content and returns its binding, adding it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemImportGameWelfareContentBinding>inflateInternal(inflater, R.layout.item_import_game_welfare_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemImportGameWelfareContentBinding>inflateInternal(inflater, R.layout.item_import_game_welfare_content, null, false, component);
  }

  public static ItemImportGameWelfareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportGameWelfareContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemImportGameWelfareContentBinding)bind(component, view, R.layout.item_import_game_welfare_content);
  }
}
