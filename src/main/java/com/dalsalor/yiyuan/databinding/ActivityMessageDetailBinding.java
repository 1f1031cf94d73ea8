/*
 * Abstract holder for the message detail screen's views and its single bindable value, a
 * MessageDetailBean.Data. Subclasses receive the list, time and title views already found, and
 * they implement setMessageData to push that value into the views. The static inflate methods
 * inflate the layout without a parent and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ActivityMessageDetailBinding  extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Read by the subclass during binding; set it through setMessageData so the dirty flag is
     * raised and a rebind is scheduled.
     */
    @Bindable
    public MessageDetailBean.Data mMessageData;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
                this.recyclerView = recyclerView;
                this.timeText = timeText;
                this.titleText = titleText;
    }

    public abstract void setMessageData(@Nullable MessageDetailBean.Data message);

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root comes back unattached, and the caller adds it to
        // a container.
        return (ActivityMessageDetailBinding) inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }
}
