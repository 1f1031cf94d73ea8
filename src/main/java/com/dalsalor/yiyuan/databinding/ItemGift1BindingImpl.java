/*
 * Binds one GiftEntity onto a row with a name text, a content text and an action button. The
 * button's background, label, text color and enabled state all follow the gift's canGet result.
 * setGift registers the gift for change notices, sets dirty bit 0x1 and requests a rebind; a
 * whole-object change notice sets the same bit, and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits and, if either is present, recomputes everything from the gift and writes
 * all four views.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.mixiyou.xunwang7.R;

public class ItemGift1BindingImpl extends ItemGift1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;

    static {
        // There are no includes and no id-mapped views, so every bound view is found by its
        // binding tag, in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ItemGift1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGift1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the gift.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.actionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setGift((GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable GiftEntity Gift) {
        // Observing the gift as local field 0 lets its change notices come back through
        // onFieldChange; this registration happens before the field is stored.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift((GiftEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGift(GiftEntity Gift, int fieldId) {
        // Only field id 0 marks the row dirty; notices with any other field id return false and
        // leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String giftContent = null;
        boolean giftCanGet = false;
        String giftName;
        Drawable actionViewAndroidDrawableDrawableActionViewGiftCanGetRCorners4mainColorBgRCorners4mainColor3 = null;
        GiftEntity gift = mGift;
        int actionViewAndroidColorColorWhiteColorTxtGray1;
        String actionViewGiftCanGetMainColorBgRCorners4mainColor2;

        // 0x3 means the gift (0x1) or everything (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves the name and content null and canGet false, so the button
                // gets its disabled styling.
                if (gift != null) {
                    // read gift.content
                    giftContent = gift.getContent();
                    // read gift.name
                    giftName = gift.getName();
                    // read gift.canGet
                    giftCanGet = gift.canGet();
                }
                else {
                    giftName = null;
                }

                // Bits 0x4 to 0x80 only record in the local copy which canGet branch was taken.
                if((dirtyFlags & 0x3L) != 0) {
                    if(giftCanGet) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // canGet true picks the first drawable, label and color resource, and false picks
                // the second of each. For example, a gift that can't be taken gets the second
                // background, second label and second color.
                actionViewAndroidDrawableDrawableActionViewGiftCanGetRCorners4mainColorBgRCorners4mainColor3 = AppCompatResources.getDrawable(actionView.getContext(), giftCanGet ? R.drawable.bg_r4_maincolor : R.drawable.bg_r4_maincolor2);
                actionViewGiftCanGetMainColorBgRCorners4mainColor2 = giftCanGet ? "领取" : "已领";
                actionViewAndroidColorColorWhiteColorTxtGray1 = ViewDataBinding.getColorFromResource(actionView, giftCanGet ? R.color.white : R.color.txt_gray1);
        }
        else {
                giftContent = null;
                giftName = null;
                actionViewGiftCanGetMainColorBgRCorners4mainColor2 = null;
                actionViewAndroidColorColorWhiteColorTxtGray1 = 0;
        }
        // Views are written only when the gift changed or after a full invalidate; setEnabled
        // follows canGet, so a gift that can't be taken gets a disabled button.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.actionView, actionViewAndroidDrawableDrawableActionViewGiftCanGetRCorners4mainColorBgRCorners4mainColor3);
            this.actionView.setEnabled(giftCanGet);
            TextViewBindingAdapter.setText(this.actionView, actionViewGiftCanGetMainColorBgRCorners4mainColor2);
            this.actionView.setTextColor(actionViewAndroidColorColorWhiteColorTxtGray1);
            TextViewBindingAdapter.setText(this.nameView, giftName);
            TextViewBindingAdapter.setText(this.contentView, giftContent);
        }
    }
}
