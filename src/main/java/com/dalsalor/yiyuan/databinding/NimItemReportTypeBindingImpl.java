/*
 * Binds a report-type row. setContent and setChecked each store a value, set one dirty bit and
 * request a rebind, and executeBindings then updates only what changed. Bit 0x1 is the text, 0x2
 * the checked state and 0x4 the full refresh from invalidateAll, so each mask tested includes 0x4.
 * The checked flag picks both the background drawable and the text color of contentText.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class NimItemReportTypeBindingImpl extends NimItemReportTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView contentText;
  public long mDirtyFlags = -1L;

  public NimItemReportTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two view slots: slot 0 is the ConstraintLayout root and slot 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public NimItemReportTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate each view; setRootTag then records this binding
    // on the root.
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // 21 is matched to content and 87 to checked, the same ids later passed to
    // notifyPropertyChanged. Any other id changes nothing and returns false. Casting a null
    // variable to boolean throws NullPointerException.
    if (21 == variableId) {
      setContent((String) variable);
    }
    else if (87 == variableId) {
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    // The lock keeps this OR from interleaving with executeBindings reading and zeroing
    // mDirtyFlags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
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
      // Copying and zeroing the flags in one locked step means a setter that runs after this point
      // sets a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    int colorValue = 0;
    android.graphics.drawable.Drawable contentViewAndroidBackgroundDrawable = null;
    boolean checked = mChecked;

    // For example, after only setChecked(true) the flags are 0x2. Since 0x2 & 0x6 is nonzero,
    // white and appcolor_4radius are chosen; since 0x2 & 0x5 is zero, the text is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
          colorValue = getColorFromResource(contentText, checked ? R.color.white : com.game.sdk.R.color.color_333333);
          if(checked) {
            contentViewAndroidBackgroundDrawable = AppCompatResources.getDrawable(contentText.getContext(), R.drawable.appcolor_4radius);
        }
          else {
            contentViewAndroidBackgroundDrawable = AppCompatResources.getDrawable(contentText.getContext(), R.drawable.shape_f5f5f6_r_4);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter.setBackground(this.contentText, contentViewAndroidBackgroundDrawable);
      this.contentText.setTextColor(colorValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.contentText, content);
    }
  }
}
