/*
 * Abstract data-binding class for the topic-history item layout. It holds the layout's five views
 * and two bindable values, a creation-time string and a TopicHistoryBean. The generated subclass
 * implements the two setters and writes text into the views, and inflate lets the data binding
 * library choose that subclass for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemTopicHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final RoundImageView ivTopicImg;

    @NonNull
    public final TextView tvLikeShow;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Writing these public fields directly sets no dirty bit, so the setters are needed for the
     * views to update.
     */
    @Bindable
    public String mCreateTime;

    @Bindable
    public TopicHistoryBean mTopicHistory;

    public ItemTopicHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivAgree, RoundImageView ivTopicImg,
                                   TextView tvLikeShow, TextView tvCreateTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.ivTopicImg = ivTopicImg;
        this.tvLikeShow = tvLikeShow;
        this.tvCreateTime = tvCreateTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass formats this value into the create-time view through a string resource instead
     * of showing it as given.
     */
    public abstract void setCreateTime(@Nullable String createTime);

    public abstract void setTopicHistory(@Nullable TopicHistoryBean topicHistory);

    @NonNull
    public static ItemTopicHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_topic_history and returns the generated binding, cast to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_history, root, attachToRoot, component);
    }
}
