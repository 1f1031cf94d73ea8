/*
 * Declares the four views of the act_game_info_tag layout: a finish icon, a LoadRecyclerView list,
 * a status view and a title. Its inflate methods forward to ViewDataBinding.inflateInternal with
 * no parent and attachment off.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class ActGameInfoTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView finishIcon;

    @NonNull
    public final LoadRecyclerView tagList;

    /**
     * Typed as plain View, so callers must cast it before using anything beyond View methods.
     */
    @NonNull
    public final View topStatus;

    @NonNull
    public final TextView title;

    public ActGameInfoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView finishIcon,
                                    LoadRecyclerView tagList,
                                    View topStatus,
                                    TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishIcon = finishIcon;
        this.tagList = tagList;
        this.topStatus = topStatus;
        this.title = title;
    }

    @NonNull
    public static ActGameInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component to the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActGameInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root receives no layout params from a container.
        return (ActGameInfoTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_game_info_tag, null,
                false, component);
    }
}
