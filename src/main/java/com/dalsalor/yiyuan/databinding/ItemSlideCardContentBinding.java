/*
 * Declares the views and bindable values of the item_slide_card_content layout: a card that shows
 * an icon, a name, a subtitle and a detail line, plus an expanded flag. Concrete bindings
 * implement the four setters. The getters here return whatever those setters last stored in the
 * m-prefixed fields. The four inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal; two of them use the default component and two let the caller
 * pass one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemSlideCardContentBinding extends ViewDataBinding {
  /**
   * These two fields are assigned from the last two constructor parameters, after the seven layout
   * views that come before them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;

  @NonNull
  public final android.view.View viewCentre;


    @NonNull
    public final CardView root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final View divider;

    /**
     * Inputs of the card. Assigning these fields directly marks nothing dirty, so the concrete
     * binding's views keep their old values until the setters or invalidateAll request a rebind.
     */
    @Bindable
    public String mIconUrl;

    @Bindable
    public String mSubtitle;

    /**
     * Boxed, so it can hold null. getExpanded returns that null unchanged.
     */
    @Bindable
    public Boolean mExpanded;

    @Bindable
    public String mName;

    /**
     * The parameter order is the order in which the concrete binding passes its mapped slots.
     * cardContainer and viewCentre come last even though their fields are declared first.
     */
    public ItemSlideCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView root, ConstraintLayout contentLayout, ImageView icon, TextView nameView, TextView subtitleView, TextView detailView, View divider, androidx.constraintlayout.widget.ConstraintLayout cardContainer, android.view.View viewCentre) {
        super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.viewCentre = viewCentre;
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.divider = divider;
    }

    public abstract void setIconUrl(@Nullable String iconUrl);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setName(@Nullable String name);

    @NonNull
    public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for item_slide_card_content. root and attachToRoot act as
        // they do in LayoutInflater.inflate.
        return ViewDataBinding.<ItemSlideCardContentBinding>inflateInternal(inflater,
                R.layout.item_slide_card_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and the root gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemSlideCardContentBinding>inflateInternal(inflater,
                R.layout.item_slide_card_content, null, false, component);
    }

  @Nullable
  public Boolean getExpanded() {
    // Returns the stored value, which is null if setExpanded was never called or was given null.
    return mExpanded;
  }

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
