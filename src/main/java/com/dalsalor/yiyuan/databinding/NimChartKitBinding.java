/*
 * Declares the binding type for the nim_chart_kit layout, holding its root FrameLayout and its
 * RecyclerView. Callers obtain an instance through bind, which looks the layout up with the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class NimChartKitBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.nim_chart_kit, so the view must come
     * from that layout.
     */
    @Deprecated
    public static NimChartKitBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (NimChartKitBinding) ViewDataBinding.bind(component, view, R.layout.nim_chart_kit);
    }

    public static NimChartKitBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only stores the views resolved by a subclass; the field count goes unchanged to
     * ViewDataBinding.
     */
    public NimChartKitBinding(Object component, View view, int localFieldCount
        ,FrameLayout frameLayout
        ,RecyclerView recyclerView
        ) {
        super(component, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
