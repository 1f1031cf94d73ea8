/*
 * Fills a game-detail section with a title, a discount panel and gift, rebate and voucher counts.
 * The discount panel's visibility and the root background follow a hasDiscount flag. Each count
 * comes from a game-info bean and is coloured with one of two colour resources, and two further
 * views follow hasGift. Each setter stores its value, ORs its bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later snapshots and clears the flags, then
 * rewrites only the views whose own bit, or the everything bit 0x8, is set. Both sides touch the
 * shared flag word only inside synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

public class GameinfoSublayoutBindingImpl extends GameinfoSublayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are located by id and get slots 8 to 24. The views that carry binding
        // expressions, slots 0 to 7, are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_648_gift, 8);
        sViewsWithIds.put(R.id.cl_group_gift, 9);
        sViewsWithIds.put(R.id.tv_gift_des, 10);
        sViewsWithIds.put(R.id.cl_group_voucher, 11);
        sViewsWithIds.put(R.id.ll_voucher_count_root, 12);
        sViewsWithIds.put(R.id.tv_voucher_des, 13);
        sViewsWithIds.put(R.id.cl_group_rebate, 14);
        sViewsWithIds.put(R.id.tv_rebate_des, 15);
        sViewsWithIds.put(R.id.receive_view, 16);
        sViewsWithIds.put(R.id.btn_give, 17);
        sViewsWithIds.put(R.id.btn_optimize, 18);
        sViewsWithIds.put(R.id.tv_one_click_receive, 19);
        sViewsWithIds.put(R.id.ll_gift_welfare, 20);
        sViewsWithIds.put(R.id.tv_number_first, 21);
        sViewsWithIds.put(R.id.tv_number_second, 22);
        sViewsWithIds.put(R.id.tv_number_third, 23);
        sViewsWithIds.put(R.id.tv_number_fourth, 24);
    }
    /**
     * Slot 3 carries a binding expression, since its visibility follows hasDiscount. It is neither
     * in the id table nor passed to the base constructor, so this class keeps its own reference to
     * it.
     */
    @NonNull
    public final android.view.View mboundView3;

    public GameinfoSublayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one past the highest index 24 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public GameinfoSublayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags on the eight views located by tag, slots 0 to 7, once their
        // slots are filled.
        this.clDiscount.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.llRoot.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvName.setTag(null);
        this.tvRebate.setTag(null);
        this.tvVoucher.setTag(null);
        this.tvVoucherUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit. Every mask tested in executeBindings includes it
                // (0xa, 0xc, 0x9 and 0x10008), so a full invalidation rewrites every bound view.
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
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. Any
        // other id leaves the value unused and returns false, telling the caller that the variable
        // does not belong to this layout.
        if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setHasDiscount((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setGameInfo((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHasDiscount(boolean HasDiscount) {
        // Bit 0x2 falls inside mask 0xa, so the next pass redoes the background drawable and both
        // discount visibilities.
        this.hasDiscount = HasDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean GameInfo) {
        // Bit 0x4 falls inside mask 0xc, so the next pass re-reads every count and colour from the
        // new bean.
        this.gameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setHasGift(boolean hasGift) {
        this.mHasGift = hasGift;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another rebind, rather than having its change wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean hasDiscount = this.hasDiscount;
        GameInfoResult.DataBean gameInfo = this.gameInfo;
        java.lang.String gameInfoGetGiftCount = null;
        java.lang.String gameInfoGetRebateCount = null;
        java.lang.String gameInfoShowCouponCount = null;
        Drawable hasDiscountDrawable = null;
        int giftCountColor = 0;
        int rebateCountColor = 0;
        int voucherColor = 0;
        int voucherUnitColor = 0;

        // 0xa is hasDiscount (0x2) or the everything bit (0x8). For example, setHasDiscount(true)
        // leaves 0x2 set, so llRoot gets game_info_has_648_bg; false gives bg_fafcff_r14, both
        // loaded with llRoot's context.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasDiscount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (hasDiscount) ? (@drawable/game_info_has_648_bg) : (@drawable/bg_fafcff_r14)
            hasDiscountDrawable = AppCompatResources.getDrawable(llRoot.getContext(), (hasDiscount) ? R.drawable.game_info_has_648_bg : R.drawable.bg_fafcff_r14);
        }
        // 0xc is gameInfo (0x4) or the everything bit, so a new bean or a full invalidation
        // recomputes all three counts and four colours together.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean gameInfoEmptyGiftCount = false;
            boolean gameInfoEmptyCouponCount = false;
            boolean gameInfoEmptyRebateCount = false;
            int giftCount = 0;
            int rebateCount = 0;

                // With a null gameInfo, every empty flag stays false and both counts stay 0. Gift
                // and rebate then show "0", the voucher text is set to null, and all four colours
                // come from color_FF5E5F66.
                if (gameInfo != null) {
                    gameInfoEmptyGiftCount = gameInfo.emptyGiftCount();
                    giftCount = gameInfo.getGiftCount();
                    rebateCount = gameInfo.getRebateCount();
                    gameInfoShowCouponCount = gameInfo.showCouponCount();
                    gameInfoEmptyCouponCount = gameInfo.emptyCouponCount();
                    gameInfoEmptyRebateCount = gameInfo.emptyRebateCount();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(gameInfoEmptyGiftCount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(gameInfoEmptyCouponCount) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(gameInfoEmptyRebateCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (gameInfo.emptyGiftCount()) ? (@color/color_FFA1A1B2) : (@color/color_FF5E5F66)
                giftCountColor = ((gameInfoEmptyGiftCount) ? (getColorFromResource(tvGiftCount, R.color.color_FFA1A1B2)) : (getColorFromResource(tvGiftCount, R.color.color_FF5E5F66)));
                // String.valueOf on the int count, so a gift count of 12 shows "12". The number is
                // written even when emptyGiftCount() is true; only its colour changes.
                gameInfoGetGiftCount = String.valueOf(giftCount);
                gameInfoGetRebateCount = String.valueOf(rebateCount);
                // read (gameInfo.emptyCouponCount()) ? (@color/color_FFA1A1B2) : (@color/color_FF5E5F66)
                voucherUnitColor = ((gameInfoEmptyCouponCount) ? (getColorFromResource(tvVoucherUnit, R.color.color_FFA1A1B2)) : (getColorFromResource(tvVoucherUnit, R.color.color_FF5E5F66)));
                // tvVoucher and tvVoucherUnit are decided by the same emptyCouponCount() result,
                // so the number and its unit always get the same colour resource.
                voucherColor = ((gameInfoEmptyCouponCount) ? (getColorFromResource(tvVoucher, R.color.color_FFA1A1B2)) : (getColorFromResource(tvVoucher, R.color.color_FF5E5F66)));
                // read (gameInfo.emptyRebateCount()) ? (@color/color_FFA1A1B2) : (@color/color_FF5E5F66)
                rebateCountColor = ((gameInfoEmptyRebateCount) ? (getColorFromResource(tvRebate, R.color.color_FFA1A1B2)) : (getColorFromResource(tvRebate, R.color.color_FF5E5F66)));
        }
        // View writes come after all values are computed. Each group is guarded by the same mask
        // as the block that produced its values, so a view is touched only when one of its inputs
        // or the everything bit changed.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setViewVisibility(this.clDiscount, hasDiscount);
            ViewBindingAdapters.setViewVisibility(this.mboundView3, hasDiscount);
            ViewBindingAdapter.setBackground(this.llRoot, hasDiscountDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvGiftCount, gameInfoGetGiftCount);
            this.tvGiftCount.setTextColor(giftCountColor);
            TextViewBindingAdapter.setText(this.tvRebate, gameInfoGetRebateCount);
            this.tvRebate.setTextColor(rebateCountColor);
            TextViewBindingAdapter.setText(this.tvVoucher, gameInfoShowCouponCount);
            this.tvVoucher.setTextColor(voucherColor);
            this.tvVoucherUnit.setTextColor(voucherUnitColor);
        }
        // 0x9 is title (0x1) or the everything bit. The title string goes into tvName unchanged,
        // and null clears it.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, title);
        }
        // 0x10008 is hasGift or the all bit: the one-click awards show only for a game that has them.
        if ((dirtyFlags & 0x10008L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.tvOneClickReceive, mHasGift);
            ViewBindingAdapters.setViewVisibility(this.llGiftWelfare, mHasGift);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hasDiscount
        flag 2 (0x4L): gameInfo
        flag 3 (0x8L): null
        flag 16 (0x10000L): hasGift
    flag mapping end*/
}
