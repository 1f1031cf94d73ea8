/*
 * Abstract binding for item_custom_wiki_individual that exposes its RecyclerView and one bindable
 * title string; the implementing class supplies setTitle. The static factories either inflate the
 * layout through ViewDataBinding or wrap an existing view of it. Those without a component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_custom_wiki_individual; the generated ItemCustomWikiIndividualBindingImpl binds its views and variables.
 */
public abstract class ItemCustomWikiIndividualBinding extends ViewDataBinding {
  /**
   * The only view made public; the title TextView stays private to the implementing class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last title passed to setTitle; getTitle reads it back as it is, null included.
   */
  @Bindable
  protected String mTitle;

  protected ItemCustomWikiIndividualBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemCustomWikiIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomWikiIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemCustomWikiIndividualBinding>inflateInternal(inflater, R.layout.item_custom_wiki_individual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomWikiIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomWikiIndividualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemCustomWikiIndividualBinding>inflateInternal(inflater, R.layout.item_custom_wiki_individual, null, false, component);
  }

  public static ItemCustomWikiIndividualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomWikiIndividualBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of building a new one.
    return (ItemCustomWikiIndividualBinding)bind(component, view, R.layout.item_custom_wiki_individual);
  }
}
