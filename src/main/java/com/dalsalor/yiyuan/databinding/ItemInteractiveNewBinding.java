/*
 * Base type for the message row layout. It holds the bindable message detail and nine view
 * references, which the subclass passes in from its mapped view array. Callers create it through
 * inflate, which hands the layout resource to the data binding runtime, and then supply data
 * through setMessageDetail.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

public abstract class ItemInteractiveNewBinding extends ViewDataBinding {

  @Bindable
  protected NewMessageDetailBean messageDetail;

  @Nullable
  public NewMessageDetailBean getMessageDetail() {
    return messageDetail;
  }

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout contentRightLayout;

  @NonNull
  public final UserTitleRecycleView userTitleView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout userInfoLayout;

  public ItemInteractiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, LinearLayout contentRightLayout, UserTitleRecycleView userTitleView,
      TextView contentText, TextView nameText, TextView titleText, TextView originalText,
      TextView actionText, LinearLayout userInfoLayout) {
    // The local field count sizes the runtime's observer table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentRightLayout = contentRightLayout;
    this.userTitleView = userTitleView;
    this.contentText = contentText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.originalText = originalText;
    this.actionText = actionText;
    this.userInfoLayout = userInfoLayout;
  }

  public abstract void setMessageDetail(@Nullable NewMessageDetailBean messageDetail);

  @NonNull
  public static ItemInteractiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemInteractiveNewBinding>inflateInternal(inflater, R.layout.item_interactive_new, root, attachToRoot, component);
  }
}
