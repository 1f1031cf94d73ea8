/*
 * Gives typed access to the single ImageView of the comment image item layout and turns that
 * layout into a binding. The three-argument inflate adds the default binding component and
 * forwards to the four-argument form. That form asks ViewDataBinding.inflateInternal for the
 * layout resource and casts the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoCommentImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public LayoutGameInfoCommentImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutGameInfoCommentImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoCommentImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding library maps this layout resource to a subclass of this
    // type. The new view joins root only when attachToRoot is true.
    return ((LayoutGameInfoCommentImgItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_game_info_comment_img_item, root, attachToRoot, component));
  }
}
