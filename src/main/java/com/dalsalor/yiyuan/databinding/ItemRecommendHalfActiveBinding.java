/*
 * Holds the four child views of the recommended half-width activity item: an image, a background
 * image and a header with a title. Each is a final field set once from the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;

public abstract class ItemRecommendHalfActiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activeImage;
    @NonNull
    public final AutoWeightImageView backgroundImage;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Argument order is the order in which the concrete binding casts its mapped slots: 3, 1, 2
     * and then 4.
     */
    public ItemRecommendHalfActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView activeImage,
                                          AutoWeightImageView backgroundImage,
                                          ConstraintLayout titleLayout,
                                          TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeImage = activeImage;
        this.backgroundImage = backgroundImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
