/*
 * Concrete binding for the message-setting item: it shows a MessageConfigBean's icon and name and
 * leaves the other views to the caller. setConfig marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings clears the bits under the lock and, if either bit
 * was set, reads getIcon and getName and pushes them into ivIcon and the TextView at slot 2. The
 * switch button, divider and nested list are only exposed here, never bound.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.mixiyou.xunwang7.R;

public class ItemMessageSettingBindingImpl extends ItemMessageSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.sb, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rv_sub_setting, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-only views and the icon to the base class; the root at slot 0 and the name
        // TextView at slot 2 are kept here as mboundView0 and mboundView2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwitchButton) bindings[4]
            , (View) bindings[5]
            );
        // Clears the binding tags on the three views that mapBindings found by tag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before any config is set and passes null for
        // both icon and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1; nothing is lost, because the bind mask
                // 0x3 covers both bits.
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
        // Only id 218 is accepted, the same id ItemMessageReplayBindingImpl uses for its reply
        // data; any other id returns false.
        if (218 == variableId) {
            setConfig((MessageConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable MessageConfigBean Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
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
        String configGetIcon = null;
        MessageConfigBean config = mConfig;
        String configGetName = null;

        // Mask 0x3 means a config change or a full invalidation; a null config leaves both values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (config != null) {
                    // read config.getIcon()
                    configGetIcon = config.getIcon();
                    // read config.getName()
                    configGetName = config.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and text are always set together, so a new config with a null icon still passes
            // null for the image rather than keeping the old one.
            ImageBindingAdapter.setImage(this.ivIcon, configGetIcon, null);
            TextViewBindingAdapter.setText(this.mboundView2, configGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
