/*
 * Wires the three text views of the bottom-head layout to one click dispatcher that forwards a
 * fixed index to the current callback. Listeners are attached once, when the full-rebind bit 0x2
 * is processed. Setting a callback only records it and sets bit 0x1, because the dispatcher reads
 * mCallback fresh on every click.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Routes clicks on the three TextViews through com.dalsalor.yiyuan.generated.callback.OnClickListener into one handler keyed by
 * source id.
 */
public class DialogBottomheadBindingImpl extends DialogBottomheadBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Has no id map, so every view reaches the bindings array only through its binding tag. Slots
     * 0–3 hold the root, tvTop2, tvTop and tvMiddle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTop2;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public DialogBottomheadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogBottomheadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvMiddle and slot 2 becomes tvTop; slot 1 (tvTop2) and slot 0 (the root)
        // are assigned below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.tvMiddle.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTop2 = (android.widget.TextView) bindings[1];
        this.tvTop2.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Each generated listener carries a source id that _internalCallbackOnClick switches on.
        // tvTop gets id 2, tvMiddle id 3 and tvTop2 id 1, which map to click indices 1, 2 and 0.
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first executeBindings attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what makes executeBindings attach the click listeners. A pass
                // with only 0x1 set leaves them as they are.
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
        // Only id 17 (callback) is accepted; any other id returns false.
        if (17 == variableId) {
            setCallback((com.dalsalor.yiyuan.dialog.BottomHeadDialog.OnItemClickListener2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dalsalor.yiyuan.dialog.BottomHeadDialog.OnItemClickListener2 Callback) {
        // The listeners already on the views need no rebinding after this. They read mCallback on
        // each click, so the new callback takes effect at once.
        this.mCallback = Callback;
        synchronized(this) {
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
        // Only the full-rebind bit attaches listeners. Because the three listener objects never
        // change, attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvMiddle.setOnClickListener(mCallback4);
            this.tvTop2.setOnClickListener(mCallback5);
            this.tvTop.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // mCallback is read once into a local, so all checks and calls in this dispatch use the
        // same callback.
        com.dalsalor.yiyuan.dialog.BottomHeadDialog.OnItemClickListener2 callback = mCallback;

        switch(sourceId) {
            // Source 1 comes from tvTop2 and reports index 0. Each case skips the call when no
            // callback is set.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.click(0);
                }
                break;
            }
            // Source 2 comes from tvTop and reports index 1.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.click(1);
                }
                break;
            }
            // Source 3 comes from tvMiddle and reports index 2. Any other source id matches no
            // case and is ignored.
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.click(2);
                }
                break;
            }
        }
    }
    // 0x1: callback changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
