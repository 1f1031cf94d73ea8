/*
 * Binds one community comment item. The comment object and a nullable following flag are stored by
 * their setters, which set dirty bits and request a rebind. executeBindings later copies the
 * comment's fields into the avatar, the text views and the visibility adapters, and shows or hides
 * the divider from the flag. An included image layout is held as a nested binding: its changes
 * mark bit 0x1, and it is rebound at the end of every pass. The dirty bits are 0x1 for the image
 * binding, 0x2 for following, 0x4 for comment and 0x8 for a full invalidate.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemGameCommunityContentBindingImpl extends ItemGameCommunityContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped: the root at 0, the included image layout at 7, and every other
        // view by its layout tag, since sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"game_info_comment_img"},
            new int[] {7},
            new int[] {R.layout.game_info_comment_img});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemGameCommunityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields. The included image binding is field
     * 0, which onFieldChange handles.
     */
    public ItemGameCommunityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their tags, and each tag is cleared once the view is
        // stored.
        this.divider.setTag(null);
        setContainedBinding(this.imageBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with the full-invalidate bit 0x8, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding needs its own invalidate because this binding's flags do not cover
        // it; it is rebound only through executeBindingsOn.
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 35 goes to setFollowing and id 23 goes to setComment. Any other id returns false, so the
     * caller knows it was not handled. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setFollowing((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setComment((com.dalsalor.yiyuan.bean.details.CommunityComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowing(@Nullable java.lang.Boolean Following) {
        // The field is written before bit 0x2 is set, so the later executeBindings pass reads the
        // new value.
        this.isFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.dalsalor.yiyuan.bean.details.CommunityComment Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageBinding((com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other ids return false and request nothing. Bit 0x1 matches
     * neither mask in executeBindings, so it leads only to the nested rebind at the end.
     */
    public final boolean onChangeImageBinding(com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding ImageBinding, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean following = this.isFollowing;
        com.dalsalor.yiyuan.bean.details.CommunityComment comment = this.comment;
        java.lang.String commentHeadImg = null;
        java.lang.String commentNickname = null;
        java.lang.String commentTitle = null;
        boolean commentReplayTitleNotEmpty = false;
        java.lang.String commentCreateTimeShow = null;
        java.lang.String commentRemoveSpaceComment = null;
        boolean commentShowComment = false;

        boolean notFollowing = false;
        // Mask 0xa is following (0x2) or full invalidate (0x8). safeUnbox turns null into false,
        // so a null flag gives notFollowing true. Example: after only setFollowing, dirtyFlags is
        // 0x2, so the divider is updated and the 0xc comment block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !following
            notFollowing = !androidx.databinding.ViewDataBinding.safeUnbox(following);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null comment every string stays null and showComment stays false.
                // TextUtils.isEmpty(null) is true, so commentReplayTitleNotEmpty is false too.
                if (comment != null) {
                    // read comment.nickname
                    commentNickname = comment.getNickname();
                    // read comment.title
                    commentTitle = comment.getTitle();
                    // read comment.headImg
                    commentHeadImg = comment.getHeadImg();
                    // read comment.createTimeShow
                    commentCreateTimeShow = comment.getCreateTimeShow();
                    // read comment.removeSpaceComment
                    commentRemoveSpaceComment = comment.getRemoveSpaceComment();
                    // read comment.showComment
                    commentShowComment = comment.showComment();
                }


                // read !TextUtils.isEmpty(comment.title)
                commentReplayTitleNotEmpty = !android.text.TextUtils.isEmpty(commentTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.divider, notFollowing);
        }
        // The pairing as coded is: mboundView3 gets createTimeShow; nameText gets
        // removeSpaceComment and its visibility from showComment; contentText gets the title and
        // is flagged only for a non-empty title; timeText gets the nickname.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreateTimeShow);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatar, commentHeadImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentRemoveSpaceComment);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.nameText, commentShowComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.contentText, commentReplayTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentNickname);
        }
        // Runs on every pass, whatever the flags, so pending changes in the included image binding
        // are applied here.
        executeBindingsOn(imageBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageBinding
        flag 1 (0x2L): following
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
    flag mapping end*/
}
