/*
 * Holds the views of the game forum section as final fields set once by the constructor: a title,
 * an enter-group text with an icon, a layout and a RecyclerView. It declares no bindable variables
 * and no inflate helpers, so callers reach the views only through an instance of the subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGameInfoForumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoIcon;

  @NonNull
  public final RelativeLayout communityLayout;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final TextView enterGroupText;

  @NonNull
  public final TextView communityTitle;

  public LayoutGameInfoForumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gotoIcon, RelativeLayout communityLayout,
      RecyclerView communityList, TextView enterGroupText, TextView communityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoIcon = gotoIcon;
    this.communityLayout = communityLayout;
    this.communityList = communityList;
    this.enterGroupText = enterGroupText;
    this.communityTitle = communityTitle;
  }
}
