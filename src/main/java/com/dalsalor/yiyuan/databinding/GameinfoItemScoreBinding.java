/*
 * Declares the views and the bean variable of the gameinfo_item_score layout, together with static
 * inflate methods that build a binding for it. setBean is left to the concrete class, which turns
 * the bean's score into text.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

public abstract class GameinfoItemScoreBinding extends ViewDataBinding {
  /**
   * Returned by getBean and written by the subclass's setBean, which also schedules the rebind.
   */
  @Bindable
  protected GameInfoResult.DataBean bean;

  @Nullable
  public GameInfoResult.DataBean getBean() {
    return bean;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView scoreBg;

  @NonNull
  public final TextView scoreText;

  public GameinfoItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView scoreBg, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.scoreBg = scoreBg;
    this.scoreText = scoreText;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static GameinfoItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates gameinfo_item_score and returns the binding created for its root; parent supplies
   * layout params, and attachToParent decides whether the root is added to it.
   */
  @Deprecated
  @NonNull
  public static GameinfoItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GameinfoItemScoreBinding>inflateInternal(inflater, R.layout.gameinfo_item_score, parent, attachToParent, component);
  }

  public abstract void setBean(@Nullable GameInfoResult.DataBean Bean);
}
