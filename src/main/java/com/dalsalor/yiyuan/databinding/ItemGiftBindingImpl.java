/*
 * Binds a GiftEntity and a GiftItemListener to the item_gift row: the title, remaining count, type
 * label and claim button are filled from the gift, and two click callbacks forward taps to the
 * listener. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and rewrites only the views the
 * bits call for. The click listeners are created once in the constructor and read the current
 * handler and gift when tapped, so changing either needs no listener update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_gift: finds its views by tag and id and holds its variables.
 */
public class ItemGiftBindingImpl extends ItemGiftBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the array mapBindings fills; the slots match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        // The root (root_layout) is slot 0 through its layout tag.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.gift_list_view, 2);
        sViewsWithIds.put(R.id.count_view, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.time_view, 5);
    }
    // values
    // listeners
    // The row body opens the gift's detail (1); the status button claims it (2).
    @Nullable
    private final android.view.View.OnClickListener mCallbackDetail;
    /**
     * Each callback carries its source id, which _internalCallbackOnClick uses to pick the
     * listener method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClaim;
    // Inverse Binding Event Handlers

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDetail = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallbackClaim = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone is enough because both checks in
                // executeBindings include it.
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
        // Only BR.gift is handled; any other id returns false, so the click handler is set only
        // through setClickHandler.
        if (BR.gift == variableId) {
            setGift((GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable GiftItemListener clickHandler) {
        // Stored for the click callbacks, which read it at tap time.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setGift(@Nullable GiftEntity gift) {
        this.mGift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change made while bindings
            // run sets a new bit and is bound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        GiftEntity gift = mGift;
        // 0x6: the gift changed or a full rebind. A null gift clears the texts and shows it as claimed.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null gift counts as not claimable, so the button shows the disabled state.
            boolean canGet = gift != null && gift.canGet();
            ViewBindingAdapters.setVisible(this.timeView, gift != null && gift.isShowTop());
            TextViewBindingAdapter.setText(this.timeView, gift != null ? gift.getGiftTypeString() : null);
            TextViewBindingAdapter.setText(this.titleView, gift != null ? gift.getName() : null);
            // A gift with 5 left shows 剩余5; a null gift leaves the view empty.
            TextViewBindingAdapter.setText(this.countView, gift != null ? "剩余" + gift.getRemain() : null);
            // Same look as the other gift rows: "领取" while it can be claimed, "已领" (disabled) after.
            TextViewBindingAdapter.setText(this.statusView, canGet ? "领取" : "已领");
            // Enabled state, background and text color all follow canGet, so the button can only
            // be tapped while it shows 领取.
            this.statusView.setEnabled(canGet);
            this.statusView.setBackground(AppCompatResources.getDrawable(statusView.getContext(),
                    canGet ? R.drawable.bg_r4_maincolor : R.drawable.bg_r4_maincolor2));
            this.statusView.setTextColor(ViewDataBinding.getColorFromResource(statusView, canGet ? R.color.white : R.color.txt_gray1));
        }
        // The listeners read the handler and gift at click time, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            // The setters never set 0x4, so this runs only on a full rebind.
            this.giftListView.setOnClickListener(mCallbackDetail);
            this.statusView.setOnClickListener(mCallbackClaim);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GiftItemListener clickHandler = mClickHandler;
        GiftEntity gift = mGift;
        // A tap before both handler and gift are set does nothing.
        if (clickHandler == null || gift == null) {
            return;
        }
        // Source 1 (giftListView) calls onGiftClick; any other source, here only 2 from
        // statusView, calls onGiftDetailClick.
        if (sourceId == 1) {
            clickHandler.onGiftClick(gift);
        } else {
            clickHandler.onGiftDetailClick(gift);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): gift
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
