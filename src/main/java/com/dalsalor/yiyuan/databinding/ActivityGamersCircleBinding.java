/*
 * Declares the data-binding type for the activity_gamers_circle layout: it exposes the included
 * title layout, a loading view and a ViewPager2, and holds three bindable variables whose setters
 * are left to a subclass. The getters read the stored fields directly, and the inflate methods
 * return an instance through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel;
import com.mixiyou.xunwang7.R;

public abstract class ActivityGamersCircleBinding extends ViewDataBinding {

  /**
   * The constructor sets includeTitle and titleLayout to the same object, so both names reach one
   * included binding.
   */
  @NonNull
  public final GamersCircleTitleLayoutBinding includeTitle;
  @NonNull
  public final GamersCircleTitleLayoutBinding titleLayout;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  public GamersCircleViewModel mViewModel;

  @Bindable
  public GamersCircleTitleViewMode mTitleViewModel;

  @Bindable
  public MessageRedPointBean mRedPointBean;

  /**
   * _localFieldCount is passed up to ViewDataBinding, which uses it to size its observed-field
   * tracking. includeTitle is not a parameter; it simply copies titleLayout.
   */
  public ActivityGamersCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GamersCircleTitleLayoutBinding titleLayout, LoadinIMG loading, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.loading = loading;
    this.vp = vp;
    this.includeTitle = titleLayout;
  }

  public abstract void setViewModel(@Nullable GamersCircleViewModel viewModel);

  public abstract void setTitleViewModel(@Nullable GamersCircleTitleViewMode titleViewModel);

  public abstract void setRedPointBean(@Nullable MessageRedPointBean redPointBean);

  @Nullable
  public MessageRedPointBean getRedPointBean() {
    return mRedPointBean;
  }

  @NonNull
  public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamersCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component or, from the
    // one-argument overload, the default from DataBindingUtil.
    return ViewDataBinding.<ActivityGamersCircleBinding>inflateInternal(inflater, R.layout.activity_gamers_circle, null, false, component);
  }

  /**
   * Alias that routes through setRedPointBean, so the subclass setter's dirty marking and rebind
   * request still apply.
   */
  public void setMessageRedPoint(@Nullable MessageRedPointBean value) {
    setRedPointBean(value);
  }

  @Nullable
  public GamersCircleViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GamersCircleTitleViewMode getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Returns the same field as getRedPointBean.
   */
  @Nullable
  public MessageRedPointBean getMessageRedPoint() {
    return mRedPointBean;
  }
}
