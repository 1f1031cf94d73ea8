/*
 * Holds typed references to the views of the gameinfo_sublayout layout and four bindable values: a
 * title string, a discount flag, a game data bean and a gift flag. The generated subclass
 * implements the four abstract setters and calls the protected constructor with the views it
 * found. The getters only read back the protected or public fields that those setters fill. The
 * static factories inflate R.layout.gameinfo_sublayout or wrap a view already inflated from it,
 * with each short overload passing DataBindingUtil's default component to its deprecated twin.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_sublayout; the generated GameinfoSublayoutBindingImpl binds its views and variables.
 */
public abstract class GameinfoSublayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clGroupGift;

  @NonNull
  public final ConstraintLayout clGroupRebate;

  @NonNull
  public final ConstraintLayout clGroupVoucher;

  @NonNull
  public final ImageView iv648Gift;

  @NonNull
  public final LinearLayout llVoucherCountRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateDes;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherDes;

  @NonNull
  public final TextView tvVoucherUnit;

  /**
   * Title text for the sublayout, null until setTitle is called.
   */
  @Bindable
  protected String title;

  /**
   * Discount flag, false until it is set; getHasDiscount and isHasDiscount both read it.
   */
  @Bindable
  protected boolean hasDiscount;

  /**
   * Game data bean of the same type that GameinfoItemBinding holds as bean, null until setGameInfo
   * is called.
   */
  @Bindable
  protected GameInfoResult.DataBean gameInfo;
  @NonNull
  public final android.view.View receiveView;

  @NonNull
  public final android.widget.TextView btnGive;

  @NonNull
  public final android.widget.TextView btnOptimize;

  @NonNull
  public final android.widget.LinearLayout tvOneClickReceive;

  /**
   * Gift flag read by getHasGift. Unlike the other bindable fields it is public, so other code can
   * read or write it directly; a direct write does not run setHasGift.
   */
  @Bindable
  public boolean mHasGift;

  @NonNull
  public final android.widget.LinearLayout llGiftWelfare;
  @NonNull
  public final android.widget.TextView tvNumberFirst;

  @NonNull
  public final android.widget.TextView tvNumberSecond;

  @NonNull
  public final android.widget.TextView tvNumberThird;

  @NonNull
  public final android.widget.TextView tvNumberFourth;



  /**
   * The first fifteen view parameters follow the field declarations, and the nine after
   * tvVoucherUnit come last. The subclass passes all of them by position, so this order must match
   * its call.
   */
  protected GameinfoSublayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDiscount, ConstraintLayout clGroupGift, ConstraintLayout clGroupRebate, ConstraintLayout clGroupVoucher, ImageView iv648Gift, LinearLayout llVoucherCountRoot, LinearLayout llRoot, TextView tvGiftCount, TextView tvGiftDes, TextView tvName, TextView tvRebate, TextView tvRebateDes, TextView tvVoucher, TextView tvVoucherDes, TextView tvVoucherUnit, android.view.View receiveView, android.widget.TextView btnGive, android.widget.TextView btnOptimize, android.widget.LinearLayout tvOneClickReceive, android.widget.LinearLayout llGiftWelfare, android.widget.TextView tvNumberFirst, android.widget.TextView tvNumberSecond, android.widget.TextView tvNumberThird, android.widget.TextView tvNumberFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter here, because each final field is set exactly once from its
    // own parameter.
    this.tvNumberFirst = tvNumberFirst;
    this.tvNumberSecond = tvNumberSecond;
    this.tvNumberThird = tvNumberThird;
    this.tvNumberFourth = tvNumberFourth;
    this.llGiftWelfare = llGiftWelfare;
    this.receiveView = receiveView;
    this.btnGive = btnGive;
    this.btnOptimize = btnOptimize;
    this.tvOneClickReceive = tvOneClickReceive;
    this.clDiscount = clDiscount;
    this.clGroupGift = clGroupGift;
    this.clGroupRebate = clGroupRebate;
    this.clGroupVoucher = clGroupVoucher;
    this.iv648Gift = iv648Gift;
    this.llVoucherCountRoot = llVoucherCountRoot;
    this.llRoot = llRoot;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftDes = tvGiftDes;
    this.tvName = tvName;
    this.tvRebate = tvRebate;
    this.tvRebateDes = tvRebateDes;
    this.tvVoucher = tvVoucher;
    this.tvVoucherDes = tvVoucherDes;
    this.tvVoucherUnit = tvVoucherUnit;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setHasDiscount(@Nullable boolean hasDiscount);

  /**
   * Returns the same field as isHasDiscount; the value is a primitive, so the result is never
   * null.
   */
  @Nullable
  public boolean getHasDiscount() {
    return hasDiscount;
  }

  public boolean isHasDiscount() {
    return hasDiscount;
  }

  public abstract void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo);

  @Nullable
  public GameInfoResult.DataBean getGameInfo() {
    return gameInfo;
  }

  /**
   * Implemented by the subclass; getHasGift reads mHasGift, and there is no field named hasGift.
   */
  public abstract void setHasGift(boolean hasGift);

  public boolean getHasGift() {
    return mHasGift;
  }

  @NonNull
  public static GameinfoSublayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoSublayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gameinfo_sublayout with the given component; GameinfoItemBinding's
    // sublayout field holds a binding of this type.
    return ViewDataBinding.<GameinfoSublayoutBinding>inflateInternal(inflater, R.layout.gameinfo_sublayout, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoSublayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoSublayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<GameinfoSublayoutBinding>inflateInternal(inflater, R.layout.gameinfo_sublayout, null, false, component);
  }

  public static GameinfoSublayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoSublayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gameinfo_sublayout.
    return (GameinfoSublayoutBinding)bind(component, view, R.layout.gameinfo_sublayout);
  }
}
