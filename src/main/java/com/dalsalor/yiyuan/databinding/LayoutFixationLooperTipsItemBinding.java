/*
 * Declares a binding for the tips item, exposing a close ImageView, a LoopScrollAvatar and a
 * login-count TextView as final fields assigned once in the constructor. The subclass decides
 * which mapped view fills each field. The looper-main binding holds this type as its included
 * layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.gameinfo.LoopScrollAvatar;

public abstract class LayoutFixationLooperTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LoopScrollAvatar looperImage;

  @NonNull
  public final TextView loginCountText;

  public LayoutFixationLooperTipsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, LoopScrollAvatar looperImage,
      TextView loginCountText) {
    // _localFieldCount goes straight to the base; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.looperImage = looperImage;
    this.loginCountText = loginCountText;
  }
}
