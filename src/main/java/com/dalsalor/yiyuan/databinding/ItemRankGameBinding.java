/*
 * Abstract data-binding base for a ranked game row. It holds references to the row's icon, name,
 * score, size, download count, tag, rank and top images, brief text, download button and several
 * layouts and divider views. It declares three bindable variables: a rank list result, a highlight
 * flag and a GameClickHandler. A concrete subclass fills these through the abstract setters and
 * reads them when binding. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * item_rank_game layout and cast the result to this type.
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

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemRankGameBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.widget.TextView num;

  @NonNull
  public final android.widget.LinearLayout llSortDescRoot;

  @NonNull
  public final android.widget.ImageView ivSortDesc;

  @NonNull
  public final android.widget.TextView tvSortDesc;

  @NonNull
  public final android.view.View tagDivision2;

  @NonNull
  public final android.view.View tagDivision3;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  /**
   * Has no constructor parameter of its own; it is assigned the playTag argument, so it is the
   * same LightGameView as playTag.
   */
  @NonNull
  public final LightGameView lightGame;

  @NonNull
  public final OrderLayout avatarLayout;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInfoAction;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final View playLayoutLine;

  @NonNull
  public final View playLayoutTopLine;

  @NonNull
  public final View playNav;

  @NonNull
  public final LightGameView playTag;

  @NonNull
  public final AlwaysMarqueeTextView tvBrief;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewSplit;

  /**
   * Current row data for the subclass to read; it may be null until setRankItem is called.
   */
  @Bindable
  public RankListBean.DataPage.Result mRankItem;

  /**
   * A boxed Boolean, so null is a possible third state beside true and false.
   */
  @Bindable
  public Boolean mIsHighLight;

  /**
   * Click handler for the row, supplied through setViewModel and possibly null.
   */
  @Bindable
  public GameClickHandler mViewModel;

  /**
   * Arguments are positional and many share a type (View, TextView, LinearLayout), so swapping two
   * of them compiles silently but binds the wrong views. The nine views from viewBg to tvTag2 come
   * last, after viewSplit.
   */
  public ItemRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout avatarLayout, DownloadButton btnDownload, ConstraintLayout content,
      RoundImageView gameIcon, ImageView ivRank, ImageView ivTop, ImageView labelImage,
      LinearLayout layoutContent, LinearLayout layoutInfoAction, TextView name,
      ConstraintLayout playLayout, View playLayoutLine, View playLayoutTopLine, View playNav,
      LightGameView playTag, AlwaysMarqueeTextView tvBrief, TextView tvDownloadCount,
      TextView tvScore, TextView tvSize, TextView tvTag, View viewSplit, android.view.View viewBg, android.widget.TextView num, android.widget.LinearLayout llSortDescRoot, android.widget.ImageView ivSortDesc, android.widget.TextView tvSortDesc, android.view.View tagDivision2, android.view.View tagDivision3, android.widget.TextView tvTag1, android.widget.TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.num = num;
    this.llSortDescRoot = llSortDescRoot;
    this.ivSortDesc = ivSortDesc;
    this.tvSortDesc = tvSortDesc;
    this.tagDivision2 = tagDivision2;
    this.tagDivision3 = tagDivision3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    // lightGame and playTag end up referring to the same view object.
    this.lightGame = playTag;
    this.avatarLayout = avatarLayout;
    this.btnDownload = btnDownload;
    this.content = content;
    this.gameIcon = gameIcon;
    this.ivRank = ivRank;
    this.ivTop = ivTop;
    this.labelImage = labelImage;
    this.layoutContent = layoutContent;
    this.layoutInfoAction = layoutInfoAction;
    this.name = name;
    this.playLayout = playLayout;
    this.playLayoutLine = playLayoutLine;
    this.playLayoutTopLine = playLayoutTopLine;
    this.playNav = playNav;
    this.playTag = playTag;
    this.tvBrief = tvBrief;
    this.tvDownloadCount = tvDownloadCount;
    this.tvScore = tvScore;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
    this.viewSplit = viewSplit;
  }

  /**
   * Implementations are expected to store the value in mRankItem and schedule a rebind; the
   * abstract signature alone does not enforce this.
   */
  public abstract void setRankItem(@Nullable RankListBean.DataPage.Result rankItem);

  public abstract void setIsHighLight(@Nullable Boolean isHighLight);

  public abstract void setViewModel(@Nullable GameClickHandler viewModel);

  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_rank_game maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ItemRankGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_game, root, attachToRoot, component);
  }
}
