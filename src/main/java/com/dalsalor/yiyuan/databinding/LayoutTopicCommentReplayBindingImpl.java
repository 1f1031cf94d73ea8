/*
 * Implements the comment binding on top of a long of dirty bits. Each setter updates these bits
 * under a lock, as do change reports from the three nested image bindings. executeBindings later
 * reads the bits and refreshes only the views whose inputs changed. Views are found once by
 * mapBindings, which places them in a slot array using the include and id tables built in the
 * static block; the constructor then hands those slots to the abstract parent. Clicks on five
 * views go through numbered callbacks into _internalCallbackOnClick, which forwards a fixed index
 * to the current IndexClickListener.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;


import java.util.List;

/**
 * Implementing the callback Listener lets each numbered OnClickListener created in the constructor
 * route its click back here by source id.
 */
public class LayoutTopicCommentReplayBindingImpl extends LayoutTopicCommentReplayBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Table of included layouts. Slot 0, the root ConstraintLayout, includes one
        // game_info_comment_img bound to slot 13. Slot 5 includes two, bound to slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"game_info_comment_img"},
            new int[] {13},
            new int[] {R.layout.game_info_comment_img});
        sIncludes.setIncludes(5, 
            new String[] {"game_info_comment_img", "game_info_comment_img"},
            new int[] {14, 15},
            new int[] {R.layout.game_info_comment_img,
                R.layout.game_info_comment_img});
        // Views that have ids but no binding expressions. Each id maps to a fixed slot from 16 to
        // 22, so mapBindings can place it in the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.rv_user_title_publisher, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.iv_message, 19);
        sViewsWithIds.put(R.id.iv_agree, 20);
        sViewsWithIds.put(R.id.tv_replay1, 21);
        sViewsWithIds.put(R.id.tv_replay2, 22);
    }

    /**
     * Click callbacks are built once, and each carries the source id that _internalCallbackOnClick
     * switches on. They read the listener when clicked, so replacing the listener needs no new
     * callbacks.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;

    public LayoutTopicCommentReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 23-slot array with views, included bindings
        // and id-only views. The next constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public LayoutTopicCommentReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Slots do not follow field order: imgBinding2 comes from slot 13, the include under the
        // root, while imgBinding0 and imgBinding1 come from slots 14 and 15 under rootLayout.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (GameInfoCommentImgBinding) bindings[14]
            , (GameInfoCommentImgBinding) bindings[15]
            , (GameInfoCommentImgBinding) bindings[13]
            , (ImageView) bindings[20]
            , (CustomAvatarView) bindings[1]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (UserTitleRecycleView) bindings[17]
            , (TextView) bindings[12]
            , (ListMoreTextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings matched on to find these views, which frees the views'
        // tags once binding is set up.
        this.contentLayout.setTag(null);
        // Registering each included binding as contained routes any rebind it requests through
        // this binding.
        setContainedBinding(this.imgBinding0);
        setContainedBinding(this.imgBinding1);
        setContainedBinding(this.imgBinding2);
        this.ivAvatar.setTag(null);
        this.ivVIcon.setTag(null);
        this.llFooter.setTag(null);
        this.llRepply.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAgree.setTag(null);
        this.tvMessage.setTag(null);
        this.tvNickName.setTag(null);
        this.tvReplyNotice.setTag(null);
        this.tvReplyTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvFooter.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Source ids 1 to 5 identify the clicked view. Each mCallback number is one more than its
        // source id.
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing leaves only 0x80 set. Every mask tested in executeBindings
     * includes 0x80, so one pass refreshes all the views. The nested bindings are invalidated too
     * so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        this.imgBinding2.invalidateAll();
        this.imgBinding0.invalidateAll();
        this.imgBinding1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the three included bindings
     * still has pending work. The local check takes the lock because the setters update
     * mDirtyFlags under that same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgBinding2.hasPendingBindings()) {
            return true;
        }
        if (imgBinding0.hasPendingBindings()) {
            return true;
        }
        if (imgBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter: 172 to showFooter, 218 to comment, 151 to expanded
     * and 17 to clickListener. Any other id returns false, telling the caller this layout has no
     * such variable. The casts require a matching type, and a null passed for either boolean
     * variable fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setShowFooter((boolean) variable);
        }
        else if (218 == variableId) {
            setComment((TopicCommentBean.DataPage.Result) variable);
        }
        else if (151 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (17 == variableId) {
            setClickListener((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The rebind runs executeBindings later
     * rather than at once.
     */
    @Override
    public void setClickListener(@Nullable IndexClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is in the 0xb0 mask, so the next pass recomputes the visibility of
     * llRepply.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which is in both the 0x90 and 0xb0 masks. A new comment therefore refreshes
     * every comment-derived view as well as llRepply.
     */
    @Override
    public void setComment(@Nullable TopicCommentBean.DataPage.Result Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the 0x88 mask covers, so this change affects tvFooter alone.
     */
    @Override
    public void setShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings, so all four observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imgBinding2.setLifecycleOwner(lifecycleOwner);
        imgBinding0.setLifecycleOwner(lifecycleOwner);
        imgBinding1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Ids 0 to 2 go to the matching handler,
     * and any other id is ignored by returning false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImgBindingChanged0((GameInfoCommentImgBinding) object, fieldId);
            case 1 :
                return onImgBindingChanged1((GameInfoCommentImgBinding) object, fieldId);
            case 2 :
                return onImgBindingChanged2((GameInfoCommentImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other
     * field ids return false.
     */
    public final boolean onImgBindingChanged0(GameInfoCommentImgBinding ImgBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onImgBindingChanged0, but with bit 0x2.
     */
    public final boolean onImgBindingChanged1(GameInfoCommentImgBinding ImgBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onImgBindingChanged0, but with bit 0x4.
     */
    public final boolean onImgBindingChanged2(GameInfoCommentImgBinding ImgBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before reading any value. A setter that runs
     * during this pass then sets its bit again and schedules another pass, so its change is not
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from the same values.
        boolean showFooter = mShowFooter;
        TopicCommentBean.DataPage.Result comment = mComment;
        boolean expanded = mExpanded;
        String commentCreatTimeShow = null;
        String commentVIcon = null;
        boolean viewOneself = false;
        String commentLikeNum = null;
        int commentReplyListInt0Size = 0;
        String commentHeadImg = null;
        boolean commentShowVicon = false;
        String commentFrameImg = null;
        String commentReplyNum = null;
        String commentNickname = null;
        List<TopicCommentBean.DataPage.Result.ReplyList> commentReplyList = null;
        boolean commentReplyListSize1 = false;
        boolean commentReplyListSize2 = false;
        // 0x90 covers a changed comment or a full rebind. With a null comment, every derived value
        // keeps its default of null, false or 0.
        if ((dirtyFlags & 0x90L) != 0) {
                if (comment != null) {
                    commentCreatTimeShow = comment.getCreatTimeShow();
                    commentVIcon = comment.getVIcon();
                    commentLikeNum = comment.getLikeNum();
                    commentHeadImg = comment.getHeadImg();
                    commentShowVicon = comment.showVicon();
                    commentReplyList = comment.getReplyList();
                    commentFrameImg = comment.getFrameImg();
                    commentReplyNum = comment.getReplyNum();
                    commentNickname = comment.getNickname();
                }

                // A null reply list counts as size 0. For example, with one reply the first flag
                // is true and the second false; with three replies both flags are true.
                if (commentReplyList != null) {
                    commentReplyListInt0Size = commentReplyList.size();
                }
                // read comment.replyList.size() > 0
                commentReplyListSize1 = (commentReplyListInt0Size) > (0);
                // read comment.replyList.size() > 1
                commentReplyListSize2 = (commentReplyListInt0Size) > (1);
        }
        // The expanded value is folded into two extra bits, 0x200 for true and 0x100 for false.
        // The getOneself lookup below then runs only when its result can matter.
        if ((dirtyFlags & 0xb0L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
        }
        // getOneself is read only on the 0x200 path; when expanded is false, viewOneself stays
        // false.
        if (((dirtyFlags & 0x200L) != 0)) {
                if (comment != null) {
                    viewOneself = comment.getOneself();
                }
        }
        boolean commentViewComment = false;
        if ((dirtyFlags & 0xb0L) != 0) {

                // llRepply shows only when expanded is true and the comment reports oneself. For
                // example, expanded true with getOneself false gives false, and expanded false
                // gives false without reading the comment at all.
                commentViewComment = ((expanded) ? ((viewOneself)) : (false));
        }
        // rootLayout and tvReplyNotice show once there is at least one reply, and tvReplyTitle
        // once there are at least two. ivVIcon takes its visibility from showVicon through
        // setInvisibleVisibility and its image from getVIcon.
        if ((dirtyFlags & 0x90L) != 0) {

                ViewBindingAdapters.setViewVisibility(this.rootLayout, commentReplyListSize1);
                AvatarBindingAdapter.setAvatar(this.ivAvatar, commentHeadImg, commentFrameImg);
                ViewBindingAdapters.setInvisibleVisibility(this.ivVIcon, commentShowVicon);
                ImageBindingAdapter.setVipIcon(this.ivVIcon, commentVIcon, null);
                ViewBindingAdapters.setDownloadCount(this.tvAgree, commentLikeNum);
                ViewBindingAdapters.setDownloadCount(this.tvMessage, commentReplyNum);
                TextViewBindingAdapter.setText(this.tvNickName, commentNickname);
                ViewBindingAdapters.setViewVisibility(this.tvReplyNotice, commentReplyListSize1);
                ViewBindingAdapters.setViewVisibility(this.tvReplyTitle, commentReplyListSize2);
                TextViewBindingAdapter.setText(this.tvTime, commentCreatTimeShow);
        }
        // Listeners are attached only on a full rebind. The callbacks are final and read
        // mClickListener when clicked, so setClickListener needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback2);
            this.ivAvatar.setOnClickListener(this.mCallback3);
            this.llFooter.setOnClickListener(this.mCallback6);
            this.llRepply.setOnClickListener(this.mCallback5);
            this.tvNickName.setOnClickListener(this.mCallback4);
        }
        // Recomputed when the comment, expanded or the full-rebind bit is dirty, which matches the
        // inputs of commentViewComment.
        if ((dirtyFlags & 0xb0L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.llRepply, commentViewComment);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                ViewBindingAdapters.setViewVisibility(this.tvFooter, showFooter);
        }
        // Runs any pending work in the three included bindings as part of this pass.
        executeBindingsOn(imgBinding2);
        executeBindingsOn(imgBinding0);
        executeBindingsOn(imgBinding1);
    }

    /**
     * Maps the clicked view's source id to a fixed index passed to IndexClickListener.onClick:
     * contentLayout (1) passes 2, ivAvatar (2) passes 4, tvNickName (3) passes 5, llRepply (4)
     * passes 0 and llFooter (5) passes 3. If no listener is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IndexClickListener clickListener = mClickListener;

                if ((clickListener) != (null)) {
                    clickListener.onClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IndexClickListener clickListener = mClickListener;

                if ((clickListener) != (null)) {
                    clickListener.onClick(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                IndexClickListener clickListener = mClickListener;

                if ((clickListener) != (null)) {
                    clickListener.onClick(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                IndexClickListener clickListener = mClickListener;

                if ((clickListener) != (null)) {
                    clickListener.onClick(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IndexClickListener clickListener = mClickListener;

                if ((clickListener) != (null)) {
                    clickListener.onClick(4);
                }
                break;
            }
        }
    }
    // Dirty flags: 0x1, 0x2, 0x4 included image bindings; 0x8 showFooter; 0x10 comment;
    // 0x20 expanded; 0x40 clickListener; 0x80 full rebind; 0x100 / 0x200 expanded false / true.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
