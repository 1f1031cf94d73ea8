/*
 * Abstract binding base for a layout with one ImageView: it stores the moreIcon view handed in by
 * the subclass constructor and passes the rest on to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moreIcon;

    public LayoutMoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView moreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
    }
}
