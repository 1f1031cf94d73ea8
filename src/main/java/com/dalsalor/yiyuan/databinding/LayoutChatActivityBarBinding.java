/*
 * Abstract data binding class for the chat activity bar layout. It holds typed references to the
 * bar's views and offers inflate helpers, while the concrete subclass maps the views and runs the
 * binding cycle. ivArrow and llActivityBar are not separate views; the constructor points them at
 * the same objects as ivExpand and flExpand.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.mixiyou.xunwang7.R;

public abstract class LayoutChatActivityBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final FrameLayout llActivityBar;
  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final ImageView ivActiveRedPacket;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final NestedScrollableHost layoutScrollHost;

  @NonNull
  public final AppCompatTextView tvCountBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass the views in exactly this parameter order, or a view lands in the wrong
   * typed field.
   */
  public LayoutChatActivityBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExpand, ImageView ivActiveRedPacket, ImageView ivExpand,
      NestedScrollableHost layoutScrollHost, AppCompatTextView tvCountBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExpand = flExpand;
    this.ivActiveRedPacket = ivActiveRedPacket;
    this.ivExpand = ivExpand;
    this.layoutScrollHost = layoutScrollHost;
    this.tvCountBar = tvCountBar;
    this.viewPager = viewPager;
    // Aliases: any call on ivArrow acts on the ivExpand view, and any call on llActivityBar acts
    // on flExpand.
    this.ivArrow = ivExpand;
    this.llActivityBar = flExpand;
  }

  @NonNull
  public static LayoutChatActivityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatActivityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_chat_activity_bar and returns the binding created
    // for it, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutChatActivityBarBinding>inflateInternal(inflater, R.layout.layout_chat_activity_bar, root, attachToRoot, component);
  }
}
