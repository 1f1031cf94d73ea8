/*
 * Abstract binding for a classify tag title item that exposes an icon and a title text view and
 * declares no bindable variables. Both inflate overloads inflate the title layout through
 * ViewDataBinding.inflateInternal and cast the result. The four-argument overload takes an
 * explicit binding component, and the three-argument one supplies the default from
 * DataBindingUtil.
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

public abstract class ItemClassifyTagTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public ItemClassifyTagTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    // Stores the views handed in by the subclass, icon first and then title, matching the
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemClassifyTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemClassifyTagTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_classify_tag_title,
        root, attachToRoot, bindingComponent);
  }
}
