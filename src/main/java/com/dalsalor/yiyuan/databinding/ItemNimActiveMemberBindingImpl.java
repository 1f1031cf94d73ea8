/*
 * Binds one online-member row: an avatar image, a status dot and a server-name text, all derived
 * from a single NimOnlineUserBean. setUser, or setVariable with id 23, stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * instance lock, reads the bean once and pushes the derived values into the three child views. The
 * constructor ends with invalidateAll, so a first pass runs even before any user is set, binding
 * null text, a null image and status 0.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemNimActiveMemberBindingImpl extends ItemNimActiveMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View onlineStateDot;
    @NonNull
    public final TextView serverNameText;

    // 0x1: onlineUser changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemNimActiveMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot view array; the other constructor reads slot 0 as the root,
        // 1 as the avatar, 2 as the dot and 3 as the server-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemNimActiveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dalsalor.common.view.RoundImageView) bindings[1]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineStateDot = (View) bindings[2];
        this.onlineStateDot.setTag(null);
        this.serverNameText = (TextView) bindings[3];
        this.serverNameText.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2; executeBindings tests the
                // mask 0x3, so a full rebind refreshes the same views as a user change.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing observable is registered and field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false and leaves mUser alone, and a
        // non-null value of another type fails the cast.
        if (23 == variableId) {
            setUser((com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean OnlineUser) {
        this.mUser = OnlineUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setUser that lands during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean onlineUser = this.mUser;
        java.lang.String onlineUserHeadImg = null;
        int onlineUserStatus = 0;
        boolean onlineUserStatusNotEquals0 = false;
        java.lang.String onlineUserShowServerName = null;
        boolean onlineUserStatusEquals2 = false;
        android.graphics.drawable.Drawable onlineUserStatusEquals2ViewMboundView2AndroidDrawableShapeCircleGreenWhiteBorderViewMboundView2AndroidDrawableShapeCircleOrangeWhiteBorder = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user keeps the defaults: null image and text and status 0, which passes
                // false for the dot's visibility and selects the orange drawable.
                if (onlineUser != null) {
                    // read onlineUser.headImg
                    onlineUserHeadImg = onlineUser.getHeadImg();
                    // read onlineUser.status
                    onlineUserStatus = onlineUser.getStatus();
                    // read onlineUser.showServerName()
                    onlineUserShowServerName = onlineUser.showServerName();
                }


                // read onlineUser.status != 0
                onlineUserStatusNotEquals0 = onlineUserStatus != 0;


                // read onlineUser.status == 2
                onlineUserStatusEquals2 = onlineUserStatus == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineUserStatusEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Status picks the dot: 2 gives the green drawable, anything else orange, and only
                // 0 makes the visibility value false; e.g. status 1 gives a visible orange dot,
                // status 2 a visible green one.
                if (onlineUserStatusEquals2) {

                        onlineUserStatusEquals2ViewMboundView2AndroidDrawableShapeCircleGreenWhiteBorderViewMboundView2AndroidDrawableShapeCircleOrangeWhiteBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStateDot.getContext(), R.drawable.shape_circle_green_white_border);
                }
                else {

                        onlineUserStatusEquals2ViewMboundView2AndroidDrawableShapeCircleGreenWhiteBorderViewMboundView2AndroidDrawableShapeCircleOrangeWhiteBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStateDot.getContext(), R.drawable.shape_circle_orange_white_border);
                }
        }
        // Every view write shares the 0x3 mask, so a new user and a full rebind both refresh all
        // of them together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatar, onlineUserHeadImg, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineStateDot, onlineUserStatusEquals2ViewMboundView2AndroidDrawableShapeCircleGreenWhiteBorderViewMboundView2AndroidDrawableShapeCircleOrangeWhiteBorder);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.onlineStateDot, onlineUserStatusNotEquals0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverNameText, onlineUserShowServerName);
        }
    }
}
