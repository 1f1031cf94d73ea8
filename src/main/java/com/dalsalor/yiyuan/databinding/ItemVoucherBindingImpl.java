/*
 * Binds one voucher list item: it reads text, amounts and a status code from a VoucherBase and
 * writes them into eleven views, and turns clicks on the action button and on the whole row into
 * calls on a VoucherActionListener. setVoucher and setHandler store their argument, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. Status code 2 switches the card, status strip and button
 * drawables, the button text colour and the button's enabled state together. mDirtyFlags is
 * guarded by the object's monitor, while the voucher and handler are read again at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import listener.VoucherActionListener;

/**
 * Serves as the target of its own click wrappers, so both listeners route back into
 * _internalCallbackOnClick with the source id they were built with.
 */
public class ItemVoucherBindingImpl extends ItemVoucherBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so all eleven views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.TextView unlimitedLabel;
    @NonNull
    public final android.widget.TextView minusMoneyView;
    @NonNull
    public final android.widget.TextView arriveMoneyView;
    @NonNull
    public final android.widget.LinearLayout statusLayout;
    @NonNull
    public final android.widget.TextView signleView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView outTimeView;
    @NonNull
    public final android.widget.TextView labelView;
    /**
     * Built with source id 2 and attached to actionButton, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener btnClickListener;
    /**
     * Built with source id 1 and attached to rootLayout, so a tap anywhere on the row reaches case
     * 1.
     */
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array; the second constructor
        // casts each slot by index, for example slot 10 becomes actionButton and slot 0 becomes
        // rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other code.
        this.rootLayout.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[10];
        this.actionButton.setTag(null);
        this.unlimitedLabel = (android.widget.TextView) bindings[2];
        this.unlimitedLabel.setTag(null);
        this.minusMoneyView = (android.widget.TextView) bindings[3];
        this.minusMoneyView.setTag(null);
        this.arriveMoneyView = (android.widget.TextView) bindings[4];
        this.arriveMoneyView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.signleView = (android.widget.TextView) bindings[6];
        this.signleView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[7];
        this.nameView.setTag(null);
        this.outTimeView = (android.widget.TextView) bindings[8];
        this.outTimeView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[9];
        this.labelView.setTag(null);
        // Records this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // listeners
        btnClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        rootClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 is the full-refresh bit, and it satisfies
                // both the voucher mask 0x5 and the listener mask 0x4 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including the
            // handler bit 0x2 that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 17 are the ids this layout uses for the voucher and handler variables. Any other
        // id returns false, so a caller can tell the variable does not belong here.
        if (23 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherBase) variable);
        }
        else if (17 == variableId) {
            setHandler((VoucherActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // Bit 0x1 selects the voucher block of executeBindings; the views change on the
            // scheduled rebind, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHandler(@Nullable VoucherActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new handler changes no view. It takes
            // effect only because the click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the bind sets fresh
        // bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherMinusMoneyGetMinusMoneyString = null;
        android.graphics.drawable.Drawable voucherStatusEqualsLoginIsvoucherStatusLoginDrawableVoucherStatusLogoutVoucherStatusEqualsArriveIsvoucherStatusarriveDrawableVoucherStatusArriveNomal = null;
        // All reads below use this local, so one bind pass works on a single voucher even if
        // setVoucher runs at the same time.
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = mVoucher;
        java.lang.String voucherArriveMoneyGetArriveMoneyString = null;
        android.graphics.drawable.Drawable drawableVoucherStatusArriveNomal = null;
        java.lang.String voucherSigleSigle = null;
        java.lang.String voucherOutTimeOutTime = null;
        int voucherStatusEqualsLoginIsvoucherButtonEnableIsvoucherButtonEnableIsvoucherButtonUsedIsvoucherButtonUsedIsvoucherButtonNoUsed = 0;
        int voucherMinusMoney = 0;
        java.lang.String voucherStatusShowVoucherStatus = null;
        int voucherCurrentStatusVoucherStatusLogin = 0;
        android.graphics.drawable.Drawable containerBackground = null;
        boolean voucherCurrentStatusEqualsVoucherStatusLogin = false;
        boolean voucherShowUnlimitedLabel = false;
        java.lang.String voucherLabelDescribe = null;
        java.lang.String voucherName = null;

        // Runs when the voucher changed (0x1) or everything was invalidated (0x4). With a null
        // voucher the locals keep their defaults: null strings, minus money 0 and status 0. The
        // status test is then false, so the non-2 drawables and the grey text colour are chosen.
        if ((dirtyFlags & 0x5L) != 0) {

            if (voucher != null) {
                // read voucher.minusMoneyString
                voucherMinusMoneyGetMinusMoneyString = voucher.getMinusMoneyString();
                // read voucher.labelDescribe
                voucherLabelDescribe = voucher.getLabelDescribe();
                // read voucher.arriveMoneyString
                voucherArriveMoneyGetArriveMoneyString = voucher.getArriveMoneyString();
                // read voucher.signle
                voucherSigleSigle = voucher.signle();
                // read voucher.OutTime
                voucherOutTimeOutTime = voucher.OutTime();
                // read voucher.showVoucherStatus
                voucherStatusShowVoucherStatus = voucher.showVoucherStatus();
                // read voucher.minusMoney
                voucherMinusMoney = voucher.getMinusMoney();
                // read voucher.showUnlimitedLabel
                voucherShowUnlimitedLabel = voucher.showUnlimitedLabel();
                // read voucher.name
                voucherName = voucher.getName();
                // read voucher.currentStatus
                voucherCurrentStatusVoucherStatusLogin = voucher.getCurrentStatus();
            }


            // read voucher.currentStatus == 2
            voucherCurrentStatusEqualsVoucherStatusLogin = (voucherCurrentStatusVoucherStatusLogin) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(voucherCurrentStatusEqualsVoucherStatusLogin) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read voucher.currentStatus == 2 ? R.drawable.djq_r_1 : R.drawable.djq_r_2
            voucherStatusEqualsLoginIsvoucherStatusLoginDrawableVoucherStatusLogoutVoucherStatusEqualsArriveIsvoucherStatusarriveDrawableVoucherStatusArriveNomal = ((voucherCurrentStatusEqualsVoucherStatusLogin) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusLayout.getContext(), R.drawable.djq_r_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusLayout.getContext(), R.drawable.djq_r_2)));
            // read voucher.currentStatus == 2 ? R.drawable.shape_app_gradient_r4 : R.drawable.shape_stroke_gradient180_1
            drawableVoucherStatusArriveNomal = ((voucherCurrentStatusEqualsVoucherStatusLogin) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.shape_app_gradient_r4)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.shape_stroke_gradient180_1)));
            // read voucher.currentStatus == 2 ? R.color.btn_content_color : R.color.txt_gray1
            voucherStatusEqualsLoginIsvoucherButtonEnableIsvoucherButtonEnableIsvoucherButtonUsedIsvoucherButtonUsedIsvoucherButtonNoUsed = ((voucherCurrentStatusEqualsVoucherStatusLogin) ? (getColorFromResource(actionButton, R.color.btn_content_color)) : (getColorFromResource(actionButton, R.color.txt_gray1)));
            // read voucher.currentStatus == 2 ? R.drawable.djq_l_1 : R.drawable.djq_l_2
            containerBackground = ((voucherCurrentStatusEqualsVoucherStatusLogin) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.djq_l_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.djq_l_2)));
        }
        // Listeners are attached only on a full invalidation, such as the constructor's first
        // pass. A later setVoucher sets only 0x1, which skips this block, and the listeners stay
        // as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(btnClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Uses the same mask as the read step, so views are written only in a pass where the
        // values above were actually computed rather than left at their defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, drawableVoucherStatusArriveNomal);
            // The button is enabled only when the bound status is 2. Clicks on a disabled view are
            // not delivered, so case 2 of _internalCallbackOnClick fires only while a status-2
            // voucher is bound.
            this.actionButton.setEnabled(voucherCurrentStatusEqualsVoucherStatusLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, voucherStatusShowVoucherStatus);
            this.actionButton.setTextColor(voucherStatusEqualsLoginIsvoucherButtonEnableIsvoucherButtonEnableIsvoucherButtonUsedIsvoucherButtonUsedIsvoucherButtonNoUsed);
            // A project adapter sets visibility from the boolean; a null voucher passes false.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.unlimitedLabel, voucherShowUnlimitedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusMoneyView, voucherMinusMoneyGetMinusMoneyString);
            // The minus amount also goes, as an int, to a project adapter, while its string form
            // is set as the text just above.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setAdaptiveTextSize(this.minusMoneyView, voucherMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveMoneyView, voucherArriveMoneyGetArriveMoneyString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, voucherStatusEqualsLoginIsvoucherStatusLoginDrawableVoucherStatusLogoutVoucherStatusEqualsArriveIsvoucherStatusarriveDrawableVoucherStatusArriveNomal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signleView, voucherSigleSigle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, voucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeView, voucherOutTimeOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, voucherLabelDescribe);
        }
    }
    /**
     * Dispatches by source id. Id 2, from actionButton, calls handler.get, and id 1, from
     * rootLayout, calls handler.onItemClick, both with voucher.getId(). The fields are read at
     * click time, so a voucher set after the last bind is already used, and a null handler or
     * voucher makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // voucher
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = mVoucher;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        VoucherActionListener handler = mHandler;

        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // voucher != null
                    boolean voucherJavaLangObjectNull = false;
                    voucherJavaLangObjectNull = (voucher) != (null);
                    if (voucherJavaLangObjectNull) {
                        // handler.get(voucher.id)
                        handler.get(voucher.getId());
                    }
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // voucher != null
                    boolean voucherJavaLangObjectNull = false;
                    voucherJavaLangObjectNull = (voucher) != (null);
                    if (voucherJavaLangObjectNull) {
                        // handler.onItemClick(voucher.id)
                        handler.onItemClick(voucher.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
