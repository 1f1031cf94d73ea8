/*
 * Binds one voucher detail item. The binding holds the layout's views, takes a voucher and an icon
 * drawable through setters, and writes text and visibility into the views when the data binding
 * framework calls executeBindings. Each setter records what changed as a bit in mDirtyFlags under
 * a lock and requests a rebind. executeBindings takes and clears those bits, then writes only the
 * views that depend on a changed input. Bit 0x1 marks the icon, 0x2 the voucher, and 0x8 a full
 * invalidation that the constructor starts.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class ItemVoucherdetailBindingImpl extends ItemVoucherdetailBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 26 of the bindings array. These views carry no binding
        // expression, so mapBindings finds them by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.guildLine, 16);
        sViewsWithIds.put(R.id.tv_range_tag, 17);
        sViewsWithIds.put(R.id.tv_voucher_limit, 18);
        sViewsWithIds.put(R.id.iv_status, 19);
        sViewsWithIds.put(R.id.ll1, 20);
        sViewsWithIds.put(R.id.tv_range_title, 21);
        sViewsWithIds.put(R.id.tv_range_game_name, 22);
        sViewsWithIds.put(R.id.tv_game_range, 23);
        sViewsWithIds.put(R.id.get_ll, 24);
        sViewsWithIds.put(R.id.download, 25);
        sViewsWithIds.put(R.id.gameinfo_entry_game, 26);
    }
    // pending rebind bits
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvMinusMoney;
    @NonNull
    public final android.widget.TextView tvOutTime;
    @NonNull
    public final android.widget.TextView tvSingle;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.TextView tvExt;
    @NonNull
    public final android.widget.TextView tvArriveMoney;
    @NonNull
    public final android.widget.TextView dividerView;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Private because only executeBindings writes it, and only its visibility.
     */
    @NonNull
    private final android.view.View viewStatus;

    public ItemVoucherdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 27 slots: 0 to 14 for views with expressions and 15 to 26 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemVoucherdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so no field listeners are registered. The casts
        // must match the view types in those slots, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[25]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // setTag(null) clears the binding tags that mapBindings used to find each view, so the
        // views no longer carry them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvMinusMoney = (android.widget.TextView) bindings[10];
        this.tvMinusMoney.setTag(null);
        this.tvOutTime = (android.widget.TextView) bindings[11];
        this.tvOutTime.setTag(null);
        this.tvSingle = (android.widget.TextView) bindings[12];
        this.tvSingle.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[13];
        this.layoutContainer.setTag(null);
        this.tvExt = (android.widget.TextView) bindings[14];
        this.tvExt.setTag(null);
        this.tvArriveMoney = (android.widget.TextView) bindings[3];
        this.tvArriveMoney.setTag(null);
        this.dividerView = (android.widget.TextView) bindings[4];
        this.dividerView.setTag(null);
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvName.setTag(null);
        // These four fields belong to the superclass and were assigned by the super call above, so
        // only their tags are cleared here.
        this.tvDeadline.setTag(null);
        this.tvDesc.setTag(null);
        this.statusTag.setTag(null);
        this.tvNameEnd.setTag(null);
        this.viewStatus = (android.view.View) bindings[7];
        this.viewStatus.setTag(null);
        // invalidateAll here sets the invalidation bit and schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags with 0x8. Both test masks in executeBindings (0xa
                // and 0x9) contain 0x8, so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setStatusIcon(@Nullable android.graphics.drawable.Drawable statusIcon) {
        this.mStatusIcon = statusIcon;
        setIconDrawable(statusIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set, including the 0x8 from invalidateAll.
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
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (23 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.Voucher) variable);
        }
        else if (207 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        // Bit 0x1 makes only the end drawable of tvNameEnd rebind.
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.Voucher Voucher) {
        // Bit 0x2 makes every voucher-driven text and visibility rebind.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit and requests no rebind.
     */
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during the pass then sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        VoucherBase voucher = mVoucher;
        java.lang.String voucherMinusMoneyString = null;
        SpannableString voucherDescMinusMoney = null;
        java.lang.String voucherArriveMoneyString = null;
        java.lang.String voucherOutTime = null;
        java.lang.String voucherExt = null;
        java.lang.String voucherName = null;
        java.lang.String voucherSignle = null;
        // These defaults stay when voucher is null: overlay 0 shows the divider, and face 0 and
        // status 0 hide the title, status tag and status view, while all texts become null.
        int voucherOverlay = 0;
        int voucherFaceVoucher = 0;
        int voucherCurrentStatus = 0;
        boolean voucherOverlayIs0 = false;
        boolean voucherOverlayIs1 = false;
        boolean voucherFaceVoucherIs1 = false;
        boolean voucherCurrentStatusIs2 = false;
        boolean viewStatusShown = false;
        int tvTitleVisibility = 0;
        int dividerViewVisibility = 0;
        int statusTagVisibility = 0;
        int viewStatusVisibility = 0;

        // 0xa is the voucher bit (0x2) or the invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (voucher != null) {
                    voucherMinusMoneyString = voucher.getMinusMoneyString();
                    voucherDescMinusMoney = voucher.descMinusMoney();
                    voucherOverlay = voucher.getOverlay();
                    voucherArriveMoneyString = voucher.getArriveMoneyString();
                    voucherFaceVoucher = voucher.getFaceVoucher();
                    voucherOutTime = voucher.OutTime();
                    voucherExt = voucher.getExt();
                    voucherName = voucher.getName();
                    voucherCurrentStatus = voucher.getCurrentStatus();
                    voucherSignle = voucher.signle();
                }

                voucherOverlayIs0 = voucherOverlay == 0;
                voucherOverlayIs1 = voucherOverlay == 1;
                voucherFaceVoucherIs1 = 1 == voucherFaceVoucher;
                voucherCurrentStatusIs2 = 2 == voucherCurrentStatus;
                // Bits 0x10 to 0x2000 live only in the local dirtyFlags. They record which branch
                // each condition took during this pass and are never stored back.
                if((dirtyFlags & 0xaL) != 0) {
                    if(voucherOverlayIs0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(voucherFaceVoucherIs1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(voucherCurrentStatusIs2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                dividerViewVisibility = ((voucherOverlayIs0) ? (View.VISIBLE) : (View.GONE));
                tvTitleVisibility = ((voucherFaceVoucherIs1) ? (View.VISIBLE) : (View.GONE));
                statusTagVisibility = ((voucherCurrentStatusIs2) ? (View.VISIBLE) : (View.GONE));
        }
        // the status check is only read for face vouchers (bit 0x2000)
        if ((dirtyFlags & 0x2000L) != 0) {
                // Example: face 1 and status 1 give true, so viewStatus is shown and statusTag is
                // hidden. Face 1 and status 2 give false, so viewStatus is hidden and statusTag is
                // shown.
                viewStatusShown = 2 != voucherCurrentStatus;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With face not 1, bit 0x2000 is unset and the value stays false, so viewStatus is
                // hidden.
                viewStatusShown = ((voucherFaceVoucherIs1) ? (viewStatusShown) : (false));
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewStatusShown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                viewStatusVisibility = ((viewStatusShown) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTitle.setVisibility(tvTitleVisibility);
            // Each setVisibility call is followed by a report of the same value to VdsAgent.
            VdsAgent.onSetViewVisibility(this.tvTitle, tvTitleVisibility);
            TextViewBindingAdapter.setText(this.tvMinusMoney, voucherMinusMoneyString);
            TextViewBindingAdapter.setText(this.tvOutTime, voucherOutTime);
            TextViewBindingAdapter.setText(this.tvSingle, voucherSignle);
            // Shows the container from a boolean that is true only for overlay 1. The divider
            // instead uses overlay 0.
            ViewBindingAdapters.setViewVisibility(this.layoutContainer, voucherOverlayIs1);
            TextViewBindingAdapter.setText(this.tvExt, voucherExt);
            TextViewBindingAdapter.setText(this.tvArriveMoney, voucherArriveMoneyString);
            this.dividerView.setVisibility(dividerViewVisibility);
            VdsAgent.onSetViewVisibility(this.dividerView, dividerViewVisibility);
            TextViewBindingAdapter.setText(this.tvName, voucherName);
            // tvDeadline repeats the out-time text, and tvNameEnd repeats the name.
            TextViewBindingAdapter.setText(this.tvDeadline, voucherOutTime);
            TextViewBindingAdapter.setText(this.tvDesc, voucherDescMinusMoney);
            this.statusTag.setVisibility(statusTagVisibility);
            VdsAgent.onSetViewVisibility(this.statusTag, statusTagVisibility);
            TextViewBindingAdapter.setText(this.tvNameEnd, voucherName);
            this.viewStatus.setVisibility(viewStatusVisibility);
            VdsAgent.onSetViewVisibility(this.viewStatus, viewStatusVisibility);
        }
        // 0x9 is the icon bit or the invalidation bit, so a voucher change alone leaves the
        // drawable untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvNameEnd, iconDrawable);
        }
    }
}
