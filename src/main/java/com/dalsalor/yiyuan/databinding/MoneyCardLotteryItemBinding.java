/*
 * Binds a lottery list item made of a LinearLayout holding an ImageView and a divider view.
 * Callers get it from inflate, which always routes the new root into bind, or call bind on a view
 * they already have.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class MoneyCardLotteryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView lotteryMoneyCardItem;

    @NonNull
    public final View moneyCardDivider;

    public MoneyCardLotteryItemBinding(@NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView, @NonNull View view) {
        this.rootView = linearLayout;
        this.lotteryMoneyCardItem = imageView;
        this.moneyCardDivider = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyCardLotteryItemBinding bind(@NonNull View view) {
        int id = R.id.lottery_money_card_item;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lottery_money_card_item);
        if (imageView != null) {
            id = R.id.money_card_divider;
			// No cast is applied because the divider field is typed as plain View, so a view of
			// any type with this id is accepted.
			View dividerView = ViewBindings.findChildViewById(view, R.id.money_card_divider);
            if (dividerView != null) {
                return new MoneyCardLotteryItemBinding((LinearLayout) view, imageView, dividerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MoneyCardLotteryItemBinding inflate(@NonNull LayoutInflater factor, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed for layout params only; attaching is done by hand afterwards so
        // bind receives the item's own LinearLayout root, not the parent.
        View inflate = factor.inflate(R.layout.money_card_lottery_item, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }
}
