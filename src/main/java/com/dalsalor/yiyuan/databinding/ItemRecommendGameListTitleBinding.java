/*
 * Declares the views of the recommend-list title item and offers static factories that inflate its
 * layout. The concrete binding passes mapped views to the constructor, which stores them and looks
 * up one more view by id. The one included game binding is stored under two field names. Inflation
 * goes through inflateWithComponent, which asks the base class to inflate the title layout and
 * casts the returned binding to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendGameListTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flDash;

    /**
     * Same object as gameItem; the constructor assigns the one included binding to both fields.
     */
    @NonNull
    public final ItemRecommendGameListGameBinding layoutContentGame;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ItemRecommendGameListGameBinding gameItem;

    @NonNull
    public final ConstraintLayout titleLayout;

    public ItemRecommendGameListTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                             Space spacer,
                                             FrameLayout mediaContainer,
                                             ConstraintLayout titleLayout,
                                             ItemRecommendGameListGameBinding gameItem,
                                             CardView cardView,
                                             TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Searches root for R.id.fl_dash, the id whose mapped slot the concrete binding also
        // passes in as mediaContainer, so both fields can refer to one view.
        this.flDash = root.findViewById(com.mixiyou.xunwang7.R.id.fl_dash);
        this.layoutContentGame = gameItem;
        this.spacer = spacer;
        this.mediaContainer = mediaContainer;
        this.titleLayout = titleLayout;
        this.gameItem = gameItem;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRecommendGameListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Supplies DataBindingUtil's default component; with attachToParent false, parent only
        // provides layout params and the view is not added.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendGameListTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent,
                                                                         @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout is a subtype of this
        // class.
        return (ItemRecommendGameListTitleBinding) inflateInternal(
                inflater,
                R.layout.item_recommend_game_list_title,
                parent,
                attachToParent,
                bindingComponent
        );
    }
}
