/*
 * Abstract holder for the message setting screen's list, title bar and tip text, with no bindable
 * variables. Subclasses pass the views in list, title, tip order. The inflate methods inflate the
 * layout detached and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActivityMessageSettingBinding  extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tipText;

    /**
     * The int is the observed-field count, and the implementation passes 0.
     */
    public ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TitleLayout titleLayout, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.recyclerView = recyclerView;
                this.titleLayout = titleLayout;
                this.tipText = tipText;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the caller must attach the returned root itself.
        return (ActivityMessageSettingBinding) inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
    }
}
