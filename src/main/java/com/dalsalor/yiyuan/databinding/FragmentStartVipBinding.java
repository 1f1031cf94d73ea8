/*
 * Declares the data-binding base for the start-VIP card: the views it exposes, one bindable text
 * value for the red-point description, and the factory that inflates the layout. Subclasses supply
 * setRedPointDes and the code that applies the value to the views, and the factory returns such a
 * subclass cast to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class FragmentStartVipBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setRedPointDes; getRedPointDes reads it back and returns null
   * until a value has been set.
   */
  @Bindable
  public String mRedPointDes;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRedPointDes;

  @NonNull
  public final TextView tvTitle;

  public FragmentStartVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivTitle, LinearLayout llRoot, TextView tvRedPointDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.llRoot = llRoot;
    this.tvRedPointDes = tvRedPointDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setRedPointDes(@Nullable String redPointDes);

  @Nullable
  public String getRedPointDes() {
    return mRedPointDes;
  }

  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component when the caller gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, which is cast here to
    // this base type.
    return (FragmentStartVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_vip, root, attachToRoot, component);
  }
}
