/*
 * Writes the description of the bound OrderType into descText. setOrderType stores the value and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the bits under the
 * object lock and updates the text when either bit is set. The root LinearLayout and descText get
 * null tags once their views have been mapped.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.OrderType;

public class ItemGameTagBindingImpl extends ItemGameTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the order type changed and bit 0x2 means a full rebind. The constructor's call
   * to invalidateAll replaces the initial all-ones value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemGameTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two views: slot 0 is the root LinearLayout and slot 1 is descText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemGameTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable does not belong to this
    // layout.
    if (218 == variableId) {
      setOrderType((OrderType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderType(@Nullable OrderType orderType) {
    this.mOrderType = orderType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during a binding pass sets a
      // fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderType orderType = mOrderType;
    long orderTypeDirty = dirtyFlags & 0x3L;
    // Example: with a non-null OrderType and bit 0x1 set, the text from its getDesc() is shown.
    // With a null OrderType, descText is set to null.
    String orderTypeDesc = orderTypeDirty != 0 && orderType != null ? orderType.getDesc() : null;
    if (orderTypeDirty != 0) {
      TextViewBindingAdapter.setText(this.descText, orderTypeDesc);
    }
  }
}
