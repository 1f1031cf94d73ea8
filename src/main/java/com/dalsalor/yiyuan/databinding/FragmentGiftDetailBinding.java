/*
 * Declares the data-binding contract for the gift-detail screen: direct references to its button,
 * text fields, download button, game view, icon, title bar, loading view and two containers, plus
 * the bindable gift-detail bean. inflate goes through the default component to inflateInternal,
 * which builds the binding registered for the layout. That concrete class supplies the views in
 * constructor order and must implement setGiftDetail.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setGiftDetail; it stays null until one is set, since nothing
   * here assigns a default.
   */
  @Bindable
  public GiftDetailBean.GiftDetailVoBean mGiftDetail;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView detailItemName;

  @NonNull
  public final TextView detailItemSize;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final LightGameView gameView;

  @NonNull
  public final TextView giftDetailVersion;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView ivGiftDetail;

  @NonNull
  public final RoundImageView ivGiftDetailIcon;

  @NonNull
  public final ConstraintLayout rlGiftDetailSuccess;

  @NonNull
  public final LinearLayout rlGiftDetailWeb;

  @NonNull
  public final TextView surplusNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TitleLayout tvGiftTitle;

  @NonNull
  public final TextView tvGiftYikaiTime;

  @NonNull
  public final TextView tvGiftYikaiTitle;

  @NonNull
  public final LoadingView webLoadingView;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this order; swapping two adjacent TextView arguments would still compile but bind the
   * wrong views.
   */
  public FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView detailItemName, TextView detailItemSize, DownloadButton download,
      LightGameView gameView, TextView giftDetailVersion, TextView infoTime, TextView ivGiftDetail,
      RoundImageView ivGiftDetailIcon, ConstraintLayout rlGiftDetailSuccess,
      LinearLayout rlGiftDetailWeb, TextView surplusNum, TextView tvGiftName,
      TitleLayout tvGiftTitle, TextView tvGiftYikaiTime, TextView tvGiftYikaiTitle,
      LoadingView webLoadingView) {
    // The base class uses _localFieldCount to size its tracking of observable fields for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.detailItemName = detailItemName;
    this.detailItemSize = detailItemSize;
    this.download = download;
    this.gameView = gameView;
    this.giftDetailVersion = giftDetailVersion;
    this.infoTime = infoTime;
    this.ivGiftDetail = ivGiftDetail;
    this.ivGiftDetailIcon = ivGiftDetailIcon;
    this.rlGiftDetailSuccess = rlGiftDetailSuccess;
    this.rlGiftDetailWeb = rlGiftDetailWeb;
    this.surplusNum = surplusNum;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftYikaiTime = tvGiftYikaiTime;
    this.tvGiftYikaiTitle = tvGiftYikaiTitle;
    this.webLoadingView = webLoadingView;
  }

  /**
   * Abstract here, so every concrete binding decides how a new bean reaches the views.
   */
  public abstract void setGiftDetail(@Nullable GiftDetailBean.GiftDetailVoBean giftDetail);

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil; parent and attachToParent pass straight
    // through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to the parent is handled inside inflateInternal, not by a separate addView.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, parent, attachToParent, component);
  }
}
