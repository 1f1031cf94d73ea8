/*
 * The abstract data binding for the recommended-tag item. It declares no view fields, only a
 * bindable GameRecommendTagBean set through an abstract setter, and it inflates through the data
 * binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameRecommendTagBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameRecommendTagBinding extends ViewDataBinding {
  @Bindable
  public GameRecommendTagBean mRecommendTag;

  /**
   * The base class receives only the component, the root and the count of observed local fields.
   */
  public ItemGameRecommendTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommendTag(@Nullable GameRecommendTagBean recommendTag);

  @NonNull
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns the concrete binding
    // registered for it.
    return ViewDataBinding.<ItemGameRecommendTagBinding>inflateInternal(inflater, R.layout.item_game_recommend_tag, root, attachToRoot, bindingComponent);
  }
}
