/*
 * Declares the search screen's binding: final references to its views and included recommendation
 * layout, plus a bindable recommendVisible flag. The actual binding work is left to a subclass.
 * The constructor stores the views the subclass has mapped, and both inflate methods delegate to
 * inflateInternal with no parent and no attachment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mixiyou.xunwang7.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final LayoutSearchRecommSameTypeGameBinding recommendLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FragmentContainerView showContainer;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Bindable state that the concrete subclass sets from setVariable.
   */
  @Bindable
  public boolean mRecommendVisible;

  /**
   * _localFieldCount is passed straight to the base class and must match the number of observed
   * fields the subclass handles in onFieldChange.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, LayoutSearchRecommSameTypeGameBinding recommendLayout, ImageView ivBack,
      LinearLayout llRoot, MarqueeView marqueeView, EditText etSearch,
      FragmentContainerView showContainer, SmartRefreshLayout smartRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.recommendLayout = recommendLayout;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.marqueeView = marqueeView;
    this.etSearch = etSearch;
    this.showContainer = showContainer;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
