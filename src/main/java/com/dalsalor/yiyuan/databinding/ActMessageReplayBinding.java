/*
 * Declares the typed views and the one bindable data object for the act_message_replay layout: a
 * title bar, a reply list, a bottom card with edit, message and like controls, and like and reply
 * count texts. The constructor stores eleven views passed in by the concrete subclass, which also
 * implements setMessageData. Both inflate methods build the layout through
 * ViewDataBinding.inflateInternal with no parent and no attachment. The one-argument form uses the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivCommentEdit;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showEditTv;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReplay;

  /**
   * Holds the data last set and may be null. Assigning it directly skips the dirty flag, so the
   * shown counts update only through setMessageData.
   */
  @Bindable
  public MessageReplayBean.Data mMessageData;

  public ActMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBottom, ConstraintLayout clBottom, ImageView ivAgree, ImageView ivCommentEdit,
      ImageView ivMessage, RecyclerView recyclerView, LinearLayout showEditTv,
      TitleLayout titleLayout, TextView tvLike, TextView tvHint, TextView tvReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.clBottom = clBottom;
    this.ivAgree = ivAgree;
    this.ivCommentEdit = ivCommentEdit;
    this.ivMessage = ivMessage;
    this.recyclerView = recyclerView;
    this.showEditTv = showEditTv;
    this.titleLayout = titleLayout;
    this.tvLike = tvLike;
    this.tvHint = tvHint;
    this.tvReplay = tvReplay;
  }

  public abstract void setMessageData(@Nullable MessageReplayBean.Data messageData);

  @NonNull
  public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMessageReplayBinding>inflateInternal(inflater, R.layout.act_message_replay, null, false, component);
  }
}
