/*
 * Declares the views and bindable variables of the new_layout_merge_share sheet: a followed state,
 * share info and a click callback, with the setters left to the concrete subclass. Several views
 * are published under two names. inflate always builds the layout detached, with no parent,
 * through the data binding framework.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog;
import com.mixiyou.xunwang7.R;

public abstract class NewLayoutMergeShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final LinearLayout secondActionButton;

  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener mClickListener;

  public abstract void setClickListener(@Nullable com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener clickListener);

  @Nullable
  public com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog.ShareClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Boxed so that null can be stored; the subclass unboxes null to false when binding.
   */
  @Bindable
  public Boolean mFollowed;

  @Bindable
  public ShareInfoResult mShareInfo;

  /**
   * The subclass reads this at tap time to dispatch option clicks; while it is null, taps do
   * nothing.
   */
  @Bindable
  public NewGameShareMergeDialog.ShareClickListener mShareMergeCallback;

  /**
   * Views arrive in the order the subclass passes them. Several parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  public NewLayoutMergeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout llOption1, LinearLayout llDownload, LinearLayout llFollowed,
      LinearLayout llOption2, LinearLayout llOption3, LinearLayout llOption4,
      LinearLayout llOption5, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    // actionButton, secondActionButton, groupList and closeButton are second names for llFollowed,
    // llDownload, recyclerView and tvCancel; each pair is one view object.
    this.actionButton = llFollowed;
    this.secondActionButton = llDownload;
    this.groupList = recyclerView;
    this.closeButton = tvCancel;
    this.divider = divider;
    this.llOption1 = llOption1;
    this.llDownload = llDownload;
    this.llFollowed = llFollowed;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  public abstract void setShareInfo(@Nullable ShareInfoResult shareInfo);

  public abstract void setShareMergeCallback(@Nullable
      NewGameShareMergeDialog.ShareClickListener shareMergeCallback);

  @NonNull
  public static NewLayoutMergeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLayoutMergeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attach false means nothing is attached here; the caller must place the
    // returned root itself.
    return ViewDataBinding.<NewLayoutMergeShareBinding>inflateInternal(inflater, R.layout.new_layout_merge_share, null, false, _bindingComponent);
  }
}
