/*
 * Binds an already inflated tips layout whose root is a ConstraintLayout, looking up four
 * TextViews by id and holding them in final fields. There is no inflate helper here, so the caller
 * must inflate the layout itself and pass its root to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutWelfareDistributedTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvDistributeTime;

    @NonNull
    public final TextView tvDistributeTimeTitle;

    @NonNull
    public final TextView tvDistributeType;

    @NonNull
    public final TextView tvDistributeTypeTitle;

    public LayoutWelfareDistributedTipsBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.tvDistributeTime = textView;
        this.tvDistributeTimeTitle = textView2;
        this.tvDistributeType = textView3;
        this.tvDistributeTypeTitle = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWelfareDistributedTipsBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view exception below.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run in a fixed order and stop at the first null; id is updated before each one
        // so the exception at the end reports exactly which child was absent.
        int id = R.id.tv_distribute_time;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distribute_time);
        if (textView != null) {
            id = R.id.tv_distribute_time_title;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distribute_time_title);
            if (textView2 != null) {
                id = R.id.tv_distribute_type;
				TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distribute_type);
                if (textView3 != null) {
                    id = R.id.tv_distribute_type_title;
					TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distribute_type_title);
                    if (textView4 != null) {
                        // The root is passed twice, so container and rootView refer to the same
                        // ConstraintLayout.
                        return new LayoutWelfareDistributedTipsBinding(constraintLayout, constraintLayout, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
