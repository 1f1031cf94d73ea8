/*
 * Declares the data-binding contract for the game-reserve screen: references to its root
 * ConstraintLayout, list, top image, spacer and loading view, plus bindable text and visibility
 * values. The implementation class stores these values and updates views when bindings run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.mixiyou.xunwang7.R;

public abstract class FragmentGameReserveBinding extends ViewDataBinding {
  /**
   * Written only through setText in the implementation, which stores it without scheduling a
   * rebind.
   */
  @Bindable
  public String mText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final LoadinIMG viewLoading;

  /**
   * Read back by getVisible; setVisible in the implementation also sets a dirty bit and requests a
   * rebind.
   */
  @Bindable
  public boolean mVisible;

  public FragmentGameReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, RecyclerView recyclerView, ImageView topBg, Space topSpace,
      LoadinIMG viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
    this.topSpace = topSpace;
    this.viewLoading = viewLoading;
  }

  public abstract void setVisible(boolean visible);

  @NonNull
  public static FragmentGameReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component; the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout params of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentGameReserveBinding>inflateInternal(inflater, R.layout.fragment_game_reserve, null, false, component);
  }

  public boolean getVisible() {
    return mVisible;
  }
}
