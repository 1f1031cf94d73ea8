/*
 * Shows a role's server name, its role name and a selected or unselected award icon. setRole
 * stores the bean, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the flags under the lock, reads the bean once, and writes all three views whenever the
 * role or invalidate-all bit is set. No view is looked up by id here, so every view comes from its
 * binding tag and sViewsWithIds stays null.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemRoleSelectBindingImpl extends ItemRoleSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRoleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at 0, roleNameText at 1, the server-name text at 2 and the
        // icon at 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRoleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used, now that each view is held in a field.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.roleNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 falls inside mask 0x3, so the next pass rewrites
                // every view.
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
        // 7 is the id setRole reports through notifyPropertyChanged; any other id returns false
        // and leaves the role unchanged.
        if (7 == variableId) {
            setRole((com.dalsalor.yiyuan.bean.welfare.RoleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRole(@Nullable com.dalsalor.yiyuan.bean.welfare.RoleBean Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a setRole that arrives mid-pass
            // set its bit again and trigger another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.welfare.RoleBean role = mRole;
        android.graphics.drawable.Drawable roleBooleanAndroidDrawableIconAwardSelectedIconAndroidDrawableIconAwardNoselect = null;
        boolean roleBoolean = false;
        java.lang.String roleServerName = null;
        java.lang.String roleRoleName = null;

        long dirtyFlagsAndBitshift0 = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBitshift0 != 0) {


                // For a null role the select flag stays false, both texts become null and the
                // unselected icon is chosen.
                if (role != null) {
                    // read role.select
                    roleBoolean = role.getSelect();
                    // read role.serverName
                    roleServerName = role.getServerName();
                    // read role.roleName
                    roleRoleName = role.getRoleName();
                }
            if((dirtyFlagsAndBitshift0) != 0) {
                if(roleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read roleBoolean ? R.drawable.ic_award_selected : R.drawable.icon_award_noselect
                roleBooleanAndroidDrawableIconAwardSelectedIconAndroidDrawableIconAwardNoselect = roleBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_award_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_award_noselect);
        }
        // Any of bits 0x1 or 0x2 means the role changed or everything was invalidated, so all
        // three views are written together. The drawable chosen above follows role.getSelect: true
        // gives ic_award_selected and false gives icon_award_noselect, both loaded with the icon's
        // own Context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, roleBooleanAndroidDrawableIconAwardSelectedIconAndroidDrawableIconAwardNoselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roleServerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameText, roleRoleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): role
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): role not selected
        flag 3 (0x8L): role selected
    flag mapping end*/
}
