/*
 * Base binding for item_game_server that holds the card layout, a RecyclerView, two text views and
 * one bindable NewMessageDetailBean. inflate builds it from the layout, and a subclass implements
 * setDetailBean to store the bean and rebind. No getter is declared, so mDetailBean is read
 * directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameServerBinding extends ViewDataBinding {
    /**
     * The subclass fills this with the card view mapped by id (cl_card), not with the layout's
     * outer root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * No binding expression targets this list; the binding never touches it, so any adapter or
     * items come from other code.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public NewMessageDetailBean mDetailBean;

    public ItemGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, RecyclerView recyclerView, TextView createTimeView,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.createTimeView = createTimeView;
        this.titleView = titleView;
    }

    public abstract void setDetailBean(@Nullable NewMessageDetailBean detailBean);

    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates item_game_server through inflateInternal with the given component, and the
        // result is returned as this type.
        return ViewDataBinding.<ItemGameServerBinding>inflateInternal(inflater, R.layout.item_game_server, root, attachToRoot, component);
    }
}
