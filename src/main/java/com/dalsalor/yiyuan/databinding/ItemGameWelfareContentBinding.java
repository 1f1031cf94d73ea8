/*
 * Base binding for a welfare-activity list row. It holds the icon, enter arrow, countdown and name
 * views plus the bindable community bean, and leaves setCommunityBean to a concrete subclass. Both
 * inflate overloads end in inflateInternal with the item_game_welfare_content layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameWelfareContentBinding extends ViewDataBinding {
  @Bindable
  public GameWelfareCommunityBean mCommunityBean;

  @NonNull
  public final RoundImageView activityIcon;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView enterIcon;

  /**
   * The parameter order (icon, enter icon, countdown, name) differs from the field order, so a
   * subclass must pass its views in exactly this sequence.
   */
  public ItemGameWelfareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView activityIcon, ImageView enterIcon, TextView countDown, TextView activityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.enterIcon = enterIcon;
    this.countDown = countDown;
    this.activityName = activityName;
  }

  public abstract void setCommunityBean(@Nullable GameWelfareCommunityBean communityBean);

  @NonNull
  public static ItemGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameWelfareContentBinding>inflateInternal(inflater, R.layout.item_game_welfare_content, root, attachToRoot, component);
  }
}
