/*
 * Connects a red-envelope details layout of 20 mapped views to two nullable Float values and three
 * included sub-bindings. The constructor maps the inflated view tree into a 20-slot array and
 * passes the slots to the base class. It then calls invalidateAll so the first pass binds
 * everything. Setters and include-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, applies amount and
 * total as view alpha values, and then runs each include's own bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ActivityRedEnvelopeDetailsBindingImpl extends ActivityRedEnvelopeDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the three included layouts, which are stored at slots 6, 7 and 8 in the
        // same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_red_envelope_score", "include_red_envelope_coin", "include_red_envelope_voucher"},
            new int[] {6, 7, 8},
            new int[] {R.layout.include_red_envelope_score,
                R.layout.include_red_envelope_coin,
                R.layout.include_red_envelope_voucher});
        // Maps each resource id to its slot in the bindings array; slots 9 to 19 are filled from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_header, 9);
        sViewsWithIds.put(R.id.tl2, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.iv_head_bg, 12);
        sViewsWithIds.put(R.id.iv_img_logo, 13);
        sViewsWithIds.put(R.id.tv_source, 14);
        sViewsWithIds.put(R.id.tv_source_end, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_receive_info, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
        // This id comes from the picture library's R class rather than the app's.
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for the score include, 0x2 for coin, 0x4 for voucher, 0x8 for amount, 0x10 for
     * total and 0x20 for full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public ActivityRedEnvelopeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must match the slot count in sIncludes, since mapBindings fills an array of that
        // length and the second constructor reads indexes up to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityRedEnvelopeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three cases handled in onFieldChange; each cast
        // must agree with the slot numbers set in the static block.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBinding) bindings[7]
            , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBinding) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.dalsalor.common.view.RoundImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Registers each include as contained in this binding so they are bound together with it.
        setContainedBinding(this.coinInclude);
        setContainedBinding(this.scoreInclude);
        setContainedBinding(this.voucherInclude);
        // Clears the tags on these views once they have been mapped.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier specific bits are replaced by the single
                // full-invalidation bit, which both masks in executeBindings include.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full rebind also refreshes them.
        scoreInclude.invalidateAll();
        coinInclude.invalidateAll();
        voucherInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the includes are asked only when none
            // are set, and the first include with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scoreInclude.hasPendingBindings()) {
            return true;
        }
        if (coinInclude.hasPendingBindings()) {
            return true;
        }
        if (voucherInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setAmount((java.lang.Float) variable);
        }
        else if (3 == variableId) {
            setTotal((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable java.lang.Float Amount) {
        // The field is written before the lock; only the dirty bit is set under it.
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.Float Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scoreInclude.setLifecycleOwner(lifecycleOwner);
        coinInclude.setLifecycleOwner(lifecycleOwner);
        voucherInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 to score, 1 to coin and 2 to voucher; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreInclude((com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBinding) object, fieldId);
            case 1 :
                return onChangeCoinInclude((com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBinding) object, fieldId);
            case 2 :
                return onChangeVoucherInclude((com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCoinInclude(com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBinding CoinInclude, int fieldId) {
        // Only fieldId 0 counts as a change; it sets the coin bit 0x2 and returns true to report
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScoreInclude(com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBinding ScoreInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoucherInclude(com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBinding VoucherInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter running during the view
            // updates sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float amount = this.amount;
        java.lang.Float total = this.total;
        float amountfloatValue = 0.0f;
        float totalfloatValue = 0.0f;

        // 0x28 is amount's bit 0x8 plus the full bit 0x20. For example, after only setAmount, 0x8
        // & 0x28 is 0x8, so amount is unboxed and applied, while 0x8 & 0x30 is 0 and total is
        // skipped.
        long dirtyFlagsAndBR = dirtyFlags & 0x28L;
        if (dirtyFlagsAndBR != 0) {
                // safeUnbox turns a null Float into 0.0f, so a null amount gives fully transparent
                // views.
                amountfloatValue = androidx.databinding.ViewDataBinding.safeUnbox(amount);
        }
        long dirtyFlagsAndBR0 = dirtyFlags & 0x30L;
        if (dirtyFlagsAndBR0 != 0) {
                totalfloatValue = androidx.databinding.ViewDataBinding.safeUnbox(total);
        }

        // setAlpha is called only on API level 11 or higher; total drives the back button, and
        // amount drives the share button and both dividers.
        if ((dirtyFlagsAndBR0 != 0) && (getBuildSdkInt() >= 11)) {
                this.backButton.setAlpha(totalfloatValue);
        }
        if ((dirtyFlagsAndBR != 0) && (getBuildSdkInt() >= 11)) {

                this.shareButton.setAlpha(amountfloatValue);
            this.topDivider.setAlpha(amountfloatValue);
            this.bottomDivider.setAlpha(amountfloatValue);
        }
        // Includes are bound after this layout's own views on every pass, whichever bits were set.
        executeBindingsOn(scoreInclude);
        executeBindingsOn(coinInclude);
        executeBindingsOn(voucherInclude);
    }
}
