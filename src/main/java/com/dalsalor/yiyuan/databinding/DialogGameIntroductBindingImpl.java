/*
 * Binds a game-introduction dialog layout to two optional models, a GameProfileInfo and a
 * GameInfoResult.DataBean, plus two included child bindings. Each setter stores its model, sets
 * one bit in dirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * and updates only the view groups whose bits are set. Bit 0x4 covers the profile views, 0x8 the
 * welfare views, and 0x10, set by invalidateAll, forces both groups and the one-time bold styling.
 * The child bindings are invalidated, checked for pending work and executed from this binding, so
 * they share its lifecycle owner and its rebind pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameProfileInfo;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class DialogGameIntroductBindingImpl extends DialogGameIntroductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The binding array has 33 slots: 0 to 15 are tagged views in the layout, 16 and 17 are
        // the two included layouts, and 18 to 32 are views found only by ID through viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 1 is the RelativeLayout holding the item_title_dialog_bottom include, passed on as
        // titleLayout; the include's own binding lands in slot 17 and becomes titleBar.
        includes.setIncludes(1, new String[]{"item_title_dialog_bottom"}, new int[]{17}, new int[]{R.layout.item_title_dialog_bottom});
        // Slot 13 (expendLayout) holds the item_expend_more include, whose binding lands in slot
        // 16 and becomes expendMore.
        includes.setIncludes(13, new String[]{"item_expend_more"}, new int[]{16}, new int[]{R.layout.item_expend_more});
        // Each ID's value is its slot in the bindings array, so v_scroll ends up as bindings[18],
        // the NestedScrollView passed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_scroll, 18);
        viewIdMap.put(R.id.iv_show_desc, 19);
        viewIdMap.put(R.id.tv_content, 20);
        viewIdMap.put(R.id.tv_show_more, 21);
        viewIdMap.put(R.id.more_rl, 22);
        viewIdMap.put(R.id.expandable_text, 23);
        viewIdMap.put(R.id.ll_more, 24);
        viewIdMap.put(R.id.tv, 25);
        viewIdMap.put(R.id.rv_type_tag, 26);
        viewIdMap.put(R.id.rv_vip_price, 27);
        viewIdMap.put(R.id.ll_version_info, 28);
        viewIdMap.put(R.id.rv_version_info_desc, 29);
        viewIdMap.put(R.id.tv_report, 30);
        viewIdMap.put(R.id.tv_version, 31);
        viewIdMap.put(R.id.tv_desc, 32);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView showMoreText;
    @NonNull
    public final LinearLayout welfareLayout;
    @NonNull
    public final TextView welfareDescText;
    @NonNull
    public final TextView mainTitleText;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final TextView profileTitleText;

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x10 before
     * the first executeBindings.
     */
    public long dirtyFlags = -1;

    public DialogGameIntroductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 33-slot array from tags, includes and
        // viewIdMap; the other constructor then only casts slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIdMap));
    }
    public DialogGameIntroductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldIds 0 and 1 in
        // onFieldChange; argument order must match the superclass constructor, so any renumbering
        // of slots has to be mirrored here.
        super(bindingComponent, root, 2
            , (ItemExpendMoreBinding) bindings[16]
            , (TextView) bindings[23]
            , (RoundImageView) bindings[10]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[22]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (ItemTitleDialogBottomBinding) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            );
        // Makes this binding the container of expendMore, so the child is rebound from this
        // binding's executeBindings rather than on its own.
        setContainedBinding(this.expendMore);
        // The tags were only needed by mapBindings to find slot numbers, so they are cleared once
        // each view is cast into place.
        this.bgImage.setTag(null);
        this.titleLayout.setTag(null);
        this.expendLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showMoreText = (TextView) bindings[11];
        this.showMoreText.setTag(null);
        this.welfareLayout = (LinearLayout) bindings[2];
        this.welfareLayout.setTag(null);
        this.welfareDescText = (TextView) bindings[4];
        this.welfareDescText.setTag(null);
        this.mainTitleText = (TextView) bindings[5];
        this.mainTitleText.setTag(null);
        this.titleContainer = (ConstraintLayout) bindings[6];
        this.titleContainer.setTag(null);
        this.profileTitleText = (TextView) bindings[8];
        this.profileTitleText.setTag(null);
        this.profileTypeText.setTag(null);
        this.welfareTitleText.setTag(null);
        this.expendTitleText.setTag(null);
        setContainedBinding(this.titleBar);
        this.releaseTimeText.setTag(null);
        this.sectionTitleText.setTag(null);
        this.subTitleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first pass with bit 0x10, so views get their initial state and bold styling
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already satisfies both the 0x14 and 0x18
                // masks in executeBindings.
                dirtyFlags = 0x10L;
        }
        // The children are invalidated here because executeBindings runs them on every pass of
        // this binding.
        this.expendMore.invalidateAll();
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the children are asked only when this binding has
            // nothing pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.expendMore.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 126 and 40 are the same ids the two setters pass to notifyPropertyChanged; any
        // other id is reported as not set, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (126 == variableId) {
            setProfileInfo((GameProfileInfo) variable);
        }
        else if (40 == variableId) {
            setGameInfo((GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable GameProfileInfo profileInfo) {
        // The field is written before the bit is set, so the rebind the bit triggers sees the new
        // value; null is accepted and hides the title group.
        this.profileInfo = profileInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo) {
        // Same pattern as setProfileInfo, with bit 0x8; null hides the welfare views on the next
        // pass.
        this.gameInfo = gameInfo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to both children, since their bindings run inside this binding's
        // pass.
        super.setLifecycleOwner(lifecycleOwner);
        this.expendMore.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is expendMore and 1 is titleBar; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpendMore((ItemExpendMoreBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((ItemTitleDialogBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpendMore(ItemExpendMoreBinding expendMore, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; executeBindings tests no mask containing
        // 0x1, so the bit only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(ItemTitleDialogBottomBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // profileInfo != null
        boolean profileNotNull = false;
        // profileInfo.title
        String profileTitle = null;
        // gameInfo.versionWelfareTitle
        String welfareTitle = null;
        // profileInfo.releaseTime
        String releaseTime = null;
        // profileInfo != null ? profileInfo.showReleaseTime() : false
        boolean hasTime = false;
        // profileInfo.profileTypeDesc
        String profileTypeDesc = null;
        // gameInfo.versionWelfareDesc
        String welfareDesc = null;
        // Local copies give the whole pass one model each, even if a setter replaces a field
        // meanwhile.
        GameProfileInfo profileInfo = this.profileInfo;
        GameInfoResult.DataBean gameInfo = this.gameInfo;
        // profileInfo.mainTitle
        String mainTitle = null;
        // TextUtils.isEmpty(profileInfo.profileTypeDesc)
        boolean isEmptyProfileDesc = false;
        // !TextUtils.isEmpty(profileInfo.img)
        boolean hasBg = false;
        // !TextUtils.isEmpty(profileInfo.profileTypeDesc)
        boolean hasProfileDesc = false;
        // profileInfo.img
        String img = null;
        // TextUtils.isEmpty(gameInfo.versionWelfareTitle)
        boolean isEmptyWelfareTitle = false;
        // !TextUtils.isEmpty(gameInfo.versionWelfareDesc)
        boolean hasWelfareDesc = false;
        // !TextUtils.isEmpty(gameInfo.versionWelfareTitle)
        boolean hasWelfareTitle = false;

        // Runs on bit 0x4 or 0x10. With a null profileInfo every string stays null, so the isEmpty
        // checks leave hasBg and hasProfileDesc false and profileNotNull and hasTime stay false,
        // hiding the whole profile group.
        if ((dirtyFlags & 0x14L) != 0) {
                if (profileInfo != null) {
                    profileNotNull = true;
                    profileTitle = profileInfo.getTitle();
                    releaseTime = profileInfo.getReleaseTime();
                    hasTime = profileInfo.showReleaseTime();
                    profileTypeDesc = profileInfo.getProfileTypeDesc();
                    mainTitle = profileInfo.getMainTitle();
                    img = profileInfo.getImg();
                }

                // For example, profileTypeDesc "" gives isEmptyProfileDesc true and hasProfileDesc
                // false, so profileTypeText is hidden.
                isEmptyProfileDesc = TextUtils.isEmpty(profileTypeDesc);
                hasBg = !TextUtils.isEmpty(img);
                hasProfileDesc = !isEmptyProfileDesc;
        }
        // Runs on bit 0x8 or 0x10; a null gameInfo leaves both strings null and both visibility
        // flags false.
        if ((dirtyFlags & 0x18L) != 0) {
                if (gameInfo != null) {
                    welfareTitle = gameInfo.getVersionWelfareTitle();
                    welfareDesc = gameInfo.getVersionWelfareDesc();
                }

                isEmptyWelfareTitle = TextUtils.isEmpty(welfareTitle);
                hasWelfareDesc = !TextUtils.isEmpty(welfareDesc);
                hasWelfareTitle = !isEmptyWelfareTitle;
        }

        // Uses the same mask as the compute block, so on a pass with only 0x8 the profile locals,
        // still at their defaults, are never applied.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisible(this.bgImage, hasBg);
            // The image load runs even when img is null or empty, after the view has already been
            // hidden.
            ImageBindingAdapter.loadImage(this.bgImage, img, null);
            TextViewBindingAdapter.setText(this.mainTitleText, mainTitle);
            ViewBindingAdapters.setVisible(this.mainTitleText, profileNotNull);
            ViewBindingAdapters.setVisible(this.titleContainer, profileNotNull);
            TextViewBindingAdapter.setText(this.profileTitleText, profileTitle);
            TextViewBindingAdapter.setText(this.profileTypeText, profileTypeDesc);
            ViewBindingAdapters.setVisible(this.profileTypeText, hasProfileDesc);
            TextViewBindingAdapter.setText(this.releaseTimeText, releaseTime);
            ViewBindingAdapters.setVisible(this.releaseTimeText, hasTime);
        }
        // Only a full invalidation sets 0x10, and no setter does, so bold styling is applied at
        // construction and not reapplied when a model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewStateHelper.setBold(this.showMoreText, Boolean.TRUE);
            ViewStateHelper.setBold(this.mainTitleText, Boolean.TRUE);
            ViewStateHelper.setBold(this.profileTitleText, Boolean.TRUE);
            ViewStateHelper.setBold(this.welfareTitleText, Boolean.TRUE);
            ViewStateHelper.setBold(this.expendTitleText, Boolean.TRUE);
            ViewStateHelper.setBold(this.sectionTitleText, Boolean.TRUE);
            ViewStateHelper.setBold(this.subTitleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The welfare group's visibility follows the title alone: an empty title with a
            // non-empty description hides welfareLayout while welfareDescText still gets the text
            // and is set visible.
            ViewBindingAdapters.setVisible(this.welfareLayout, hasWelfareTitle);
            TextViewBindingAdapter.setText(this.welfareDescText, welfareDesc);
            ViewBindingAdapters.setVisible(this.welfareDescText, hasWelfareDesc);
        }
        // The children run after this binding's own views, on every pass and whatever bits were
        // set.
        executeBindingsOn(this.expendMore);
        executeBindingsOn(this.titleBar);
    }
}
