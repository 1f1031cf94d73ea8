/*
 * Declares the data-binding contract for the fragment_new_topic_full layout. It has final fields
 * for the views and @Bindable fields for the values the layout binds. A concrete subclass
 * implements the abstract setters to record changes and schedule rebinding. inflate hands the
 * layout id to ViewDataBinding.inflateInternal, which creates the concrete binding for that
 * layout, and getGameTopic reads the stored topic back without any binding work.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

public abstract class FragmentNewTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final View clTopic;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivUpDownArrow;

  @NonNull
  public final RelativeLayout rlDescRoot;

  @NonNull
  public final RelativeLayout rlGameTopicBannerRoot;

  @NonNull
  public final RelativeLayout rlWriteMessage;

  @NonNull
  public final LoadRecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGameTopicBody;

  @NonNull
  public final NestedScrollView topScroll;

  @NonNull
  public final YiYuanPlayerView videoPlayTopic;

  /**
   * Bindable state starts as null or false until a setter runs. Writing a field directly skips the
   * setter, so the concrete subclass sets no dirty bit and requests no rebind.
   */
  @Bindable
  public GameTopicBean.DataBeanX mGameTopic;

  @Bindable
  public boolean mLoading;

  @Bindable
  public String mTitle;

  @Bindable
  public boolean mExpanded;

  /**
   * mKeyword and mVipOnly have no abstract setter here. Only setKeyword and setVipOnly on the
   * concrete subclass write them, directly or through setVariable.
   */
  @Bindable
  public String mKeyword;

  @Bindable
  public boolean mVipOnly;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in a different order from the field declarations: videoPlayTopic is
   * second, and tvContent and tvTitle are last. Callers must match this parameter list, not the
   * field order. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FragmentNewTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clTopic, YiYuanPlayerView videoPlayTopic, EmptyView emptyView, ImageView ivDivider,
      ImageView ivUpDownArrow, RelativeLayout rlDescRoot, RelativeLayout rlGameTopicBannerRoot,
      RelativeLayout rlWriteMessage, LoadRecyclerView rvCategory, RecyclerView rvGameTopicBody,
      NestedScrollView topScroll, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopic = clTopic;
    this.emptyView = emptyView;
    this.ivDivider = ivDivider;
    this.ivUpDownArrow = ivUpDownArrow;
    this.rlDescRoot = rlDescRoot;
    this.rlGameTopicBannerRoot = rlGameTopicBannerRoot;
    this.rlWriteMessage = rlWriteMessage;
    this.rvCategory = rvCategory;
    this.rvGameTopicBody = rvGameTopicBody;
    this.topScroll = topScroll;
    this.videoPlayTopic = videoPlayTopic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setGameTopic(@Nullable GameTopicBean.DataBeanX gameTopic);

  public abstract void setLoading(boolean loading);

  public abstract void setTitle(@Nullable String title);

  public abstract void setExpanded(boolean expanded);

  @NonNull
  public static FragmentNewTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewTopicFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding registered for this layout id.
    return ViewDataBinding.<FragmentNewTopicFullBinding>inflateInternal(inflater, R.layout.fragment_new_topic_full, root, attachToRoot, component);
  }

  @Nullable
  public GameTopicBean.DataBeanX getGameTopic() {
    return mGameTopic;
  }
}
