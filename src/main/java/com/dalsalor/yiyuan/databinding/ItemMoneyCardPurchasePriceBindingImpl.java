/*
 * Maps the item_money_card_purchase_price view tree into the base binding's fields and copies the
 * bean's card name into the one text view that carries an expression. The constructor collects
 * seven views, clears their binding tags and calls invalidateAll. setItem stores the bean and sets
 * dirty bit 0x1, and requestRebind leads to executeBindings. That method copies and clears the
 * flags under the lock and rewrites the text only when that bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_money_card_purchase_price: finds its views by tag and id.
 */
public class ItemMoneyCardPurchasePriceBindingImpl extends ItemMoneyCardPurchasePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are the slots that mapBindings fills. For example,
        // tv_everyday lands in slot 1 and becomes the first TextView passed to the base
        // constructor, and so on up to tv_tag in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_everyday, 1);
        sViewsWithIds.put(R.id.tv_original_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_return_ptb, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 6 is a TextView with no id, found through its binding tag; it receives the card name.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMoneyCardPurchasePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the five id views in 1 to 5, and the tagged text view in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMoneyCardPurchasePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used only to find these views are cleared; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x1 is the only bit and
                // already stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean item) {
        this.mItem = item;
        synchronized(this) {
            // Setting the bit under the lock means a pass that has already copied the flags still
            // sees this change on the next pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, after a set or an invalidate and
            // before executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters on other threads queue
            // bits for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the card's name (item.cardName)
        com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean item = mItem;
        // For example, setItem(bean) sets 0x1, so the text becomes bean.getCardName();
        // setItem(null) also sets 0x1, and the text is cleared to null.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, item != null ? item.getCardName() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
