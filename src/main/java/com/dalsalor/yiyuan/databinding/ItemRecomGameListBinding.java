/*
 * Abstract base for the item_recom_game_list row, holding the card root, a parent LinearLayout, a
 * RecyclerView and a title TextView as final fields set once at construction. It declares no
 * bindable variables. The inflate overloads go through ViewDataBinding.inflateInternal with the
 * layout resource and cast the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class ItemRecomGameListBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already located in the inflated hierarchy, in the order root card,
   * parent, list, then title.
   */
  public ItemRecomGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, LinearLayout llParent, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.llParent = llParent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout's registered binding extending this class; this overload lets
    // a caller supply its own component.
    return (ItemRecomGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recom_game_list, root, attachToRoot, component);
  }
}
