/*
 * Declares the fields of the game-header merge layout: its ConstraintLayout container, a round
 * game icon and two name text views, plus the bindable PlayingGameData they show. The
 * implementation's setData stores the value in mData and schedules a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.PlayingGameData;

public abstract class MyGameTopMergeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNamePrefix;

  @NonNull
  public final TextView tvNameSuffix;

  @NonNull
  public final RoundImageView ivGameIcon;

  /**
   * Read by the implementation's executeBindings. A null value leaves all three views bound to
   * null strings.
   */
  @Bindable
  public PlayingGameData mData;

  public MyGameTopMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvNamePrefix, TextView tvNameSuffix,
      RoundImageView ivGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvNamePrefix = tvNamePrefix;
    this.tvNameSuffix = tvNameSuffix;
    this.ivGameIcon = ivGameIcon;
  }

  public abstract void setData(@Nullable PlayingGameData data);
}
