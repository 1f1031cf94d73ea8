/*
 * Base binding for item_game_reserve_title that exposes the root LinearLayout and one bindable
 * title string. inflate builds it from the layout, and a subclass implements setTitle to store the
 * string and rebind. In that subclass the title both fills a text view and decides whether the
 * root row is visible.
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

import com.mixiyou.xunwang7.R;

public abstract class ItemGameReserveTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Last title given to setTitle; getTitle returns this same reference.
     */
    @Bindable
    public String mTitle;

    public ItemGameReserveTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ItemGameReserveTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameReserveTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemGameReserveTitleBinding>inflateInternal(inflater, R.layout.item_game_reserve_title, root, attachToRoot, component);
    }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
