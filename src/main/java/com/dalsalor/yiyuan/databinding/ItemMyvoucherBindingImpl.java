/*
 * Renders a voucher row from two inputs that separate dirty bits keep apart. setVoucher (variable
 * id 23) sets 0x1 and drives the texts, the amount's text size and the unlimited label. setType
 * (id 207) sets 0x2 and picks the backgrounds and the overlay image. invalidateAll sets 0x4, which
 * both masks 0x5 and 0x6 include, so a full refresh runs both groups. Every view is found by its
 * tag, hence no id table.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.mixiyou.xunwang7.R;

public class ItemMyvoucherBindingImpl extends ItemMyvoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because all eleven views are bound, so mapBindings locates each one by tag rather
        // than by id.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlDiscount;
    @NonNull
    public final TextView tvUnlimitedLabel;
    @NonNull
    public final TextView tvMinusMoney;
    @NonNull
    public final TextView tvArriveMoney;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView tvSingle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOutTime;
    @NonNull
    public final TextView tvDescribe;

    public long mDirtyFlags = -1L;
    public ItemMyvoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root layout, slots 1 to 9 are the bound children, and slot
        // 10 is the background image handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMyvoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            );
        // Each tag is cleared once its view is captured, so the view no longer carries the binding
        // marker.
        this.ivBackground.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlDiscount = (RelativeLayout) bindings[1];
        this.rlDiscount.setTag(null);
        this.tvUnlimitedLabel = (TextView) bindings[2];
        this.tvUnlimitedLabel.setTag(null);
        this.tvMinusMoney = (TextView) bindings[3];
        this.tvMinusMoney.setTag(null);
        this.tvArriveMoney = (TextView) bindings[4];
        this.tvArriveMoney.setTag(null);
        this.llRight = (LinearLayout) bindings[5];
        this.llRight.setTag(null);
        this.tvSingle = (TextView) bindings[6];
        this.tvSingle.setTag(null);
        this.tvName = (TextView) bindings[7];
        this.tvName.setTag(null);
        this.tvOutTime = (TextView) bindings[8];
        this.tvOutTime.setTag(null);
        this.tvDescribe = (TextView) bindings[9];
        this.tvDescribe.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and changes nothing, so the caller can tell that this layout
        // lacks that variable.
        if (23 == variableId) {
            setVoucher((VoucherBase) variable);
        }
        else if (207 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changing only the voucher leaves bit 0x2 clear, so the next pass skips all drawable lookups
     * and rewrites only the text group.
     */
    public void setVoucher(@Nullable VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * A null type is accepted here; the binding pass unboxes it as 0, which gives the same look as
     * type 0.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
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
            // The snapshot is taken and cleared under the lock, so setter calls made during the
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voucherMinusMoneyString = null;
        String voucherArriveMoneyString = null;
        Drawable tvSingleBackground = null;
        VoucherBase voucher = mVoucher;
        String voucherLabelDescribe = null;
        boolean voucherShowUnlimitedLabel = false;
        // Defaults to 0, which equals View.VISIBLE, and is written to the view only inside the
        // type group.
        int ivBackgroundVisibility = 0;
        String voucherSignle = null;
        Integer type = mType;
        String voucherOutTime = null;
        int voucherMinusMoneyInt = 0;
        Drawable llRightBackground = null;
        Drawable rlDiscountBackground = null;
        Drawable ivBackgroundDrawable = null;
        String voucherName = null;

        // With a null voucher all strings stay null, the amount stays 0 and the unlimited-label
        // flag stays false, and those defaults are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (voucher != null) {
                    voucherMinusMoneyString = voucher.getMinusMoneyString();
                    voucherLabelDescribe = voucher.getLabelDescribe();
                    voucherArriveMoneyString = voucher.getArriveMoneyString();
                    voucherSignle = voucher.signle();
                    voucherOutTime = voucher.OutTime();
                    voucherMinusMoneyInt = voucher.getMinusMoney();
                    voucherShowUnlimitedLabel = voucher.showUnlimitedLabel();
                    voucherName = voucher.getName();
                }
        }
        // This block runs on a type change or a full refresh. The three booleans compare the
        // unboxed value with 0, 1 and 2, so at most one of them is true.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null type is treated as 0
            int typeValue = ViewDataBinding.safeUnbox(type);
            boolean typeInt2 = typeValue == 2;
            boolean typeInt0 = typeValue == 0;
            boolean typeInt1 = typeValue == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Worked cases: type 0 gives djq_l_1 and djq_r_1 and hides ivBackground. Type 1
                // gives djq_l_2 and djq_r_2 and shows ivBackground with djq_ysy as its background.
                // Type 2 also uses the _2 side drawables, shows ivBackground with djq_ygq, and is
                // the only value that gives tvSingle bg_r4_maincolo4. Any other value behaves like
                // type 2, except that tvSingle keeps bg_r4_maincolo3.
                tvSingleBackground = AppCompatResources.getDrawable(tvSingle.getContext(), typeInt2 ? R.drawable.bg_r4_maincolo4 : R.drawable.bg_r4_maincolo3);
                llRightBackground = ((typeInt0) ? (AppCompatResources.getDrawable(llRight.getContext(), R.drawable.djq_r_1)) : (AppCompatResources.getDrawable(llRight.getContext(), R.drawable.djq_r_2)));
                ivBackgroundVisibility = ((typeInt0) ? (View.GONE) : (View.VISIBLE));
                rlDiscountBackground = AppCompatResources.getDrawable(rlDiscount.getContext(), typeInt0 ? R.drawable.djq_l_1 : R.drawable.djq_l_2);
                ivBackgroundDrawable = AppCompatResources.getDrawable(ivBackground.getContext(), typeInt1 ? R.drawable.djq_ysy : R.drawable.djq_ygq);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The type group touches only backgrounds and the visibility of ivBackground. The text
            // of tvSingle comes from the voucher group below, so the two inputs can change
            // independently.
            ViewBindingAdapter.setBackground(this.ivBackground, ivBackgroundDrawable);
            this.ivBackground.setVisibility(ivBackgroundVisibility);
            ViewBindingAdapter.setBackground(this.rlDiscount, rlDiscountBackground);
            ViewBindingAdapter.setBackground(this.llRight, llRightBackground);
            ViewBindingAdapter.setBackground(this.tvSingle, tvSingleBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.tvUnlimitedLabel, voucherShowUnlimitedLabel);
            TextViewBindingAdapter.setText(this.tvMinusMoney, voucherMinusMoneyString);
            // The text size is set from the integer getMinusMoney, while the text comes from
            // getMinusMoneyString; both are read from the same voucher in one pass.
            ViewBindingAdapters.setAdaptiveTextSize(this.tvMinusMoney, voucherMinusMoneyInt);
            TextViewBindingAdapter.setText(this.tvArriveMoney, voucherArriveMoneyString);
            TextViewBindingAdapter.setText(this.tvSingle, voucherSignle);
            TextViewBindingAdapter.setText(this.tvName, voucherName);
            TextViewBindingAdapter.setText(this.tvOutTime, voucherOutTime);
            TextViewBindingAdapter.setText(this.tvDescribe, voucherLabelDescribe);
        }
    }
}
