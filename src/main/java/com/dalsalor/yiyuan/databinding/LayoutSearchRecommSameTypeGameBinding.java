/*
 * Declares the views and three visibility switches of a search recommendation screen that embeds
 * two included layouts, and leaves the setters to a subclass. Unlike the other abstract bindings
 * in this document it has no inflate method, so instances come from the data binding runtime or a
 * subclass constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSearchRecommSameTypeGameBinding extends ViewDataBinding {
  /**
   * These are included bindings, not plain views. The subclass invalidates them, rebinds them and
   * passes the lifecycle owner to both along with itself.
   */
  @NonNull
    public final LayoutSearchHotSameBodyBinding hotSameBody;

  @NonNull
    public final LayoutNoMoreSearchBottomBinding noMoreBottom;

  @NonNull
    public final LinearLayout llBottomTip;

  @NonNull
    public final RecyclerView rvRecommend;

  @NonNull
    public final TextView tvNoSearchGame;

  /**
   * These values are read on the next rebind. The subclass combines mHideEmptyTip with
   * mShowRecommendList to decide whether the list is visible.
   */
  @Bindable
  public boolean mHideEmptyTip;

  @Bindable
  public boolean mShowRecommendList;

  @Bindable
  public boolean mShowBottomTip;

  public LayoutSearchRecommSameTypeGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchHotSameBodyBinding hotSameBody,
      LayoutNoMoreSearchBottomBinding noMoreBottom, LinearLayout llBottomTip,
      RecyclerView rvRecommend, TextView tvNoSearchGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSameBody = hotSameBody;
    this.noMoreBottom = noMoreBottom;
    this.llBottomTip = llBottomTip;
    this.rvRecommend = rvRecommend;
    this.tvNoSearchGame = tvNoSearchGame;
  }

  public abstract void setHideEmptyTip(boolean hideEmptyTip);

  public abstract void setShowRecommendList(boolean showRecommendList);

  public abstract void setShowBottomTip(boolean showBottomTip);
}
