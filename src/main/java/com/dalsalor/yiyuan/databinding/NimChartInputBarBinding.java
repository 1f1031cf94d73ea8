/*
 * Holds typed references to the chat input bar's views and three bindable variables, and offers
 * static factories that inflate or bind that layout. Eleven of the views are also exposed under a
 * second field name: the constructor stores each view passed in, then assigns eleven of them again
 * to further fields, so for example tvSend and sendButton are the same TextView. The variables are
 * written only through abstract setters, while the getters here read the protected fields
 * directly. The aliases setOnSendListener, getOnSendListener and bindViewModel forward to those
 * setters and getters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.yiyuan.main.chat.model.ChartInputModel;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_chart_input_bar; the generated NimChartInputBarBindingImpl binds its views and variables.
 */
public abstract class NimChartInputBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBottomNavigator;

  @NonNull
  public final TextView tvInputDisabled;

  @NonNull
  public final ConstraintLayout clQuickBar;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final FrameLayout flKol;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final Space spaceEndMargin;

  @NonNull
  public final Space spaceStartMargin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTopicCite;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewReplyStartMargin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopicCite;

  /**
   * contentView through topicCiteLabel are not separate views. The constructor points each one at
   * a view above: contentView at tvContent, flQuestion at flKol and questionButton at
   * ivReplyImage. A change made through either name affects the same widget.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final FrameLayout helperEntry;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView pictureButton;

  @NonNull
  public final ImageView questionButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View topicCiteIcon;

  @NonNull
  public final TextView topicCiteLabel;

  /**
   * The bindable fields start null and are written only through the abstract setters, so each
   * getter returns null until setCallback, setViewModel or setEmojiUtil has run.
   */
  @Bindable
  protected ChartInputModel.OnSendListener mCallback;

  @Bindable
  protected ChartRoomViewModel mViewModel;

  @Bindable
  protected EmojiReplaceUtil mEmojiUtil;

  protected NimChartInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBottomNavigator, TextView tvInputDisabled, ConstraintLayout clQuickBar, ConstraintLayout clReply, EditText etInput, FrameLayout flInput, FrameLayout flAction, FrameLayout flKol, ImageView ivClose, ImageView ivEmoji, ImageView ivReplyImage, ImageView ivMore, ImageView ivExtra, LinearLayout llAction, Space spaceEndMargin, Space spaceStartMargin, TextView tvContent, TextView tvReplyName, TextView tvSend, TextView tvTopicCite, View viewDivider, View viewDot, View viewReplyStartMargin, View viewLine, View viewTopicCite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomNavigator = btnBottomNavigator;
    this.tvInputDisabled = tvInputDisabled;
    this.clQuickBar = clQuickBar;
    this.clReply = clReply;
    this.etInput = etInput;
    this.flInput = flInput;
    this.flAction = flAction;
    this.flKol = flKol;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivReplyImage = ivReplyImage;
    this.ivMore = ivMore;
    this.ivExtra = ivExtra;
    this.llAction = llAction;
    this.spaceEndMargin = spaceEndMargin;
    this.spaceStartMargin = spaceStartMargin;
    this.tvContent = tvContent;
    this.tvReplyName = tvReplyName;
    this.tvSend = tvSend;
    this.tvTopicCite = tvTopicCite;
    this.viewDivider = viewDivider;
    this.viewDot = viewDot;
    this.viewReplyStartMargin = viewReplyStartMargin;
    this.viewLine = viewLine;
    this.viewTopicCite = viewTopicCite;
    // The alias fields reuse the same arguments instead of taking extra parameters, so each alias
    // is final, set exactly once, and refers to the very same object as its partner.
    this.contentView = tvContent;
    this.emojiButton = ivEmoji;
    this.etContent = etInput;
    this.flQuestion = flKol;
    this.helperEntry = flAction;
    this.moreButton = ivMore;
    this.pictureButton = ivExtra;
    this.questionButton = ivReplyImage;
    this.sendButton = tvSend;
    this.topicCiteIcon = viewTopicCite;
    this.topicCiteLabel = tvTopicCite;
  }

  /**
   * This is abstract here, so getCallback returns whatever the subclass has stored in mCallback.
   */
  public abstract void setCallback(@Nullable ChartInputModel.OnSendListener callback);

  @Nullable
  public ChartInputModel.OnSendListener getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

  @Nullable
  public ChartRoomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmojiUtil(@Nullable EmojiReplaceUtil emojiUtil);

  @Nullable
  public EmojiReplaceUtil getEmojiUtil() {
    return mEmojiUtil;
  }

  /**
   * The name the callers use for {@link #setCallback}.
   */
  public void setOnSendListener(@Nullable ChartInputModel.OnSendListener value) {
    // Forwards to the abstract setCallback, so the value goes wherever that override puts it.
    // getOnSendListener reads it back through getCallback in the same way.
    setCallback(value);
  }

  @Nullable
  public ChartInputModel.OnSendListener getOnSendListener() {
    return getCallback();
  }

  /**
   * The name the callers use for {@link #setViewModel}.
   */
  public void bindViewModel(@Nullable ChartRoomViewModel value) {
    // Forwards to setViewModel. There is no matching alias getter, so read the value back with
    // getViewModel.
    setViewModel(value);
  }

  @NonNull
  public static NimChartInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nim_chart_input_bar under root, attaching it only when attachToRoot
    // is true, and returns the binding for the inflated layout.
    return ViewDataBinding.<NimChartInputBarBinding>inflateInternal(inflater, R.layout.nim_chart_input_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NimChartInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<NimChartInputBarBinding>inflateInternal(inflater, R.layout.nim_chart_input_bar, null, false, component);
  }

  public static NimChartInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimChartInputBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from nim_chart_input_bar and casts the result to
    // this type.
    return (NimChartInputBarBinding)bind(component, view, R.layout.nim_chart_input_bar);
  }
}
