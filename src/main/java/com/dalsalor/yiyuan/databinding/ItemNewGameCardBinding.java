/*
 * Declares the views and three bindable values of the game card layout item_new_game_card: two
 * strings, subtitle and title, and a selected flag. The setters are abstract, so a subclass
 * decides how each change reaches the views, while the getters here just return the stored fields.
 * Both inflate overloads end in inflateInternal with that layout, and the shorter one passes the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemNewGameCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvLabel;

    @Bindable
    public String mSubtitle;
    /**
     * A primitive, so it reads false until setSelected is first called, while the string fields
     * start as null.
     */
    @Bindable
    public boolean mSelected;
    @Bindable
    public String mTitle;

    public ItemNewGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ConstraintLayout clRoot, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.clRoot = clRoot;
        this.tvLabel = tvLabel;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewGameCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewGameCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_game_card,
                root, attachToRoot, component);
    }

  /**
   * Returns the last value stored in mSelected; it does not read clRoot or any other view state.
   */
  public boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
