/*
 * Abstract data binding for an article link item. It holds the app icon, the rounded image, the
 * description, the title and the divider view, exactly as a subclass passes them in.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;

public abstract class NimArticleLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View splitView;

  /**
   * Each field is final and set once here, from views the caller has already cast to these types.
   */
  public NimArticleLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, RoundImageView image, TextView descText, TextView titleText,
      View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.image = image;
    this.descText = descText;
    this.titleText = titleText;
    this.splitView = splitView;
  }
}
