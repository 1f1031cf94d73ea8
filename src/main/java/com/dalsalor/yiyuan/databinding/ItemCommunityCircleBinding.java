/*
 * Declares the view fields and the bound CommunityCircleInfo variable for the circle item layout,
 * and leaves setCircleInfo to a subclass that applies the values. The constructor takes views the
 * subclass has already found, in a fixed order. The static inflate methods create the layout and
 * return the bound instance through the data-binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo;
import com.mixiyou.xunwang7.R;

public abstract class ItemCommunityCircleBinding extends ViewDataBinding {

    /**
     * Holds the value most recently passed to setCircleInfo, which may be null.
     */
    @Bindable
    public CommunityCircleInfo mCircleInfo;

    @NonNull
    public final ImageView actIcon;
    @NonNull
    public final LinearLayout actGroup;
    @NonNull
    public final TextView actNameText;
    @NonNull
    public final TextView circleNameText;
    @NonNull
    public final RoundImageView circleLogo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView newText;
    @NonNull
    public final ImageView hotIcon;

    public ItemCommunityCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView hotIcon, RoundImageView circleLogo, ImageView actIcon, LinearLayout actGroup, TextView actNameText, TextView circleNameText,  TextView newText) {
        // The local field count sets how many observable fields the binding can track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.hotIcon = hotIcon;
        this.circleLogo = circleLogo;
        this.actIcon = actIcon;
        this.actGroup = actGroup;
        this.actNameText = actNameText;
        this.circleNameText = circleNameText;
        this.newText = newText;

    }

    public abstract void setCircleInfo(@Nullable CommunityCircleInfo circleInfo);

    @NonNull
    public static ItemCommunityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding, so the cast target
        // must match the binding class for this layout.
        return ViewDataBinding.<ItemCommunityCircleBinding>inflateInternal(inflater, R.layout.item_community_circle, root, attachToRoot, component);
    }
}
