/*
 * Declares the view references and the community variable for a recommended-community item, plus
 * static factories that inflate that layout into this binding. The card, logo and name views are
 * exposed as fields. mCommunity holds the bean whose name, logo and playing state the subclass
 * writes into the views. Callers set it through setCommunity and read it back with getCommunity.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemEditRecommendCommunityBinding extends ViewDataBinding {
    @NonNull
    public final CardView cdImg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    /**
     * Written only through setCommunity in the subclass. It may be null, in which case the views
     * receive a null name and a null logo.
     */
    @Bindable
    public TopCommunityBean mCommunity;

    public ItemEditRecommendCommunityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cdImg, ImageView ivLogo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdImg = cdImg;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    /**
     * Implementations store the bean and schedule a rebind. getCommunity then returns whatever was
     * last passed in, including null.
     */
    public abstract void setCommunity(@Nullable TopCommunityBean community);

    @NonNull
    public static ItemEditRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditRecommendCommunityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_edit_recommend_community, root, attachToRoot, component);
    }

  @Nullable
  public TopCommunityBean getCommunity() {
    return mCommunity;
  }
}
