/*
 * Abstract data binding for a post-editing screen that holds its views in public final fields. A
 * generated subclass finds the views in the layout and passes them to the constructor. The
 * constructor sets each field once, so the fields cannot be reassigned after construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDailyPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAt;

  @NonNull
  public final FrameLayout btnVote;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutVoteWindowBinding voteWindow;

  public final LayoutVoteWindowBinding layoutVoteWindow;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final LinearLayout vgContent;

  public FragmentDailyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAt, FrameLayout btnVote, EditText etContent, EditText etTitle,
      LayoutVoteWindowBinding voteWindow, NestedScrollView nsvContent, RecyclerView rvImg,
      LinearLayout vgContent) {
    // The super call must come first. It records the binding component, the root view and the
    // number of observed local fields. The subclass passes one here, for the included vote window.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAt = btnAt;
    this.btnVote = btnVote;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.voteWindow = voteWindow;
    this.layoutVoteWindow = voteWindow;
    this.nsvContent = nsvContent;
    this.rvImg = rvImg;
    this.vgContent = vgContent;
  }
}
