/*
 * Abstract data-binding class for the item_swim_more_game_open_time layout. It holds the
 * RecyclerView reference and the bound RecommendResultBean, while the generated subclass
 * implements setRecommendBean and updates the views. inflate lets the data binding library create
 * that subclass for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemSwimMoreGameOpenTimeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOpenServiceGame;

    @Bindable
    protected RecommendResultBean recommendBean;

    @Nullable
    public RecommendResultBean getRecommendBean() {
        return recommendBean;
    }

    public ItemSwimMoreGameOpenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView rvOpenServiceGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOpenServiceGame = rvOpenServiceGame;

    }


    /**
     * Implementations store the bean and schedule a rebind, so the views change on the next
     * binding pass and not during this call.
     */
    public abstract void setRecommendBean(@Nullable RecommendResultBean recommendBean);

    @NonNull
    public static ItemSwimMoreGameOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwimMoreGameOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_swim_more_game_open_time, root, attachToRoot, component);
    }
}
