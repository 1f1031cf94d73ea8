/*
 * Declares the views of the exclusive welfare section and two bindable flags, owner and showMore,
 * which an implementing subclass turns into view state. The constructor only stores the views it
 * is given. setOwner and setShowMore are abstract so that the subclass can record a dirty bit and
 * schedule a rebind after writing the field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGameInfoExclusiveWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout welfareContainer;

  @NonNull
  public final LinearLayout ownerContainer;

  @NonNull
  public final LinearLayout welfareMoreLayout;

  @NonNull
  public final RelativeLayout welfareRoot;

  @NonNull
  public final RecyclerView welfareList;

  @NonNull
  public final TextView ownerTitle;

  @NonNull
  public final TextView welfareMore;

  /**
   * Read by the subclass when it binds; it should change only through setOwner so that the change
   * also marks the binding dirty.
   */
  @Bindable
  public boolean mOwner;

  @Bindable
  public boolean mShowMore;

  public LayoutGameInfoExclusiveWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout welfareContainer, LinearLayout ownerContainer,
      LinearLayout welfareMoreLayout, RelativeLayout welfareRoot, RecyclerView welfareList,
      TextView ownerTitle, TextView welfareMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareContainer = welfareContainer;
    this.ownerContainer = ownerContainer;
    this.welfareMoreLayout = welfareMoreLayout;
    this.welfareRoot = welfareRoot;
    this.welfareList = welfareList;
    this.ownerTitle = ownerTitle;
    this.welfareMore = welfareMore;
  }

  public abstract void setOwner(boolean owner);

  /**
   * Shows the "more" toggle under a shortened welfare list.
   */
  public abstract void setShowMore(boolean showMore);

  /**
   * Returns the last value stored by setShowMore, or false before any call, without touching dirty
   * state.
   */
  public boolean getShowMore() {
    return mShowMore;
  }
}
