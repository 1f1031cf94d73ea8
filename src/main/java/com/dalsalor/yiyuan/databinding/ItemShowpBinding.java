/*
 * Declares the view fields and bindable variables of the item_showp row layout, plus static
 * factories that inflate it. Subclasses supply the setters. The inflate overload without a
 * component passes DataBindingUtil's default component. The other overload hands the layout id to
 * ViewDataBinding.inflateInternal, which returns the binding registered for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemShowpBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView gameIcon;

    @NonNull
    public final ImageView hotIcon;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView numView;

    @NonNull
    public final ImageView numIcon;

    @NonNull
    public final View secondTagContainer;

    @NonNull
    public final TextView firstTag;

    @NonNull
    public final TextView secondTag;

    /**
     * Holds the current row values. The abstract setters declared below assign them, and mShowIcon
     * has no abstract setter in this class.
     */
    @Bindable
    public SearchBean mItem;

    @Bindable
    public GameClickHandler mClickHandler;

    @Bindable
    public Boolean mShowIcon;

    /**
     * Called by the concrete binding after it has cast each view out of its mapped slot.
     * _localFieldCount is the number of observable fields that binding tracks.
     */
    public ItemShowpBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView gameIcon, ImageView hotIcon, TextView gameName, TextView numView, ImageView numIcon, View secondTagContainer, TextView firstTag, TextView secondTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.hotIcon = hotIcon;
        this.gameName = gameName;
        this.numView = numView;
        this.numIcon = numIcon;
        this.secondTagContainer = secondTagContainer;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
    }

    public abstract void setItem(@Nullable SearchBean item);

    public abstract void setClickHandler(@Nullable GameClickHandler clickHandler);

    @NonNull
    public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
           boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_showp and returns the binding created for it. root and
        // attachToRoot behave as they do in LayoutInflater.inflate.
        return ViewDataBinding.<ItemShowpBinding>inflateInternal(inflater, R.layout.item_showp, root, attachToRoot, component);
    }
}
