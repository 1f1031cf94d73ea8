/*
 * Declares the play-time merge binding: one text view plus the bindable play-time string.
 * setPlayTime comes from an implementation, and the playing-game item binding calls it with
 * data.playTime() during its executeBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyPlayingGameTimeMergeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayTime;

  @Bindable
  public String mPlayTime;

  public MyPlayingGameTimeMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayTime = tvPlayTime;
  }

  public abstract void setPlayTime(@Nullable String playTime);
}
