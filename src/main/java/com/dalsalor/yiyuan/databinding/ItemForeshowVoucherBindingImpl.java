/*
 * Binds a voucher row's views to three variables: a VoucherBase, a status Drawable and a
 * VoucherActionListener. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose mask matches. Bit 0x1 is the icon, 0x2 the voucher, 0x4 the listener and
 * 0x8 a full rebind. A click on rootLayout goes through rootClickListener to
 * _internalCallbackOnClick, which reads the listener and voucher current at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import listener.VoucherActionListener;

public class ItemForeshowVoucherBindingImpl extends ItemForeshowVoucherBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to fixed slots 7 to 10 of the bindings array so mapBindings captures
        // them too; slots 0 to 6 hold the views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guildLine, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.tv_range_tag, 9);
        sViewsWithIds.put(R.id.tv_voucher_limit, 10);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView arriveMoneyText;
    @NonNull
    public final TextView overlayText;
    @Nullable
    public final View.OnClickListener rootClickListener;

    public ItemForeshowVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10: the root, six bound views and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemForeshowVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.arriveMoneyText = (TextView) bindings[3];
        this.arriveMoneyText.setTag(null);
        this.overlayText = (TextView) bindings[4];
        this.overlayText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the listener is attached
        // to rootLayout only in executeBindings, under bit 0x8.
        rootClickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask executeBindings tests (0xa,
                // 0x9 and 0x8), so any earlier pending bits are still covered.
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
        if (63 == variableId) {
            setStatusIcon((Drawable) variable);
        }
        else if (220 == variableId) {
            setVoucher((VoucherBase) variable);
        }
        else if (118 == variableId) {
            setVoucherState((VoucherActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusIcon(@Nullable Drawable StatusIcon) {
        this.mStatusIcon = StatusIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVoucherState(@Nullable VoucherActionListener VoucherState) {
        // No mask in executeBindings includes 0x4; the new listener takes effect at the next click
        // because the callback reads mVoucherState directly.
        this.mVoucherState = VoucherState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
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
            // Copying and zeroing together under the lock means a setter running during this pass
            // sets fresh bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable statusIcon = mStatusIcon;
        VoucherBase voucher = mVoucher;
        int voucherOverlay = 0;
        SpannableString voucherDescMinusMoneyVoucherDescMinusMoney = null;
        String voucherName = null;
        String voucherArriveMoneyString = null;
        int voucherFaceVoucher = 0;
        int overlayVisibility = 0;
        int faceVoucherVisibility = 0;
        SpannableString voucherForeShowTexture = null;
        boolean voucherOverlayInt0 = false;
        boolean voucherFaceVoucherInt1 = false;

        // 0xa is the voucher bit (0x2) or a full rebind (0x8). With a null voucher every read
        // keeps its default, overlay 0 and faceVoucher 0, so the overlay text becomes visible, the
        // status text gone, and all four texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (voucher != null) {
                    // read voucher.overlay
                    voucherOverlay = voucher.getOverlay();
                    // read voucher.descMinusMoney()
                    voucherDescMinusMoneyVoucherDescMinusMoney = voucher.descMinusMoney();
                    // read voucher.name
                    voucherName = voucher.getName();
                    // read voucher.arriveMoneyString
                    voucherArriveMoneyString = voucher.getArriveMoneyString();
                    // read voucher.faceVoucher
                    voucherFaceVoucher = voucher.getFaceVoucher();
                    // read voucher.foreShowTexture
                    voucherForeShowTexture = voucher.getForeShowTexture();
                }

                // read voucher.overlay == 0
                voucherOverlayInt0 = (voucherOverlay) == (0);
                // read 1 == voucher.faceVoucher
                voucherFaceVoucherInt1 = (1) == (voucherFaceVoucher);
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherOverlayInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(voucherFaceVoucherInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // overlay text is shown only for vouchers without overlay
                overlayVisibility = voucherOverlayInt0 ? View.VISIBLE : View.GONE;
                // status text is shown only for face vouchers
                faceVoucherVisibility = voucherFaceVoucherInt1 ? View.VISIBLE : View.GONE;
        }
        // 0x8 is set only by invalidateAll, so the click listener is attached at creation and
        // again on each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Example: after setVoucher alone the bits are 0x2; 0x2 & 0xa is nonzero so this block
        // runs, while 0x2 & 0x9 and 0x2 & 0x8 are zero, leaving the drawable and click listener
        // untouched. Each visibility change is also reported to VdsAgent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusText.setVisibility(faceVoucherVisibility);
            VdsAgent.onSetViewVisibility(this.statusText, faceVoucherVisibility);
            TextViewBindingAdapter.setText(this.arriveMoneyText, voucherArriveMoneyString);
            this.overlayText.setVisibility(overlayVisibility);
            VdsAgent.onSetViewVisibility(this.overlayText, overlayVisibility);
            TextViewBindingAdapter.setText(this.titleText, voucherForeShowTexture);
            TextViewBindingAdapter.setText(this.priceText, voucherDescMinusMoneyVoucherDescMinusMoney);
            TextViewBindingAdapter.setText(this.timeText, voucherName);
        }
        // 0x9 is the icon bit (0x1) or a full rebind; a null statusIcon is passed to
        // setDrawableEnd as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.timeText, statusIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the fields at click time, so the latest setVoucher and setVoucherState apply even
        // before a rebind; sourceId is not checked because 1 is the only id this class creates.
        VoucherActionListener voucherState = mVoucherState;
        VoucherBase voucher = mVoucher;

        boolean voucherStateJavaLangObjectNull = (voucherState) != (null);
        boolean voucherJavaLangObjectNull = (voucher) != (null);
        // If either the listener or the voucher is null the click does nothing; otherwise the
        // voucher's id goes to onDetailClick.
        if (voucherStateJavaLangObjectNull && voucherJavaLangObjectNull) {
            voucherState.onDetailClick(voucher.getId());
        }
    }
}
