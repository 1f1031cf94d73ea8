/*
 * Implements the topic fragment binding. Its constructor reads the four views out of the array
 * that mapBindings fills, then runs the library's dirty-flag cycle: invalidateAll marks a pending
 * pass, hasPendingBindings reports it, and executeBindings clears it. The gameTopic variable can
 * be set directly or through setVariable with id 218, but executeBindings reads no variable and
 * updates no view; it only resets the flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.mixiyou.xunwang7.R;

public class FragmentTopicFullBindingImpl extends FragmentTopicFullBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array and the root takes slot 0, which is why the
    // constructor reads slots 0 to 3 and casts each one to the type its field expects.
    sViewsWithIds.put(R.id.rv_game_list, 1);
    sViewsWithIds.put(R.id.rl_write_message, 2);
    sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 3);
  }

  public FragmentTopicFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers the root plus the three id entries; if a view in the layout has an
    // unexpected type, the casts in the next constructor throw ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentTopicFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LoadinIMG) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    // Clears the tag that was used while mapping the views; setRootTag then links this binding to
    // the root view, and invalidateAll schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any earlier flags with this single bit;
        // hasPendingBindings treats any nonzero value as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the variable was not taken; a value here that
    // is not a DataBeanX throws ClassCastException at the cast.
    if (218 == variableId) {
      setGameTopic((GameTopicBean.DataBeanX) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameTopic(@Nullable GameTopicBean.DataBeanX GameTopic) {
    // Only stores the value for getGameTopic to return; no dirty bit is set and no rebind is
    // requested.
    this.gameTopic = GameTopic;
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
   * Java runs this initializer after the super constructor and before the rest of the constructor
   * body, so the invalidateAll call in the constructor replaces this all-ones value with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
