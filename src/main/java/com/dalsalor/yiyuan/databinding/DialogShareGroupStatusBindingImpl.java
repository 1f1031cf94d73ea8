/*
 * Pushes a ShareGroupBean's image and text into statusImage and statusText. setShareGroupBean
 * stores the bean, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for a full
 * refresh. If either bit is set, executeBindings reads both values from the current bean and
 * applies them. When the bean is null, it applies null for both. The two buttons are only looked
 * up by id and get no bound values.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.chart.ShareGroupBean;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of dialog_share_group_status: finds its views by tag and id.
 */
public class DialogShareGroupStatusBindingImpl extends DialogShareGroupStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons found by id go to slots 3 and 4; slots 1 and 2 are the tagged image and text
        // that are bound by expression.
        sViewsWithIds.put(R.id.skip_button, 3);
        sViewsWithIds.put(R.id.enter_group_button, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShareGroupStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: root, image, text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareGroupStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first because the base constructor expects enterGroupButton first.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the two expression-bound views.
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and because executeBindings masks with 0x3, this
                // bit alone is enough.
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
        // Only BR.shareGroupBean is accepted; other ids return false and change nothing.
        if (BR.shareGroupBean == variableId) {
            setShareGroupBean((ShareGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareGroupBean(@Nullable ShareGroupBean shareGroupBean) {
        this.mShareGroupBean = shareGroupBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added to this binding that shareGroupBean changed.
        notifyPropertyChanged(BR.shareGroupBean);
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
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the rest of the pass works with one bean.
        ShareGroupBean shareGroupBean = mShareGroupBean;
        Drawable img = null;
        String statusText = null;
        // The mask 0x3 covers both bits; for example, flags of 0x1 from the setter or 0x2 from
        // invalidateAll both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves img and statusText null, so both views are set to null rather
            // than skipped.
            if (shareGroupBean != null) {
                img = shareGroupBean.getImg();
                statusText = shareGroupBean.getStatusText();
            }
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, img);
            TextViewBindingAdapter.setText(this.statusText, statusText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareGroupBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
