/*
 * Abstract binding for the official-message item: it keeps five view references, among them the
 * root layout, three texts and a red-point view, plus one bindable NewMessageDetailBean whose
 * setter a subclass supplies. Both inflate overloads end in inflateInternal with
 * R.layout.item_official; the shorter one passes the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemOfficialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedPoint;

  /**
   * Last bean passed to setMessage; null until the first call.
   */
  @Bindable
  public NewMessageDetailBean mMessage;

  /**
   * Views must arrive in this parameter order; the subclass takes them from fixed slots of its
   * bindings array.
   */
  public ItemOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvProfile, TextView tvTime, TextView tvTitle, View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvProfile = tvProfile;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRedPoint = viewRedPoint;
  }

  public abstract void setMessage(@Nullable NewMessageDetailBean message);

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficialBinding>inflateInternal(inflater, R.layout.item_official, root, attachToRoot, component);
  }
}
