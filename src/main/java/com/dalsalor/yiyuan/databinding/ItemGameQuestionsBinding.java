/*
 * The abstract data binding for the game question item. It exposes the layout's container and
 * three text views, plus a bindable message bean whose setter the generated subclass implements.
 * Its static inflate methods go through the data binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvQuestionUser;

  /**
   * The subclass's setMessage writes this field and also flags a rebind; assigning the field
   * directly skips that rebind.
   */
  @Bindable
  public NewMessageDetailBean mMessage;

  /**
   * The parameter order (container, content, time, user) fixes which mapped slot lands in which
   * field.
   */
  public ItemGameQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQuestion, TextView tvQuestionContent, TextView tvQuestionTime,
      TextView tvQuestionUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestion = clQuestion;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTime = tvQuestionTime;
    this.tvQuestionUser = tvQuestionUser;
  }

  public abstract void setMessage(@Nullable NewMessageDetailBean message);

  @NonNull
  public static ItemGameQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and returns the binding class registered for that layout.
    return ViewDataBinding.<ItemGameQuestionsBinding>inflateInternal(inflater, R.layout.item_game_questions, root, attachToRoot, bindingComponent);
  }
}
