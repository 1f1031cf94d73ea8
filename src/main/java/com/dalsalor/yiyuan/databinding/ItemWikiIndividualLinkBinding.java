/*
 * Holds the four views of item_wiki_individual_link and three bindable values: an icon string, a
 * content text and a divider flag. Their setters are abstract, so a subclass decides how a change
 * reaches the views, while the getters only read the stored fields and return the last value
 * passed in. The inflate methods build the tree from R.layout.item_wiki_individual_link through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from that layout.
 * Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_wiki_individual_link (one link row of a wiki card: icon, link text and
 * a divider); the generated ItemWikiIndividualLinkBindingImpl binds its views and variables.
 */
public abstract class ItemWikiIndividualLinkBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the row, set once in the constructor like the other view fields.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * Last value given to setIcon; null until a setter runs.
   */
  @Bindable
  protected String mIcon;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected boolean mShowDivider;

  /**
   * A subclass calls this with views it has already located; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemWikiIndividualLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView iconView, TextView contentText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.iconView = iconView;
    this.contentText = contentText;
    this.divider = divider;
  }

  /**
   * Abstract so a subclass can store the value and mark it dirty before the views update.
   */
  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root at once.
   */
  @NonNull
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library created
    // for it, cast to this type.
    return ViewDataBinding.<ItemWikiIndividualLinkBinding>inflateInternal(inflater, R.layout.item_wiki_individual_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row stays detached and the caller must add it to a container.
    return ViewDataBinding.<ItemWikiIndividualLinkBinding>inflateInternal(inflater, R.layout.item_wiki_individual_link, null, false, component);
  }

  public static ItemWikiIndividualLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWikiIndividualLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (ItemWikiIndividualLinkBinding)bind(component, view, R.layout.item_wiki_individual_link);
  }
}
