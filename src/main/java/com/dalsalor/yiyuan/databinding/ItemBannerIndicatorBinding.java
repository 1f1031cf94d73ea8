/*
 * Wraps the banner indicator item, a RelativeLayout holding one view for the selected state and
 * one for the unselected state. inflate builds the layout unattached, adds it to the parent on
 * request and passes the root to bind. bind finds v_select then v_unselect and throws with the
 * resource name of the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * banner的指示器
 */
public final class ItemBannerIndicatorBinding  implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final View selectIndicator;
    @NonNull
    public final View unselectIndicator;

    public ItemBannerIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View selectIndicator, @NonNull View unselectIndicator) {
        this.rootLayout = rootView;
        this.selectIndicator = selectIndicator;
        this.unselectIndicator = unselectIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the root as the item itself; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_banner_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerIndicatorBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view not found, e.g.
        // v_unselect when only the first lookup succeeded.
        int id;
        missingId:
        {
            id = R.id.v_select;
            View selectIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectIndicator == null) {
                break missingId;
            }

            id = R.id.v_unselect;
            View unselectIndicator = ViewBindings.findChildViewById(rootView, id);
            if (unselectIndicator == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after both lookups, so a wrong root type shows up as
            // ClassCastException only once both views exist.
            return new ItemBannerIndicatorBinding((RelativeLayout) rootView, selectIndicator, unselectIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
