/*
 * Abstract data-binding class for the item_tag_str layout. It holds the name TextView and the
 * bound GameTagListBean, and the generated subclass implements setGameTag and writes the tag's
 * name into the view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemTagStrBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * Writing this public field directly sets no dirty bit, so only setGameTag leads to the view
     * being updated.
     */
    @Bindable
    public GameTagListBean mGameTag;

    public ItemTagStrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setGameTag(@Nullable GameTagListBean gameTag);

    @Nullable
    public GameTagListBean getGameTag() {
        return mGameTag;
    }

    @NonNull
    public static ItemTagStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_tag_str and returns its generated binding, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_str, root, attachToRoot, component);
    }
}
