/*
 * Binds the community post content layout, which has no binding expressions of its own and only
 * hosts the vote-content layout as an include. Views found by mapBindings are cast into the
 * superclass fields. Invalidation, pending checks, lifecycle owner and each bind pass are all
 * forwarded to the included vote binding. The local dirty flags are kept so that a change reported
 * by the include, or an invalidate-all, schedules a rebind that then executes the include.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class FragmentCommunityDetailContentBindingImpl extends FragmentCommunityDetailContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares a 42-slot bindings array with one include: the view in slot 1 holds the
        // vote-content layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vote_content"},
            new int[] {2},
            new int[] {R.layout.layout_vote_content});
        // Maps view ids to slots 3 to 41; slots 0, 1 and 2 are the root, the include holder and
        // the include binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_pic, 3);
        sViewsWithIds.put(R.id.vp_pic, 4);
        sViewsWithIds.put(R.id.tv_pic_count, 5);
        sViewsWithIds.put(R.id.pic_indicator_view, 6);
        sViewsWithIds.put(R.id.vg_game_card, 7);
        sViewsWithIds.put(R.id.iv_game_icon, 8);
        sViewsWithIds.put(R.id.tv_game_name, 9);
        sViewsWithIds.put(R.id.tv_game_score, 10);
        sViewsWithIds.put(R.id.tv_game_tag, 11);
        sViewsWithIds.put(R.id.download_button, 12);
        sViewsWithIds.put(R.id.entry_game, 13);
        sViewsWithIds.put(R.id.btn_enter_room, 14);
        sViewsWithIds.put(R.id.vg_user_info, 15);
        sViewsWithIds.put(R.id.vg_user_icon, 16);
        sViewsWithIds.put(R.id.iv_user_icon, 17);
        sViewsWithIds.put(R.id.iv_user_frame, 18);
        sViewsWithIds.put(R.id.tv_user_nick_name, 19);
        sViewsWithIds.put(R.id.rv_personal_title, 20);
        sViewsWithIds.put(R.id.rv_medal, 21);
        sViewsWithIds.put(R.id.btn_focus, 22);
        sViewsWithIds.put(R.id.ll_title, 23);
        sViewsWithIds.put(R.id.vg_title, 24);
        sViewsWithIds.put(R.id.tv_have_activity, 25);
        sViewsWithIds.put(R.id.tv_good_post, 26);
        sViewsWithIds.put(R.id.tv_popularize, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_sub_title, 29);
        sViewsWithIds.put(R.id.iv_good_post, 30);
        sViewsWithIds.put(R.id.cl_prize_actives_root, 31);
        sViewsWithIds.put(R.id.iv_prize_actives, 32);
        sViewsWithIds.put(R.id.tv_prize_actives_title, 33);
        sViewsWithIds.put(R.id.tv_prize_actives_end_time, 34);
        sViewsWithIds.put(R.id.ll_activity_action, 35);
        sViewsWithIds.put(R.id.tv_prize_actives_action, 36);
        sViewsWithIds.put(R.id.tv_content, 37);
        sViewsWithIds.put(R.id.btn_reward_author, 38);
        sViewsWithIds.put(R.id.vg_reward_message, 39);
        sViewsWithIds.put(R.id.rv_reward_icons, 40);
        sViewsWithIds.put(R.id.tv_reward, 41);
    }

    /**
     * Walks the root view once to fill all 42 slots, then passes the array to the constructor
     * below.
     */
    public FragmentCommunityDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is the vote-content include routed by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[12]
            , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dalsalor.yiyuan.main.community.view.PicIndicatorView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Slots 1 and 0 carry the tags mapBindings used to find them; clearing them afterwards
        // leaves the tags free for other code.
        this.contentLayout.setTag(null);
        // Links the vote binding to this one, so the two can report changes to each other.
        setContainedBinding(this.voteContent);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which then executes the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, replacing the all-ones start value with the single
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it is invalidated separately.
        voteContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here even when this binding's own flags are zero.
        if (voteContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so any LiveData observed by the vote layout uses the same owner.
        voteContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and schedules nothing.
                return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVoteContent(com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding VoteContent, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids from the include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are only cleared, as no views here are bound directly; whatever bits were set,
        // the pass only serves to run the include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the vote binding's pending work as part of this pass, whatever bits were set.
        executeBindingsOn(voteContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voteContent
        flag 1 (0x2L): null
    flag mapping end*/
}
