/*
 * Declares the views of dialog_comment and ten values the layout can bind, nine booleans and one
 * String, with static factories that inflate the layout or bind an existing view through
 * ViewDataBinding. Setters for nine of the values are abstract and left to the concrete subclass;
 * setSubmitting is the only one implemented here. Several fields are second names for views
 * already held, set in the constructor from the same arguments. Each boolean has both a get and an
 * is accessor reading the same field, while inputHint has only a getter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_comment; the generated DialogCommentBindingImpl binds its views and variables.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @Bindable
  protected boolean mSubmitting;

  @NonNull
  public final Button dividerFirst;

  @NonNull
  public final ConstraintLayout contentMessageRoot;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintLayout llEtInputRoot;

  @NonNull
  public final LinearLayout llSelectIconRoot;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * submitButton and viewEditFill are typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View submitButton;

  @NonNull
  public final View viewEditFill;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View leftList;

  @NonNull
  public final ConstraintLayout innerLayout;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected boolean mAnonymous;

  @Bindable
  protected boolean mFlag;

  @Bindable
  protected boolean mReplyEnabled;

  @Bindable
  protected String mInputHint;

  @Bindable
  protected boolean mFollowed;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mSelected;

  /**
   * The fourteen view arguments are stored under their own names first; the bindable values are
   * not set here, so they start at Java's defaults, false for the booleans and null for
   * mInputHint.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dividerFirst, ConstraintLayout contentMessageRoot, EditText etComment, FrameLayout frameContainer, ImageView imageLeft, ImageView imageRight, ConstraintLayout llEtInputRoot, LinearLayout llSelectIconRoot, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView rightList, RecyclerView rvImg, View submitButton, View viewEditFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFirst = dividerFirst;
    this.contentMessageRoot = contentMessageRoot;
    this.etComment = etComment;
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.llEtInputRoot = llEtInputRoot;
    this.llSelectIconRoot = llSelectIconRoot;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.rightList = rightList;
    this.rvImg = rvImg;
    this.submitButton = submitButton;
    this.viewEditFill = viewEditFill;
    // Second names for views already stored: recyclerThird is rvImg, flDelete is frameContainer,
    // dividerSecond is viewEditFill and leftList is recyclerFirst, so a change made through either
    // name acts on one view.
    this.recyclerThird = rvImg;
    this.flDelete = frameContainer;
    // Both rootLayout and innerLayout name llEtInputRoot, so three fields share that one
    // ConstraintLayout.
    this.rootLayout = llEtInputRoot;
    this.dividerSecond = viewEditFill;
    this.leftList = recyclerFirst;
    this.innerLayout = llEtInputRoot;
  }

  /**
   * Abstract; the getters here only read mEmpty, so the subclass's setter must write that field
   * for them to see the new value, and the same holds for each abstract setter below.
   */
  public abstract void setEmpty(@Nullable boolean empty);

  @Nullable
  public boolean getEmpty() {
    return mEmpty;
  }

  /**
   * Returns the same field as getEmpty; the pair gives both accessor styles for one value.
   */
  public boolean isEmpty() {
    return mEmpty;
  }

  public abstract void setAnonymous(@Nullable boolean anonymous);

  @Nullable
  public boolean getAnonymous() {
    return mAnonymous;
  }

  public boolean isAnonymous() {
    return mAnonymous;
  }

  public abstract void setFlag(@Nullable boolean flag);

  @Nullable
  public boolean getFlag() {
    return mFlag;
  }

  public boolean isFlag() {
    return mFlag;
  }

  public abstract void setReplyEnabled(@Nullable boolean replyEnabled);

  @Nullable
  public boolean getReplyEnabled() {
    return mReplyEnabled;
  }

  public boolean isReplyEnabled() {
    return mReplyEnabled;
  }

  /**
   * inputHint is the only String value and may be null; it has no is accessor.
   */
  public abstract void setInputHint(@Nullable String inputHint);

  @Nullable
  public String getInputHint() {
    return mInputHint;
  }

  public abstract void setFollowed(@Nullable boolean followed);

  @Nullable
  public boolean getFollowed() {
    return mFollowed;
  }

  public boolean isFollowed() {
    return mFollowed;
  }

  public abstract void setExpanded(@Nullable boolean expanded);

  @Nullable
  public boolean getExpanded() {
    return mExpanded;
  }

  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setSelected(@Nullable boolean selected);

  @Nullable
  public boolean getSelected() {
    return mSelected;
  }

  public boolean isSelected() {
    return mSelected;
  }

  /**
   * Holds a value the callers set; the layout binds no view to it.
   */
  public void setSubmitting(@Nullable boolean value) {
    this.mSubmitting = value;
  }

  /**
   * Reads back whatever was last stored in mSubmitting, false if nothing has stored it.
   */
  @Nullable
  public boolean getSubmitting() {
    return mSubmitting;
  }

  public boolean isSubmitting() {
    return mSubmitting;
  }

  /**
   * The component-free overloads pass DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated forms, where the work is done.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal along with this
    // layout's id.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root and false for attachment inflates a detached tree, which the caller
    // must add to a view hierarchy itself.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type; the view should be the root of a
    // dialog_comment inflation.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
