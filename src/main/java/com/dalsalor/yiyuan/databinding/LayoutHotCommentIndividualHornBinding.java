/*
 * Abstract data-binding base whose only bindable value is the CharSequence mText. It has no view
 * fields and passes every constructor argument to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHotCommentIndividualHornBinding extends ViewDataBinding {
  @Bindable
  public CharSequence mText;

  public LayoutHotCommentIndividualHornBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
