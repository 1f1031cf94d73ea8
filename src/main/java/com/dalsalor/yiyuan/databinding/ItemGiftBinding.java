/*
 * Declares the typed view fields and the gift and click-handler variables for a gift row's
 * binding, plus factory methods that inflate the item_gift layout into such a binding. Concrete
 * subclasses supply the two setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener;
import com.mixiyou.xunwang7.R;

public abstract class ItemGiftBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout giftListView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeView;

    /**
     * Filled by whichever subclass implements setClickHandler.
     */
    @Bindable
    public GiftItemListener mClickHandler;

    @Bindable
    public GiftEntity mGift;

    /**
     * _localFieldCount tells the base binding how many observed objects to track; the view
     * arguments are stored as given.
     */
    public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, TextView titleView, LinearLayout giftListView,
                              TextView countView, TextView statusView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.giftListView = giftListView;
        this.countView = countView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    public abstract void setClickHandler(@Nullable GiftItemListener clickHandler);

    public abstract void setGift(@Nullable GiftEntity gift);

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers needn't pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_gift layout and returns its binding, cast to this
        // type; attachToRoot decides whether the view is added to root.
        return (ItemGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
    }
}
