/*
 * Declares the typed view references and the bindable collection bean for a personal wiki
 * collection item, and inflates that layout through the data binding runtime. The two inflate
 * overloads chain: the three-argument form supplies the default binding component, and the
 * four-argument form casts the result of inflateInternal to this type. Subclasses must implement
 * setPersonalWikiCollect to store the bean and schedule a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalWikiCollectBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalWikiCollectLayoutBinding extends ViewDataBinding {

     // views
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   @NonNull
   public final LinearLayout wikiContentRoot;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView tagList;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final View divider;
   // variables
   @Bindable
   public PersonalWikiCollectBean mPersonalWikiCollect;

   public ItemPersonalWikiCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, LinearLayout wikiContentRoot
        , RecyclerView tagList, TextView titleText, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.wikiContentRoot = wikiContentRoot;
        this.tagList = tagList;
        this.titleText = titleText;
        this.divider = divider;
   }

    @NonNull
    public static ItemPersonalWikiCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component, so callers without a custom component get the same
      // binding type.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalWikiCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the base binding type, so the result is cast to this class for
        // the item layout.
        return (ItemPersonalWikiCollectLayoutBinding)inflateInternal(inflater, R.layout.item_personal_wiki_collect_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the bean, raise a dirty bit and request a rebind; null is accepted.
     */
    public abstract void setPersonalWikiCollect(@Nullable PersonalWikiCollectBean personalwikicollect);
}
