/*
 * Binds the mini-game float ball layout. It holds view fields for the left and right info badges,
 * the shortcut tip texts, the item rows and the ball icons, plus six variables. The generated
 * subclass sets those variables through the abstract setters, and the getters read them back.
 * Every view is found once and handed in through the constructor. The OnFloatClick variable
 * receives an item's code when a tap is reported. The static inflate and bind methods create the
 * binding from the layout resource or wrap a root that is already inflated.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;
import com.game.sdk.bean.GameWelfareEntranceBean;
import com.game.sdk.bean.RedPointBean;
import com.game.sdk.finclip.customFloat.FloatLinearLayout;
import com.game.sdk.finclip.customFloat.FloatManager;

/**
 * Data binding base for nim_game_layout_float_view; the generated NimGameLayoutFloatViewBindingImpl binds its views and variables.
 */
public abstract class NimGameLayoutFloatViewBinding extends ViewDataBinding {
  /**
   * Badges and their count texts come in left and right pairs, as do the shortcut tip texts below.
   */
  @NonNull
  public final RelativeLayout aSdkInfoRlLeft;

  @NonNull
  public final RelativeLayout aSdkInfoRlRight;

  @NonNull
  public final TextView aSdkTvInfoCountLeft;

  @NonNull
  public final TextView aSdkTvInfoCountRight;

  @NonNull
  public final FloatLinearLayout floatLayout;

  @NonNull
  public final LinearLayout llMiniGameAccount;

  @NonNull
  public final LinearLayout llMiniGameGift;

  @NonNull
  public final LinearLayout llMiniGameKefu;

  @NonNull
  public final LinearLayout llMiniGameLeftExit;

  @NonNull
  public final LinearLayout llMiniGameLeftMinimum;

  @NonNull
  public final LinearLayout llMiniGameRebate;

  @NonNull
  public final LinearLayout llMiniGameShortcut;

  @NonNull
  public final LinearLayout llMiniGameVoucher;

  @NonNull
  public final LinearLayout miniGameFloatGroup;

  /**
   * The ball icon is a FrameLayout while the left-side icon is a LinearLayout, so code handling
   * both must not assume one view type.
   */
  @NonNull
  public final FrameLayout miniGameFloatIcon;

  @NonNull
  public final LinearLayout miniGameLeftFloatIcon;

  @NonNull
  public final TextView tvShortCutTipLeft;

  @NonNull
  public final TextView tvShortCutTipRight;

  /**
   * Boolean variables default to false, and the object variables below default to null until their
   * setters run.
   */
  @Bindable
  protected boolean mShowShortGiftTip;

  @Bindable
  protected boolean mShowShortGiftLeft;

  @Bindable
  protected RedPointBean mRedPoint;

  @Bindable
  protected boolean mShowSub;

  @Bindable
  protected GameWelfareEntranceBean mEntrance;

  /**
   * Receives an item's code through OnFloatClick.onClick; it is null until setOnClick is called.
   */
  @Bindable
  protected FloatManager.OnFloatClick mOnClick;

  /**
   * The view arguments arrive in the same order as the fields, sorted by id name. Each is stored
   * once in a final field and never reassigned.
   */
  protected NimGameLayoutFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aSdkInfoRlLeft, RelativeLayout aSdkInfoRlRight, TextView aSdkTvInfoCountLeft, TextView aSdkTvInfoCountRight, FloatLinearLayout floatLayout, LinearLayout llMiniGameAccount, LinearLayout llMiniGameGift, LinearLayout llMiniGameKefu, LinearLayout llMiniGameLeftExit, LinearLayout llMiniGameLeftMinimum, LinearLayout llMiniGameRebate, LinearLayout llMiniGameShortcut, LinearLayout llMiniGameVoucher, LinearLayout miniGameFloatGroup, FrameLayout miniGameFloatIcon, LinearLayout miniGameLeftFloatIcon, TextView tvShortCutTipLeft, TextView tvShortCutTipRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aSdkInfoRlLeft = aSdkInfoRlLeft;
    this.aSdkInfoRlRight = aSdkInfoRlRight;
    this.aSdkTvInfoCountLeft = aSdkTvInfoCountLeft;
    this.aSdkTvInfoCountRight = aSdkTvInfoCountRight;
    this.floatLayout = floatLayout;
    this.llMiniGameAccount = llMiniGameAccount;
    this.llMiniGameGift = llMiniGameGift;
    this.llMiniGameKefu = llMiniGameKefu;
    this.llMiniGameLeftExit = llMiniGameLeftExit;
    this.llMiniGameLeftMinimum = llMiniGameLeftMinimum;
    this.llMiniGameRebate = llMiniGameRebate;
    this.llMiniGameShortcut = llMiniGameShortcut;
    this.llMiniGameVoucher = llMiniGameVoucher;
    this.miniGameFloatGroup = miniGameFloatGroup;
    this.miniGameFloatIcon = miniGameFloatIcon;
    this.miniGameLeftFloatIcon = miniGameLeftFloatIcon;
    this.tvShortCutTipLeft = tvShortCutTipLeft;
    this.tvShortCutTipRight = tvShortCutTipRight;
  }

  /**
   * Abstract, like every setter here; the generated subclass stores the value in the matching
   * protected field.
   */
  public abstract void setShowShortGiftTip(@Nullable boolean showShortGiftTip);

  @Nullable
  public boolean getShowShortGiftTip() {
    return mShowShortGiftTip;
  }

  /**
   * getShowShortGiftTip and isShowShortGiftTip read the same field, and the other boolean
   * variables follow the same pattern.
   */
  public boolean isShowShortGiftTip() {
    return mShowShortGiftTip;
  }

  public abstract void setShowShortGiftLeft(@Nullable boolean showShortGiftLeft);

  @Nullable
  public boolean getShowShortGiftLeft() {
    return mShowShortGiftLeft;
  }

  public boolean isShowShortGiftLeft() {
    return mShowShortGiftLeft;
  }

  /**
   * Object variables get only a get accessor, with no is form.
   */
  public abstract void setRedPoint(@Nullable RedPointBean redPoint);

  @Nullable
  public RedPointBean getRedPoint() {
    return mRedPoint;
  }

  public abstract void setShowSub(@Nullable boolean showSub);

  @Nullable
  public boolean getShowSub() {
    return mShowSub;
  }

  public boolean isShowSub() {
    return mShowSub;
  }

  public abstract void setEntrance(@Nullable GameWelfareEntranceBean entrance);

  @Nullable
  public GameWelfareEntranceBean getEntrance() {
    return mEntrance;
  }

  public abstract void setOnClick(@Nullable FloatManager.OnFloatClick onClick);

  @Nullable
  public FloatManager.OnFloatClick getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static NimGameLayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGameLayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root itself.
    return ViewDataBinding.<NimGameLayoutFloatViewBinding>inflateInternal(inflater, R.layout.nim_game_layout_float_view, root, attachToRoot, component);
  }

  @NonNull
  public static NimGameLayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGameLayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the float view is built detached, ready to be added to whatever
    // container the caller chooses.
    return ViewDataBinding.<NimGameLayoutFloatViewBinding>inflateInternal(inflater, R.layout.nim_game_layout_float_view, null, false, component);
  }

  public static NimGameLayoutFloatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimGameLayoutFloatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the generic bind is cast to this
    // class.
    return (NimGameLayoutFloatViewBinding)bind(component, view, R.layout.nim_game_layout_float_view);
  }
}
