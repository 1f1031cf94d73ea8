/*
 * Abstract binding for a row showing one played game, with an icon, a name and a play-time label
 * and value, a bindable PlayGamesObj set through setPlay, and static helpers that inflate
 * R.layout.item_personal_files_play.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj;
import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalFilesPlayBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the value last passed to setPlay; it may be null.
   */
  @Bindable
  public PlayGamesObj mPlay;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView playTimeLabel;

  @NonNull
  public final TextView playTimeView;

  /**
   * Stores the four views the subclass takes from the mapped bindings array.
   */
  public ItemPersonalFilesPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView iconView, TextView nameView, TextView playTimeLabel,
      TextView playTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.playTimeLabel = playTimeLabel;
    this.playTimeView = playTimeView;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setPlay(@Nullable PlayGamesObj play);

  /**
   * Inflates with the default DataBindingComponent; parent may be null.
   */
  @NonNull
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, typed by the type argument.
    return ViewDataBinding.<ItemPersonalFilesPlayBinding>inflateInternal(inflater, R.layout.item_personal_files_play, parent, attachToParent, component);
  }
}
