/*
 * Base binding for a drop-down tip layout with a text view and a triangle view. Unlike the list
 * pop-ups, inflate takes a parent and an attach flag and forwards both with R.layout.pop_down_tip,
 * so the caller chooses whether the view is added to root straight away.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class PopDownTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View triangleView;

  public PopDownTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, View triangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.triangleView = triangleView;
  }

  @NonNull
  public static PopDownTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, because the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDownTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopDownTipBinding)inflateInternal(inflater, R.layout.pop_down_tip, root, attachToRoot, bindingComponent);
  }

}
