/*
 * Implements the vote option binding with a three-bit dirty mask: 0x1 for the bar drawable, 0x2
 * for the vote option and 0x4 for a full refresh set by invalidateAll. Each setter records its bit
 * and requests a rebind. executeBindings snapshots and clears the mask. It recomputes the icons
 * and text when 0x2 or 0x4 is set, and replaces the progress drawable when 0x1 or 0x4 is set. The
 * root CardView and the status icon are bound here only.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class NimItemVoteOptionBindingImpl extends NimItemVoteOptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id, and slots 0 to 4 are tagged views with slot 0 as the
        // CardView root, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.cl_vote_item_root, 5);
        sViewsWithIds.put(R.id.tv_precent, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final android.widget.ImageView statusIcon;
    public long mDirtyFlags = -1;

    public NimItemVoteOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NimItemVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: slot 5 is the root layout, 4 the check icon,
        // 1 the progress bar, 2 the description and 6 the percent text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.checkIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.progressBar.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested in executeBindings, so a full refresh
                // updates the icons, the text and the drawable.
                mDirtyFlags = 0x4L;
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
        // These ids match those passed to notifyPropertyChanged in the two setters; any other id
        // returns false.
        if (219 == variableId) {
            setBarDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (23 == variableId) {
            setVoteOption((com.dalsalor.yiyuan.bean.chart.share.VoteOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarDrawable(@Nullable android.graphics.drawable.Drawable BarDrawable) {
        this.mBarDrawable = BarDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setVoteOption(@Nullable com.dalsalor.yiyuan.bean.chart.share.VoteOptions VoteOption) {
        this.mVoteOption = VoteOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voteOptionStatusOneIntVoteOptionSelectedBoolean = false;
        boolean voteOptionSelectedBoolean = false;
        int voteOptionStatusOneInt = 0;
        com.dalsalor.yiyuan.bean.chart.share.VoteOptions voteOption = mVoteOption;
        java.lang.String voteOptionOptionDescJavaLangString = null;
        android.graphics.drawable.Drawable barDrawable = mBarDrawable;

        // 0x6 means the option changed or a full refresh is pending. A null option leaves selected
        // false, status 0 and the description null, so both icons receive false and the text is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (voteOption != null) {
                    // read voteOption.status
                    voteOptionStatusOneInt = voteOption.getStatus();
                    // read voteOption.selected
                    voteOptionSelectedBoolean = voteOption.getSelected();
                    // read voteOption.optionDesc
                    voteOptionOptionDescJavaLangString = voteOption.getOptionDesc();
                }


                    // Only status 1 turns statusIcon on, and selected is not consulted here.
                    // Example: status 1 with selected false shows statusIcon and hides checkIcon;
                    // status 2 with selected true shows only checkIcon.
                    if (voteOptionStatusOneInt == 1) {
                        voteOptionStatusOneIntVoteOptionSelectedBoolean = true;
                    }
                    else {
                        voteOptionStatusOneIntVoteOptionSelectedBoolean = false;
                    }

        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.checkIcon, voteOptionSelectedBoolean);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.statusIcon, voteOptionStatusOneIntVoteOptionSelectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, voteOptionOptionDescJavaLangString);
        }
        // Runs separately from the option group, so changing only the drawable does not recompute
        // the icons or the text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setProgressDrawable(barDrawable);
        }
    }
}
