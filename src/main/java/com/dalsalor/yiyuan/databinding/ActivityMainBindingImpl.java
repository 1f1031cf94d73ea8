/*
 * Keeps the main screen's views in step with six bindable values. Each setter stores its value,
 * raises its dirty bit under the object lock and asks for a rebind. executeBindings later reads
 * and clears the bits and updates only the views whose inputs changed. The constructor maps 41
 * view slots from the root, hands most of them to superclass fields, keeps four views of its own,
 * and calls invalidateAll so that the first pass binds everything. The dirty bits are shared
 * between the setters and the binding pass, which is why the setters, invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized blocks.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main activity layout. Each bindable field owns one bit in mDirtyFlags: 0x1
 * mExpanded, 0x2 mCount, 0x4 mTitleText, 0x8 mLoading, 0x10 mShowBadge, 0x20 mSubtitleText, and 0x40
 * means "rebind everything". Bits 0x80 and 0x100 exist only inside executeBindings, to record
 * which branch of mLoading was taken.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views found by id rather than by binding tag. It is filled once in
     * the static block, and executeBindings touches none of these slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 11. executeBindings sets its text from mTitleText and passes the title's non-emptiness
     * as its visibility flag.
     */
    @NonNull
    public final TextView mboundView11;
    /**
     * Slot 3, bound to mSubtitleText the same way mboundView11 is bound to the title.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Slot 7; its visibility flag is mShowBadge.
     */
    @NonNull
    public final View mboundView7;
    /**
     * Slot 9; its visibility flag is true only while mLoading is set and the title is empty.
     */
    @NonNull
    public final View mboundView9;

    static {
        sIncludes = null;
        // Maps layout ids to slots 12..40 of the bindings array. Slots 0..11 are views found by
        // their binding tags, so the total slot mCount passed to mapBindings must stay 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_fragment, 12);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.btn_media_player, 13);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.anchor_fragment_bottom, 14);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.anchor_tab_bottom, 15);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.home_bottom_bar, 16);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.home_bottom_bar_interval, 17);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_home, 18);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_home, 19);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_category, 20);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_category, 21);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.game_guide_tips, 22);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.booking_activities, 23);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_activities, 24);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.v_community_point, 25);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.anchor_community_point, 26);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_welfare_tips, 27);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_service, 28);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_welfare, 29);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_game, 30);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.fl_webview, 31);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_game, 32);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_dot_anchor, 33);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.cl_small_float_view_root, 34);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.small_image_marquee_view, 35);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.close_small_float_view, 36);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.anchor_tab_top, 37);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.card_float_view, 38);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.image_marquee_view, 39);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.close_float_marquee_view, 40);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the number of slots, indices 0..40. Adding a view with an id means raising this
        // mCount and extending sViewsWithIds together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Each index is cast to a fixed view type, so if a layout change moves a view to another slot
     * or changes its class, the matching cast here fails with ClassCastException.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[26], (androidx.legacy.widget.Space) bindings[14], (androidx.legacy.widget.Space) bindings[15], (androidx.constraintlayout.widget.Barrier) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.Button) bindings[13], (androidx.cardview.widget.CardView) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[36], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0], (android.widget.FrameLayout) bindings[12], (android.widget.FrameLayout) bindings[31], (android.widget.FrameLayout) bindings[29], (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[16], (android.view.View) bindings[17], (com.dalsalor.yiyuan.custom.ImageMarqueeView) bindings[39], (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[24], (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[21], (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[32], (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[19]
                , (com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.RelativeLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[28], (com.dalsalor.yiyuan.custom.ImageMarqueeView) bindings[35]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[27], (android.view.View) bindings[25], (android.view.View) bindings[33]);
        // Clears the binding tags that mapBindings used to locate views. Only slots 0..11 are
        // listed, since only those were found by tag.
        this.motionLayout.setTag(null);
        this.checkViewFive.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the fields' default values even
        // before any setter runs.
        invalidateAll();
    }
    /**
     * Replaces the flags instead of ORing into them. Every mask in executeBindings includes 0x40,
     * except the 0x100 test, and 0x100 is itself set by the 0x4c block.
     */
    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Only this binding's own flags are checked, since it has no included child bindings.
     */
    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by variable id to the matching setter and returns false for any other id. The
     * casts unbox directly, so null for a boolean or int variable throws NullPointerException, and
     * a value of the wrong type throws ClassCastException.
     */
    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (191 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (134 == variableId) {
            setCount((int) variable);
        }
        else if (212 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setLoading((boolean) variable);
        }
        else if (221 == variableId) {
            setShowBadge((boolean) variable);
        }
        else if (20 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before raising its bit under the lock, so a pass that sees the
     * bit also sees the new value. Bits are ORed, so several setter calls made before one pass
     * merge into a single rebind. Bit 0x20 rebinds mboundView3.
     */
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // This is the same id that setVariable routes to this setter, so property-change callbacks
        // registered for that id are told of the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }



    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step, so a setter running during the pass
     * raises a fresh bit and schedules another pass instead of being lost. Each derived value is
     * then computed only when its mask meets the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mExpanded = this.mExpanded;
        int mCount = this.mCount;
        java.lang.String mTitleText = this.mTitleText;
        boolean mLoading = this.mLoading;
        boolean mShowBadge = this.mShowBadge;
        java.lang.String mSubtitleText = this.mSubtitleText;

        // Each derived flag is used only under the mask that computed it, except titleTextIsEmpty,
        // which the 0x100 block may refill.
        boolean expandedNot = false;
        boolean countIs0 = false;
        boolean countIs1 = false;
        boolean countIs2 = false;
        boolean countIs3 = false;
        boolean countIs4 = false;
        boolean titleTextIsEmpty = false;
        boolean titleTextNotEmpty = false;
        boolean subtitleTextNotEmpty = false;
        boolean loadingTitleTextIsEmpty = false;

        // Example: after setExpanded(true), dirty is 0x1, so expandedNot becomes false;
        // checkViewFive gets false and thumbnailIcon gets true.
        if ((dirtyFlags & 0x41L) != 0) {
            // read !mExpanded
            expandedNot = !mExpanded;
        }
        // Example: mCount 3 makes only countIs3 true.
        if ((dirtyFlags & 0x42L) != 0) {
                // read mCount == 2
                countIs2 = (mCount) == (2);
                // read mCount == 3
                countIs3 = (mCount) == (3);
                // read mCount == 0
                countIs0 = (mCount) == (0);
                // read mCount == 4
                countIs4 = (mCount) == (4);
                // read mCount == 1
                countIs1 = (mCount) == (1);
        }
        // TextUtils.isEmpty counts null as empty, so a null title gives titleTextNotEmpty false.
        if ((dirtyFlags & 0x44L) != 0) {
                // read TextUtils.isEmpty(mTitleText)
                titleTextIsEmpty = android.text.TextUtils.isEmpty(mTitleText);
                // read !TextUtils.isEmpty(mTitleText)
                titleTextNotEmpty = !titleTextIsEmpty;
        }
        // 0x4c covers mTitleText, mLoading and invalidate-all. The chosen branch is recorded as
        // 0x100 (mLoading) or 0x80 (not mLoading), so only the mLoading branch reads the title.
        if ((dirtyFlags & 0x4cL) != 0) {
            if(mLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Null also counts as empty here, so a null subtitle gives mboundView3 a false visibility
        // flag.
        if ((dirtyFlags & 0x60L) != 0) {
                // read !TextUtils.isEmpty(mSubtitleText)
                subtitleTextNotEmpty = !android.text.TextUtils.isEmpty(mSubtitleText);
        }
        // This recomputes the emptiness only on the mLoading branch. When mTitleText did not change,
        // the value computed in the 0x44 block was not taken.
        if ((dirtyFlags & 0x100L) != 0) {
                // read TextUtils.isEmpty(mTitleText)
                titleTextIsEmpty = android.text.TextUtils.isEmpty(mTitleText);
        }
        // Example: mLoading=true with mTitleText "" gives true, so view 9 is shown. With
        // mLoading=false it is false whatever the title holds.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read mLoading ? TextUtils.isEmpty(mTitleText) : false
                loadingTitleTextIsEmpty = mLoading ? titleTextIsEmpty : false;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.checkViewFive, expandedNot);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.thumbnailIcon, mExpanded);
        }
        // The text is set even when it is empty or null; the visibility flag then decides whether
        // the view shows.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mTitleText);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView11, titleTextNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSubtitleText);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView3, subtitleTextNotEmpty);
        }
        // Example: setShowBadge(false) alone leaves dirty at 0x10, and this is the only view block
        // that runs.
        if ((dirtyFlags & 0x50L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView7, mShowBadge);
        }
        // Runs when mTitleText or mLoading changes, because loadingTitleTextIsEmpty depends on
        // both.
        if ((dirtyFlags & 0x4cL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView9, loadingTitleTextIsEmpty);
        }
        // Exactly one tab is selected per mCount: 1 selects firstText, 4 secondText, 3 thirdText, 0
        // fourthText and 2 fifthText. Any other mCount selects none.
        if ((dirtyFlags & 0x42L) != 0) {
            viewstyle.ViewStateHelper.setSelectedState(this.firstText, countIs1);
            viewstyle.ViewStateHelper.setSelectedState(this.secondText, countIs4);
            viewstyle.ViewStateHelper.setSelectedState(this.thirdText, countIs3);
            viewstyle.ViewStateHelper.setSelectedState(this.fourthText, countIs0);
            viewstyle.ViewStateHelper.setSelectedState(this.fifthText, countIs2);
        }
    }
}
