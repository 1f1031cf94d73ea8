/*
 * Abstract holder for the official message screen's title bar, pull-to-refresh layout and
 * swipeable list, with no bindable variables. Subclasses pass the found views in list, refresh,
 * title order. The inflate methods inflate the layout detached and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageOfficialBinding  extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * The int argument is the count of observed fields, and the implementation passes 0.
     */
    public ActivityMessageOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.recyclerView = recyclerView;
                this.swipeRefresh = swipeRefresh;
                this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root comes back unattached, so the caller must add
        // it.
        return (ActivityMessageOfficialBinding) inflateInternal(inflater, R.layout.activity_message_official, null, false, component);
    }
}
