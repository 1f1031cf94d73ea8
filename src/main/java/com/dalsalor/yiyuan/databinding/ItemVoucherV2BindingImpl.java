/*
 * Fills the second voucher item layout from a VoucherBase, an end drawable and a
 * VoucherActionListener, and routes three click targets to that listener. Each setter stores its
 * value, sets one bit in mDirtyFlags (0x1 icon, 0x2 voucher, 0x4 handler, 0x8 everything) and
 * requests a rebind. executeBindings takes and clears the bits under the object's lock and
 * refreshes only the views those bits cover. Voucher fields supply texts, three visibility toggles
 * keyed on faceVoucher, overlay and status, and whether the remaining-count text shows, while
 * clicks read mVoucher and mHandler at the moment of the click.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import listener.VoucherActionListener;

/**
 * Implements the click Listener so its three wrappers feed source ids 1 to 3 into
 * _internalCallbackOnClick.
 */
public class ItemVoucherV2BindingImpl extends ItemVoucherV2Binding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry only an id and no binding expression, so mapBindings finds them
        // by id and puts them in slots 10 to 13. The remaining views are found by binding tag in
        // slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guildLine, 10);
        sViewsWithIds.put(R.id.tv_range_tag, 11);
        sViewsWithIds.put(R.id.tv_voucher_limit, 12);
        sViewsWithIds.put(R.id.iv_voucher_status, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Despite its name this is a click listener, source id 3, and it is attached to actionButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mboundView6;
    /**
     * Source id 1, attached to rootLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2, attached to mboundView4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ItemVoucherV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 9 for tagged views and 10 to 13 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemVoucherV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters, for example slot 1
        // becomes releaseSurplusNums and slot 6 becomes nameView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the tagged views get their tag cleared; guildLine, ivVoucherStatus, tvRangeTag and
        // tvVoucherLimit were found by id and are left unchanged.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[7];
        this.mboundView4.setTag(null);
        this.outTimeView.setTag(null);
        this.releaseSurplusNums.setTag(null);
        this.descMinusMoney.setTag(null);
        this.actionButton.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        // Starts from bit 0x8 so the first bind runs all three blocks, including attaching the
        // listeners.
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
        // 63, 220 and 118 are this layout's ids for the icon, voucher and handler variables; an
        // unknown id returns false.
        if (63 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (220 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherBase) variable);
        }
        else if (118 == variableId) {
            setHandler((VoucherActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 matches only the drawable-end block (mask 0x9), so a new icon redraws
            // nameView's end drawable and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable VoucherActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the handler is used only when a click
            // reads mHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means bits set by a concurrent setter cause another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String voucherArriveMoneyGetArriveMoneyString = null;
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = mVoucher;
        java.lang.String voucherOutTimeOutTime = null;
        int voucherOverlay = 0;
        SpannableString voucherDescMinusMoneyDescMinusMoney = null;
        int voucherCurrentStatus = 0;
        boolean voucherOverlayEquals0 = false;
        java.lang.String voucherNameName = null;
        int voucherFaceVoucher = 0;
        java.lang.String voucherReleaseSurplusNums = null;
        int voucherOverlayEquals0VISIBLEGONE = 0;
        boolean voucherCurrentStatusEquals2 = false;
        int voucherCurrentStatusEquals2VISIBLEGONE = 0;
        boolean voucherFaceVoucherEquals1 = false;
        int voucherFaceVoucherEquals1VISIBLEGONE = 0;
        boolean voucherReleaseSurplusNumsNotEmpty = false;

        // Mask 0xa: the voucher changed or everything was invalidated. A null voucher leaves
        // overlay, status and faceVoucher at 0, which makes mboundView3 VISIBLE and both
        // mboundView4 and mboundView1 GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            if (voucher != null) {
                // read voucher.arriveMoneyString
                voucherArriveMoneyGetArriveMoneyString = voucher.getArriveMoneyString();
                // read voucher.overlay
                voucherOverlay = voucher.getOverlay();
                // read voucher.OutTime
                voucherOutTimeOutTime = voucher.OutTime();
                // read voucher.currentStatus
                voucherCurrentStatus = voucher.getCurrentStatus();
                // read voucher.descMinusMoney
                voucherDescMinusMoneyDescMinusMoney = voucher.descMinusMoney();
                // read voucher.name
                voucherNameName = voucher.getName();
                // read voucher.releaseSurplusNums
                voucherReleaseSurplusNums = voucher.getReleaseSurplusNums();
                // read voucher.faceVoucher
                voucherFaceVoucher = voucher.getFaceVoucher();
            }


            // read voucher.overlay == 0
            voucherOverlayEquals0 = (voucherOverlay) == (0);
            // read voucher.currentStatus == 2
            voucherCurrentStatusEquals2 = (voucherCurrentStatus) == (2);
            // read StringUtils2.isNotEmpty(voucher.releaseSurplusNums)
            voucherReleaseSurplusNumsNotEmpty = StringUtils2.isNotEmpty(voucherReleaseSurplusNums);
            // read voucher.faceVoucher == 1
            voucherFaceVoucherEquals1 = (voucherFaceVoucher) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherOverlayEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherCurrentStatusEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherFaceVoucherEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read voucher.overlay == 0 ? 0 : 8
            voucherOverlayEquals0VISIBLEGONE = ((voucherOverlayEquals0) ? (0) : (8));
            // read voucher.currentStatus == 2 ? 0 : 8
            voucherCurrentStatusEquals2VISIBLEGONE = ((voucherCurrentStatusEquals2) ? (0) : (8));
            // read voucher.faceVoucher == 1 ? 0 : 8
            voucherFaceVoucherEquals1VISIBLEGONE = ((voucherFaceVoucherEquals1) ? (0) : (8));
        }
        // Listeners are attached only on a full invalidation; later icon, voucher or handler
        // changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback13);
            this.actionButton.setOnClickListener(mboundView6);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0 and 8 are View.VISIBLE and View.GONE, so mboundView1 shows only when faceVoucher
            // is 1.
            this.mboundView1.setVisibility(voucherFaceVoucherEquals1VISIBLEGONE);
            // VdsAgent.onSetViewVisibility receives the same view and value right after each
            // direct setVisibility call in this block.
            VdsAgent.onSetViewVisibility(this.mboundView1, voucherFaceVoucherEquals1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voucherArriveMoneyGetArriveMoneyString);
            this.mboundView3.setVisibility(voucherOverlayEquals0VISIBLEGONE);
            VdsAgent.onSetViewVisibility(this.mboundView3, voucherOverlayEquals0VISIBLEGONE);
            // mboundView4 shows only for status 2. Its click calls handler.get, so that action can
            // be reached only while a status-2 voucher is bound.
            this.mboundView4.setVisibility(voucherCurrentStatusEquals2VISIBLEGONE);
            VdsAgent.onSetViewVisibility(this.mboundView4, voucherCurrentStatusEquals2VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeView, voucherOutTimeOutTime);
            // The remaining-count text is set even when empty; its visibility then comes from
            // StringUtils2.isNotEmpty on the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseSurplusNums, voucherReleaseSurplusNums);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.releaseSurplusNums, voucherReleaseSurplusNumsNotEmpty);
            // descMinusMoney receives a SpannableString, which setText takes as a CharSequence, so
            // its spans are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descMinusMoney, voucherDescMinusMoneyDescMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, voucherNameName);
        }
        // Mask 0x9: the icon changed or everything was invalidated; a null icon is passed through
        // as well.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nameView, icon);
        }
    }
    /**
     * Dispatches by source id: 3 (actionButton) calls onActionClick with getVoucherId, 1
     * (rootLayout) calls onDetail with getId, and 2 (mboundView4) calls get with getId. A null
     * handler or voucher at click time makes the click do nothing.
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
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // voucher != null
                    boolean voucherJavaLangObjectNull = false;
                    voucherJavaLangObjectNull = (voucher) != (null);
                    if (voucherJavaLangObjectNull) {
                        // handler.onActionClick(voucher.voucherId)
                        handler.onActionClick(voucher.getVoucherId());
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
                        // handler.onDetail(voucher.id)
                        handler.onDetail(voucher.getId());
                    }
                }
                break;
            }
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
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
