/*
 * Declares the view holder for the new card swipe shell layout. It exposes references to its root
 * layout, cover image, swipe list and game image, plus a bindable RecommendResultBean that
 * subclasses apply through setCardData and getCardData returns. Views reach the constructor in the
 * order rootLayout, cover, swipeList, newCardGameIv, and subclasses must follow that order. The
 * inflate overloads create an instance from the new_card_swipe_shell layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.custom.swipeview.NewSwipeRecycleView;
import com.mixiyou.xunwang7.R;

public abstract class NewCardSwipeShellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView newCardGameIv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until setCardData runs; getCardData hands back exactly this reference.
   */
  @Bindable
  public RecommendResultBean mCardData;

  @NonNull

  public final NewSwipeRecycleView swipeList;
  public NewCardSwipeShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView cover, NewSwipeRecycleView swipeList, android.widget.ImageView newCardGameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newCardGameIv = newCardGameIv;
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.swipeList = swipeList;
  }

  public abstract void setCardData(@Nullable RecommendResultBean cardData);

  @NonNull
  public static NewCardSwipeShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil fills the parameter that the longer overload
    // needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardSwipeShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCardSwipeShellBinding>inflateInternal(inflater, R.layout.new_card_swipe_shell, root, attachToRoot, component);
  }

  @Nullable
  public RecommendResultBean getCardData() {
    return mCardData;
  }
}
