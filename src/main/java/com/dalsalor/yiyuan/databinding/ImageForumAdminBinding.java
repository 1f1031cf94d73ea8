/*
 * Abstract base for a layout binding that holds a bindable title string. A concrete subclass
 * supplies setTitle and the code that displays the value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageForumAdminBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  public ImageForumAdminBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);
}
