/*
 * Holds the three views of item_custom_nim_common and nine bindable values for a data-binding
 * subclass. Each getter returns its protected field, while each setter is abstract, so storing a
 * value and refreshing the views depend on the subclass. The static inflate and bind methods hand
 * this layout's id to ViewDataBinding, which creates that subclass.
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
 * Data binding base for item_custom_nim_common; the generated ItemCustomNimCommonBindingImpl binds its views and variables.
 */
public abstract class ItemCustomNimCommonBinding extends ViewDataBinding {
  /**
   * A TextView field named inflate. Java keeps fields and methods in separate namespaces, so it
   * coexists with the static inflate methods below.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImage;

  /**
   * The seven String values, from mCardName down to mTypeName, start as null until their setters
   * run.
   */
  @Bindable
  protected String mCardName;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mGroupPrefix;

  @Bindable
  protected String mGroupSuffix;

  @Bindable
  protected String mNimName;

  /**
   * The two booleans are primitives, so they start as false and can never be null.
   */
  @Bindable
  protected boolean mShowImage;

  @Bindable
  protected boolean mShowTypeTag;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTypeName;

  /**
   * super records the binding component, the root view and how many observable fields the binding
   * watches.
   */
  protected ItemCustomNimCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inflate, ImageView ivCover, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflate = inflate;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
  }

  /**
   * Each abstract setter is expected to store its value in the matching protected field, because
   * the getters read only that field.
   */
  public abstract void setCardName(@Nullable String cardName);

  @Nullable
  public String getCardName() {
    return mCardName;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setGroupPrefix(@Nullable String groupPrefix);

  @Nullable
  public String getGroupPrefix() {
    return mGroupPrefix;
  }

  public abstract void setGroupSuffix(@Nullable String groupSuffix);

  @Nullable
  public String getGroupSuffix() {
    return mGroupSuffix;
  }

  public abstract void setNimName(@Nullable String nimName);

  @Nullable
  public String getNimName() {
    return mNimName;
  }

  public abstract void setShowImage(@Nullable boolean showImage);

  @Nullable
  public boolean getShowImage() {
    return mShowImage;
  }

  public abstract void setShowTypeTag(@Nullable boolean showTypeTag);

  @Nullable
  public boolean getShowTypeTag() {
    return mShowTypeTag;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  /**
   * Inflates item_custom_nim_common using the default binding component.
   */
  @NonNull
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding for its root, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomNimCommonBinding>inflateInternal(inflater, R.layout.item_custom_nim_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return ViewDataBinding.<ItemCustomNimCommonBinding>inflateInternal(inflater, R.layout.item_custom_nim_common, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCustomNimCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomNimCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_custom_nim_common, since the binding is chosen
    // by that layout id.
    return (ItemCustomNimCommonBinding)bind(component, view, R.layout.item_custom_nim_common);
  }
}
