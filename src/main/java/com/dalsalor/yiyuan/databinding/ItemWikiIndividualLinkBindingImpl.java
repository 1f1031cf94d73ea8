/*
 * Connects the three variables of the wiki link row to its views, using one bit per variable in
 * mDirtyFlags. Each setter stores its value, sets its bit under the object's lock and calls
 * requestRebind, which schedules executeBindings. That method takes and clears the bits, then
 * updates only the views whose own bit, or the full-rebind bit 0x8, is set. The constructor finds
 * the views with mapBindings and calls invalidateAll, so the first pass fills all three views.
 * Through setVariable only content can be set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.loader.ImageLoader2;
import com.dalsalor.yiyuan.BR;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_wiki_individual_link: finds its views by id and holds its variables.
 */
public class ItemWikiIndividualLinkBindingImpl extends ItemWikiIndividualLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3 of the bindings array; slot 0 is the root, found without an
        // id, so the array has 4 slots.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemWikiIndividualLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWikiIndividualLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tag mapBindings used to locate the root.
        this.itemLayout.setTag(null);
        // Stores this binding on the root view so the static bind methods can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it also replaces the all-ones start value, so after
                // construction only this bit is pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.content is handled; any other id returns false and leaves the variables
        // unchanged.
        if (BR.content == variableId) {
            setContent((CharSequence) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable CharSequence content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setIcon and setShowDivider, this also fires a change for BR.content, so observers
        // of this binding see the new text.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // view updates sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is icon (0x1) plus full rebind (0x8). After only setContent the flags are 0x2, and
        // 0x2 & 0x9 is 0, so the image is not reloaded, while 0x2 & 0xa passes and the text is
        // set.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoader2.loadImage(this.iconView, mIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, mContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            this.divider.setVisibility(mShowDivider ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): content
        flag 2 (0x4L): showDivider
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
