/*
 * Holds references to three views, a View named line and the TextViews no and ok, stored exactly
 * as passed in; it declares no bindable variables and no setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCancelOkBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView ok;

    public LayoutCancelOkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, TextView no, TextView ok
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.no = no;
        this.ok = ok;
    }
}
