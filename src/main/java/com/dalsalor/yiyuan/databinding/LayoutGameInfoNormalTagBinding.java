/*
 * Gives typed access to a tag chip layout, with its go-to arrow image, inner LinearLayout and name
 * text, plus the GameInfoTagBean being shown. Static factories inflate
 * layout_game_info_normal_tag. The concrete subclass copies the bean's name into nameView when it
 * next binds after setTagBean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoNormalTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Bean last passed to setTagBean; null leaves the name text null on the next pass.
   */
  @Bindable
  public GameInfoTagBean mTagBean;

  public LayoutGameInfoNormalTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gotoView, LinearLayout rootLayout, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoView = gotoView;
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  /**
   * Implementations record the bean, raise a dirty bit and queue a rebind rather than writing the
   * view at once.
   */
  public abstract void setTagBean(@Nullable GameInfoTagBean tagBean);

  @NonNull
  public static LayoutGameInfoNormalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoNormalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tag layout under root, attaching it only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<LayoutGameInfoNormalTagBinding>inflateInternal(inflater, R.layout.layout_game_info_normal_tag, root, attachToRoot, component);
  }
}
