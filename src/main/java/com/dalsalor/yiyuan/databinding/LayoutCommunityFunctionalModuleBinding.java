/*
 * Holds typed references to the views of layout_community_functional_module for a data binding
 * subclass, and offers static factories that inflate that layout or bind an existing view to it.
 * The constructor takes most views from the subclass and looks three up by id under the root. It
 * also stores several views under two or three field names, so a change made through one name
 * shows through the others. The inflate and bind overloads without a component delegate to the
 * ones that take one, passing DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_community_functional_module; the generated LayoutCommunityFunctionalModuleBindingImpl binds its views and variables.
 */
public abstract class LayoutCommunityFunctionalModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;
  /**
   * Same ImageView as ivLike; ivPraise is a third name for it, so all three fields act on one
   * view.
   */
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivReplyMsg;
  /**
   * Same ImageView as ivReplyMsg.
   */
  public final ImageView ivReplyIcon;

  @NonNull
  public final LinearLayout llFollowRoot;
  /**
   * Not a constructor parameter: it is read from the root by id, and if the inflated layout has no
   * ll_collect, findViewById yields null here and in llCollect.
   */
  public final LinearLayout lyCollect;

  @NonNull
  public final LinearLayout llLikeRoot;
  public final LinearLayout lyLike;

  @NonNull
  public final LinearLayout llReplyMsgRoot;
  public final LinearLayout lyReply;

  @NonNull
  public final TextView tvFollowNum;
  public final TextView tvCarouselCount;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyMsgNum;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCount;

  protected LayoutCommunityFunctionalModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFollow, ImageView ivLike, ImageView ivReplyMsg, LinearLayout llFollowRoot, LinearLayout llLikeRoot, LinearLayout llReplyMsgRoot, TextView tvFollowNum, TextView tvLikeNum, TextView tvReply, TextView tvReplyMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivLikeIcon = ivLike;
    this.ivReplyMsg = ivReplyMsg;
    this.ivReplyIcon = ivReplyMsg;
    this.llFollowRoot = llFollowRoot;
    // The collect button is its own view (ll_collect, iv_collect, tv_collect_count), not the follow one.
    this.lyCollect = _root.findViewById(R.id.ll_collect);
    this.llLikeRoot = llLikeRoot;
    // lyLike, llLikeRoot and llPraise all end up holding the one like container; the reply
    // container likewise gets lyReply and llReply.
    this.lyLike = llLikeRoot;
    this.llReplyMsgRoot = llReplyMsgRoot;
    this.lyReply = llReplyMsgRoot;
    this.tvFollowNum = tvFollowNum;
    // Also read from the root by id; tvCollectCount is later given this same view.
    this.tvCarouselCount = _root.findViewById(R.id.tv_collect_count);
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvReplyMsgNum = tvReplyMsgNum;
    this.ivCollect = _root.findViewById(R.id.iv_collect);
    this.ivPraise = ivLike;
    // Copies lyCollect after it has been assigned; moved above that assignment, the qualified read
    // would see the field's default null.
    this.llCollect = this.lyCollect;
    this.llPraise = llLikeRoot;
    this.llReply = llReplyMsgRoot;
    // Relies on tvCarouselCount being assigned above, for the same reason as llCollect.
    this.tvCollectCount = this.tvCarouselCount;
    this.tvLikeCount = tvLikeNum;
    this.tvReplyCount = tvReplyMsgNum;
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding made for it, typed as this
    // base class.
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, R.layout.layout_community_functional_module, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityFunctionalModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutCommunityFunctionalModuleBinding>inflateInternal(inflater, R.layout.layout_community_functional_module, null, false, component);
  }

  public static LayoutCommunityFunctionalModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityFunctionalModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_community_functional_module; the result is cast
    // to this type.
    return (LayoutCommunityFunctionalModuleBinding)bind(component, view, R.layout.layout_community_functional_module);
  }
}
