/*
 * Abstract data-binding holder for the personal label item. It holds the root row and its two text
 * views. The static inflate methods create the concrete subclass from the label item layout
 * through inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelNameView;

  @NonNull
  public final TextView numberView;

  /**
   * Subclasses pass the views in the order root, label name, number. The concrete class casts them
   * from mapBindings slots 0, 2 and 1.
   */
  public ItemPersonalLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView labelNameView, TextView numberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelNameView = labelNameView;
    this.numberView = numberView;
  }

  @NonNull
  public static ItemPersonalLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload below with DataBindingUtil's default component. That
    // overload performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonalLabelLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_personal_label_layout, root, attachToRoot, component);
  }
}
