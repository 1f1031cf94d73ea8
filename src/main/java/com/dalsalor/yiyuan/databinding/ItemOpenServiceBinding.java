/*
 * Declares the typed view holder for the item_open_service layout: a root ConstraintLayout with
 * day, server and time texts and a status icon, plus the bindable OpenData that fills them.
 * ItemOpenServiceBindingImpl supplies the views and implements setOpenData; the inflate methods
 * create it through the data binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.OpenData;
import com.mixiyou.xunwang7.R;

public abstract class ItemOpenServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the last value passed to setOpenData, and stays null until set.
   */
  @Bindable
  public OpenData mOpenData;

  /**
   * The subclass must pass views in this parameter order. Swapping the three TextViews would
   * silently put texts in the wrong places.
   */
  public ItemOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, ImageView statusIcon, ConstraintLayout rootLayout, TextView serverText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.statusIcon = statusIcon;
    this.rootLayout = rootLayout;
    this.serverText = serverText;
    this.timeText = timeText;
  }

  public abstract void setOpenData(@Nullable OpenData openData);

  @NonNull
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_open_service and returns its binding. attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<ItemOpenServiceBinding>inflateInternal(inflater, R.layout.item_open_service, root, attachToRoot, component);
  }
}
