/*
 * Defines the abstract data binding for a comment image slot, which either shows a picked photo
 * with a close icon or shows an add icon. It holds the three views and three bindable values: an
 * image URL, an add-mode flag and a listener. Subclasses implement the setters and map those
 * values onto the views. Both inflate overloads inflate the item_comment_add_img layout, and the
 * three-argument one uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter;
import com.mixiyou.xunwang7.R;

public abstract class ItemCommentAddImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView photoView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView addIcon;

  @Bindable
  public String mImageUrl;

  /**
   * Nullable; the implementation unboxes a null value as false when deciding visibility.
   */
  @Bindable
  public Boolean mAddMode;

  @Bindable
  public CommentImgAdapter.CommentImgListener mListener;

  /**
   * _localFieldCount goes to the base class, and the view arguments are stored as given, so the
   * subclass must pass them already cast from its mapped layout.
   */
  public ItemCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView photoView, ImageView closeIcon, ImageView addIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.closeIcon = closeIcon;
    this.addIcon = addIcon;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setAddMode(@Nullable Boolean addMode);

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentAddImgBinding>inflateInternal(inflater, R.layout.item_comment_add_img, parent, attachToParent, component);
  }
}
