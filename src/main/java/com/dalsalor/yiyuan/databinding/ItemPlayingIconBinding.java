/*
 * Wraps a playing-game icon layout whose only view is a RoundImageView, and inflates it through
 * the data binding runtime; there is no bindable variable.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemPlayingIconBinding extends ViewDataBinding {

     // views
   @NonNull
   public final RoundImageView iconImage;

   public ItemPlayingIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView iconImage) {
      super(_bindingComponent, _root, _localFieldCount);
        // In the subclass this icon is also the root view, filled from slot 0.
        this.iconImage = iconImage;
   }

    @NonNull
    public static ItemPlayingIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default component on to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlayingIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the icon layout's binding, and the result is cast to this type.
        return (ItemPlayingIconBinding)inflateInternal(inflater, R.layout.item_playing_icon, root, attachToRoot, bindingComponent);
    }
}
