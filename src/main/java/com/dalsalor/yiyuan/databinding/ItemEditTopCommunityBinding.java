/*
 * Declares the view references and the community variable for a top-community item, plus static
 * factories that inflate that layout into this binding. Besides the card, logo and name, this
 * layout adds a delete image view. The subclass reads mCommunity to fill the logo, name and
 * playing badge. Callers change it with setCommunity and read it with getCommunity.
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

public abstract class ItemEditTopCommunityBinding extends ViewDataBinding {
    @NonNull
    public final CardView cdImg;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    /**
     * May be null. The subclass then binds a null name and a null logo and treats the community as
     * not playing.
     */
    @Bindable
    public TopCommunityBean mCommunity;

    /**
     * The parameter order is card, delete, logo, name. The subclass fills them from mapped slots
     * 4, 5, 1 and 3.
     */
    public ItemEditTopCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cdImg, ImageView ivDel, ImageView ivLogo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdImg = cdImg;
        this.ivDel = ivDel;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind.
     */
    public abstract void setCommunity(@Nullable TopCommunityBean community);

    @NonNull
    public static ItemEditTopCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditTopCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEditTopCommunityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_edit_top_community, root, attachToRoot, component);
    }

  @Nullable
  public TopCommunityBean getCommunity() {
    return mCommunity;
  }
}
