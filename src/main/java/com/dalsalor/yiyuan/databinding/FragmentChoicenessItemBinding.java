/*
 * Abstract data binding for fragment_choiceness_item that exposes the included
 * sort_item_common_layout binding as includeChoicenessLayout. Its static inflate and bind
 * overloads fill in the default component when none is given. They then defer to ViewDataBinding,
 * which creates the concrete binding for this layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_choiceness_item; the generated FragmentChoicenessItemBindingImpl binds its views and variables.
 */
public abstract class FragmentChoicenessItemBinding extends ViewDataBinding {
  /**
   * Nested binding of the included layout rather than a view. The subclass passes it in and
   * registers it as a contained binding.
   */
  @NonNull
  public final SortItemCommonLayoutBinding includeChoicenessLayout;

  protected FragmentChoicenessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SortItemCommonLayoutBinding includeChoicenessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeChoicenessLayout = includeChoicenessLayout;
  }

  @NonNull
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentChoicenessItemBinding>inflateInternal(inflater, R.layout.fragment_choiceness_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoicenessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentChoicenessItemBinding>inflateInternal(inflater, R.layout.fragment_choiceness_item, null, false, component);
  }

  public static FragmentChoicenessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoicenessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the layout id names this layout.
    return (FragmentChoicenessItemBinding)bind(component, view, R.layout.fragment_choiceness_item);
  }
}
