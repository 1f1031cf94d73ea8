/*
 * Declares a message TextView and two bindable values, a visibility flag and a text, for a bottom
 * message layout. The subclass implements the setters that update these values. inflate goes
 * through the data-binding inflater, with an optional component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutNoMoreSearchBottomBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  /**
   * These fields are public. A write that bypasses the setters changes the value without marking
   * it dirty or requesting a rebind.
   */
  @Bindable
  public boolean mBottomVisible;

  @Bindable
  public String mBottomText;

  public LayoutNoMoreSearchBottomBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutNoMoreSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoMoreSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout, which is cast to this type.
    return (LayoutNoMoreSearchBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_more_search_bottom, parent, attachToParent, component);
  }

  public abstract void setBottomVisible(boolean BottomVisible);

  public abstract void setBottomText(@Nullable String BottomText);
}
