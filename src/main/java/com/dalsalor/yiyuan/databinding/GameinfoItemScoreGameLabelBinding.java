/*
 * Declares the views and the bean variable of the gameinfo_item_score_game_label layout, which
 * pairs a score text with a QualityGameLabel, together with static inflate methods; setBean is
 * supplied by the concrete class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class GameinfoItemScoreGameLabelBinding extends ViewDataBinding {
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
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView scoreText;

  public GameinfoItemScoreGameLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, QualityGameLabel qualityLabel, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.qualityLabel = qualityLabel;
    this.scoreText = scoreText;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static GameinfoItemScoreGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates gameinfo_item_score_game_label and returns its binding; attachToParent decides
   * whether the new root is added to parent.
   */
  @Deprecated
  @NonNull
  public static GameinfoItemScoreGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GameinfoItemScoreGameLabelBinding>inflateInternal(inflater, R.layout.gameinfo_item_score_game_label, parent, attachToParent, component);
  }

  public abstract void setBean(@Nullable GameInfoResult.DataBean Bean);
}
