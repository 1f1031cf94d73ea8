/*
 * Declares the views of a picture layout that combines a card, a recycler list, a single image and
 * a tip row. The constructor receives the views already located. It stores four of them under two
 * field names each, so callers may use either name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutNinePalaceGridPictureBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardArticleImg;

    @NonNull
    public final ImageView imgTipIcon;

    public final ImageView ivImgTip;

    @NonNull
    public final ImageView singleImg;

    @NonNull
    public final LinearLayout imgTipLayout;

    public final LinearLayout llImgTip;

    @NonNull
    public final RecyclerView articlePicList;

    public final RecyclerView rvArticlePic;

    @NonNull
    public final CardView singleImgCard;

    public final CardView singleIvCardView;

    @NonNull
    public final TextView picCountText;

    public LayoutNinePalaceGridPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 CardView cardArticleImg, ImageView imgTipIcon, ImageView singleImg, LinearLayout imgTipLayout,
                                                 RecyclerView articlePicList, CardView singleImgCard, TextView picCountText) {
        // The seven views arrive in the order the subclass reads them from its slot array, and
        // _localFieldCount goes to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardArticleImg = cardArticleImg;
        this.imgTipIcon = imgTipIcon;
        // ivImgTip, llImgTip, rvArticlePic and singleIvCardView hold the same objects as
        // imgTipIcon, imgTipLayout, articlePicList and singleImgCard. All are final, so each pair
        // stays identical.
        this.ivImgTip = imgTipIcon;
        this.singleImg = singleImg;
        this.imgTipLayout = imgTipLayout;
        this.llImgTip = imgTipLayout;
        this.articlePicList = articlePicList;
        this.rvArticlePic = articlePicList;
        this.singleImgCard = singleImgCard;
        this.singleIvCardView = singleImgCard;
        this.picCountText = picCountText;
    }
}
