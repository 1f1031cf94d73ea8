/*
 * Abstract data-binding holder for the personal medal item, exposing the medal icon and name
 * views. The static inflate methods create the concrete subclass from the medal item layout
 * through inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalMedalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView medalName;

  /**
   * The concrete class passes the icon from mapBindings slot 1 and the name from slot 2.
   */
  public ItemPersonalMedalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView medalIcon, TextView medalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalIcon = medalIcon;
    this.medalName = medalName;
  }

  @NonNull
  public static ItemPersonalMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonalMedalLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_personal_medal_layout, root, attachToRoot, component);
  }
}
