/*
 * Abstract binding for a classify navigation card with a title, a "more" label and a content list,
 * bound to one RecommendResultBean. The constructor assigns each of the list and the label to two
 * fields. recyclerView and contentList hold the same list, tvMore and moreText hold the same
 * label, and either name can be used. The inflate methods inflate the card layout and cast the
 * result. The concrete subclass implements setCardData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemClassifyNavCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RecommendResultBean cardData;

  @Nullable
  public RecommendResultBean getCardData() {
    return cardData;
  }

  /**
   * The parameter order is list, more label, title, and the subclass passes its bindings slots in
   * that order.
   */
  public ItemClassifyNavCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentList, TextView moreText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = contentList;
    this.tvMore = moreText;
    this.contentList = contentList;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemClassifyNavCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyNavCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemClassifyNavCardLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_classify_nav_card_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * The subclass stores the bean and requests a rebind of the title.
   */
  public abstract void setCardData(@Nullable RecommendResultBean cardData);
}
