/*
 * Declares the abstract binding for the gameinfo_comment layout. It holds final references to the
 * layout's views, the @Bindable variable fields and the static inflate entry points. A subclass
 * passes the views to the constructor and implements the abstract setters that fill the m-prefixed
 * fields, and the getters here return those fields. inflate goes through
 * ViewDataBinding.inflateInternal, which returns the binding for R.layout.gameinfo_comment.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;
import com.mixiyou.xunwang7.R;

/**
 * Cannot be created directly because the setters are abstract; callers get a concrete instance
 * through inflate.
 */
public abstract class GameinfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GameItemScoreLayout scoreLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView replyList;

  @Bindable
  public GameCommentBean.Data mCommentData;

  /**
   * This field and mMenuClick share the MenuClickListener type but are separate variables, set by
   * setFragmentHandler and setMenuClick respectively.
   */
  @Bindable
  public CommentFragment.MenuClickListener mFragmentHandler;

  /**
   * Primitive, so it reads false until setExpanded stores a value, and getExpanded never returns
   * null.
   */
  @Bindable
  public boolean mExpanded;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObservableScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View commentGiftTip;

  @NonNull
  public final LinearLayout selectTypeLayout;

  @NonNull
  public final TextView sortTypeText;

  @NonNull
  public final TextView sortHotText;

  @NonNull
  public final TextView sortNewText;

  @NonNull
  public final TextView sortPlayTimeText;

  @NonNull
  public final RecyclerView orderTypeRecycler;

  @NonNull
  public final View touchLayout;

  @Bindable
  public CommentFragment.MenuClickListener mMenuClick;

  @Bindable
  public boolean mShowSelectType;

  /**
   * Views arrive in parameter order, which differs from field order (rootLayout is the second view
   * argument), so a subclass must follow this signature. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  public GameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout rootLayout, CardView cardView,
      FragmentContainerView fragmentContainer, GameItemScoreLayout scoreLayout, ImageView iconView,
      ImageView arrowView, LinearLayout tagLayout, View dividerView, RecyclerView commentList,
      RecyclerView replyList, ObservableScrollView scrollContainer, TextView titleText,
      TextView ratingText, TextView countText, TextView dateText, TextView contentText,
      View commentGiftTip, LinearLayout selectTypeLayout, TextView sortTypeText,
      TextView sortHotText, TextView sortNewText, TextView sortPlayTimeText,
      RecyclerView orderTypeRecycler, View touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.scoreLayout = scoreLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.tagLayout = tagLayout;
    this.dividerView = dividerView;
    this.commentList = commentList;
    this.replyList = replyList;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.commentGiftTip = commentGiftTip;
    this.selectTypeLayout = selectTypeLayout;
    this.sortTypeText = sortTypeText;
    this.sortHotText = sortHotText;
    this.sortNewText = sortNewText;
    this.sortPlayTimeText = sortPlayTimeText;
    this.orderTypeRecycler = orderTypeRecycler;
    this.touchLayout = touchLayout;
  }

  public abstract void setCommentData(@Nullable GameCommentBean.Data commentData);

  public abstract void setFragmentHandler(@Nullable CommentFragment.MenuClickListener fragmentHandler);

  public abstract void setExpanded(boolean expanded);

  public abstract void setMenuClick(@Nullable CommentFragment.MenuClickListener menuClick);

  /**
   * Returns whatever mMenuClick holds, which is null until a value is stored.
   */
  @Nullable
  public CommentFragment.MenuClickListener getMenuClick() {
    return mMenuClick;
  }

  /**
   * Shows or hides the sort selector (selectTypeLayout).
   */
  public abstract void setShowSelectType(boolean showSelectType);

  /**
   * False until setShowSelectType stores a value.
   */
  public boolean getShowSelectType() {
    return mShowSelectType;
  }

  public boolean getExpanded() {
    return mExpanded;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
   */
  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; inflateInternal inflates R.layout.gameinfo_comment into
   * root as attachToRoot directs and returns its binding.
   */
  @Deprecated
  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameinfoCommentBinding>inflateInternal(inflater, R.layout.gameinfo_comment, root, attachToRoot, component);
  }
}
