/*
 * Renders one group member row and forwards clicks on it. The setters for listener, selected and
 * member store their value, raise bits 0x1, 0x2 and 0x4, and request a rebind; invalidateAll sets
 * 0x8. executeBindings reads the member status once and derives from it the status text colour,
 * the background of mboundView4 and the visibility of aitLayout, updating only the views whose
 * input bits changed. Clicks on the root go through a single callback object that reads the
 * current listener and member when the click happens.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class NimItemGroupMemberBindingImpl extends NimItemGroupMemberBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are filled by id. Slots 0 to 5 hold the root and the five views whose tags
        // are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_official, 6);
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.tv_role_name, 8);
        sViewsWithIds.put(R.id.ol_label_tag, 9);
        sViewsWithIds.put(R.id.tv_ait_times, 10);
        sViewsWithIds.put(R.id.view_space, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public NimItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NimItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dalsalor.common.view.OrderDirectionLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.avatar.setTag(null);
        this.aitLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 is assigned, because the first executeBindings installs that
        // callback on the root under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches each of the masks 0xe, 0xc and 0x8 tested in executeBindings, so
                // every stored value is pushed again.
                mDirtyFlags = 0x8L;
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
        // Ids 97, 84 and 105 select listener, selected and member; an object of the wrong type for
        // its id fails the cast with ClassCastException.
        if (97 == variableId) {
            setListener((com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.MemberSelectListener) variable);
        }
        else if (84 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setMember((com.dalsalor.yiyuan.bean.chart.MemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.MemberSelectListener Listener) {
        // No view update in executeBindings tests bit 0x1; the new listener is picked up when the
        // next click reads this.listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.dalsalor.yiyuan.bean.chart.MemberInfo Member) {
        this.member = Member;
        // Bit 0x4 lies in both 0xc and 0xe, so a new member refreshes every member-derived view
        // and the aitLayout visibility.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The branch bits 0x10 to 0x200 are later added only to this local copy and are never
        // written back to the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        com.dalsalor.yiyuan.bean.chart.MemberInfo member = this.member;
        java.lang.String memberMemberInfoNickOrName = null;
        java.lang.String memberMemberInfoStatusMsg = null;
        int memberMemberInfoStatus = 0;
        com.netease.nimlib.sdk.uinfo.model.UserInfo memberNimUser = null;
        java.lang.String memberNimUserAvatar = null;
        int memberMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFFFFA51EMemberInfoStatusViewStatusTvColorFF13D26AMemberInfoStatusViewStatusTvColorFFFFA51E = 0;
        boolean memberMemberInfoStatus1 = false;
        boolean memberMemberInfoStatus2 = false;
        android.graphics.drawable.Drawable memberMemberInfoStatus2ViewBg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean selectedViewVisibleViewGoneNimItemGroupMemberItemGroupMemberSelected = false;
        boolean member1 = false;

        // 0xe covers selected, member and invalidate, which is everything that feeds aitLayout's
        // visibility; a listener-only change (0x1) skips this whole block.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null member the status stays 0, so member1 becomes false and aitLayout
                // receives false.
                if (member != null) {
                    // read member.status
                    memberMemberInfoStatus = member.getStatus();
                }

            // 0xc means member or invalidate. Colour, background and texts depend only on the
            // member, so a selected-only change leaves them alone.
            if ((dirtyFlags & 0xcL) != 0) {
                // read member.status == 1
                memberMemberInfoStatus1 = (memberMemberInfoStatus == 1);
                // read member.status == 2
                memberMemberInfoStatus2 = (memberMemberInfoStatus == 2);
                // Example: status 2 makes status1 false and status2 true, so bits 0x100 and 0x80
                // are added. The text colour then comes from color_FF13D26A, and mboundView4 gets
                // shape_circle_green_white_border.
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberMemberInfoStatus1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberMemberInfoStatus2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read memberMemberInfoStatus1 ? @color/color_FFFFA51E : @color/color_FF13D26A
                memberMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFFFFA51EMemberInfoStatusViewStatusTvColorFF13D26AMemberInfoStatusViewStatusTvColorFFFFA51E = ((memberMemberInfoStatus1) ? (getColorFromResource(mboundView5, R.color.color_FFFFA51E)) : (getColorFromResource(mboundView5, R.color.color_FF13D26A)));
                // read memberMemberInfoStatus2 ? @drawable/shape_circle_green_white_border : @drawable/shape_circle_orange_white_border
                memberMemberInfoStatus2ViewBg = ((memberMemberInfoStatus2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_circle_green_white_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_circle_orange_white_border)));
            }

                // read member.status != 0
                member1 = (memberMemberInfoStatus != 0);
                // This runs whenever 0xe is set, so a selected-only change still re-reads the
                // status. For example, status 0 adds 0x10 and status 3 adds 0x20.
                if((dirtyFlags & 0xeL) != 0) {
                    if(member1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            if ((dirtyFlags & 0xcL) != 0) {
                // A null member, or a null getNimUser(), leaves the name, status message or avatar
                // URL null, and those nulls are still pushed to the views below.
                if(member != null) {
                    // read member.getNickOrName()
                    memberMemberInfoNickOrName = member.getNickOrName();
                    // read member.getStatusMsg()
                    memberMemberInfoStatusMsg = member.getStatusMsg();
                    // read member.getNimUser()
                    memberNimUser = member.getNimUser();
                }
                // read member.getNimUser().getAvatar()
                memberNimUserAvatar = ((memberNimUser != null) ? (memberNimUser.getAvatar()) : (null));
            }
        }
        // Selected is unboxed only on the status-non-zero branch; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x20L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSelected = safeUnbox(selected);
        }
        // Example: status 1 with selected TRUE yields true; status 0 yields false whatever
        // selected holds; a null selected yields false.
        if ((dirtyFlags & 0xeL) != 0) {
            // read member.status != 0 ? selected : false
            selectedViewVisibleViewGoneNimItemGroupMemberItemGroupMemberSelected = ((member1) ? (androidxDatabindingViewDataBindingSafeUnboxSelected) : (false));
        }
        // Member-driven updates: the avatar load with a null third argument, the mboundView4
        // background, the status text and its colour, and the display name.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatar, memberNimUserAvatar, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, memberMemberInfoStatus2ViewBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberMemberInfoStatusMsg);
            this.mboundView5.setTextColor(memberMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFF13D26ACommonUiAndroidViewViewDataBindingMemberInfoStatusColorFFFFA51EMemberInfoStatusViewStatusTvColorFF13D26AMemberInfoStatusViewStatusTvColorFFFFA51E);
            this.nameText.setText(memberMemberInfoNickOrName);
        }
        // Only a full invalidate installs the click listener. Because the callback reads fields at
        // click time, later setter calls need no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.aitLayout, selectedViewVisibleViewGoneNimItemGroupMemberItemGroupMemberSelected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // member
        com.dalsalor.yiyuan.bean.chart.MemberInfo member = this.member;
        // listener
        com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.MemberSelectListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onMemberClick(member)



        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is not checked, since mCallback5 is the only callback. With no listener the
        // click is ignored; when a listener is set, a null member is still passed through.
        if (listenerJavaLangObjectNull) {


            listener.onMemberClick(member);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): selected
        flag 2 (0x4L): member
        flag 3 (0x8L): null
        flag 4 (0x10L): member.status != 0 is false
        flag 5 (0x20L): member.status != 0 is true
        flag 6 (0x40L): member.status == 2 is false
        flag 7 (0x80L): member.status == 2 is true
        flag 8 (0x100L): member.status == 1 is false
        flag 9 (0x200L): member.status == 1 is true
    flag mapping end*/
}
