/*
 * Binds the splash layout: it collects twenty-two views by slot, shows or hides ad-related views
 * and fills their texts from an ADData object, and sets a click listener on the root. setAdData
 * and setFullClick store the value, set dirty bits 0x2 and 0x1 and request a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits and reads each ADData
 * property once into a local. It then writes the ad views when bit 0x2 or 0x4 is set and the root
 * listener when bit 0x1 or 0x4 is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        sparseViewIds = new android.util.SparseIntArray();
        // Slots 11 to 21 hold views found by id; slots 0 to 10 come from tagged views.
        sparseViewIds.put(R.id.iv_splash, 11);
        sparseViewIds.put(R.id.ll_permission, 12);
        sparseViewIds.put(R.id.tv_permission_hint, 13);
        sparseViewIds.put(R.id.tv_permission_use, 14);
        sparseViewIds.put(R.id.adimg, 15);
        sparseViewIds.put(R.id.sdk_open_app_toast, 16);
        sparseViewIds.put(R.id.iv_click_tip, 17);
        sparseViewIds.put(R.id.s_click_jump, 18);
        sparseViewIds.put(R.id.jump, 19);
        sparseViewIds.put(R.id.tv_time_down, 20);
        sparseViewIds.put(R.id.lasttime, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 to 21, the highest being lasttime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, sparseViewIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These twenty casts follow the parameter order of ActivitySplashBinding's constructor, so
        // a change to either list must keep each index aligned with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared, after capture, on the views that executeBindings writes to.
        this.clickDetailView.setTag(null);
        this.videoView.setTag(null);
        this.movUpView.setTag(null);
        this.sharkView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.clickDetailTipView.setTag(null);
        this.bottomJumpTipView.setTag(null);
        this.jumpView.setTag(null);
        this.sClickJumpView.setTag(null);
        this.sharkTipView.setTag(null);
        setRootTag(root);
        // Invalidating after every field is assigned lets the first pass reach all views safely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 218 and 39 are the ones the setters pass to notifyPropertyChanged; other ids return
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (218 == variableId) {
            setAdData((com.dalsalor.yiyuan.bean.splash.ADData) variable);
        }
        else if (39 == variableId) {
            setFullClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdData(@Nullable com.dalsalor.yiyuan.bean.splash.ADData AdData) {
        this.mAdData = AdData;
        synchronized(this) {
            // Bit 0x2 falls only inside the 6L mask, so a new ADData refreshes the ad views but
            // not the root listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setFullClick(@Nullable View.OnClickListener FullClick) {
        this.mFullClick = FullClick;
        synchronized(this) {
            // Bit 0x1 falls only inside the 5L mask. Example: setFullClick(l) sets 0x1, 0x1 & 6 is
            // zero and 0x1 & 5 is nonzero, so only the root listener is replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so changes made during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fullClick = mFullClick;
        com.dalsalor.yiyuan.bean.splash.ADData adData = mAdData;
        java.lang.String adDataJumpContent = null;
        java.lang.String adDataBottomJumpTip = null;
        boolean javaLangObjectNullAdDataShowClickDetail = false;
        java.lang.String adDataClickDetailTip = null;
        boolean javaLangObjectNullAdDataIsMovUpType = false;
        boolean javaLangObjectNullAdDataShowBottomTitle = false;
        boolean javaLangObjectNullAdDataIsVideoType = false;
        boolean javaLangObjectNullAdDataIsSharkType = false;

        // Mask 6L means adData changed or a full rebind is due. A null adData skips every read,
        // leaving each boolean false and each text null.
        if ((dirtyFlags & 6L) != 0) {
            if (adData != null) {
                // read adData.jumpContent
                adDataJumpContent = adData.getJumpContent();
                // read adData.bottomJumpTip
                adDataBottomJumpTip = adData.getBottomJumpTip();
                // read adData.showClickDetail()
                javaLangObjectNullAdDataShowClickDetail = adData.showClickDetail();
                // read adData.clickDetailTip
                adDataClickDetailTip = adData.getClickDetailTip();
                // read adData.isMovUpType()
                javaLangObjectNullAdDataIsMovUpType = adData.isMovUpType();
                // read adData.showBottomTitle()
                javaLangObjectNullAdDataShowBottomTitle = adData.showBottomTitle();
                // read adData.isVideoType()
                javaLangObjectNullAdDataIsVideoType = adData.isVideoType();
                // read adData.isSharkType()
                javaLangObjectNullAdDataIsSharkType = adData.isSharkType();
            }
        }
        // The writes run even when adData was null. For example, after setAdData(null) every
        // setViewVisibility call below receives false and every setText receives null.
        if ((dirtyFlags & 6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.clickDetailView, javaLangObjectNullAdDataShowClickDetail);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.videoView, javaLangObjectNullAdDataIsVideoType);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.movUpView, javaLangObjectNullAdDataIsMovUpType);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sharkView, javaLangObjectNullAdDataIsSharkType);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.constraintRoot, javaLangObjectNullAdDataShowBottomTitle);
            // jumpContent feeds both jumpView and sClickJumpView, and sClickJumpView's visibility
            // follows showClickDetail, as clickDetailView's does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickDetailTipView, adDataClickDetailTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomJumpTipView, adDataBottomJumpTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jumpView, adDataJumpContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sClickJumpView, adDataJumpContent);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sClickJumpView, javaLangObjectNullAdDataShowClickDetail);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.sharkTipView, javaLangObjectNullAdDataIsSharkType);
        }
        // Mask 5L means the listener changed or a full rebind is due; a null fullClick is passed
        // on to setOnClickListener as is.
        if ((dirtyFlags & 5L) != 0) {
            this.rootLayout.setOnClickListener(fullClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
