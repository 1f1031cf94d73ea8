/*
 * Base binding for item_game_server_content with no view fields and one bindable
 * GameServerItemContent; the views it fills are held by the subclass. inflate builds it from the
 * layout, and a subclass implements setContent to store the item and rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.GameServerItemContent;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameServerContentBinding extends ViewDataBinding {
    /**
     * No getter is declared, so callers read this field directly.
     */
    @Bindable
    public GameServerItemContent mContent;

    public ItemGameServerContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(@Nullable GameServerItemContent content);

    @NonNull
    public static ItemGameServerContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameServerContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflation goes through inflateInternal with the given component; the single-argument
        // overload supplies DataBindingUtil's default.
        return ViewDataBinding.<ItemGameServerContentBinding>inflateInternal(inflater, R.layout.item_game_server_content, root, attachToRoot, component);
    }
}
