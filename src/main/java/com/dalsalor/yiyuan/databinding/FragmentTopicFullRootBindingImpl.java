/*
 * Concrete binding for the topic root layout. It takes the pager and loading view from the mapped
 * bindings array, keeps the root ConstraintLayout as mboundView0, and tracks one dirty bit that
 * invalidateAll sets and executeBindings clears. No view property is bound, so executeBindings
 * changes no view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.mixiyou.xunwang7.R;

public class FragmentTopicFullRootBindingImpl extends FragmentTopicFullRootBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager goes to slot 1 and the loading view to slot 2, and slot 0 is the root, so the
    // array passed to mapBindings has size 3.
    sViewsWithIds.put(R.id.topic_view_pager, 1);
    sViewsWithIds.put(R.id.topic_root_load_view, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentTopicFullRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentTopicFullRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingView) bindings[2]
        , (VPViewPager) bindings[1]
        );
    // The abstract superclass has no field for the root, so it is kept here after the cast.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root; setRootTag then associates this binding with root before
    // the first pass is requested.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks the pending pass, and hasPendingBindings returns true for as
        // long as any bit remains set.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run before the constructor body, so the constructor's invalidateAll
   * overwrites this all-ones value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
