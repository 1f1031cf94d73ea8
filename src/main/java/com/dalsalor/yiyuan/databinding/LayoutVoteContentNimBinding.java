/*
 * Gives typed access to the nine views of layout_vote_content_nim: a ConstraintLayout, a
 * LinearLayout, a RecyclerView and six TextViews. It declares no binding variables. Callers get an
 * instance from one of the inflate or bind factories, each of which ends in ViewDataBinding keyed
 * by this layout id. They then work with the views through the public final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_vote_content_nim; the generated LayoutVoteContentNimBindingImpl binds its views and variables.
 */
public abstract class LayoutVoteContentNimBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 4. Like the other fields, it is final and assigned once in the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clVoteDate;

  /**
   * Filled from binding slot 1, so it is a separate view from the root LinearLayout at slot 0.
   */
  @NonNull
  public final LinearLayout llVoteTitle;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvVoteDate;

  @NonNull
  public final TextView tvVoteDetail;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Parameters run in the fields' alphabetical order, not slot order, so the subclass must match
   * each position. Six of them are TextViews, so a swapped pair of those would still compile and
   * silently exchange the fields.
   */
  protected LayoutVoteContentNimBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVoteDate, LinearLayout llVoteTitle, RecyclerView rvVote, TextView tvCommit, TextView tvLabel, TextView tvShowMore, TextView tvVoteDate, TextView tvVoteDetail, TextView tvVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoteDate = clVoteDate;
    this.llVoteTitle = llVoteTitle;
    this.rvVote = rvVote;
    this.tvCommit = tvCommit;
    this.tvLabel = tvLabel;
    this.tvShowMore = tvShowMore;
    this.tvVoteDate = tvVoteDate;
    this.tvVoteDetail = tvVoteDetail;
    this.tvVoteTitle = tvVoteTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout joins root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentNimBinding>inflateInternal(inflater, R.layout.layout_vote_content_nim, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return the layout detached.
   */
  @NonNull
  @Deprecated
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentNimBinding>inflateInternal(inflater, R.layout.layout_vote_content_nim, null, false, component);
  }

  public static LayoutVoteContentNimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated layout_vote_content_nim.
   */
  @Deprecated
  public static LayoutVoteContentNimBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVoteContentNimBinding)bind(component, view, R.layout.layout_vote_content_nim);
  }
}
