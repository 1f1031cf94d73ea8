/*
 * Abstract binding for the user-title item layout. It holds final references to the layout's views
 * and the bound UserTitleBean, and it leaves setUserTitle to a concrete subclass that turns the
 * bean into view state. The static inflate methods inflate layout_item_user_title through
 * ViewDataBinding and return the binding that the data binding library creates for it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutItemUserTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout userTitleRoot;

  @NonNull
  public final android.widget.LinearLayout llTvTitleRoot;

  @NonNull
  public final android.widget.LinearLayout llTransformBackcolor;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final LinearLayout typeFourLayout;

  @NonNull
  public final LinearLayout typeTwoLayout;

  @NonNull
  public final TextView identityDescText;

  @NonNull
  public final TextView identityDescTextAlt;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public UserTitleBean mUserTitle;

  /**
   * The same RelativeLayout argument is stored both as userTitleRoot and as rootLayout, so the two
   * fields refer to one view.
   */
  public LayoutItemUserTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView identityImage, LinearLayout typeFourLayout, LinearLayout typeTwoLayout,
      TextView identityDescText, TextView identityDescTextAlt, RelativeLayout rootLayout, android.widget.LinearLayout llTvTitleRoot, android.widget.LinearLayout llTransformBackcolor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userTitleRoot = rootLayout;
    this.llTvTitleRoot = llTvTitleRoot;
    this.llTransformBackcolor = llTransformBackcolor;
    this.identityImage = identityImage;
    this.typeFourLayout = typeFourLayout;
    this.typeTwoLayout = typeTwoLayout;
    this.identityDescText = identityDescText;
    this.identityDescTextAlt = identityDescTextAlt;
    this.rootLayout = rootLayout;
  }

  public abstract void setUserTitle(@Nullable UserTitleBean userTitle);

  @NonNull
  public static LayoutItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which supplies instance binding adapters
    // if one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding bound to the inflated views.
    return ViewDataBinding.<LayoutItemUserTitleBinding>inflateInternal(inflater, R.layout.layout_item_user_title, root, attachToRoot, component);
  }

  @Nullable
  public UserTitleBean getUserTitle() {
    return mUserTitle;
  }
}
