/*
 * Drives the comment-image layout from three variables using a four-bit dirty mask: setCommentText
 * sets 0x1, setLayoutVisible 0x2, setImageVisible 0x4 and invalidateAll 0x8. Each setter stores
 * its value, sets its bit, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears the mask under the lock and updates only the views whose bits are set.
 * setVariable routes ids 62, 160 and 120 to those setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;

public class GameInfoCommentImgBindingImpl extends GameInfoCommentImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Nothing is located by id alone; mapBindings fills all five slots, which the constructor
    // reads as card 0, image view 1, list 2, LinearLayout 3 and TextView 4.
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final TextView mboundView4;

  public GameInfoCommentImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public GameInfoCommentImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[1]
        );
    // Clears the mapping tags on each bound view; setRootTag then links this binding to root, and
    // invalidateAll queues the first full pass.
    this.imageCard.setTag(null);
    this.imageList.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in every mask that executeBindings tests, so a full invalidation
        // refreshes all three view groups on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (62 == variableId) {
      setCommentText((String) variable);
    }
    else if (160 == variableId) {
      // The cast and unboxing fail on a value that is null or not a Boolean, throwing
      // NullPointerException or ClassCastException.
      setLayoutVisible((Boolean) variable);
    }
    else if (120 == variableId) {
      setImageVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentText(@Nullable String CommentText) {
    this.commentText = CommentText;
    synchronized(this) {
      // OR keeps bits set by other setters since the last pass, so setting the text and the layout
      // flag together gives a single pass with mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setLayoutVisible(boolean LayoutVisible) {
    this.layoutVisible = LayoutVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  @Override
  public void setImageVisible(boolean ImageVisible) {
    this.imageVisible = ImageVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside one lock means that a setter running during this pass leaves
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once, after the lock is released, and each branch below uses these
    // local copies.
    String commentText = this.commentText;
    boolean layoutVisible = this.layoutVisible;
    boolean imageVisible = this.imageVisible;

    // 0xc is 0x4 | 0x8, so this branch runs on an imageVisible change or a full pass. For example,
    // after only setCommentText the mask is 0x1, which skips this branch and the next and sets
    // only the text.
    if ((dirtyFlags & 0xcL) != 0) {
      // the image list is shown exactly when the single image is hidden
      boolean imageListVisible = !imageVisible;

      ViewBindingAdapters.setViewVisibility(this.imageList, imageListVisible);
      ViewBindingAdapters.setViewVisibility(this.imageView, imageVisible);
    }
    // 0xa is 0x2 | 0x8, so the LinearLayout's visibility follows layoutVisible only when that flag
    // changed or on a full pass.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapters.setViewVisibility(this.mboundView3, layoutVisible);
    }
    // 0x9 is 0x1 | 0x8; a null commentText is passed straight through to
    // TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, commentText);
    }
  }

  /**
   * This initializer runs before the constructor body, so the constructor's invalidateAll replaces
   * the all-ones value with 0x8 before the first pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
