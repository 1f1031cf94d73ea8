/*
 * Declares the view fields and the bindable variables for a variant of the game row. The
 * constructor only stores the views it is given; a subclass supplies them from the inflated layout
 * and fills the variables through its setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must pass every view in the constructor's parameter order. The fields are final, so
 * the views stay fixed for the life of the binding.
 */
public abstract class ItemClassLayoutTopBinding extends ViewDataBinding {
    @NonNull
    public final com.dalsalor.common.view.OrderLayout orderLayout;
    @NonNull
    public final android.widget.ImageView rivFirst;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView rivGameIcon;
    @NonNull
    public final android.widget.ImageView rivScore;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.ImageView numIv;
    @NonNull
    public final com.dalsalor.yiyuan.main.home.view.QualityGameLabel sizeText;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final com.dalsalor.common.view.AlwaysMarqueeTextView viewName;
    @NonNull
    public final android.widget.TextView viewName2;
    @NonNull
    public final android.widget.TextView viewSize;
    /**
     * Bindable inputs that subclass setters write and binding passes read. mFavorite is a boxed
     * Boolean and may be null.
     */
    @Bindable
    public Boolean mFavorite;
    @Bindable
    public com.dalsalor.yiyuan.bean.category.CategoryGameBean mGameBean;
    @Bindable
    public gameclick.GameClickHandler mClickCallback;

    public ItemClassLayoutTopBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.dalsalor.common.view.OrderLayout orderLayout,
            android.widget.ImageView rivFirst,
            com.dalsalor.common.view.RoundImageView rivGameIcon,
            android.widget.ImageView rivScore,
            android.widget.LinearLayout tagLayout,
            android.widget.TextView num,
            android.widget.ImageView numIv,
            com.dalsalor.yiyuan.main.home.view.QualityGameLabel sizeText,
            android.view.View vLine,
            com.dalsalor.common.view.AlwaysMarqueeTextView viewName,
            android.widget.TextView viewName2,
            android.widget.TextView viewSize) {
        // _localFieldCount tells ViewDataBinding how many observable fields it will track for
        // change notices.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.rivFirst = rivFirst;
        this.rivGameIcon = rivGameIcon;
        this.rivScore = rivScore;
        this.tagLayout = tagLayout;
        this.num = num;
        this.numIv = numIv;
        this.sizeText = sizeText;
        this.vLine = vLine;
        this.viewName = viewName;
        this.viewName2 = viewName2;
        this.viewSize = viewSize;
    }
}
