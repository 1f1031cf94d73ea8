/*
 * Implements the comment image slot binding. setImageUrl and setAddMode store their value, set
 * dirty bits 0x1 and 0x2 respectively and request a rebind, while invalidateAll sets 0x8.
 * executeBindings snapshots and clears the bits. It then recomputes visibility when add mode or a
 * full rebind is pending, and reloads the photo when the URL or a full rebind is pending.
 * setListener only stores the listener and touches neither the flags nor any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentAddImgBindingImpl extends ItemCommentAddImgBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommentAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: 0 is the root, 1 the add icon, 2 the photo and 3 the close icon,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemCommentAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.RoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.photoView.setTag(null);
    this.closeIcon.setTag(null);
    this.addIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 210, 55 and 17 select the image URL, add mode and listener; any other id returns false.
    if (210 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (55 == variableId) {
      setAddMode((java.lang.Boolean) variable);
    }
    else if (17 == variableId) {
      setListener((com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }
  @Override
  public void setAddMode(@Nullable java.lang.Boolean AddMode) {
    this.mAddMode = AddMode;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  public void setListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener Listener) {
    this.mListener = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and zeroed under the lock, so a setter that runs mid-pass sets fresh
      // bits for another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.Boolean addMode = mAddMode;
    boolean addModeBoolean = false;
    boolean addModeBooleanFalse = false;

    // 0xa covers the add-mode bit 0x2 and the full-rebind bit 0x8, so a URL-only change (0x1)
    // skips the visibility work.
    if ((dirtyFlags & 0xaL) != 0) {

        // safeUnbox turns a null addMode into false.
        addModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addMode);

        // Example: addMode true gives true for the photo and close icon and false for the add
        // icon; false or null gives the reverse, so the two states never both get true.
        addModeBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(addModeBoolean ? false : true);
    }

    if ((dirtyFlags & 0xaL) != 0) {

      com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.photoView, addModeBoolean);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.closeIcon, addModeBoolean);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.addIcon, addModeBooleanFalse);
    }
    // 0x9 covers the URL bit 0x1 and the full-rebind bit 0x8; for example, setAddMode alone leaves
    // the flags at 0x2, and 0x2 & 0x9 is 0, so the photo is not reloaded.
    if ((dirtyFlags & 0x9L) != 0) {

      com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.photoView, imageUrl, null);
    }
  }
  // dirty flag: 0x1 imageUrl changed, 0x2 addMode changed, 0x8 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
