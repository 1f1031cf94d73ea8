/*
 * Holds the single tag text view of a personal wiki tag item and inflates that layout. It declares
 * no bindable variable, so its subclass only manages dirty flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalWikiTagBinding extends ViewDataBinding {

     // views
   @NonNull
   public final TextView tagText;

   public ItemPersonalWikiTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
   }

    @NonNull
    public static ItemPersonalWikiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default binding component on, so callers without one get the same binding type.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalWikiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for the tag layout, and the result is cast to this
        // type.
        return (ItemPersonalWikiTagBinding)inflateInternal(inflater, R.layout.item_personal_wiki_tag, root, attachToRoot, bindingComponent);
    }
}
