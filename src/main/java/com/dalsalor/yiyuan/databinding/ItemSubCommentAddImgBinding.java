/*
 * Declares the typed holder for the item_sub_comment_add_img cell. It exposes a picture view, a
 * delete image view and three bindable slots: the image content, a delete-button switch and a
 * listener. A concrete subclass implements the two abstract setters and refreshes the views.
 * inflate resolves the layout through ViewDataBinding.inflateInternal.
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

public abstract class ItemSubCommentAddImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  @Bindable
  public String mContent;

  /**
   * This is a boxed Boolean, so it may be null; the subclass treats null as false when binding.
   */
  @Bindable
  public Boolean mShowDeleteButton;

  /**
   * No abstract setter is declared for this slot; the subclass adds its own setAdapterListener.
   */
  @Bindable
  public CommentImgAdapter.CommentImgListener mAdapterListener;

  public ItemSubCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView addImage, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.deleteImage = deleteImage;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setShowDeleteButton(@Nullable Boolean showDeleteButton);

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component, otherwise the same as the
   * four-argument overload.
   */
  @NonNull
  public static ItemSubCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_sub_comment_add_img into root according to attachToRoot; the unchecked
   * cast assumes that layout yields this binding type.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemSubCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCommentAddImgBinding>inflateInternal(inflater, R.layout.item_sub_comment_add_img, root, attachToRoot, component);
  }
}
