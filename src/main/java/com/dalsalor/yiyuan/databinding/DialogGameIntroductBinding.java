/*
 * Holds the views of dialog_game_introduct and two bindable values, a GameProfileInfo and a
 * GameInfoResult.DataBean, and offers static factories that inflate the layout or bind an existing
 * view through ViewDataBinding. Setters for both values are abstract and left to the concrete
 * subclass; setGameProfile and setDataBean only forward to them, so every route to set a value
 * ends in the subclass. Many fields are second names for views already stored, filled in the
 * constructor from the same arguments, and two fields hold bindings of nested layouts rather than
 * views.
 */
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
  /**
   * expendMore and titleBar are binding objects, not views; the views inside them are reached
   * through those bindings.
   */
  @NonNull
  public final ItemExpendMoreBinding expendMore;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final RoundImageView bgImage;

  @NonNull
  public final ImageView ivShowDesc;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout expendLayout;

  @NonNull
  public final RelativeLayout llVersionInfo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final RecyclerView rvTypeTag;

  @NonNull
  public final RecyclerView rvVersionInfoDesc;

  @NonNull
  public final RecyclerView rvVipPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView expendTitleText;

  @NonNull
  public final TextView profileTypeText;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final ItemTitleDialogBottomBinding titleBar;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView welfareTitleText;

  /**
   * vScroll is stored again as scrollView, so both names reach one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWelfareVersion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView btnDescExpand;

  @NonNull
  public final TextView btnContentExpand;

  @NonNull
  public final RecyclerView vipSection;

  @NonNull
  public final RelativeLayout versionSection;

  @NonNull
  public final RelativeLayout btnWelfare;

  /**
   * profileInfo and gameInfo are not set in the constructor, so they start null; the getters
   * return them as they are, so callers must handle null.
   */
  @Bindable
  protected GameProfileInfo profileInfo;

  @Bindable
  protected GameInfoResult.DataBean gameInfo;

  /**
   * Takes twenty-four views and two bindings; the eight alias fields are set from these same
   * arguments, giving thirty-four fields but no extra views.
   */
  protected DialogGameIntroductBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemExpendMoreBinding expendMore, TextView expandableText, RoundImageView bgImage, ImageView ivShowDesc, LinearLayout llMore, RelativeLayout expendLayout, RelativeLayout llVersionInfo, RelativeLayout titleLayout, RelativeLayout moreRl, RecyclerView rvTypeTag, RecyclerView rvVersionInfoDesc, RecyclerView rvVipPrice, TextView tv, TextView tvContent, TextView expendTitleText, TextView profileTypeText, TextView releaseTimeText, ItemTitleDialogBottomBinding titleBar, TextView tvShowMore, TextView subTitleText, TextView sectionTitleText, TextView welfareTitleText, NestedScrollView vScroll, TextView tvReport, TextView tvVersion, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendMore = expendMore;
    this.expandableText = expandableText;
    this.bgImage = bgImage;
    this.ivShowDesc = ivShowDesc;
    this.llMore = llMore;
    this.expendLayout = expendLayout;
    this.llVersionInfo = llVersionInfo;
    this.titleLayout = titleLayout;
    this.moreRl = moreRl;
    this.rvTypeTag = rvTypeTag;
    this.rvVersionInfoDesc = rvVersionInfoDesc;
    this.rvVipPrice = rvVipPrice;
    this.tv = tv;
    this.tvContent = tvContent;
    this.expendTitleText = expendTitleText;
    this.profileTypeText = profileTypeText;
    this.releaseTimeText = releaseTimeText;
    this.titleBar = titleBar;
    this.tvShowMore = tvShowMore;
    this.subTitleText = subTitleText;
    this.sectionTitleText = sectionTitleText;
    this.welfareTitleText = welfareTitleText;
    this.vScroll = vScroll;
    // rvTag repeats rvTypeTag; the same holds for scrollView, tvWelfareVersion, btnDescExpand,
    // btnContentExpand, vipSection, versionSection and btnWelfare below, each set from an argument
    // already stored.
    this.rvTag = rvTypeTag;
    this.tvReport = tvReport;
    this.scrollView = vScroll;
    this.tvVersion = tvVersion;
    this.tvWelfareVersion = welfareTitleText;
    this.tvDesc = tvDesc;
    // btnDescExpand is the ImageView ivShowDesc and btnContentExpand the TextView tvShowMore, so a
    // listener set through one name is the listener of the other.
    this.btnDescExpand = ivShowDesc;
    this.btnContentExpand = tvShowMore;
    this.vipSection = rvVipPrice;
    this.versionSection = llVersionInfo;
    this.btnWelfare = moreRl;
  }

  /**
   * Abstract; getProfileInfo reads the protected profileInfo field, so the subclass's setter must
   * write it for the getter to see the value, and likewise for setGameInfo.
   */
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

  /**
   * The name the callers use for {@link #setGameInfo}.
   */
  public void setDataBean(@Nullable GameInfoResult.DataBean value) {
    // Forwards to setGameInfo, so both names run the same subclass code and getDataBean reads back
    // the same value.
    setGameInfo(value);
  }

  @Nullable
  public GameInfoResult.DataBean getDataBean() {
    return getGameInfo();
  }

  /**
   * The name the callers use for {@link #setProfileInfo}.
   */
  public void setGameProfile(@Nullable GameProfileInfo value) {
    // Same forwarding for the profile value: setGameProfile and setProfileInfo are
    // interchangeable.
    setProfileInfo(value);
  }

  @Nullable
  public GameProfileInfo getGameProfile() {
    return getProfileInfo();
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
    // The deprecated overloads take an explicit component; the plain ones pass
    // DataBindingUtil.getDefaultComponent() and end here or in the two-argument form.
    return ViewDataBinding.<DialogGameIntroductBinding>inflateInternal(inflater, R.layout.dialog_game_introduct, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, attachment off: the tree is returned detached for the caller to place.
    return ViewDataBinding.<DialogGameIntroductBinding>inflateInternal(inflater, R.layout.dialog_game_introduct, null, false, component);
  }

  public static DialogGameIntroductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameIntroductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result for this layout id to this type.
    return (DialogGameIntroductBinding)bind(component, view, R.layout.dialog_game_introduct);
  }
}
