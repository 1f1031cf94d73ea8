/*
 * Declares the binding for a cloud game search result item: the icon, name and category views
 * passed in by subclasses, and one bindable game result. Static factories inflate the search item
 * layout. Unlike the list item binding, it has no type-button view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult;
import com.mixiyou.xunwang7.R;

public abstract class ItemCloudSearchGameBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView gameIcon;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView categoryName;

    /**
     * Declared public and bindable; setGame is the abstract entry point that subclasses provide
     * for changing it.
     */
    @Bindable
    public CloudGameResult mGame;

    public ItemCloudSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView gameIcon, TextView gameName, TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.categoryName = categoryName;
    }
    public abstract void setGame(@Nullable CloudGameResult game);

    @NonNull
    public static ItemCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes the binding component explicitly; the three-argument form
     * passes the default component.
     */
    @Deprecated
    @NonNull
    public static ItemCloudSearchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudSearchGameBinding>inflateInternal(inflater, R.layout.item_cloud_search_game, root, attachToRoot, component);
    }
}
