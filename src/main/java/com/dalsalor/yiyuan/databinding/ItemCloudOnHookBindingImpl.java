/*
 * Renders one cloud device card from three inputs: a DeviceBean, a nullable hook-checked Boolean
 * and a renewable flag. Each setter stores its value, raises its own dirty bit (0x1, 0x2 or 0x4)
 * and requests a rebind. executeBindings copies and clears the bits, then recomputes only the
 * values whose inputs changed. Device fields drive the texts, the status colour, one background
 * and most visibility flags. The hook-checked value drives only one layout's visibility, and the
 * renew text depends on both the device's hooking state and renewable. The full-rebind bit 0x8 is
 * in every mask, so invalidateAll refreshes everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.cloud.DeviceBean;
import com.mixiyou.xunwang7.R;

public class ItemCloudOnHookBindingImpl extends ItemCloudOnHookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored in slots 18 to 36; the bound
        // views take slots 0 to 17, which the constructor reads by index.
        sViewsWithIds.put(R.id.card_group, 18);
        sViewsWithIds.put(R.id.iv_group_bg, 19);
        sViewsWithIds.put(R.id.tv_card_title, 20);
        sViewsWithIds.put(R.id.tv_card_tip, 21);
        sViewsWithIds.put(R.id.tv_cloud_function_title, 22);
        sViewsWithIds.put(R.id.v_bg_function_1, 23);
        sViewsWithIds.put(R.id.iv_function_1, 24);
        sViewsWithIds.put(R.id.tv_function_1_title, 25);
        sViewsWithIds.put(R.id.tv_function_1_content, 26);
        sViewsWithIds.put(R.id.v_bg_function_2, 27);
        sViewsWithIds.put(R.id.iv_function_2, 28);
        sViewsWithIds.put(R.id.tv_function_2_title, 29);
        sViewsWithIds.put(R.id.tv_function_2_content, 30);
        sViewsWithIds.put(R.id.tv_select_game_tip, 31);
        sViewsWithIds.put(R.id.iv_edit_device_name, 32);
        sViewsWithIds.put(R.id.rv_game_list, 33);
        sViewsWithIds.put(R.id.ll_refresh_device, 34);
        sViewsWithIds.put(R.id.ll_device_renew, 35);
        sViewsWithIds.put(R.id.rv_indicator, 36);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final android.view.View spacerView;

    public ItemCloudOnHookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index used, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ItemCloudOnHookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order; a
        // mismatched slot either fails its cast or wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            );
        this.clRealBuyDevice.setTag(null);
        this.clNoRealBuyDevice.setTag(null);
        this.ivNoHooking.setTag(null);
        this.llStaleDated.setTag(null);
        this.llHookChecked.setTag(null);
        this.llDeviceActive.setTag(null);
        // Slots 0 and 10 are kept only in this class, as the scroll root and a spacer whose
        // visibility follows the device's hooking state.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.spacerView = (android.view.View) bindings[10];
        this.spacerView.setTag(null);
        this.llNoHooking.setTag(null);
        this.tvFreeDevice.setTag(null);
        this.tvRenew.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNoHookingLabel.setTag(null);
        this.tvNoHookingHint.setTag(null);
        this.tvGameName.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.vFreeDevice.setTag(null);
        // Runs after all tags are cleared, so that, where root is the view in slot 0, the tag
        // written here survives.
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
        // Ids 30, 145 and 51 are the ones the three setters notify with; unknown ids return false.
        if (30 == variableId) {
            setDeviceBean((DeviceBean) variable);
        }
        else if (145 == variableId) {
            // Unlike the renewable branch, this cast keeps a null as a null instead of unboxing
            // it.
            setHookChecked((Boolean) variable);
        }
        else if (51 == variableId) {
            // This cast unboxes, so a null for id 51 throws NullPointerException rather than
            // meaning false.
            setRenewable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDeviceBean(@Nullable DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRenewable(boolean Renewable) {
        this.mRenewable = Renewable;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd only, so a renewable change reads just hasHooking from the
            // device and rewrites only the renew text, because the 0x9 blocks are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setHookChecked(@Nullable Boolean HookChecked) {
        this.mHookChecked = HookChecked;
        synchronized(this) {
            // Bit 0x2 lies outside masks 0xd and 0x9, so a hook-checked change touches only the
            // hook-checked layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three inputs are read once, after the flags are cleared, and every branch below uses
        // these locals.
        DeviceBean deviceBean = mDeviceBean;
        Boolean hookChecked = mHookChecked;
        boolean renewable = mRenewable;
        String deviceBeanGetShowGameName = null;
        String deviceBeanGetEndTimeStr = null;
        int deviceBeanDeviceStatus = 0;
        int deviceBeanGetStatusColor = 0;
        String deviceBeanDeviceName = null;
        boolean hookCheckedMe3 = false;
        String deviceBeanGetStatusStr = null;

        boolean renewableDeviceBeanHasHooking = false;
        Drawable deviceBeanDeviceStatusMe1GroundFloorBgCloudBgCloudCardBottomDrawableCloudGameGroundFloorBgDrawableCloudBgCloudCardBottom = null;
        boolean aBooleanFalse = false;
        boolean deviceBeanDeviceStatusMe1 = false;
        boolean deviceBeanHookingMe1 = false;
        boolean deviceBeanFreeDevice = false;

        boolean deviceBeanHasRealBuyDevice = false;
        boolean deviceBeanDeviceStaleDatedShow = false;
        boolean deviceBeanHasHooking = false;

        // Entered for device, renewable or full-rebind changes; the inner 0x9 test limits the full
        // set of device reads to device or full-rebind changes.
        if ((dirtyFlags & 0xdL) != 0) {
            long dirtyFlagsOrNull00 = dirtyFlags & 0x9L;
                if(dirtyFlagsOrNull00 != 0) {
                    // A null deviceBean leaves the derived values false, zero or null: texts
                    // clear, the status colour is 0 and the status is not 1, while the no-hooking
                    // flag becomes true because hasHooking stays false.
                    if (deviceBean != null) {
                        // read deviceBean.deviceStatus
                        deviceBeanDeviceStatus = deviceBean.getDeviceStatus();
                        // read deviceBean.hasFreeDevice()
                        deviceBeanFreeDevice = deviceBean.hasFreeDevice();
                        // read deviceBean.deviceName
                        deviceBeanDeviceName = deviceBean.getDeviceName();
                        // read deviceBean.getEndTimeStr()
                        deviceBeanGetEndTimeStr = deviceBean.getEndTimeStr();
                        // read deviceBean.getStatusStr()
                        deviceBeanGetStatusStr = deviceBean.getStatusStr();
                        // read deviceBean.hasRealBuyDevice
                        deviceBeanHasRealBuyDevice = deviceBean.hasRealBuyDevice();
                        // read deviceBean.getStatusColor()
                        deviceBeanGetStatusColor = deviceBean.getStatusColor();
                        // read deviceBean.deviceStaleDatedShow
                        deviceBeanDeviceStaleDatedShow = deviceBean.deviceStaleDatedShow();
                        // read deviceBean.getShowGameName()
                        deviceBeanGetShowGameName = deviceBean.getShowGameName();
                    }
                    // read deviceBean.deviceStatus==1
                    deviceBeanDeviceStatusMe1 = (deviceBeanDeviceStatus) == (1);
                    // read !deviceBean.hasRealBuyDevice
                    aBooleanFalse = !deviceBeanHasRealBuyDevice;
                    // Example: deviceStatus 1 makes the status flag true, sets bit 32 and picks
                    // the ground-floor drawable for the stale-dated row; status 0 or 2 sets bit 16
                    // and picks the card-bottom drawable.
                    if(dirtyFlagsOrNull00 != 0) {
                        dirtyFlags |= (deviceBeanDeviceStatusMe1) ? 32L : 16L;
                    }
                    // read deviceBean.deviceStatus==1 ? cloud_game_ground_floor_bg : bg_cloud_card_bottom
                    deviceBeanDeviceStatusMe1GroundFloorBgCloudBgCloudCardBottomDrawableCloudGameGroundFloorBgDrawableCloudBgCloudCardBottom = (deviceBeanDeviceStatusMe1) ? AppCompatResources.getDrawable(llStaleDated.getContext(), R.drawable.cloud_game_ground_floor_bg) : AppCompatResources.getDrawable(llStaleDated.getContext(), R.drawable.bg_cloud_card_bottom);
                }
                // hasHooking is read outside the 0x9 test because the renew text needs it even
                // when only renewable changed.
                if (deviceBean != null) {
                    // read deviceBean.hasHooking
                    deviceBeanHasHooking = deviceBean.hasHooking();
                }
                // read deviceBean.hasHooking==false
                deviceBeanHookingMe1 = (deviceBeanHasHooking) == (false);
                // read deviceBean.hasHooking==false&&renewable
                renewableDeviceBeanHasHooking = (deviceBeanHasHooking==false) && (renewable);
        }
        // Runs for hook-checked or full-rebind changes; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(hookChecked)
            hookCheckedMe3 = ViewDataBinding.safeUnbox(hookChecked);
        }
        // These writes use only device-derived values, so they run for device or full-rebind
        // changes and are skipped when only renewable or hook-checked changed.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.clRealBuyDevice, deviceBeanHasRealBuyDevice);
            // Exactly one of the real-buy and no-real-buy layouts gets a true flag, since this
            // value is the negation of the one above.
            ViewBindingAdapters.setViewVisibility(this.clNoRealBuyDevice, aBooleanFalse);
            ViewBindingAdapters.setViewVisibility(this.ivNoHooking, deviceBeanHookingMe1);
            ViewBindingAdapter.setBackground(this.llStaleDated, deviceBeanDeviceStatusMe1GroundFloorBgCloudBgCloudCardBottomDrawableCloudGameGroundFloorBgDrawableCloudBgCloudCardBottom);
            ViewBindingAdapters.setViewVisibility(this.llStaleDated, deviceBeanDeviceStaleDatedShow);
            // The active layout and the stale-dated background both follow deviceStatus==1, while
            // the stale-dated row's visibility follows a separate flag from the bean.
            ViewBindingAdapters.setViewVisibility(this.llDeviceActive, deviceBeanDeviceStatusMe1);
            // The spacer, no-hooking image, layout, label and hint all share one flag, which is
            // true when the device has no hooking, including when deviceBean is null.
            ViewBindingAdapters.setViewVisibility(this.spacerView, deviceBeanHookingMe1);
            ViewBindingAdapters.setViewVisibility(this.llNoHooking, deviceBeanHookingMe1);
            ViewBindingAdapters.setViewVisibility(this.tvFreeDevice, deviceBeanFreeDevice);
            TextViewBindingAdapter.setText(this.tvEndTime, deviceBeanGetEndTimeStr);
            ViewBindingAdapters.setViewVisibility(this.tvNoHookingLabel, deviceBeanHookingMe1);
            ViewBindingAdapters.setViewVisibility(this.tvNoHookingHint, deviceBeanHookingMe1);
            TextViewBindingAdapter.setText(this.tvGameName, deviceBeanGetShowGameName);
            // The game name text is set on the line above even when this visibility flag is false.
            ViewBindingAdapters.setViewVisibility(this.tvGameName, deviceBeanHasHooking);
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanDeviceName);
            TextViewBindingAdapter.setText(this.tvDeviceStatus, deviceBeanGetStatusStr);
            // The colour int from the bean is applied directly as the text colour; for a null bean
            // it is 0.
            this.tvDeviceStatus.setTextColor(deviceBeanGetStatusColor);
            ViewBindingAdapters.setViewVisibility(this.vFreeDevice, deviceBeanFreeDevice);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            ViewBindingAdapters.setViewVisibility(this.llHookChecked, hookCheckedMe3);
        }
        // Uses the wider 0xd mask because the renew text also depends on renewable; for example,
        // no hooking with renewable true gives true, and any hooking gives false.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setViewVisibility(this.tvRenew, renewableDeviceBeanHasHooking);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: deviceBean
        0x2L: hookChecked
        0x4L: renewable
        0x8L: full rebind
        0x10L / 0x20L: deviceBean.deviceStatus==1 is false / true
    */
}
