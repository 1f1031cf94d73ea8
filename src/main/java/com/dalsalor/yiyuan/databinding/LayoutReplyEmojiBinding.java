/*
 * Declares the view handles and bound state of a reply emoji panel, and leaves the setters to a
 * subclass that records dirty bits and schedules rebinding. Inflation goes through the data
 * binding runtime, which builds the concrete binding for the layout resource and passes the views
 * it finds to this constructor. Four bindable fields hold the values the subclass reads when it
 * applies bindings: two visibility switches, an operation bean and a listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener;
import com.mixiyou.xunwang7.R;

public abstract class LayoutReplyEmojiBinding extends ViewDataBinding {
  @NonNull
    public final ConstraintLayout clHeightSelfAdaption;

  /**
   * This is the binding of an included layout, not a plain view. The subclass pushes this
   * binding's moreOperation and emojiModel values into it.
   */
  @NonNull
    public final LayoutBehaviorManagerBinding behaviorManager;

  @NonNull
    public final ImageView ivLeftIcon;

  @NonNull
    public final ImageView ivRightIcon;

  @NonNull
    public final LinearLayout llContainer;

  @NonNull
    public final View replyEmojiDivide;

  @NonNull
    public final RecyclerView rvReplyCommonEmoji;

  @NonNull
    public final RecyclerView rvEmojiPanel;

  /**
   * The m-prefixed fields are written by the setters and read on the next executeBindings. Writing
   * them directly skips the dirty bit, so the views would not update.
   */
  @Bindable
  public boolean mShowIcons;

  @Bindable
  public MoreOperationBean mMoreOperation;

  @Bindable
  public boolean mShowRecyclerView;

  @Bindable
  public MessageActionListener mEmojiModel;

  public LayoutReplyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeightSelfAdaption, LayoutBehaviorManagerBinding behaviorManager,
      ImageView ivLeftIcon, ImageView ivRightIcon, LinearLayout llContainer,
      View replyEmojiDivide, RecyclerView rvReplyCommonEmoji, RecyclerView rvEmojiPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeightSelfAdaption = clHeightSelfAdaption;
    this.behaviorManager = behaviorManager;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llContainer = llContainer;
    this.replyEmojiDivide = replyEmojiDivide;
    this.rvReplyCommonEmoji = rvReplyCommonEmoji;
    this.rvEmojiPanel = rvEmojiPanel;
  }

  public abstract void setShowIcons(boolean showIcons);

  public abstract void setMoreOperation(@Nullable MoreOperationBean moreOperation);

  public abstract void setShowRecyclerView(boolean showRecyclerView);

  /**
   * Only this bound value has a getter; the other values are read through the public fields.
   */
  public boolean getShowRecyclerView() {
    return mShowRecyclerView;
  }

  public abstract void setEmojiModel(@Nullable MessageActionListener emojiModel);

  @NonNull
  public static LayoutReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the runtime's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params; the
    // caller adds the root to its own container.
    return ViewDataBinding.<LayoutReplyEmojiBinding>inflateInternal(inflater, R.layout.layout_reply_emoji, null, false, component);
  }
}
