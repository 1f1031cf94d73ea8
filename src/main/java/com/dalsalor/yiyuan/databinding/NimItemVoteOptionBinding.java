/*
 * Declares the vote option row binding. It holds five child views from nim_item_vote_option and
 * two bindable inputs: the VoteOptions item and the drawable for the progress bar.
 * NimItemVoteOptionBindingImpl supplies their setters. inflate builds the view tree and the
 * binding together. Callers then set the option and the drawable, and the next binding pass
 * updates the check icon, status icon, description text and progress drawable.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.share.VoteOptions;
import com.mixiyou.xunwang7.R;

public abstract class NimItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView percentText;

  @Bindable
  public VoteOptions mVoteOption;

  @Bindable
  public Drawable mBarDrawable;

  /**
   * rootLayout and percentText are held for callers, but no binding expression writes to them.
   */
  public NimItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView checkIcon, ProgressBar progressBar, TextView descText,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.progressBar = progressBar;
    this.descText = descText;
    this.percentText = percentText;
  }

  public abstract void setVoteOption(@Nullable VoteOptions voteOption);

  public abstract void setBarDrawable(@Nullable Drawable barDrawable);

  @NonNull
  public static NimItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemVoteOptionBinding>inflateInternal(inflater, R.layout.nim_item_vote_option, root, attachToRoot, component);
  }
}
