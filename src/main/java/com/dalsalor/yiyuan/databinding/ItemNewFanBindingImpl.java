/*
 * Fills a new-fan message row from a MessageBean.Data.Page.Result. setResult, or setVariable with
 * id 23, stores the result, sets dirty bit 0x1 and requests a rebind. executeBindings then loads
 * the avatar, writes the nickname, focus text and profile, and toggles the unread marker from the
 * read status. Bit 0x2 marks invalidateAll, and the mask 0x3 lets either trigger run the full
 * update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemNewFanBindingImpl extends ItemNewFanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llFan and tvTip have no expressions, so they are found by id at slots 6 and 7; the other
        // views are found by tag.
        sViewsWithIds.put(R.id.ll_fan, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final View viewUnread;

    public long mDirtyFlags = -1L;
    public ItemNewFanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the tag-bound views at 1 to 5, and the two id-mapped views
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Only this class holds the unread marker, since the base type does not declare it.
        this.viewUnread = (View) bindings[3];
        this.viewUnread.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvNickname.setTag(null);
        this.tvFocusText.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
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
        if (23 == variableId) {
            setResult((MessageBean.Data.Page.Result) variable);
        }
        else {
            // Unknown ids return false, so a caller that sets variables generically learns that
            // this layout ignores them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable MessageBean.Data.Page.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Snapshotting and zeroing the flags under the lock keeps a setResult made during this
            // pass from being lost, because that call re-marks bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String resultProfile = null;
        String resultNickname = null;
        boolean resultReadStatusInt0 = false;
        String resultIcon = null;
        MessageBean.Data.Page.Result result = mResult;
        int resultReadStatus = 0;
        String resultFocusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null result leaves every string null and readStatus at 0.
                if (result != null) {
                    // read result.readStatus
                    resultReadStatus = result.getReadStatus();
                    // read result.focusText
                    resultFocusText = result.getFocusText();
                    // read result.profile
                    resultProfile = result.getProfile();
                    // read result.nickname
                    resultNickname = result.getNickname();
                    // read result.icon
                    resultIcon = result.getIcon();
                }

                // read result.readStatus == 0
                resultReadStatusInt0 = (resultReadStatus) == (0);
        }
        // For example, readStatus 0 or a null result yields true for viewUnread, and readStatus 1
        // yields false; that flag goes to setViewVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.viewUnread, resultReadStatusInt0);
            // All five views are written on every pass where bit 0x1 or 0x2 is set, even if only
            // one field of the result changed.
            ImageBindingAdapter.loadImage(this.ivAvatar, resultIcon, null);
            TextViewBindingAdapter.setText(this.tvNickname, resultNickname);
            TextViewBindingAdapter.setText(this.tvFocusText, resultFocusText);
            TextViewBindingAdapter.setText(this.tvProfile, resultProfile);
        }
    }
}
