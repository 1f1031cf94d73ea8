/*
 * View binding for the game-welfare gift dialog: a RelativeLayout root holding a RecyclerView of
 * gifts and a title TextView. inflate builds the view tree and hands it to bind. bind looks up
 * both children by id and throws if either is absent, so a returned binding always holds non-null
 * references to all three views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * 游戏福利-礼包
 * */
public final class DialogGameGiftWelfareBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView giftList;

    @NonNull
    public final TextView giftTitle;

    public DialogGameGiftWelfareBinding(@NonNull RelativeLayout rootLayout,
                                        @NonNull RecyclerView giftList, @NonNull TextView giftTitle) {
        this.rootLayout = rootLayout;
        this.giftList = giftList;
        this.giftTitle = giftTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameGiftWelfareBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself when asked, so both cases
        // reach bind with the layout's own root view.
        View root = inflater.inflate(R.layout.dialog_game_gift_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameGiftWelfareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is not found.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found; for example, a layout without tv_gift_title leaves id at that resource.
            id = R.id.rv_gift;
            RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }

            id = R.id.tv_gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogGameGiftWelfareBinding((RelativeLayout) rootView, giftList, giftTitle);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
