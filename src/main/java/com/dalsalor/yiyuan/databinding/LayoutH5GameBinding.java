/*
 * Declares the abstract binding for the H5 game item layout. It keeps a divider View, a
 * LinearLayout and an H5GameTextView, plus a bindable H5GameBean that the subclass sets through
 * setH5Game.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutH5GameBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final H5GameTextView openButton;

  @Bindable
  public H5GameBean mH5Game;

  /**
   * The subclass supplies these from binding slots 5, 3 and 4, matching the ids it registers for
   * the divider, the root layout and the open button.
   */
  public LayoutH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout rootLayout, H5GameTextView openButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.openButton = openButton;
  }

  public abstract void setH5Game(@Nullable H5GameBean h5Game);

  @NonNull
  public static LayoutH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutH5GameBinding>inflateInternal(inflater, R.layout.layout_h5_game, root, attachToRoot, component);
  }

  /**
   * Returns whatever setH5Game last stored, or null before the first call, and never reads from
   * the views.
   */
  @Nullable
  public H5GameBean getH5Game() {
    return mH5Game;
  }
}
