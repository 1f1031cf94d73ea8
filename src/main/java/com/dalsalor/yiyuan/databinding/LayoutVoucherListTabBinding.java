/*
 * Abstract binding for the voucher list tab layout. It exposes seven views found by id and three
 * bindable values: content text, a selected flag and a new flag. The subclass implements the
 * setters so they mark bindings dirty. Each getter returns the stored field, which reflects the
 * last value set even before the views are rebound. The static factories pass
 * layout_voucher_list_tab to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_voucher_list_tab; the generated LayoutVoucherListTabBindingImpl binds its views and variables.
 */
public abstract class LayoutVoucherListTabBinding extends ViewDataBinding {
  /**
   * The subclass writes this into the content text view during a binding pass; null is allowed.
   */
  @androidx.databinding.Bindable
  protected String mContent;

  /**
   * Applied as the selected state of the content text view on the next binding pass.
   */
  @androidx.databinding.Bindable
  protected boolean mIsSelect;

  @androidx.databinding.Bindable
  protected boolean mIsNew;

  /**
   * Implementations store the value and request a rebind, so the views change only when pending
   * bindings run, not inside this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }


  @NonNull
  public final TextView hintVisible;

  @NonNull
  public final TextView infoVisible;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvSelectedInfo;

  /**
   * Holds the view with id view_pager, cast from slot 2 of the bindings array.
   */
  @NonNull
  public final RecyclerView viewPager;

  /**
   * Fields are assigned in parameter order. The subclass passes slots 4, 7, 1, 6, 5, 8 and 2 in
   * that order, so reordering these parameters would bind the wrong views.
   */
  protected LayoutVoucherListTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintVisible, TextView infoVisible, TextView tab, TextView titleLayout, TextView tvBottomHint, TextView tvSelectedInfo, RecyclerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintVisible = hintVisible;
    this.infoVisible = infoVisible;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.tvBottomHint = tvBottomHint;
    this.tvSelectedInfo = tvSelectedInfo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoucherListTabBinding>inflateInternal(inflater, R.layout.layout_voucher_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached view that the caller attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params and the caller attaches
    // the root.
    return ViewDataBinding.<LayoutVoucherListTabBinding>inflateInternal(inflater, R.layout.layout_voucher_list_tab, null, false, component);
  }

  public static LayoutVoucherListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoucherListTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class from the layout id given
    // here.
    return (LayoutVoucherListTabBinding)bind(component, view, R.layout.layout_voucher_list_tab);
  }
}
