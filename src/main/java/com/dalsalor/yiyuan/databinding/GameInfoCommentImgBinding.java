/*
 * Declares the data-binding holder for a comment layout with an image card, an image list and a
 * single image view. It also declares three bindable variables: the comment text and two
 * visibility flags, each with a getter. The subclass implements the three abstract setters, which
 * record the change and schedule a rebind. No inflate method is declared here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameInfoCommentImgBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView imageView;

  /**
   * Null until setCommentText runs; the subclass pushes it into a TextView during executeBindings.
   */
  @Bindable
  protected String commentText;

  @Nullable
  public String getCommentText() {
    return commentText;
  }

  /**
   * Defaults to false until setLayoutVisible is called, so the view it controls stays hidden on
   * the first pass unless it is set before that pass.
   */
  @Bindable
  protected boolean layoutVisible;

  public boolean getLayoutVisible() {
    return layoutVisible;
  }

  @Bindable
  protected boolean imageVisible;

  public boolean getImageVisible() {
    return imageVisible;
  }

  /**
   * The three views are passed in already cast from the mapped array and are only stored here.
   */
  public GameInfoCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, RecyclerView imageList, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.imageList = imageList;
    this.imageView = imageView;
  }

  public abstract void setCommentText(@Nullable String commentText);

  public abstract void setLayoutVisible(boolean layoutVisible);

  public abstract void setImageVisible(boolean imageVisible);
}
