/*
 * Implements the user-info row binding. It records which inputs changed in a bit mask and applies
 * only the affected view updates when executeBindings runs. The constructor resolves every child
 * view into a 26-slot array, passes them to the base class, clears the binding tags and calls
 * invalidateAll, so the first pass writes everything. Most setters store their value, set their
 * own bit, notify the property id and request a rebind. executeBindings then snapshots and clears
 * the mask under the object lock and reads the inputs once. The user drives texts, images and
 * visibilities, while the flags toggle individual views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.mixiyou.xunwang7.R;

public class NimItemUserinfoRightBindingImpl extends NimItemUserinfoRightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id and given fixed slots 11 to 25 in
        // the bindings array. Slots 0 to 10 hold the tagged views, with slot 0 being the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 11);
        sViewsWithIds.put(R.id.fl_head_img_right, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.space_right, 14);
        sViewsWithIds.put(R.id.ll_label, 15);
        sViewsWithIds.put(R.id.ol_label_tag, 16);
        sViewsWithIds.put(R.id.ll_medal_root, 17);
        sViewsWithIds.put(R.id.rv_medal_list, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.fl_content_manager, 20);
        sViewsWithIds.put(R.id.ll_content_right, 21);
        sViewsWithIds.put(R.id.fl_content_right, 22);
        sViewsWithIds.put(R.id.view_replay_space, 23);
        sViewsWithIds.put(R.id.fl_reply_emoji, 24);
        sViewsWithIds.put(R.id.right_container_horn, 25);
    }
    // views
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView frameImageView;
    /**
     * Bit mask of pending work: 0x1 user, 0x2 showContent, 0x4 showTag, 0x10 online, 0x20 showVip,
     * 0x40 highlighted and 0x80 full refresh. It starts at -1, meaning every bit is set, and every
     * access in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public NimItemUserinfoRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot (25) plus one. mapBindings walks the view tree once and fills the
        // array from the binding tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public NimItemUserinfoRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; a slot mismatch would
        // throw ClassCastException or bind the wrong view. A local field count of 0 means no
        // observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[18]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[23]
            );
        // Each tagged view has its binding tag cleared once it has been mapped into its slot.
        this.officialIcon.setTag(null);
        this.tagFrame.setTag(null);
        this.frameIcon.setTag(null);
        this.avatarView.setTag(null);
        this.roleLayout.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.frameImageView = (android.widget.ImageView) bindings[3];
        this.frameImageView.setTag(null);
        this.nickNameText.setTag(null);
        this.contentText.setTag(null);
        this.roleText.setTag(null);
        this.vipText.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first pass, so every group in
        // executeBindings runs once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so it forces all view
                // groups to refresh. Assigning instead of OR-ing drops the individual bits, which
                // 0x80 already covers.
                mDirtyFlags = 0x80L;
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
        // Each id is the same value its setter passes to notifyPropertyChanged. An unlisted id
        // returns false, telling the caller this layout has no such variable. A null passed for a
        // boolean variable fails when it is unboxed.
        if (213 == variableId) {
            setMessageUser((MessageUserBean) variable);
        }
        else if (138 == variableId) {
            setShowContent((boolean) variable);
        }
        else if (171 == variableId) {
            setShowTag((boolean) variable);
        }
        else if (78 == variableId) {
            setShowBadge((boolean) variable);
        }
        else if (150 == variableId) {
            setOnline((boolean) variable);
        }
        else if (184 == variableId) {
            setShowVip((boolean) variable);
        }
        else if (196 == variableId) {
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageUser(@Nullable MessageUserBean messageUser) {
        // Bit 0x1 queues the avatar, frame image, official icon, nickname and role updates.
        // requestRebind then schedules executeBindings to apply them.
        this.mMessageUser = messageUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setShowContent(boolean showContent) {
        this.mShowContent = showContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setShowTag(boolean showTag) {
        this.mShowTag = showTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(boolean showBadge) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads mShowBadge, so this flag changes no view here.
        this.mShowBadge = showBadge;
    }
    @Override
    public void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setShowVip(boolean showVip) {
        this.mShowVip = showVip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setOnline(boolean online) {
        this.mOnline = online;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask in one locked block means a setter that runs during this
        // pass sets a fresh bit and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageUserShowOfficial = false;
        java.lang.String messageUserOfficialImg = null;
        boolean messageUserShowFrameImg = false;
        java.lang.String messageUserRoleName = null;
        java.lang.String messageUserNickName = null;
        boolean messageUserShowRole = false;
        // Each input is read once into a local, so one pass works from a single consistent set of
        // values.
        com.dalsalor.yiyuan.bean.chart.MessageUserBean messageUser = mMessageUser;
        boolean showContent = mShowContent;
        java.lang.String messageUserUrl = null;
        boolean showTag = mShowTag;
        java.lang.String messageUserFrameImg = null;
        android.graphics.drawable.Drawable messageUserRoleBackground = null;
        boolean onlineHighlightedShowRoleLayoutBoolean = false;
        boolean online = mOnline;
        boolean showVip = mShowVip;
        boolean highlighted = mHighlighted;

        // Runs when the user changed or a full refresh is pending (0x81). With a null user, all
        // nine derived values keep their null or false defaults.
        if ((dirtyFlags & 0x81L) != 0) {
                if (messageUser != null) {
                    messageUserOfficialImg = messageUser.getOfficialImg();
                    messageUserShowFrameImg = messageUser.showFrameImg();
                    messageUserRoleName = messageUser.roleName();
                    messageUserNickName = messageUser.getNickName();
                    messageUserShowOfficial = messageUser.showOfficial();
                    messageUserShowRole = messageUser.showRole();
                    messageUserUrl = messageUser.getUrl();
                    messageUserRoleBackground = messageUser.roleBackground();
                    messageUserFrameImg = messageUser.getFrameImg();
                }
        }

                // Recomputed when online, highlighted or a full refresh is pending (0xd0 = 0x80 |
                // 0x40 | 0x10), because the result depends on both flags. Example: highlighted
                // true with online false gives true; highlighted true with online true gives
                // false.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (highlighted) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // the role layout shows only while highlighted and not online
                        if ((highlighted) ) {
                            onlineHighlightedShowRoleLayoutBoolean = !online;
                        }
                        else {
                            onlineHighlightedShowRoleLayoutBoolean = false;
                        }
                }

        // All user-derived writes come from the same snapshot. roleText gets its background and
        // text before its visibility is set.
        if ((dirtyFlags & 0x81L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setInvisibleVisibility(this.officialIcon, messageUserShowOfficial);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.officialIcon, messageUserOfficialImg, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatarView, messageUserUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.frameImageView, messageUserShowFrameImg);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.frameImageView, messageUserFrameImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, messageUserNickName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roleText, messageUserRoleBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, messageUserRoleName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.roleText, messageUserShowRole);
        }
        // Each flag drives only its own view, and only when its bit or 0x80 is set: 0x84 is
        // showTag for tagFrame.
        if ((dirtyFlags & 0x84L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tagFrame, showTag);
        }
        // 0x90 shows frameIcon directly from online, independent of highlighted.
        if ((dirtyFlags & 0x90L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.frameIcon, online);
        }
        // roleLayout uses the combined flag computed above, so a change to only online or only
        // highlighted still updates it.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.roleLayout, onlineHighlightedShowRoleLayoutBoolean);
        }
        // 0x82 is showContent for contentText.
        if ((dirtyFlags & 0x82L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.contentText, showContent);
        }
        // 0xa0 is showVip for vipText.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.vipText, showVip);
        }
    }
}
