/*
 * Fills a layout of six mapped views from one MemberIdentity object: an image and its visibility,
 * two description texts, a card's visibility, and a title text. Setting the object or invalidating
 * everything records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the bean once, and pushes its values through
 * the shared visibility, image and text adapters. The views are fixed at construction; only the
 * bean changes between passes.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.personal.MemberIdentity;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemMemberTitleBindingImpl extends ItemMemberTitleBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts and no views to locate by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView identityImageView;
    @NonNull
    public final android.widget.TextView identityDescView;
    @NonNull
    public final androidx.cardview.widget.CardView customBgCard;
    @NonNull
    public final android.widget.TextView backDescView;

    public ItemMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array mapBindings fills. The other constructor reads indices 0
        // through 5, so a new bound view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 goes to the superclass, which keeps that view as titleText; the other views are
        // stored as fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.backDescView = (android.widget.TextView)bindings[5];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.backDescView.setTag(null);
        this.customBgCard = (androidx.cardview.widget.CardView)bindings[3];
        this.customBgCard.setTag(null);
        this.identityDescView = (android.widget.TextView)bindings[2];
        this.identityDescView.setTag(null);
        this.identityImageView = (android.widget.ImageView)bindings[1];
        this.identityImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes every view even if no identity has been
        // set. In that case the texts get null and each visibility adapter gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the invalidate
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. There are no included layouts whose pending state
            // also needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setMemberIdentity reports through notifyPropertyChanged is accepted.
        // Any other id returns false and leaves the bean unchanged.
        if (23 == variableId) {
            setMemberIdentity((MemberIdentity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberIdentity(@Nullable MemberIdentity MemberIdentity) {
        this.memberIdentity = MemberIdentity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while adding the bean bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberIdentityIdentityDesc = null;
        java.lang.String memberIdentityBackDesc = null;
        boolean memberIdentityShowPlayGroup = false;
        java.lang.String memberIdentityIdentityImage = null;
        boolean memberIdentityShowCustomBGTitle = false;
        com.dalsalor.yiyuan.bean.personal.MemberIdentity memberIdentity = this.memberIdentity;
        boolean memberIdentityShowImageType = false;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setMemberIdentity give 0x1 &
        // 0x3 = 1, so every view below is rewritten, not only the changed ones.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults above in place: null strings and false flags.
                if (memberIdentity != null) {
                    // read memberIdentity.identityDesc
                    memberIdentityIdentityDesc = memberIdentity.getIdentityDesc();
                    // read memberIdentity.backDesc
                    memberIdentityBackDesc = memberIdentity.getBackDesc();
                    // read memberIdentity.showPlayGroup()
                    memberIdentityShowPlayGroup = memberIdentity.showPlayGroup();
                    // read memberIdentity.identityImage
                    memberIdentityIdentityImage = memberIdentity.getIdentityImage();
                    // read memberIdentity.showCustomBGTitle()
                    memberIdentityShowCustomBGTitle = memberIdentity.showCustomBGTitle();
                    // read memberIdentity.showImageType()
                    memberIdentityShowImageType = memberIdentity.showImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.identityDescView, memberIdentityShowPlayGroup);
            ViewBindingAdapters.setViewVisibility(this.customBgCard, memberIdentityShowCustomBGTitle);
            ImageBindingAdapter.loadImage(this.identityImageView, memberIdentityIdentityImage, null);
            ViewBindingAdapters.setViewVisibility(this.identityImageView, memberIdentityShowImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backDescView, memberIdentityBackDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityDescView, memberIdentityIdentityDesc);


            // titleText shows the same identityDesc value as identityDescView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, memberIdentityIdentityDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberIdentity
        flag 1 (0x2L): null
    flag mapping end*/
}
