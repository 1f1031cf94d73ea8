/*
 * Binds a MemberTitleBean onto a member title card: head image, optional frame image, V icon,
 * username, description, and a follow button made of contentLayout and mboundView7. setMemberTitle
 * stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings clears the flags and, when either bit is set, derives every value from
 * the bean and pushes it. The follow button's text, background and text color depend on whether
 * focusStatus is 0, and the button is hidden when oneSelf is not 0.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class DialogMemberTitleCardBindingImpl extends DialogMemberTitleCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Holds slots 8 to 13 for views that no expression binds. The rv id is taken from another
        // package's R class.
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.cl_head, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.rv_user_medal, 11);
        sViewsWithIds.put(R.id.tv_div, 12);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 13);
    }
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView7;

    public long mDirtyFlags = -1L;

    public DialogMemberTitleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, so slots run from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogMemberTitleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's positional order; frameImage, mboundView3 and
        // mboundView7 exist only in this subclass.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[13]
            , (RoundImageView) bindings[1]
            , (RecyclerView) bindings[11]
            , (Space) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.frameImage = (ImageView) bindings[2];
        this.frameImage.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.headImage.setTag(null);
        this.descView.setTag(null);
        this.usernameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh, and it falls within the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 2L;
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
        // 105 is the same id setMemberTitle passes to notifyPropertyChanged; any other id returns
        // false.
        if (105 == variableId) {
            setMemberTitle((MemberTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberTitle(@Nullable MemberTitleBean MemberTitle) {
        this.mMemberTitle = MemberTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setMemberTitle call during the
            // pass marks the binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memberTitleFocusStatus = 0;
        String memberTitleHeadImg = null;
        String memberTitleVIcon = null;
        MemberTitleBean memberTitle = this.mMemberTitle;
        String messageTip = null;
        String memberTitleFrameImg = null;
        String memberTitleUsername = null;
        String memberTitleShowUserDesc = null;
        int memberTitleOneSelf = 0;
        boolean memberTitleShowFrameImg = false;
        boolean memberTitleVIconShowStatus = false;
        boolean notFollowed = false;
        boolean notSelf = false;
        Drawable followBackground = null;
        int followTextColor = 0;

        // With a null bean, focusStatus and oneSelf stay 0, so notFollowed and notSelf are both
        // true. The follow button then shows in its not-followed style while the strings and
        // images are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if(memberTitle != null) {
                    // read memberTitle.getVIcon()
                    memberTitleVIcon = memberTitle.getVIcon();
                    // read memberTitle.focusStatus
                    memberTitleFocusStatus = memberTitle.getFocusStatus();
                    // read memberTitle.showUserDesc()
                    memberTitleShowUserDesc = memberTitle.showUserDesc();
                    // read memberTitle.username
                    memberTitleUsername = memberTitle.getUsername();
                    // read memberTitle.showFrameImg()
                    memberTitleShowFrameImg = memberTitle.showFrameImg();
                    // read memberTitle.oneSelf
                    memberTitleOneSelf = memberTitle.getOneSelf();
                    // read memberTitle.frameImg
                    memberTitleFrameImg = memberTitle.getFrameImg();
                    // read memberTitle.vIconShowStatus()
                    memberTitleVIconShowStatus = memberTitle.vIconShowStatus();
                    // read memberTitle.headImg
                    memberTitleHeadImg = memberTitle.getHeadImg();
                }
            // read memberTitle.focusStatus == 0
            notFollowed = memberTitleFocusStatus == 0;
            // read memberTitle.oneSelf == 0
            notSelf = memberTitleOneSelf == 0;
            if(notFollowed) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            // For example, focusStatus 1 gives the already_followed string, the
            // bg_solid_e8e8e8_radius_4 background and color_FF8A8A8F text, while 0 gives follow,
            // the gradient shape and white text.
            messageTip = notFollowed ? mboundView7.getResources().getString(R.string.follow) : mboundView7.getResources().getString(R.string.already_followed);
            followBackground = notFollowed ? AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.shape_app_gradient_r4_state) : AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.bg_solid_e8e8e8_radius_4);
            // getColorFromResource resolves the color through mboundView7's context, so theme and
            // configuration apply.
            followTextColor = getColorFromResource(mboundView7, notFollowed ? R.color.white : R.color.color_FF8A8A8F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set on contentLayout, but the text and its color go on
            // mboundView7. With oneSelf 1, notSelf is false and the whole button is hidden.
            ViewBindingAdapter.setBackground(this.contentLayout, followBackground);
            ViewBindingAdapters.setViewVisibility(this.contentLayout, notSelf);
            // The frame's visibility comes from showFrameImg, and the image load runs even when
            // the frame is hidden.
            ViewBindingAdapters.setViewVisibility(this.frameImage, memberTitleShowFrameImg);
            ImageBindingAdapter.loadImage(this.frameImage, memberTitleFrameImg, null);
            // The V icon loads through loadImageUrl, whereas the frame uses loadImage, and the
            // icon's visibility follows vIconShowStatus.
            ImageBindingAdapter.loadImageUrl(this.mboundView3, memberTitleVIcon);
            ViewBindingAdapters.setViewVisibility(this.mboundView3, memberTitleVIconShowStatus);
            TextViewBindingAdapter.setText(this.mboundView7, messageTip);
            this.mboundView7.setTextColor(followTextColor);
            ImageBindingAdapter.loadImageUrl(this.headImage, memberTitleHeadImg);
            // The description is the string returned by showUserDesc, not a raw field of the bean.
            TextViewBindingAdapter.setText(this.descView, memberTitleShowUserDesc);
            TextViewBindingAdapter.setText(this.usernameView, memberTitleUsername);
        }
    }
}
