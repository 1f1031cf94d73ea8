/*
 * Concrete binding for item_game_server_content that writes a GameServerItemContent's title into
 * the first text view, and its content text and color into the second. The variable id comes from
 * the generated BR class rather than a literal. setContent marks dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is
 * set, rewrites the title, the content text and the color.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;

public class ItemGameServerContentBindingImpl extends ItemGameServerContentBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemGameServerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots (the root LinearLayout, the title view and the content view); there
        // are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGameServerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Flag 0x2 forces a first pass even with no content set.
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
        // The same BR.content constant is used here and in notifyPropertyChanged below, so the
        // accepted id and the notified property stay equal.
        if (BR.content == variableId) {
            setContent((com.dalsalor.yiyuan.bean.message.GameServerItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.dalsalor.yiyuan.bean.message.GameServerItemContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // Clearing under the lock keeps a setContent issued mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentContent = null;
        // This default 0 is what reaches setTextColor when content is null; as an ARGB color int,
        // 0 is fully transparent.
        int contentColorRes = 0;
        java.lang.String contentTitle = null;
        com.dalsalor.yiyuan.bean.message.GameServerItemContent content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content the two texts become null and the color stays 0.
                if (content != null) {
                    // read content.content
                    contentContent = content.getContent();
                    // read content.colorRes
                    contentColorRes = content.getColorRes();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentContent);
            // The value from getColorRes is passed to setTextColor unchanged, and setTextColor
            // reads it as an ARGB color int.
            this.mboundView2.setTextColor(contentColorRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
