/*
 * Gives typed access to the nine views of the layout_vote_content layout: one RecyclerView and
 * eight TextViews. It declares no binding variables. Callers get an instance from an inflate or
 * bind factory, each of which ends in ViewDataBinding keyed by this layout id, and then work with
 * the views through the public final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_vote_content; the generated LayoutVoteContentBindingImpl binds its views and variables.
 */
public abstract class LayoutVoteContentBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 8. Like every view field here, it is final and assigned once in the
   * constructor.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteCount;

  /**
   * Typed as a TextView and filled from binding slot 1.
   */
  @NonNull
  public final TextView vSpace;

  /**
   * Parameters follow the fields' alphabetical order, not slot order, so the subclass must pass
   * each view in exactly this position. Eight of the nine are TextViews, so swapping two of those
   * arguments would still compile and would silently exchange the fields.
   */
  protected LayoutVoteContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOptions, TextView tvCommit, TextView tvDetail, TextView tvEndTime, TextView tvLabel, TextView tvShowMore, TextView tvTitle, TextView tvVoteCount, TextView vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvCommit = tvCommit;
    this.tvDetail = tvDetail;
    this.tvEndTime = tvEndTime;
    this.tvLabel = tvLabel;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
    this.tvVoteCount = tvVoteCount;
    this.vSpace = vSpace;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout joins root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentBinding>inflateInternal(inflater, R.layout.layout_vote_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return the layout detached, without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutVoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentBinding>inflateInternal(inflater, R.layout.layout_vote_content, null, false, component);
  }

  public static LayoutVoteContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated layout_vote_content.
   */
  @Deprecated
  public static LayoutVoteContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVoteContentBinding)bind(component, view, R.layout.layout_vote_content);
  }
}
