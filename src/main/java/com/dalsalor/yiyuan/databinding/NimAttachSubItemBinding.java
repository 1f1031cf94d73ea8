/*
 * Abstract data-binding base for a sub-item layout that exposes four child views. The generated
 * Impl subclass pulls them out of its mapped bindings array and handles rebinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class NimAttachSubItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RoundImageView contentImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View splitView;

  /**
   * The Impl subclass passes 0 for _localFieldCount because it observes no fields. It takes the
   * four views from bindings slots 4, 2, 1 and 3.
   */
  public NimAttachSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, RoundImageView contentImage, TextView titleText, View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.contentImage = contentImage;
    this.titleText = titleText;
    this.splitView = splitView;
  }
}
