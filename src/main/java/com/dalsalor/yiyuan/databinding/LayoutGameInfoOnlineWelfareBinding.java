/*
 * Holds references to an online-welfare section: a title, a horizontal list and a height-limited
 * list, an open row with its text and icon, and a top spacer view. It also holds two booleans that
 * choose which list shows and whether the open row appears. Unlike the item bindings, it has no
 * inflate factory; its concrete class is built from an array of root views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;

public abstract class LayoutGameInfoOnlineWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout openLayout;

  @NonNull
  public final HorizontalScrollRecyclerView horizontalList;

  @NonNull
  public final HeightLimitRecyclerView heightLimitList;

  @NonNull
  public final View topTransView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView openText;

  /**
   * Only takes effect while the height-limited list is the visible one; with the horizontal list
   * shown, the open row stays hidden.
   */
  @Bindable
  public boolean mShowOpenButton;

  /**
   * true shows the horizontal list and hides the height-limited one; false does the reverse.
   */
  @Bindable
  public boolean mShowHorizontalList;

  public LayoutGameInfoOnlineWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView openIcon, RelativeLayout rootLayout,
      RelativeLayout openLayout, HorizontalScrollRecyclerView horizontalList,
      HeightLimitRecyclerView heightLimitList, View topTransView, TextView titleView,
      TextView openText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openIcon = openIcon;
    this.rootLayout = rootLayout;
    this.openLayout = openLayout;
    this.horizontalList = horizontalList;
    this.heightLimitList = heightLimitList;
    this.topTransView = topTransView;
    this.titleView = titleView;
    this.openText = openText;
  }

  /**
   * Implementations store the flag, raise its dirty bit and queue a rebind.
   */
  public abstract void setShowOpenButton(boolean showOpenButton);

  public abstract void setShowHorizontalList(boolean showHorizontalList);
}
