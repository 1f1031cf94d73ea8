/*
 * Holds the views of an item_voucherdetail row: a download button, a game entry view, a title
 * layout and several text and image views. It also carries four bindable values: a status icon, an
 * icon drawable, a Voucher and a rank. The constructor takes sixteen views and stores each one,
 * then stores ten of them again under a second field name. So each such pair, like getLl and
 * receiveButton, refers to the same view object. The static inflate and bind methods resolve to
 * R.layout.item_voucherdetail and return the concrete binding for that layout, which implements
 * the abstract setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_voucherdetail; the generated ItemVoucherdetailBindingImpl binds its views and variables.
 */
public abstract class ItemVoucherdetailBinding extends ViewDataBinding {
  /**
   * Read back by getStatusIcon; separate from mIconDrawable, which has its own setter and getter.
   */
  @androidx.databinding.Bindable
  protected android.graphics.drawable.Drawable mStatusIcon;

  /**
   * getStatusIcon reads mStatusIcon, so an implementation has to write that field for the getter
   * to reflect it.
   */
  public abstract void setStatusIcon(@Nullable android.graphics.drawable.Drawable statusIcon);

  @Nullable
  public android.graphics.drawable.Drawable getStatusIcon() {
    return mStatusIcon;
  }

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final LightGameView gameinfoEntryGame;

  /**
   * Same RelativeLayout object as receiveButton.
   */
  @NonNull
  public final RelativeLayout getLl;

  /**
   * A ConstraintLayout Guideline, which positions other views and shows no content.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Same LinearLayout object as entryContainer.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Same TextView object as statusBadge.
   */
  @NonNull
  public final TextView statusTag;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Same TextView object as rangeButton.
   */
  @NonNull
  public final TextView tvGameRange;

  /**
   * Same TextView object as detailButton.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Same TextView object as explainButton.
   */
  @NonNull
  public final TextView tvNameEnd;

  /**
   * Same TextView object as gameNames.
   */
  @NonNull
  public final TextView tvRangeGameName;

  /**
   * Same TextView object as typeLabel.
   */
  @NonNull
  public final TextView tvRangeTag;

  /**
   * Same TextView object as applyLabel.
   */
  @NonNull
  public final TextView tvRangeTitle;

  /**
   * Same TextView object as rangeText.
   */
  @NonNull
  public final TextView tvVoucherLimit;

  /**
   * Second name for getLl, not a separate view, so changes made through either name affect the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout receiveButton;

  /**
   * Second name for ll1.
   */
  @NonNull
  public final LinearLayout entryContainer;


  /**
   * Second name for tvNameEnd.
   */
  @NonNull
  public final TextView explainButton;

  /**
   * Second name for statusTag.
   */
  @NonNull
  public final TextView statusBadge;

  /**
   * Second name for tvRangeTag.
   */
  @NonNull
  public final TextView typeLabel;

  /**
   * Second name for tvRangeGameName.
   */
  @NonNull
  public final TextView gameNames;

  /**
   * Second name for tvRangeTitle.
   */
  @NonNull
  public final TextView applyLabel;

  /**
   * Second name for tvGameRange.
   */
  @NonNull
  public final TextView rangeButton;

  /**
   * Second name for tvVoucherLimit.
   */
  @NonNull
  public final TextView rangeText;

  /**
   * Second name for tvDesc.
   */
  @NonNull
  public final TextView detailButton;

  /**
   * Read by getIconDrawable; distinct from mStatusIcon.
   */
  @Bindable
  protected Drawable mIconDrawable;

  /**
   * Read by getVoucher; null is allowed.
   */
  @Bindable
  protected Voucher mVoucher;

  /**
   * Boxed, so null can stand for no rank; a caller that unboxes getRank while it is null gets a
   * NullPointerException.
   */
  @Bindable
  protected Integer mRank;

  /**
   * Views arrive in parameter order and are stored as given; download, gameinfoEntryGame,
   * guildLine, ivStatus, titleLayout and tvDeadline get no second name.
   */
  protected ItemVoucherdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton download, LightGameView gameinfoEntryGame, RelativeLayout getLl, Guideline guildLine, ImageView ivStatus, LinearLayout ll1, TextView statusTag, TitleLayout titleLayout, TextView tvDeadline, TextView tvGameRange, TextView tvDesc, TextView tvNameEnd, TextView tvRangeGameName, TextView tvRangeTag, TextView tvRangeTitle, TextView tvVoucherLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.gameinfoEntryGame = gameinfoEntryGame;
    this.getLl = getLl;
    this.guildLine = guildLine;
    this.ivStatus = ivStatus;
    this.ll1 = ll1;
    this.statusTag = statusTag;
    this.titleLayout = titleLayout;
    this.tvDeadline = tvDeadline;
    this.tvGameRange = tvGameRange;
    this.tvDesc = tvDesc;
    this.tvNameEnd = tvNameEnd;
    this.tvRangeGameName = tvRangeGameName;
    this.tvRangeTag = tvRangeTag;
    this.tvRangeTitle = tvRangeTitle;
    this.tvVoucherLimit = tvVoucherLimit;
    // Each alias is copied from the constructor parameter rather than the field, so the ten lines
    // can run in any order; for example receiveButton gets the getLl RelativeLayout and
    // detailButton the tvDesc TextView.
    this.receiveButton = getLl;
    this.entryContainer = ll1;
    this.explainButton = tvNameEnd;
    this.statusBadge = statusTag;
    this.typeLabel = tvRangeTag;
    this.gameNames = tvRangeGameName;
    this.applyLabel = tvRangeTitle;
    this.rangeButton = tvGameRange;
    this.rangeText = tvVoucherLimit;
    this.detailButton = tvDesc;
  }

  /**
   * getIconDrawable reads mIconDrawable, so an implementation has to write that field for the
   * getter to reflect it.
   */
  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  /**
   * getVoucher reads mVoucher; null is accepted.
   */
  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  /**
   * getRank reads mRank; null is accepted.
   */
  public abstract void setRank(@Nullable Integer rank);

  @Nullable
  public Integer getRank() {
    return mRank;
  }

  @NonNull
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherdetailBinding>inflateInternal(inflater, R.layout.item_voucherdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<ItemVoucherdetailBinding>inflateInternal(inflater, R.layout.item_voucherdetail, null, false, component);
  }

  public static ItemVoucherdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_voucherdetail layout.
    return (ItemVoucherdetailBinding)bind(component, view, R.layout.item_voucherdetail);
  }
}
