/*
 * Holds eight LinearLayout row views of layout_behavior_manager and two bindable values, a
 * MoreOperationBean and a MessageActionListener. Both setters are abstract, so a subclass decides
 * how each value reaches the rows, and the getters only return the stored fields. The inflate
 * methods build the tree from R.layout.layout_behavior_manager via
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from that layout.
 * Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_behavior_manager; the generated LayoutBehaviorManagerBindingImpl binds its views and variables.
 */
public abstract class LayoutBehaviorManagerBinding extends ViewDataBinding {
  /**
   * One of the eight row views, each a LinearLayout set once in the constructor.
   */
  @NonNull
  public final LinearLayout addImgLibLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout kickOutLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout revokeLayout;

  @NonNull
  public final LinearLayout shutUpLayout;

  /**
   * Last value passed to setMoreOperationBean; null until a setter runs.
   */
  @Bindable
  protected MoreOperationBean mMoreOperationBean;

  /**
   * Last value passed to setActionHandler; null until a setter runs.
   */
  @Bindable
  protected MessageActionListener mActionHandler;

  /**
   * A subclass passes the views in this parameter order, which is alphabetical by field name
   * rather than layout order.
   */
  protected LayoutBehaviorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addImgLibLayout, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout kickOutLayout, LinearLayout replyLayout, LinearLayout reportLayout, LinearLayout revokeLayout, LinearLayout shutUpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgLibLayout = addImgLibLayout;
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.kickOutLayout = kickOutLayout;
    this.replyLayout = replyLayout;
    this.reportLayout = reportLayout;
    this.revokeLayout = revokeLayout;
    this.shutUpLayout = shutUpLayout;
  }

  /**
   * Abstract; getMoreOperationBean reads mMoreOperationBean, so a subclass must store the value
   * there for the getter to return it.
   */
  public abstract void setMoreOperationBean(@Nullable MoreOperationBean moreOperationBean);

  @Nullable
  public MoreOperationBean getMoreOperationBean() {
    return mMoreOperationBean;
  }

  /**
   * Abstract; getActionHandler reads mActionHandler, so a subclass must store the value there for
   * the getter to return it.
   */
  public abstract void setActionHandler(@Nullable MessageActionListener actionHandler);

  @Nullable
  public MessageActionListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the library-created binding for this layout, cast to this class.
    return ViewDataBinding.<LayoutBehaviorManagerBinding>inflateInternal(inflater, R.layout.layout_behavior_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBehaviorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result stays detached.
    return ViewDataBinding.<LayoutBehaviorManagerBinding>inflateInternal(inflater, R.layout.layout_behavior_manager, null, false, component);
  }

  public static LayoutBehaviorManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBehaviorManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.layout_behavior_manager
    // and casts it.
    return (LayoutBehaviorManagerBinding)bind(component, view, R.layout.layout_behavior_manager);
  }
}
