/*
 * View binding for the item_rebate_info row. bind looks up seven required children of a
 * LinearLayout root by id and wraps them, with the root, in a holder with final fields; inflate
 * creates the layout and then calls bind. No values are set on the views; callers fill them
 * through the public fields. A missing child stops binding with a NullPointerException that names
 * the first absent id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * Every field is final and assigned once in the constructor, so a holder always refers to the
 * views it was bound to.
 */
public final class ItemRebateInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final View viewTop;

    /**
     * The relativeLayout argument is stored as contentLayout; bind passes the view it found under
     * rl_content.
     */
    public ItemRebateInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tv, @NonNull TextView tvContent, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvPrize, @NonNull View viewTop) {
        this.rootView = rootView;
        this.contentLayout = relativeLayout;
        this.tv = tv;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPrize = tvPrize;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params apply without adding the view,
        // then adds it only on request; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_rebate_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRebateInfoBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails it still holds that view's id
        // and the message names it; lookups run in a fixed order and stop at the first miss.
        int id;
        missingId: {
            id = R.id.rl_content;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    id = R.id.tv_content;
                    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                    if (tvContent != null) {
                        id = R.id.tv_num;
                        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
                        if (tvNum != null) {
                            id = R.id.tv_price;
                            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                            if (tvPrice != null) {
                                id = R.id.tv_prize;
                                TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
                                if (tvPrize != null) {
                                    id = R.id.view_top;
                                    View viewTop = ViewBindings.findChildViewById(rootView, id);
                                    if (viewTop != null) {
                                        // The root is cast to LinearLayout, so binding a root of
                                        // another type throws ClassCastException.
                                        return new ItemRebateInfoBinding((LinearLayout) rootView, relativeLayout, tv,
                                                tvContent, tvNum, tvPrice, tvPrize, viewTop);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached by every break out of the labeled block; getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
