/*
 * Abstract binding for the discover pager layout. It exposes the back button, title bar, title
 * text and game list as final fields and has no bindable variables. The static inflate methods
 * inflate activity_discover_pager without a parent and return the binding, which the concrete
 * subclass fills with the views it finds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class ActivityDiscoverPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final LoadRecyclerView gameList;

  @NonNull
  public final TextView discoverTitle;

  /**
   * Each view from the subclass is assigned to the field in the same parameter position, so the
   * caller's argument order decides which view lands in which field.
   */
  public ActivityDiscoverPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RelativeLayout titleRoot,
      LoadRecyclerView gameList, TextView discoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleRoot = titleRoot;
    this.gameList = gameList;
    this.discoverTitle = discoverTitle;
  }

  @NonNull
  public static ActivityDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so a caller that needs a different component must call
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityDiscoverPagerBinding>inflateInternal(inflater, R.layout.activity_discover_pager, null, false, component);
  }
}
