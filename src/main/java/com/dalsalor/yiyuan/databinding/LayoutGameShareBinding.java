/*
 * Base binding for the game share sheet. It holds three share option rows, a divider and a cancel
 * label, plus a bindable click listener from GameShareDialog that a subclass wires to these views.
 * inflate creates the layout with no parent, so the caller must place the returned root into a
 * container or window itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.GameShareDialog;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameShareBinding extends ViewDataBinding {
  @NonNull
  public final View shareDivider;

  @NonNull
  public final LinearLayout firstShareLayout;

  @NonNull
  public final LinearLayout secondShareLayout;

  @NonNull
  public final LinearLayout thirdShareLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * The subclass reads this listener on a binding pass. Set it through setShareClickListener so
   * the views pick it up.
   */
  @Bindable
  public GameShareDialog.ShareClickListener mShareClickListener;

  public LayoutGameShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shareDivider, LinearLayout firstShareLayout, LinearLayout secondShareLayout,
      LinearLayout thirdShareLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareDivider = shareDivider;
    this.firstShareLayout = firstShareLayout;
    this.secondShareLayout = secondShareLayout;
    this.thirdShareLayout = thirdShareLayout;
    this.cancelText = cancelText;
  }

  public abstract void setShareClickListener(@Nullable GameShareDialog.ShareClickListener shareClickListener);

  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutGameShareBinding>inflateInternal(inflater, R.layout.layout_game_share, null, false, component);
  }
}
