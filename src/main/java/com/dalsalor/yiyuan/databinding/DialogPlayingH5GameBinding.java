/*
 * Declares the views that the H5 game playing dialog's binding exposes, a RecyclerView for the
 * game list and a title text, with inflate helpers that use the default binding component.
 * Inflation passes no parent and does not attach, so the caller must add the returned root to a
 * container itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class DialogPlayingH5GameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final TextView titleText;

  public DialogPlayingH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPlayingH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayingH5GameBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayingH5GameBinding>inflateInternal(inflater, R.layout.dialog_playing_h5_game, null, false, component);
  }
}
