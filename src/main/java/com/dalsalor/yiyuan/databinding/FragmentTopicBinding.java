/*
 * Declares the data-binding base for the game-topic page: a background image, the root
 * LinearLayout, a game list and an ObservableScrollView, plus a bindable GameTopicBean. The
 * constructor only keeps the views that the generated subclass passes in.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

public abstract class FragmentTopicBinding extends ViewDataBinding {
  /**
   * Filled by setTopic in the subclass; the constructor does not set it, so it starts null.
   */
  @Bindable
  public GameTopicBean mTopic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final ObservableScrollView scrollView;

  public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout layoutRoot, RecyclerView rvGameList,
      ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutRoot = layoutRoot;
    this.rvGameList = rvGameList;
    this.scrollView = scrollView;
  }
}
