/*
 * Binds the community-content layout and shows or hides its image view from a nullable Boolean.
 * setShowImage stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it maps the Boolean to VISIBLE or GONE on the image view, treating null as false.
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

public class LayoutCommunityContentBindingImpl extends LayoutCommunityContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 2 to 9. Slot 0 is the root and slot 1 is the image view, which has
        // no id here.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_show_picture_tips, 4);
        sViewsWithIds.put(R.id.containerImg, 5);
        sViewsWithIds.put(R.id.topic_img_cardView, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.replay_image_count, 8);
        sViewsWithIds.put(R.id.link_type_tag, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;

    public LayoutCommunityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the image view and the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the view stored at its slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies visibility even before
        // setShowImage is called. With the inherited mShowImage still null, the image starts out
        // GONE.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 is the only id this binding routes to setShowImage; any other id leaves state
        // untouched and returns false.
        if (96 == variableId) {
            setShowImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowImage(@Nullable java.lang.Boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            // Bit 0x1 marks the show-image value as changed. It is set under the lock because
            // executeBindings reads and clears the same word under that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags means changes made during this pass set fresh
            // bits and trigger another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showImage = mShowImage;
        int showImageViewVISIBLEViewGONE = 0;
        boolean showImageJavaLangObjectNull = false;
        boolean showImageJavaLangObjectNullShowImage = false;

        // Mask 0x3 covers both the show-image bit and the invalidate-all bit, so either one
        // refreshes visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showImage == null
                showImageJavaLangObjectNull = (showImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(showImageJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read showImage
                showImageJavaLangObjectNullShowImage = ((showImageJavaLangObjectNull) ? (false) : (showImage));
            if((dirtyFlags & 0x3L) != 0) {
                if(showImageJavaLangObjectNullShowImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: setShowImage(true) leaves dirty at 0x1 and the value is non-null and
                // true, so the view becomes VISIBLE. setShowImage(null) or setShowImage(false)
                // gives GONE.
                showImageViewVISIBLEViewGONE = ((showImageJavaLangObjectNullShowImage) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(showImageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
