/*
 * Binds a reward-result dialog to three inputs: a RecEnvelopeResultBean, a RedEnvelopeBean and a
 * boolean. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * view groups whose bits are set. The result bean fills the amounts, voucher texts, award icon and
 * count, the envelope bean fills the icon image and description, and the boolean switches between
 * contentContainer and hintText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.mixiyou.xunwang7.R;

public class DialogResultRedPacketBindingImpl extends DialogResultRedPacketBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.cl_group, 14);
        sViewsWithIds.put(R.id.tv_req_des, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public DialogResultRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 has to exceed the highest slot used, which is 15, or the index
        // lookups in the other constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogResultRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parent constructor's parameter order, so
        // changing a slot in sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other uses.
        this.contentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.iconImage.setTag(null);
        this.descText.setTag(null);
        this.countTextView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets every dirty bit and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0x9, 0xa, 0xc), so this one
                // bit makes every view group rebind.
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
        // Returns false for an id it does not handle, so the caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (129 == variableId) {
            setRecEnvelopeResult((RecEnvelopeResultBean) variable);
        }
        else if (218 == variableId) {
            setRedEnvelope((RedEnvelopeBean) variable);
        }
        else if (156 == variableId) {
            // Casting to the primitive boolean unboxes the value, so passing null for this id
            // throws NullPointerException.
            setFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecEnvelopeResult(@Nullable RecEnvelopeResultBean RecEnvelopeResult) {
        // The field is written before the dirty bit is set, so a bind that sees the bit also reads
        // the new bean.
        this.recEnvelopeResult = RecEnvelopeResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners see the change under the id used
        // to set it.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setRedEnvelope(@Nullable RedEnvelopeBean RedEnvelope) {
        this.redEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during the bind
        // sets a fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redEnvelopeIcon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMoneyStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoucherName = null;
        com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean recEnvelopeResult = this.recEnvelopeResult;
        java.lang.String moneyStr = null;
        java.lang.String voucherName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRedEnvelopeMGroupHintEntity = false;
        java.lang.String voucherType = null;
        boolean showGroup = false;
        int num = 0;
        java.lang.String redEnvelopeSendDec = null;
        boolean flag = this.flag;
        android.graphics.drawable.Drawable awardIcon = null;
        com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean redEnvelope = this.redEnvelope;
        java.lang.String endTime = null;
        int postTrim = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;

        // 0x9 is the result-bean bit 0x1 plus the full-invalidate bit 0x8; after setRedEnvelope
        // alone, dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the locals keep their defaults: the strings stay null,
                // minusMoney and num stay 0, and showGroup stays false, so the amount and count
                // texts read "0".
                if (recEnvelopeResult != null) {
                    // read recEnvelopeResult.minusMoney
                    postTrim = recEnvelopeResult.getMinusMoney();
                    // read recEnvelopeResult.showVouchTypeName()
                    voucherType = recEnvelopeResult.showVouchTypeName();
                    // read recEnvelopeResult.awardIcon
                    awardIcon = recEnvelopeResult.getAwardIcon();
                    // read recEnvelopeResult.showScoreOrCoin()
                    showGroup = recEnvelopeResult.showScoreOrCoin();
                    // read recEnvelopeResult.endTime()
                    endTime = recEnvelopeResult.endTime();
                    // read recEnvelopeResult.voucherName
                    voucherName = recEnvelopeResult.getVoucherName();
                    // read recEnvelopeResult.num
                    num = recEnvelopeResult.getNum();
                    // read recEnvelopeResult.arriveMoneyStr
                    moneyStr = recEnvelopeResult.getArriveMoneyStr();
                }


                // read String.valueOf(recEnvelopeResult.minusMoney)
                androidxDatabindingViewDataBindingSafeUnboxMoneyStr = java.lang.String.valueOf(postTrim);
                // read String.valueOf(recEnvelopeResult.num)
                androidxDatabindingViewDataBindingSafeUnboxVoucherName = java.lang.String.valueOf(num);
                // read !recEnvelopeResult.showScoreOrCoin()
                androidxDatabindingViewDataBindingSafeUnboxRedEnvelopeMGroupHintEntity = !showGroup;
        }
        // 0xa is the envelope bit 0x2 plus 0x8; for dirtyFlags 0x2 the result is 0x2, so only this
        // group and its view updates at the end run.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null envelope leaves the icon URL and description null, and those nulls are
                // passed to the views below.
                if (redEnvelope != null) {
                    // read redEnvelope.icon
                    redEnvelopeIcon = redEnvelope.getIcon();
                    // read redEnvelope.sendDec
                    redEnvelopeSendDec = redEnvelope.getSendDec();
                }
        }
        // 0xc is the flag bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // read !flag
                androidxDatabindingViewDataBindingSafeUnboxFlag = !flag;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // contentContainer receives !flag while hintText receives flag, so the two views
            // always get opposite visibility values.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.contentContainer, androidxDatabindingViewDataBindingSafeUnboxFlag);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.hintText, flag);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voucherType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, endTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, awardIcon);
            // showGroup drives mboundView6 and countTextView, while its negation drives
            // mboundView7, so only one of these two groups is visible at a time.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView6, showGroup);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxRedEnvelopeMGroupHintEntity);
            // The same minusMoney int is shown as decimal text and also sets the text size through
            // setAdaptiveTextSize.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMoneyStr);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setAdaptiveTextSize(this.mboundView8, postTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moneyStr);
            // countTextView shows num through String.valueOf, so a num of 0 is displayed as "0"
            // rather than left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, androidxDatabindingViewDataBindingSafeUnboxVoucherName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.countTextView, showGroup);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The third argument to setImageUrl is passed as null.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage, redEnvelopeIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, redEnvelopeSendDec);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recEnvelopeResult
        flag 1 (0x2L): redEnvelope
        flag 2 (0x4L): flag
        flag 3 (0x8L): null
    flag mapping end*/
}
