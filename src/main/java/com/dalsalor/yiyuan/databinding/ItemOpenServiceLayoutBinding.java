/*
 * Exposes the item_open_service_layout views serverName, gameName and footerDivider as public
 * final fields, plus one bindable CategoryGameBean. The constructor receives those views already
 * looked up by the implementing subclass, so the fields are set once and never change. The inflate
 * and bind overloads without a component fall back to DataBindingUtil's default component and end
 * in ViewDataBinding calls that carry R.layout.item_open_service_layout. Subclasses implement
 * setCategoryGame so that storing the bean also schedules a rebind.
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
 * Data binding base for item_open_service_layout; the generated ItemOpenServiceLayoutBindingImpl binds its views and variables.
 */
public abstract class ItemOpenServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView serverName;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.view.View footerDivider;

  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.category.CategoryGameBean mCategoryGame;

  /**
   * Implementations must store the bean in mCategoryGame, which getCategoryGame returns; null is
   * accepted and reads back as null.
   */
  public abstract void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame);

  @Nullable
  public com.dalsalor.yiyuan.bean.category.CategoryGameBean getCategoryGame() {
    return mCategoryGame;
  }

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * subclass passes 0.
   */
  protected ItemOpenServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView serverName, android.widget.TextView gameName, android.view.View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverName = serverName;
    this.gameName = gameName;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root still lends its layout parameters when attachToRoot is false, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemOpenServiceLayoutBinding>inflateInternal(inflater, R.layout.item_open_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemOpenServiceLayoutBinding>inflateInternal(inflater, R.layout.item_open_service_layout, null, false, component);
  }

  public static ItemOpenServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ItemOpenServiceLayoutBinding)bind(component, view, R.layout.item_open_service_layout);
  }
}
