/*
 * Abstract data-binding base for a tag tile: a ConstraintLayout container holding a tag image,
 * bound to a GameTagBean. The inflate overloads route to inflateInternal with
 * layout_discover_bottom_game. The generated subclass supplies the views and implements
 * setGameTag, and getGameTag returns the bean it stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverBottomGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout ctsContainView;

  @NonNull
  public final ImageView ivTagView;

  /**
   * Stays null until setGameTag is called, and is read once per bind pass.
   */
  @Bindable
  public GameTagBean mGameTag;

  public LayoutDiscoverBottomGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctsContainView, ImageView ivTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    // clRoot and ctsContainView both take the same argument, so they name the one container view,
    // which the subclass takes from slot 0, the layout root.
    this.clRoot = ctsContainView;
    this.ctsContainView = ctsContainView;
    this.ivTagView = ivTagView;
  }

  public abstract void setGameTag(@Nullable GameTagBean gameTag);

  @NonNull
  public static LayoutDiscoverBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscoverBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tile is also added to root.
    return ViewDataBinding.<LayoutDiscoverBottomGameBinding>inflateInternal(inflater, R.layout.layout_discover_bottom_game, root, attachToRoot, component);
  }

  @Nullable
  public GameTagBean getGameTag() {
    return mGameTag;
  }
}
