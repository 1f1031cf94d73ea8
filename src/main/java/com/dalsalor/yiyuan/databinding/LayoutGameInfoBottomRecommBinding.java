/*
 * Declares a binding for the bottom-recommendation layout, exposing a change-game row, a
 * container, a topic RecyclerView and a tips TextView as final fields. The implementation's
 * constructor assigns them once from its mapped views. No variables or data fields are declared,
 * so this type carries no bound data.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGameInfoBottomRecommBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeGameLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView topicRecycler;

  @NonNull
  public final TextView changeGameTipsText;

  public LayoutGameInfoBottomRecommBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changeGameLayout, RelativeLayout containerLayout,
      RecyclerView topicRecycler, TextView changeGameTipsText) {
    // _localFieldCount goes to the base unchanged; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeGameLayout = changeGameLayout;
    this.containerLayout = containerLayout;
    this.topicRecycler = topicRecycler;
    this.changeGameTipsText = changeGameTipsText;
  }
}
