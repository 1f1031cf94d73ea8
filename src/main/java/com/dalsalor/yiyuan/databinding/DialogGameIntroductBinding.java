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
  public final ItemExpendMoreBinding expendMore;

  @NonNull
  public final TextView expendTitleText;

  @NonNull
  public final RoundImageView bgImage;

  @NonNull
  public final ImageView view19;

  @NonNull
  public final LinearLayout expendLayout;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final RelativeLayout view28;

  @NonNull
  public final RelativeLayout view13;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView view26;

  @NonNull
  public final RecyclerView view29;

  @NonNull
  public final RecyclerView view27;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final TextView profileTypeText;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView view14;

  @NonNull
  public final ItemTitleDialogBottomBinding titleBar;

  @NonNull
  public final TextView view21;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view15;

  @NonNull
  public final TextView welfareTitleText;

  @NonNull
  public final NestedScrollView view18;

  @Bindable
  protected GameProfileInfo profileInfo;

  @Bindable
  protected GameInfoResult.DataBean gameInfo;

  protected DialogGameIntroductBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemExpendMoreBinding expendMore, TextView expendTitleText, RoundImageView bgImage, ImageView view19, LinearLayout expendLayout, RelativeLayout view1, RelativeLayout view28, RelativeLayout view13, RelativeLayout titleLayout, RecyclerView view26, RecyclerView view29, RecyclerView view27, TextView releaseTimeText, TextView profileTypeText, TextView sectionTitleText, TextView subTitleText, TextView view14, ItemTitleDialogBottomBinding titleBar, TextView view21, TextView view7, TextView view15, TextView welfareTitleText, NestedScrollView view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendMore = expendMore;
    this.expendTitleText = expendTitleText;
    this.bgImage = bgImage;
    this.view19 = view19;
    this.expendLayout = expendLayout;
    this.view1 = view1;
    this.view28 = view28;
    this.view13 = view13;
    this.titleLayout = titleLayout;
    this.view26 = view26;
    this.view29 = view29;
    this.view27 = view27;
    this.releaseTimeText = releaseTimeText;
    this.profileTypeText = profileTypeText;
    this.sectionTitleText = sectionTitleText;
    this.subTitleText = subTitleText;
    this.view14 = view14;
    this.titleBar = titleBar;
    this.view21 = view21;
    this.view7 = view7;
    this.view15 = view15;
    this.welfareTitleText = welfareTitleText;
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
