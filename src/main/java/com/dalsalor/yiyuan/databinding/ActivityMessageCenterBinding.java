/*
 * Declares the message center screen's binding: six public view references (root layout, back and
 * clear icons, recycler and two tab texts), each set once in the constructor. The inflate methods
 * build the layout through ViewDataBinding.inflateInternal with no parent and without attaching
 * it. No bindable variables are declared.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvSecondTab;

  /**
   * Stores the views as given; _bindingComponent, _root and _localFieldCount pass straight to the
   * superclass.
   */
  public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivBack, ImageView ivClear,
      SwipeRecyclerView recyclerView, TextView tvFirstTab, TextView tvSecondTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.tvFirstTab = tvFirstTab;
    this.tvSecondTab = tvSecondTab;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component that DataBindingUtil holds for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }
}
