/*
 * Declares the data-binding holder for the fragment_topic_full_root layout. It exposes a
 * LoadingView and a VPViewPager, declares no bindable variables, and is created through the two
 * inflate overloads.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.mixiyou.xunwang7.R;

public abstract class FragmentTopicFullRootBinding extends ViewDataBinding {
  @NonNull
  public final VPViewPager vp;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final VPViewPager viewPager;

  public FragmentTopicFullRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, VPViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // vp and viewPager are both assigned the same pager argument, so either field reaches the one
    // view.
    this.vp = viewPager;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTopicFullRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicFullRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_topic_full_root through inflateInternal; the three-argument overload
    // supplies DataBindingUtil's default component.
    return ViewDataBinding.<FragmentTopicFullRootBinding>inflateInternal(inflater, R.layout.fragment_topic_full_root, root, attachToRoot, component);
  }
}
