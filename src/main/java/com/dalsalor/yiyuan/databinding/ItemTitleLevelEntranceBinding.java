/*
 * Abstract binding for the item_title_level_entrance layout that holds only the "more" TextView.
 * It declares no bindable variables, so it serves as a typed handle to that view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemTitleLevelEntranceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMore;

    public ItemTitleLevelEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
    }

    @NonNull
    public static ItemTitleLevelEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleLevelEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the matching generated binding, cast to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_title_level_entrance, root, attachToRoot, component);
    }
}
