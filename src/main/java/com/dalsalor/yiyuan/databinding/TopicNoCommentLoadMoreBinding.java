/*
 * Gives typed access to the three views of the topic_no_comment_load_more layout, plus static ways
 * to obtain a binding for it. Each inflate and bind overload without a component passes the
 * library's default component to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which builds the subclass that fills the view fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for topic_no_comment_load_more; the generated TopicNoCommentLoadMoreBindingImpl binds its views and variables.
 */
public abstract class TopicNoCommentLoadMoreBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from slot 3 of the mapped view array, the view with id
   * load_end_view.
   */
  @NonNull
  public final FrameLayout loadEndView;

  /**
   * A TextView, taken from slot 1, the view with id load_more_frame.
   */
  @NonNull
  public final TextView loadMoreFrame;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * The fields are final, so all three views must already be found before this constructor runs;
   * the superclass keeps the root and the count of observed local fields.
   */
  protected TopicNoCommentLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loadEndView, TextView loadMoreFrame, FrameLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadEndView = loadEndView;
    this.loadMoreFrame = loadMoreFrame;
    this.loadingView = loadingView;
  }

  @NonNull
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing true adds the inflated view to root; with false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicNoCommentLoadMoreBinding>inflateInternal(inflater, R.layout.topic_no_comment_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicNoCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<TopicNoCommentLoadMoreBinding>inflateInternal(inflater, R.layout.topic_no_comment_load_more, null, false, component);
  }

  public static TopicNoCommentLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicNoCommentLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns a binding already attached to this view if one exists, otherwise it
    // creates one for this layout id.
    return (TopicNoCommentLoadMoreBinding)bind(component, view, R.layout.topic_no_comment_load_more);
  }
}
