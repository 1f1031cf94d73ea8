/*
 * Declares the view references and the bindable RecommendResultBean for the
 * item_recommend_single_game_video layout, leaving the binding logic to a subclass that implements
 * setRecommendResult. The constructor only stores the views it is handed, and both inflate methods
 * end in the data binding library's inflateInternal for that layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendSingleGameVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  @NonNull
  public final FrameLayout flDkVideo;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llGameTypeRoot;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final Space space;

  @NonNull
  public final View viewTagBg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AlwaysMarqueeTextView marqueeName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvPlayers;

  /**
   * Holds the bean last passed to setRecommendResult, or null before any call; the subclass reads
   * it when binding.
   */
  @Bindable
  public RecommendResultBean mRecommendResult;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding and assigns each
   * view to its final field unchanged; subclasses must cast their slots in the same order as these
   * parameters.
   */
  public ItemRecommendSingleGameVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoot, FrameLayout flDkVideo, ImageView ivLabel,
      ImageView ivHot, LinearLayout llGameTypeRoot, OrderLayout orderLayout,
      QualityGameLabel qualityLabel, ConstraintLayout constraintRoot, TextView tvGameName,
      Space space, View viewTagBg, TextView tvDescribe, TextView tvTitle,
      AlwaysMarqueeTextView marqueeName, TextView tvScore, TextView tvTags, TextView tvPlayers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.flDkVideo = flDkVideo;
    this.ivLabel = ivLabel;
    this.ivHot = ivHot;
    this.llGameTypeRoot = llGameTypeRoot;
    this.orderLayout = orderLayout;
    this.qualityLabel = qualityLabel;
    this.constraintRoot = constraintRoot;
    this.tvGameName = tvGameName;
    this.space = space;
    this.viewTagBg = viewTagBg;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.marqueeName = marqueeName;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
    this.tvPlayers = tvPlayers;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setRecommendResult(@Nullable RecommendResultBean recommendResult);

  /**
   * Uses the default component from DataBindingUtil, so callers without a custom component can
   * inflate with just the inflater, the parent and the attach flag.
   */
  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_recommend_single_game_video, where attachToRoot decides whether the new view is
   * added to root, and returns the binding the library creates for that layout.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSingleGameVideoBinding>inflateInternal(inflater, R.layout.item_recommend_single_game_video, root, attachToRoot, component);
  }

  /**
   * Returns the stored bean as it is, which is null until setRecommendResult has been called.
   */
  @Nullable
  public RecommendResultBean getRecommendResult() {
    return mRecommendResult;
  }
}
