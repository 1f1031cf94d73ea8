/*
 * View binding for the recent-open-server header row: bind finds the one required TextView under a
 * LinearLayout root and wraps both, and inflate creates the layout before binding it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * tvHeader and tv hold the same TextView, both set from one constructor argument.
 */
public final class ItemRecenOpenServerHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView tvHeader;


    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    public ItemRecenOpenServerHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tv) {
    this.tvHeader = tv;
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecenOpenServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params apply, and adds the view only
        // when attachToParent is true; a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_recen_open_server_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecenOpenServerHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so other root types throw ClassCastException.
            return new ItemRecenOpenServerHeaderBinding((LinearLayout) rootView, tv);
        }
        // Reached only when tv is missing; getResourceName puts the readable id name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
