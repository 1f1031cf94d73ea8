/*
 * Declares the views and bindable values of the article image item: an image view, a root
 * ConstraintLayout, and text, image-URL and bold values that a subclass stores and later pushes
 * into the views when its bindings run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public boolean mBold;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mText;

  public ItemArticleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }
}
