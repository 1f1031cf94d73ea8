/*
 * Exposes the play-evaluation section's comment RecyclerView, its comment text and the
 * RelativeLayout root, with no data variables to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGameInfoPlayEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView commentText;

  public LayoutGameInfoPlayEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentList, RelativeLayout rootLayout,
      TextView commentText) {
    // The local field count comes from the subclass, which passes zero because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.rootLayout = rootLayout;
    this.commentText = commentText;
  }
}
