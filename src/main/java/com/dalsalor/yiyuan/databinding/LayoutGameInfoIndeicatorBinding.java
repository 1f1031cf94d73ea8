/*
 * Declares the indicator binding, which has a single bindable flag, mSelected, and no views of its
 * own. The inflate methods load layout_game_info_indeicator through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form only
 * adds the default binding component. setSelected is abstract so that a subclass can also schedule
 * a rebind when the flag changes.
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

import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoIndeicatorBinding extends ViewDataBinding {
  /**
   * False until setSelected is first called.
   */
  @Bindable
  public boolean mSelected;

  public LayoutGameInfoIndeicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static LayoutGameInfoIndeicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoIndeicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutGameInfoIndeicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_game_info_indeicator, root, attachToRoot, component));
  }
}
