/*
 * Declares the view fields and the bindable DataBean for the swim-more topic game layout, along
 * with static methods that inflate layout_swim_more_topic_game into this binding type. The
 * constructor only stores the views it is handed. A subclass supplies those views from its slot
 * array and implements setDataBean, which writes the dataBean field that getDataBean returns. The
 * three-argument inflate forwards to the deprecated four-argument overload with the default
 * component from DataBindingUtil. That overload calls inflateInternal, and whether the view joins
 * root follows attachToRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class LayoutSwimMoreTopicGameBinding extends ViewDataBinding {
    @NonNull
    public final OrderLayout orderLayout;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout swimInfoRoot;
    @NonNull
    public final RelativeLayout downloadRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LightGameView lightGameView;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean;

    @Nullable
    public GameTopicBean.DataBeanX.ContentListBean.DataBean getDataBean() {
        return dataBean;
    }

    public LayoutSwimMoreTopicGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OrderLayout orderLayout, DownloadButton downloadButton, ImageView imageView
            , LinearLayout infoLayout, LinearLayout swimInfoRoot, RelativeLayout downloadRoot, View divider, TextView descText, LightGameView lightGameView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.downloadButton = downloadButton;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.swimInfoRoot = swimInfoRoot;
        this.downloadRoot = downloadRoot;
        this.divider = divider;
        this.descText = descText;
        this.lightGameView = lightGameView;
        this.nameText = nameText;
    }

    /**
     * The subclass stores the bean in dataBean and schedules a rebind; passing null is allowed and
     * clears the bound values.
     */
    public abstract void setDataBean(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean DataBean);

    @NonNull
    public static LayoutSwimMoreTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwimMoreTopicGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        // root is @Nullable, so the view can be created without a parent.
        return (LayoutSwimMoreTopicGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_swim_more_topic_game, root, attachToRoot, component);
    }
}
