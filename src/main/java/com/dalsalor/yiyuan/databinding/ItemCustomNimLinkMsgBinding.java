/*
 * Holds the content text view, image view and link text view of item_custom_nim_link_msg, plus
 * three bindable values for a data-binding subclass. Getters return the protected fields, while
 * the setters are abstract and left to the subclass to store values and update views. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which creates the concrete
 * binding.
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

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_custom_nim_link_msg; the generated ItemCustomNimLinkMsgBindingImpl binds its views and variables.
 */
public abstract class ItemCustomNimLinkMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView linkView;

  /**
   * Null until setContent runs in the subclass.
   */
  @Bindable
  protected String mContent;

  /**
   * A primitive boolean, so it is false until setImageVisible is called.
   */
  @Bindable
  protected boolean mImageVisible;

  /**
   * Typed as CharSequence rather than String, so a text with spans can be passed.
   */
  @Bindable
  protected CharSequence mLinkText;

  /**
   * super stores the binding component, the root and the number of observable fields watched.
   */
  protected ItemCustomNimLinkMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ImageView imageView, TextView linkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imageView = imageView;
    this.linkView = linkView;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Takes a primitive, so unlike the other two setters it cannot receive null.
   */
  public abstract void setImageVisible(boolean imageVisible);

  public boolean getImageVisible() {
    return mImageVisible;
  }

  public abstract void setLinkText(@Nullable CharSequence linkText);

  @Nullable
  public CharSequence getLinkText() {
    return mLinkText;
  }

  @NonNull
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomNimLinkMsgBinding>inflateInternal(inflater, R.layout.item_custom_nim_link_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ItemCustomNimLinkMsgBinding>inflateInternal(inflater, R.layout.item_custom_nim_link_msg, null, false, component);
  }

  public static ItemCustomNimLinkMsgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomNimLinkMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_custom_nim_link_msg, since the binding class is
    // looked up by that layout id.
    return (ItemCustomNimLinkMsgBinding)bind(component, view, R.layout.item_custom_nim_link_msg);
  }
}
