/*
 * Declares the binding for a cloud game list item: the icon, name, category and type-button views
 * that subclasses receive from the inflated tree, and one bindable game result. Static factories
 * inflate the item layout with either the default binding component or a given one.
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

public abstract class ItemCloudGameBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView gameIcon;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final View typeButton;

    /**
     * Every bound view in the implementation reads from this game; a null game leaves the texts
     * and the icon url null and puts the type button on its normal background.
     */
    @Bindable
    public CloudGameResult mGame;

    public ItemCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView gameIcon, TextView gameName, TextView categoryName, View typeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.categoryName = categoryName;
        this.typeButton = typeButton;
    }
    /**
     * Implementations store the game, mark it dirty and request a rebind.
     */
    public abstract void setGame(@Nullable CloudGameResult game);

    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudGameBinding>inflateInternal(inflater, R.layout.item_cloud_game, root, attachToRoot, component);
    }
}
