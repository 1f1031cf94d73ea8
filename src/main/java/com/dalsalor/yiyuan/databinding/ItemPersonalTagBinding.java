/*
 * Abstract data-binding holder for the personal tag item. It carries one bindable string, and
 * subclasses implement setTagText to apply it. The static inflate methods create the concrete
 * subclass from the tag item layout through inflateInternal.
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

public abstract class ItemPersonalTagBinding extends ViewDataBinding {
  /**
   * The last value given to setTagText. The concrete class passes it to an image loader, and it
   * may be null.
   */
  @Bindable
  public String mTagText;

  public ItemPersonalTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the text and schedule a rebind so the view picks it up.
   */
  public abstract void setTagText(@Nullable String tagText);

  @NonNull
  public static ItemPersonalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonalTagBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_personal_tag, root, attachToRoot, component);
  }
}
