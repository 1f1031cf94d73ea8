/*
 * Base binding for a pop-up list layout whose only referenced view is a RecyclerView, exposed
 * under two names. Both inflate methods create R.layout.pop_article_type_list with no parent and
 * without attaching it, and return the generated subclass instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class PopArticleTypeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same RecyclerView as recyclerView; the constructor assigns one view to both fields.
   */
  public final RecyclerView rv;

  public PopArticleTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rv = recyclerView;
  }

  @NonNull
  public static PopArticleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default binding component, because the overload that takes a
    // component is deprecated.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopArticleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopArticleTypeListBinding)inflateInternal(inflater, R.layout.pop_article_type_list, null, false, bindingComponent);
  }
}
