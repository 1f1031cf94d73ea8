package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for layout_nine_palace_grid_picture with no variables; it only exposes child
 * views by id. It is also used as an included binding in
 * LayoutPersonalBaseGameEvaluateBindingImpl.
 */
public abstract class LayoutNinePalaceGridPictureBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardArticleImg;

    @NonNull
    public final ImageView imgTipIcon;

    @NonNull
    public final ImageView singleImg;

    @NonNull
    public final LinearLayout imgTipLayout;

    @NonNull
    public final RecyclerView articlePicList;

    @NonNull
    public final CardView singleImgCard;

    @NonNull
    public final TextView picCountText;

    /**
     * The Impl passes 0 for _localFieldCount because nothing in this layout is observed.
     */
    public LayoutNinePalaceGridPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 CardView cardArticleImg, ImageView imgTipIcon, ImageView singleImg, LinearLayout imgTipLayout,
                                                 RecyclerView articlePicList, CardView singleImgCard, TextView picCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardArticleImg = cardArticleImg;
        this.imgTipIcon = imgTipIcon;
        this.singleImg = singleImg;
        this.imgTipLayout = imgTipLayout;
        this.articlePicList = articlePicList;
        this.singleImgCard = singleImgCard;
        this.picCountText = picCountText;
    }
}
