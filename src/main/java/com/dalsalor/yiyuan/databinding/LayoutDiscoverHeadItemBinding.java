/*
 * Holds typed references to the views of the discover screen's head section (a title, a sliding
 * game list, a go-to-type icon with its tip, and a jump-to-other-page block with its own icon and
 * tip) plus one bindable title string. Callers inflate it through the static methods and set the
 * title through setText, which the concrete subclass turns into view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverHeadItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGotoTypePager;

  @NonNull
  public final ImageView ivJumpOtherPager;

  @NonNull
  public final LinearLayout jumpOtherTips;

  @NonNull
  public final RightSlipRecyclerView rvGameList;

  @NonNull
  public final TextView tvGotoTips;

  @NonNull
  public final TextView tvJumpTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the title last passed to setText; getText returns it as is.
   */
  @Bindable
  public String mText;

  /**
   * Several parameters share a type (two ImageViews and three TextViews), so passing them out of
   * this order still compiles but wires the wrong views.
   */
  public LayoutDiscoverHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGotoTypePager, ImageView ivJumpOtherPager,
      LinearLayout jumpOtherTips, RightSlipRecyclerView rvGameList, TextView tvGotoTips,
      TextView tvJumpTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGotoTypePager = ivGotoTypePager;
    this.ivJumpOtherPager = ivJumpOtherPager;
    this.jumpOtherTips = jumpOtherTips;
    this.rvGameList = rvGameList;
    this.tvGotoTips = tvGotoTips;
    this.tvJumpTips = tvJumpTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static LayoutDiscoverHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the generated subclass behind this type.
    return ViewDataBinding.<LayoutDiscoverHeadItemBinding>inflateInternal(inflater, R.layout.layout_discover_head_item, root, attachToRoot, component);
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
