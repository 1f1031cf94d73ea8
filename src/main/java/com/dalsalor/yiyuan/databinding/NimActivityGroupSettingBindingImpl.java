/*
 * Binds a group detail bean and a no-disturb flag to the group settings screen. It fills the icon,
 * name and description views and sets the visibility of two sections. Each setter stores its
 * value, sets its dirty bit under the lock and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, and updates only the views whose inputs changed. Views with
 * ids go to the base class, while the three expression-bound views in slots 1 to 3 are kept as
 * fields here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class NimActivityGroupSettingBindingImpl extends NimActivityGroupSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 have no entry in this table. Those views carry binding expressions and are
        // located by mapBindings without an id entry. Slot 0 is the root.
        sViewsWithIds.put(R.id.tl, 6);
        sViewsWithIds.put(R.id.ll_group_name, 7);
        sViewsWithIds.put(R.id.cl_group_member, 8);
        sViewsWithIds.put(R.id.tv_des_group_member, 9);
        sViewsWithIds.put(R.id.tv_member, 10);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 11);
        sViewsWithIds.put(R.id.cl_group_rules, 12);
        sViewsWithIds.put(R.id.tv_group_rules, 13);
        sViewsWithIds.put(R.id.ll_nim_rule, 14);
        sViewsWithIds.put(R.id.ll_no_disturb, 15);
        sViewsWithIds.put(R.id.switch_button, 16);
        sViewsWithIds.put(R.id.switch_button_question, 17);
        sViewsWithIds.put(R.id.view_div_1, 18);
        sViewsWithIds.put(R.id.view_div, 19);
        sViewsWithIds.put(R.id.tv_quit_group, 20);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public NimActivityGroupSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: the root, five bound views at slots 1 to 5, and fifteen
        // id-mapped views at slots 6 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public NimActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view type actually found at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // groupNoDisturb and normalGroupView are base-class fields assigned by the super call, so
        // their tags can only be cleared after it returns.
        this.groupNoDisturb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 hold the icon, name and description views, which only this class updates.
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.normalGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, 0x1 marks groupDetail and 0x2 marks noDisturb. The
                // masks 0x5 and 0x6 therefore each include the full-rebind bit.
                mDirtyFlags = 0x4L;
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
        // 23 and 122 are the generated ids for groupDetail and noDisturb. A non-null value of the
        // wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setGroupDetail((com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean) variable);
        }
        else if (122 == variableId) {
            setNoDisturb((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDetail(@Nullable com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean GroupDetail) {
        // The field is stored before its bit is set, so any rebind triggered by that bit reads the
        // new bean.
        this.mGroupDetail = GroupDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNoDisturb(@Nullable java.lang.Boolean NoDisturb) {
        // A null Boolean is accepted here; executeBindings unboxes it to false.
        this.mNoDisturb = NoDisturb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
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
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with the same value even
        // if a setter runs meanwhile.
        com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean groupDetail = mGroupDetail;
        java.lang.String groupDetailGetIcon = null;
        java.lang.String groupDetailGetCircleName = null;
        java.lang.String groupDetailGetRoomDescription = null;
        java.lang.Boolean noDisturb = mNoDisturb;
        boolean groupDetailIsNormalGroup = false;
        boolean noDisturbBoolean = false;

        // The bean is read only when it or everything changed. With a null bean, the icon, name
        // and description stay null and the normal-group flag stays false. Those defaults are
        // still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (groupDetail != null) {
                    // read groupDetail.icon
                    groupDetailGetIcon = groupDetail.getIcon();
                    // read groupDetail.circleName
                    groupDetailGetCircleName = groupDetail.getCircleName();
                    // read groupDetail.roomDescription
                    groupDetailGetRoomDescription = groupDetail.getRoomDescription();
                    // read groupDetail.isNormalGroup
                    groupDetailIsNormalGroup = groupDetail.isNormalGroup();
                }
        }
        // safeUnbox turns a null noDisturb into false. For example, after setNoDisturb(null) the
        // visibility adapter receives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read noDisturb
                noDisturbBoolean = androidx.databinding.ViewDataBinding.safeUnbox(noDisturb);
        }
        // A noDisturb change touches only groupNoDisturb and leaves the bean's views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.groupNoDisturb, noDisturbBoolean);
        }
        // After setNoDisturb alone the flags are 0x2, and 0x2 & 0x5 is 0, so the image is not
        // reloaded. After invalidateAll the flags are 0x4, which passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.mboundView1, groupDetailGetIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupDetailGetCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupDetailGetRoomDescription);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.normalGroupView, groupDetailIsNormalGroup);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
