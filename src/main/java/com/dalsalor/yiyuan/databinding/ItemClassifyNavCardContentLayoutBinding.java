/*
 * Abstract binding for a classify navigation card entry that holds one CardTagClassifyInfo. The
 * static inflate methods inflate the matching layout through ViewDataBinding.inflateInternal and
 * cast the result to this type. The concrete subclass implements setTagClassifyInfo to store the
 * value and schedule a rebind. getInfo and setInfo expose the same variable under a second name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemClassifyNavCardContentLayoutBinding extends ViewDataBinding {
  @Bindable
  protected RecommendResultBean.CardTagClassifyInfo tagClassifyInfo;

  @Nullable
  public RecommendResultBean.CardTagClassifyInfo getTagClassifyInfo() {
    return tagClassifyInfo;
  }

  /** The bound classify info, under the name the item holders use. */
  @Nullable
  public RecommendResultBean.CardTagClassifyInfo getInfo() {
    return tagClassifyInfo;
  }

  /**
   * Delegates to the abstract setter, so the subclass's dirty-flag and rebind handling runs under
   * this name too.
   */
  public void setInfo(@Nullable RecommendResultBean.CardTagClassifyInfo info) {
    setTagClassifyInfo(info);
  }

  public ItemClassifyNavCardContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassifyNavCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyNavCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemClassifyNavCardContentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_classify_nav_card_content_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTagClassifyInfo(@Nullable RecommendResultBean.CardTagClassifyInfo tagClassifyInfo);
}
