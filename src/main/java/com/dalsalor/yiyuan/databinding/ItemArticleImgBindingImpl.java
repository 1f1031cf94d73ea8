/*
 * Binds three values onto the article image item using a bit mask of pending changes. Each setter
 * stores its value, sets its own bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the mask under the object lock and updates only the views whose bit, or
 * the full-refresh bit, is set. Bits are 0x1 text, 0x2 image URL, 0x4 bold and 0x8 everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemArticleImgBindingImpl extends ItemArticleImgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the four-slot bindings array receives the view whose id is cl_root.
    sViewsWithIds.put(R.id.cl_root, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  public ItemArticleImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemArticleImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 card, 1 image, 2 text, 3 root layout; each setTag(null) clears the tag read
    // while mapping.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3] ,(ImageView) bindings[1]);
    this.imageView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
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
    // The ids match those each setter passes to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (161 == variableId) {
      setText((String) variable);
    }
    else if (210 == variableId) {
      setImageUrl((String) variable);
    }
    else if (179 == variableId) {
      setBold((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  public void setBold(boolean Bold) {
    this.mBold = Bold;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(179);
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
      // Copying and clearing in one locked step means a setter that runs during the update sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Text = mText;
    java.lang.String ImageUrl = mImageUrl;
    boolean Bold = mBold;
    long textDirtyFlags = dirtyFlags & 0x9L;
    long boldDirtyFlags = dirtyFlags & 0xcL;

    // E.g. after only setImageUrl the mask is 0x2: 0x2 & 0xa is nonzero so the image loads, while
    // 0x2 & 0x9 and 0x2 & 0xc are zero so the text view is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapter.loadImage(this.imageView, ImageUrl, null);
    }
    if (textDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.textView, Text);
    }
    if (boldDirtyFlags != 0) {
      // The bold value goes to setViewVisibility for textView; how true or false is applied is
      // decided in that adapter.
      ViewBindingAdapters.setViewVisibility(this.textView, Bold);
    }
  }
}
