/*
 * Declares the views and the two bindable variables for the my-group screen layout, and leaves the
 * setters to a concrete subclass that reacts to them. The inflate overloads create that subclass
 * through the library's inflateInternal, with no parent and no attachment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel;
import com.mixiyou.xunwang7.R;

public abstract class ActMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Image source the concrete binding reads when it rebinds. Assigning this field directly skips
   * the dirty bit that setText sets, so no rebind follows.
   */
  @Bindable
  public String mText;

  @Bindable
  public MyGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the concrete
   * class passes 1.
   */
  public ActMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivIcon, RecyclerView recyclerView, TitleLayout titleLayout,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setViewModel(@Nullable MyGroupViewModel viewModel);

  @NonNull
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyGroupBinding>inflateInternal(inflater, R.layout.act_my_group, null, false, component);
  }
}
