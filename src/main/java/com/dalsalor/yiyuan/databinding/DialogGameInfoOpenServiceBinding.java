/*
 * Abstract data binding for the open-server dialog, holding typed references to its title, empty,
 * list, content, remark and scroll views plus the included bottom-title binding. The bindable
 * mOpenServer holds the OpenServerBean whose data drives the views' visibility and text, and
 * subclasses store it through setOpenServer. The static inflate methods build the layout through
 * the data binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.mixiyou.xunwang7.R;

public abstract class DialogGameInfoOpenServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView openTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView openList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemTitleDialogBottomBinding titleBinding;

  @NonNull
  public final TextView noOpenRemark;

  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * Read by the implementation's executeBindings; assign it through setOpenServer, because writing
   * the field directly does not mark the binding dirty or request a rebind.
   */
  @Bindable
  public OpenServerBean mOpenServer;

  public DialogGameInfoOpenServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView openTitle, LinearLayout emptyLayout, RecyclerView openList,
      LinearLayout contentLayout, TextView titleText, ItemTitleDialogBottomBinding titleBinding,
      TextView noOpenRemark, ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTitle = openTitle;
    this.emptyLayout = emptyLayout;
    this.openList = openList;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.titleBinding = titleBinding;
    this.noOpenRemark = noOpenRemark;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; null is
   * accepted and leaves the derived values at their defaults.
   */
  public abstract void setOpenServer(@Nullable OpenServerBean openServer);

  @NonNull
  public static DialogGameInfoOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<DialogGameInfoOpenServiceBinding>inflateInternal(inflater, R.layout.dialog_game_info_open_service, null, false, component);
  }
}
