/*
 * Declares the click area and centre frame of the item_home_express data binding layout, a bind
 * variable holding one recommended card subject, and static factories that inflate or bind the
 * layout. Factories without a component pass DataBindingUtil's default component to their
 * deprecated twins, which give the layout id to ViewDataBinding. The subclass maps the views and
 * implements setBind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_home_express; the generated ItemHomeExpressBindingImpl binds its views and variables.
 */
public abstract class ItemHomeExpressBinding extends ViewDataBinding {
  /**
   * Last value passed to setBind, which getBind returns; it is null until set.
   */
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean mBind;

  /** Binds one express card: the same as setting the bind variable. */
  public void bind(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean bean) {
    // This overloads the static bind(View): a View argument selects the static factory, while a
    // CardSubjectListBean selects this instance method.
    setBind(bean);
  }

  public abstract void setBind(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean bind);

  @Nullable
  public com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardSubjectListBean getBind() {
    return mBind;
  }


  @NonNull
  public final TextView clickArea;

  @NonNull
  public final FrameLayout viewCentre;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemHomeExpressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickArea, FrameLayout viewCentre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.viewCentre = viewCentre;
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_express and returns its binding, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, R.layout.item_home_express, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, R.layout.item_home_express, null, false, component);
  }

  public static ItemHomeExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_express and casts the result to this type.
    return (ItemHomeExpressBinding)bind(component, view, R.layout.item_home_express);
  }
}
