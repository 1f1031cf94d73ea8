/*
 * Concrete binding for act_group_nick_setting that turns three boolean variables into view
 * visibility. Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. The tip view follows showTip, the action text
 * follows enableCommit, and the list shows only when enableCommit and nickEditable are both true.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActGroupNickSettingBindingImpl extends ActGroupNickSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 come from these view ids. Slots 1 to 3 have no id here and are found by
        // mapBindings through layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.ll_input, 6);
        sViewsWithIds.put(R.id.et_nick_name, 7);
        sViewsWithIds.put(R.id.del, 8);
        sViewsWithIds.put(R.id.btn_rebate_commit, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActGroupNickSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the array: the root in slot 0 plus nine mapped views, eight of which go to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActGroupNickSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask tested in executeBindings includes it, so
                // this one bit refreshes every bound view.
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
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. The
        // cast unboxes the Object, so a non-Boolean value throws ClassCastException and null
        // throws NullPointerException.
        if (163 == variableId) {
            setNickEditable((boolean) variable);
        }
        else if (16 == variableId) {
            setEnableCommit((boolean) variable);
        }
        else if (162 == variableId) {
            setShowTip((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickEditable(boolean NickEditable) {
        this.mNickEditable = NickEditable;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to read and clear
            // the flags, so the change is kept for a later pass and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setEnableCommit(boolean EnableCommit) {
        this.mEnableCommit = EnableCommit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowTip(boolean ShowTip) {
        this.mShowTip = ShowTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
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
            // Flags are copied and cleared together under the lock. A setter that runs after this
            // point sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nickEditable = mNickEditable;
        boolean enableCommit = mEnableCommit;
        boolean showTip = mShowTip;
        boolean rvVisible = false;

        if ((dirtyFlags & 0xbL) != 0) {
                if (enableCommit) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }

        // 0xb covers nickEditable, enableCommit and full rebind, the three inputs of rvVisible.
        // For example, enableCommit true and nickEditable false gives false, which hides the list.
        if ((dirtyFlags & 0xbL) != 0) {
                rvVisible = ((enableCommit) ? (nickEditable) : (false));
        }
        // 0xc covers showTip and the full-rebind bit, so a change to only enableCommit leaves the
        // tip view untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView1, showTip);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rv, rvVisible);
        }
        // 0xa covers enableCommit and the full-rebind bit, since the action text depends on
        // nothing else.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.actionText, enableCommit);
        }
    }
    // dirty flags: 0x1L nickEditable, 0x2L enableCommit, 0x4L showTip, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
