/*
 * Base binding for a pop-up with two option text views and one bindable boolean, mSelected.
 * Storing and applying the flag through setSelected is left to a subclass, while isSelected reads
 * the field directly. inflate creates R.layout.pop_status_select_option without a parent and does
 * not attach it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class PopStatusSelectOptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  /**
   * Defaults to false, so isSelected returns false until a value is stored.
   */
  @Bindable
  public boolean mSelected;

  public PopStatusSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstOption, TextView secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopStatusSelectOptionBinding)inflateInternal(inflater, R.layout.pop_status_select_option, null, false, bindingComponent);
  }

}
