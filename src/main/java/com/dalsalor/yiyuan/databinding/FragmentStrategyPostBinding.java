/*
 * Declares the data-binding base for the strategy-post editor: title and content inputs, action
 * buttons, a scroll container, the included vote-window binding and a bindable EditStrategyPostVM.
 * The constructor only stores the views passed in by the generated subclass, and the view model is
 * set afterwards through that subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.community.viewmodel.EditStrategyPostVM;

public abstract class FragmentStrategyPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAt;

  @NonNull
  public final FrameLayout btnSelectPic;

  @NonNull
  public final FrameLayout btnVote;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutVoteWindowBinding voteWindow;

  /**
   * Refers to the same binding object as voteWindow, because the constructor assigns both from one
   * argument.
   */
  public final LayoutVoteWindowBinding layoutVoteWindow;

  @NonNull
  public final ScrollView nsvContent;

  /**
   * Stays null until setViewModel in the subclass stores a value.
   */
  @Bindable
  public EditStrategyPostVM mViewModel;

  public FragmentStrategyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAt, FrameLayout btnSelectPic, FrameLayout btnVote, EditText etContent,
      EditText etTitle, LayoutVoteWindowBinding voteWindow, ScrollView nsvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAt = btnAt;
    this.btnSelectPic = btnSelectPic;
    this.btnVote = btnVote;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.voteWindow = voteWindow;
    this.layoutVoteWindow = voteWindow;
    this.nsvContent = nsvContent;
  }
}
