/*
 * Base binding for the rank tag card on the game info screen. It holds the four views found in
 * that layout and the bindable GameInfoTagBean, and leaves setGameInfoTag to a subclass that
 * writes the bean into those views. Callers get an instance through inflate, which inflates
 * R.layout.layout_game_info_rank_tag and returns the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoRankTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RelativeLayout ivRankTagRoot;

  @NonNull
  public final ImageView rvRankImg;

  @NonNull
  public final TextView tagName;

  /**
   * The subclass reads this bean on each binding pass. Assigning the field directly skips the
   * dirty flag and rebind request that setGameInfoTag adds, so set it through that method.
   */
  @Bindable
  public GameInfoTagBean mGameInfoTag;

  public LayoutGameInfoRankTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoto, RelativeLayout ivRankTagRoot, ImageView rvRankImg, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoto = ivGoto;
    this.ivRankTagRoot = ivRankTagRoot;
    this.rvRankImg = rvRankImg;
    this.tagName = tagName;
  }

  public abstract void setGameInfoTag(@Nullable GameInfoTagBean gameInfoTag);

  @NonNull
  public static LayoutGameInfoRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutGameInfoRankTagBinding>inflateInternal(inflater, R.layout.layout_game_info_rank_tag, root, attachToRoot, component);
  }
}
