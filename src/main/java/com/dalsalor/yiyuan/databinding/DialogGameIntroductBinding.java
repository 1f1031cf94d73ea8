package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameProfileInfo;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_game_introduct; the generated DialogGameIntroductBindingImpl binds its views and variables.
 */
public abstract class DialogGameIntroductBinding extends ViewDataBinding {
  @NonNull
  public final ItemExpendMoreBinding itemExpendMore;

  @NonNull
  public final TextView bgImage;

  @NonNull
  public final RoundImageView expendLayout;

  @NonNull
  public final ImageView expendMore;

  @NonNull
  public final LinearLayout expendTitleText;

  @NonNull
  public final RelativeLayout profileTypeText;

  @NonNull
  public final RelativeLayout releaseTimeText;

  @NonNull
  public final RelativeLayout sectionTitleText;

  @NonNull
  public final RelativeLayout subTitleText;

  @NonNull
  public final RecyclerView titleBar;

  @NonNull
  public final RecyclerView titleLayout;

  @NonNull
  public final RecyclerView welfareTitleText;

  @NonNull
  public final TextView view25;

  @NonNull
  public final TextView view20;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view14;

  @NonNull
  public final ItemTitleDialogBottomBinding itemTitleDialogBottom;

  @NonNull
  public final TextView view21;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view15;

  @NonNull
  public final TextView view12;

  @NonNull
  public final NestedScrollView view18;

  @Bindable
  protected GameProfileInfo profileInfo;

  @Bindable
  protected GameInfoResult.DataBean gameInfo;

  protected DialogGameIntroductBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemExpendMoreBinding itemExpendMore, TextView bgImage, RoundImageView expendLayout, ImageView expendMore, LinearLayout expendTitleText, RelativeLayout profileTypeText, RelativeLayout releaseTimeText, RelativeLayout sectionTitleText, RelativeLayout subTitleText, RecyclerView titleBar, RecyclerView titleLayout, RecyclerView welfareTitleText, TextView view25, TextView view20, TextView view9, TextView view3, TextView view14, ItemTitleDialogBottomBinding itemTitleDialogBottom, TextView view21, TextView view7, TextView view15, TextView view12, NestedScrollView view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExpendMore = itemExpendMore;
    this.bgImage = bgImage;
    this.expendLayout = expendLayout;
    this.expendMore = expendMore;
    this.expendTitleText = expendTitleText;
    this.profileTypeText = profileTypeText;
    this.releaseTimeText = releaseTimeText;
    this.sectionTitleText = sectionTitleText;
    this.subTitleText = subTitleText;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.welfareTitleText = welfareTitleText;
    this.view25 = view25;
    this.view20 = view20;
    this.view9 = view9;
    this.view3 = view3;
    this.view14 = view14;
    this.itemTitleDialogBottom = itemTitleDialogBottom;
    this.view21 = view21;
    this.view7 = view7;
    this.view15 = view15;
    this.view12 = view12;
    this.view18 = view18;
  }

  public abstract void setProfileInfo(@Nullable GameProfileInfo profileInfo);

  @Nullable
  public GameProfileInfo getProfileInfo() {
    return profileInfo;
  }

  public abstract void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo);

  @Nullable
  public GameInfoResult.DataBean getGameInfo() {
    return gameInfo;
  }

  @NonNull
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameIntroductBinding>inflateInternal(inflater, R.layout.dialog_game_introduct, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameIntroductBinding>inflateInternal(inflater, R.layout.dialog_game_introduct, null, false, component);
  }

  public static DialogGameIntroductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameIntroductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameIntroductBinding)bind(component, view, R.layout.dialog_game_introduct);
  }
}
