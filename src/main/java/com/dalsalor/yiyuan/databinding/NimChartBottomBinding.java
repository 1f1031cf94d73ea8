/*
 * Abstract base for a bottom-panel binding made of a frame that holds the included kit and emoji
 * layouts as child bindings. It also holds a bindable view model, which the Impl subclass forwards
 * to the emoji child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartBottomBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final NimChartEmojiBinding emojiBinding;

  @NonNull
  public final NimChartKitBinding kitBinding;

  /**
   * Assigned by the subclass's setViewModel.
   */
  @Bindable
  public ChartRoomViewModel mViewModel;

  public NimChartBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, NimChartEmojiBinding emojiBinding, NimChartKitBinding kitBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.emojiBinding = emojiBinding;
    this.kitBinding = kitBinding;
  }
}
