/*
 * Abstract holder for the interactive message screen's views: a container, a back image, a
 * swipeable list inside a pull-to-refresh layout, and three text views. It declares no bindable
 * variables. Subclasses find the views and pass them to the constructor in a fixed parameter
 * order. The inflate methods inflate the layout detached and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageInteractiveBinding  extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView newFanText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView redCountText;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the
     * implementation passes 0. Parameter order must match the implementation's casts, because
     * three arguments are TextViews and a swap would still compile.
     */
    public ActivityMessageInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView backImage, SwipeRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh, TextView newFanText, TextView titleText, TextView redCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.rootLayout = rootLayout;
                this.backImage = backImage;
                this.recyclerView = recyclerView;
                this.swipeRefresh = swipeRefresh;
                this.newFanText = newFanText;
                this.titleText = titleText;
                this.redCountText = redCountText;
    }

    @NonNull
    public static ActivityMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root is returned unattached, and the caller attaches
        // it.
        return (ActivityMessageInteractiveBinding) inflateInternal(inflater, R.layout.activity_message_interactive, null, false, component);
    }
}
