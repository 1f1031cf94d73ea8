/*
 * Base binding for a welfare-section title row. It holds two image views and the bindable
 * community bean, and leaves setCommunityBean to a concrete subclass. Both inflate overloads end
 * in inflateInternal with the item_game_welfare_title layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameWelfareTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ImageView enterIcon;

  @Bindable
  public GameWelfareCommunityBean mCommunityBean;

  /**
   * A subclass must pass the icon first and the enter arrow second; the title text view is not
   * part of this constructor.
   */
  public ItemGameWelfareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, ImageView enterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.enterIcon = enterIcon;
  }

  public abstract void setCommunityBean(@Nullable GameWelfareCommunityBean communityBean);

  @NonNull
  public static ItemGameWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWelfareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameWelfareTitleBinding>inflateInternal(inflater, R.layout.item_game_welfare_title, root, attachToRoot, component);
  }
}
