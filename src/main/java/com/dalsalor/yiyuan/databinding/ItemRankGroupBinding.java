/*
 * Abstract data-binding base for the item_rank_group row. It holds the views found in the layout
 * plus the bound group game, and its static inflate methods create the concrete subclass through
 * the data binding runtime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemRankGroupBinding extends ViewDataBinding {
    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstServerImage;
    @NonNull
    public final RoundImageView iconImage;
    /**
     * Written by setGroupGame in the subclass, which also marks the binding dirty; assigning the
     * field directly does not schedule a rebind.
     */
    @Bindable
    public GroupGameBean mGroupGame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout gameNameLayout;

    @NonNull
    public final TextView numText;
    @NonNull
    public final ImageView numImage;

    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView tagText;
    /**
     * Receives every view already resolved by the subclass from its bindings array; the local
     * field count tells the runtime how many observable fields to watch.
     */
    public ItemRankGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderLayout orderLayout, ConstraintLayout rootLayout, ImageView firstServerImage, RoundImageView iconImage, LinearLayout contentLayout, LinearLayout gameNameLayout, TextView numText, ImageView numImage, TextView gameNameText, TextView scoreText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.rootLayout = rootLayout;
        this.firstServerImage = firstServerImage;
        this.iconImage = iconImage;
        this.contentLayout=contentLayout;
        this.gameNameLayout=gameNameLayout;
        this.numText=numText;
        this.numImage= numImage;
        this.gameNameText = gameNameText;
        this.scoreText = scoreText;
        this.tagText = tagText;
    }
    public abstract void setGroupGame(@Nullable GroupGameBean GroupGame);

    @NonNull
    public static ItemRankGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRankGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates item_rank_group and returns the binding the runtime maps to
        // that layout; with attachToRoot true the view is also added to root.
        return ViewDataBinding.<ItemRankGroupBinding>inflateInternal(inflater, R.layout.item_rank_group, root, attachToRoot, component);
    }
}
