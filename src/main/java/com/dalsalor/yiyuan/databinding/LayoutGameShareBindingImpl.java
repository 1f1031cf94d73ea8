package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.GameShareDialog;
import com.mixiyou.xunwang7.R;


/**
 * Routes clicks from six rows to the dialog mShareClickListener, each row mapped through a fixed source id to
 * a share index.
 */
public class LayoutGameShareBindingImpl extends LayoutGameShareBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bindings take slots 7 and 8 of the bindings array, after the bound
        // views at 0 to 6.
        sViewsWithIds.put(R.id.div, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.LinearLayout rowThree;
    @NonNull
    public final android.widget.LinearLayout rowFour;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback11;

    public LayoutGameShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot index used below, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    public LayoutGameShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // shareDivider, firstShareLayout and secondShareLayout are assigned by the superclass from bindings 3, 4 and 5.
        // Their tags are cleared here so that later binding does not read them as layout tags.
        this.shareDivider.setTag(null);
        this.firstShareLayout.setTag(null);
        this.secondShareLayout.setTag(null);
        this.rowOne = (android.widget.LinearLayout) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[1];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[2];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.LinearLayout) bindings[6];
        this.rowFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for "bind everything". It sets the click listeners once, and
                // they never change afterwards.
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
        // Variable id 17 is the mShareClickListener. Any other id is reported as not set, so the caller can
        // try another binding.
        if (17 == variableId) {
            setShareClickListener((com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareClickListener(@Nullable com.dalsalor.yiyuan.dialog.GameShareDialog.ShareClickListener Listener) {
        // The mShareClickListener is read again on every click, so replacing it takes effect without a
        // rebind.
        this.mShareClickListener = Listener;
        synchronized(this) {
            // Flag 0x1 marks the mShareClickListener as dirty. executeBindings only acts on 0x2, so no views
            // are rebound for a new mShareClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; mShareClickListener changes need no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareDivider.setOnClickListener(mCallback8);
            this.firstShareLayout.setOnClickListener(mCallback9);
            this.secondShareLayout.setOnClickListener(mCallback10);
            // rowOne has no click mShareClickListener. rowTwo gets source id 1, which maps to share index 0.
            this.rowTwo.setOnClickListener(mCallback6);
            this.rowThree.setOnClickListener(mCallback7);
            this.rowFour.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read once into a local, so a concurrent setListener cannot swap it between
        // the null check and the call.
        GameShareDialog.ShareClickListener mShareClickListener = this.mShareClickListener;
        switch (sourceId) {
            // The source-to-index mapping is not in order. Sources 1 and 2 map to 0 and 1, 6 maps
            // to 2, and 3, 4, 5 map to 4, 5, 6. Index 3 is never sent.
            case 1:
                // With no mShareClickListener set, a click is dropped silently.
                if (mShareClickListener != null) {
                    mShareClickListener.click(0);
                }
                break;
            case 2:
                if (mShareClickListener != null) {
                    mShareClickListener.click(1);
                }
                break;
            case 3:
                if (mShareClickListener != null) {
                    mShareClickListener.click(4);
                }
                break;
            case 4:
                if (mShareClickListener != null) {
                    mShareClickListener.click(5);
                }
                break;
            case 5:
                if (mShareClickListener != null) {
                    mShareClickListener.click(6);
                }
                break;
            case 6:
                if (mShareClickListener != null) {
                    mShareClickListener.click(2);
                }
                break;
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mShareClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
