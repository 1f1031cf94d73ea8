/*
 * Gives typed access to the views of layout_game_info_include and holds the NewGameDetailBean
 * meant to be bound into them. The subclass implements setGameDetail, while getGameDetail reads
 * back mGameDetail. Static inflate and bind methods create the binding, and the overloads without
 * a component pass DataBindingUtil's default one.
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

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_game_info_include; the generated LayoutGameInfoIncludeBindingImpl binds its views and variables.
 */
public abstract class LayoutGameInfoIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llGameTypeRoot;

  @NonNull
  public final QualityGameLabel qualityGameLabel;

  /**
   * Typed only as View, like tagDivision2 and tagLayout, so code that needs a specific widget type
   * must cast it.
   */
  @NonNull
  public final View tagDivider;

  @NonNull
  public final View tagDivision2;

  @NonNull
  public final View tagLayout;

  @NonNull
  public final AlwaysMarqueeTextView tvGameName;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Marked Bindable so the data binding framework treats it as a notifiable property; nothing in
   * this class writes it, so it stays null until the subclass does.
   */
  @Bindable
  protected NewGameDetailBean mGameDetail;

  protected LayoutGameInfoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGameIcon, LinearLayout llGameTypeRoot, QualityGameLabel qualityGameLabel, View tagDivider, View tagDivision2, View tagLayout, AlwaysMarqueeTextView tvGameName, TextView tvGameScore, TextView tvTag, TextView tvTag1, TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.llGameTypeRoot = llGameTypeRoot;
    this.qualityGameLabel = qualityGameLabel;
    this.tagDivider = tagDivider;
    this.tagDivision2 = tagDivision2;
    this.tagLayout = tagLayout;
    this.tvGameName = tvGameName;
    this.tvGameScore = tvGameScore;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  /**
   * Implemented by the subclass; a null bean is accepted.
   */
  public abstract void setGameDetail(@Nullable NewGameDetailBean gameDetail);

  @Nullable
  public NewGameDetailBean getGameDetail() {
    return mGameDetail;
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding typed as this class.
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, R.layout.layout_game_info_include, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameInfoIncludeBinding>inflateInternal(inflater, R.layout.layout_game_info_include, null, false, component);
  }

  public static LayoutGameInfoIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameInfoIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from layout_game_info_include; the result is cast to this type.
    return (LayoutGameInfoIncludeBinding)bind(component, view, R.layout.layout_game_info_include);
  }
}
