/*
 * Binds one topic comment item. It stores five variables (marked, comment, own, headVisible,
 * clickHandler) and records each change as a bit in mDirtyFlags. executeBindings then pushes only
 * the affected values into the views. Setters and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the bits under the same lock, reads the comment bean, and
 * sets texts, images and visibility. Click listeners are attached on a full rebind and send every
 * click through _internalCallbackOnClick to the current click handler with a fixed index.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;


import java.util.List;

public class ItemTopicMessageBindingImpl extends ItemTopicMessageBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text view taken from bindings slot 4 and kept in this class rather than passed to the base
     * constructor; it shows comment.authDesc.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Each callback wraps this binding with a source id assigned in the constructor, and
     * _internalCallbackOnClick turns that id into a click index. The numeric suffixes differ from
     * those ids, for example mCallback68 carries id 4.
     */
    @Nullable
    public final View.OnClickListener mCallback68;
    @Nullable
    public final View.OnClickListener mCallback67;
    @Nullable
    public final View.OnClickListener mCallback71;
    @Nullable
    public final View.OnClickListener mCallback69;
    @Nullable
    public final View.OnClickListener mCallback70;
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback65;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20, so the first
     * executeBindings runs every group. Zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Null tells mapBindings this layout has no included sub-layouts to bind.
        sIncludes = null;
        // Maps view ids to slots 16 to 25 of the bindings array; these views have ids but no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.iv_list, 18);
        sViewsWithIds.put(R.id.rv_comment_img1, 19);
        sViewsWithIds.put(R.id.rv_comment_img2, 20);
        sViewsWithIds.put(R.id.iv_message, 21);
        sViewsWithIds.put(R.id.iv_agree, 22);
        sViewsWithIds.put(R.id.view_split, 23);
        sViewsWithIds.put(R.id.tv_replay2, 24);
        sViewsWithIds.put(R.id.tv_reply_num, 25);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Maps the callback's source id to the index passed to IndexClickListener.onClick: 1
        // (rootLayout) gives 2, 2 (topicAvatarView) gives 4, 3 (tvReplyNickName) gives 5, 4
        // (userName) gives 0, 5 (contentLayout) and 6 (viewMore) both give 1, 7 (topicWebView)
        // gives 3. The handler is read at click time, so a handler set after binding takes effect
        // without rewiring listeners, and a null handler turns the click into a no-op.
        switch (sourceId) {
            case 7: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(3);
                }
                break;
            }
            case 4: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(0);
                }
                break;
            }
            case 3: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(5);
                }
                break;
            }
            case 2: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(4);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(2);
                }
                break;
            }
            case 6: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(1);
                }
                break;
            }
            case 5: {
                // clickHandler
                IndexClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(1);
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated tree and fills an array with the bound views by slot, which
     * the next constructor hands out.
     */
    public ItemTopicMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array and must cover every slot used below, from 0 up to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local observable field count, matching onFieldChange, which handles no
     * fields. The remaining arguments are positional and must follow the base constructor's
     * parameter order.
     */
    public ItemTopicMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[22]
            , (CustomAvatarView) bindings[1]
            , (RecyclerView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[11]
            , (View) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        // Clears the tags mapBindings used to locate bound views.
        this.contentLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.topicAvatarView.setTag(null);
        this.topicVipView.setTag(null);
        this.topicWebView.setTag(null);
        this.userName.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topicThumbUpView.setTag(null);
        this.topicReplyView.setTag(null);
        this.tvReplyNickName.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvReplyAll.setTag(null);
        this.tvTop.setTag(null);
        this.tvTime.setTag(null);
        this.viewMore.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback68 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback69 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback64 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees every view and callback field assigned. It sets 0x20
        // and schedules the initial binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x20 is part of every mask tested in
                // executeBindings, so one full pass covers all individual variable bits.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, read under the same lock the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. Boolean variables are unboxed, so null for them throws
        // NullPointerException; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (172 == variableId) {
            setMarked((boolean) variable);
        }
        else if (218 == variableId) {
            setComment((TopicCommentBean.DataPage.Result) variable);
        }
        else if (151 == variableId) {
            setOwn((boolean) variable);
        }
        else if (165 == variableId) {
            setHeadVisible((boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandler((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarked(boolean Marked) {
        // Every setter uses the same order: store the value, set its dirty bit under the lock,
        // notify observers with the property id setVariable also uses, then request a rebind that
        // later runs executeBindings.
        this.mMarked = Marked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable TopicCommentBean.DataPage.Result Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setOwn(boolean Own) {
        this.mOwn = Own;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setHeadVisible(boolean HeadVisible) {
        this.mHeadVisible = HeadVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable IndexClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests 0x10. Clicks still see the new handler because
            // _internalCallbackOnClick reads mClickHandler directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: none of the variables is observed as a field, so changes arrive
        // only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 0x1 marked, 0x2 comment, 0x4 own, 0x8 headVisible, 0x10 clickHandler, 0x20 full rebind
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every group below works from the same values.
        boolean marked = mMarked;
        TopicCommentBean.DataPage.Result comment = mComment;
        boolean own = mOwn;
        boolean headVisible = mHeadVisible;
        java.lang.String commentAuthDesc = null;
        java.lang.String commentCreatTimeShow = null;
        java.lang.String commentVIcon = null;
        boolean commentReplyListSizeGt1 = false;
        java.lang.String commentLikeNum = null;
        boolean commentShowAuthDesc = false;
        java.lang.String commentHeadImg = null;
        boolean commentShowVicon = false;
        java.lang.String commentFrameImg = null;
        java.lang.String commentReplyNum = null;
        java.lang.String commentNickname = null;
        boolean commentReplyListSizeGt0 = false;
        boolean commentOneself = false;
        boolean ownCommentOneselfBooleanFalse = false;

        // Reads the comment group when comment changed or on a full rebind. A null comment leaves
        // all strings null and both reply flags false, which blanks the texts and hides the reply
        // views.
        if ((dirtyFlags & 0x22L) != 0) {
            List<TopicCommentBean.DataPage.Result.ReplyList> commentReplyList = null;
            int commentReplyListSize = 0;

                if (comment != null) {
                    // read comment.authDesc
                    commentAuthDesc = comment.getAuthDesc();
                    // read comment.creatTimeShow
                    commentCreatTimeShow = comment.getCreatTimeShow();
                    // read comment.VIcon
                    commentVIcon = comment.getVIcon();
                    // read comment.likeNum
                    commentLikeNum = comment.getLikeNum();
                    // read comment.showAuthDesc()
                    commentShowAuthDesc = comment.showAuthDesc();
                    // read comment.headImg
                    commentHeadImg = comment.getHeadImg();
                    // read comment.showVicon()
                    commentShowVicon = comment.showVicon();
                    // read comment.replyList
                    commentReplyList = comment.getReplyList();
                    // read comment.frameImg
                    commentFrameImg = comment.getFrameImg();
                    // read comment.replyNum
                    commentReplyNum = comment.getReplyNum();
                    // read comment.nickname
                    commentNickname = comment.getNickname();
                }

                // A null reply list counts as size 0. Example: one reply gives Gt0 true and Gt1
                // false, so replyLayout and tvReplyContent show while tvReplyAll stays hidden.
                if (commentReplyList != null) {
                    // read comment.replyList.size()
                    commentReplyListSize = commentReplyList.size();
                }
                // read comment.replyList.size() > 0
                commentReplyListSizeGt0 = (commentReplyListSize) > (0);
                // read comment.replyList.size() > 1
                commentReplyListSizeGt1 = (commentReplyListSize) > (1);
        }
        // When own, comment or a full rebind is pending, a local bit records the branch of own ?
        // comment.oneself : false, 0x80 for true and 0x40 for false. These bits live only in the
        // local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x26L) != 0) {
                if ((dirtyFlags & 0x26L) != 0) {
                    if(own){
                        dirtyFlags |= 0x80L;
                    } else{
                        dirtyFlags |= 0x40L;
                    }
                }
        }
        // Masking with 0x26 drops the local branch bits and keeps only whether own, comment or a
        // full rebind is pending. This decides both the computed value and the userName update.
        long dirtyOwnOrComment = dirtyFlags & 0x26L;

        // comment.oneself is read only on the true branch. Example: setOwn(true) alone gives flags
        // 0x4, which adds 0x80, so oneself is read and decides userName visibility. With own false
        // the 0x40 branch skips the read and userName is hidden.
        if ((dirtyFlags & 0x80L) != 0) {

                if (comment != null) {
                    // read comment.oneself
                    commentOneself = comment.getOneself();
                }
        }

        if ((dirtyOwnOrComment) != 0) {

                // read own ? comment.oneself : false
                ownCommentOneselfBooleanFalse = ((own) ? (commentOneself) : (false));
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees for the
        // first pass. Later variable changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contentLayout.setOnClickListener(mCallback69);
            this.rootLayout.setOnClickListener(mCallback64);
            this.topicAvatarView.setOnClickListener(mCallback65);
            this.topicWebView.setOnClickListener(mCallback71);
            this.userName.setOnClickListener(mCallback68);
            this.tvReplyNickName.setOnClickListener(mCallback67);
            this.viewMore.setOnClickListener(mCallback70);
        }
        // headVisible shows or hides contentLayout and viewMore together.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapters.setVisibility(this.contentLayout, headVisible);
            ViewBindingAdapters.setVisibility(this.viewMore, headVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindingAdapters.setVisibility(this.replyLayout, commentReplyListSizeGt0);
            // The avatar gets both the head image and the frame image urls. topicVipView takes its
            // visibility from showVicon() and its image from VIcon.
            AvatarBindingAdapter.setAvatar(this.topicAvatarView, commentHeadImg, commentFrameImg);
            ViewBindingAdapters.setIVisibility(this.topicVipView, commentShowVicon);
            ImageBindingAdapter.setImageUrl(this.topicVipView, commentVIcon, null);
            TextViewBindingAdapter.setText(this.mboundView4, commentAuthDesc);
            ViewBindingAdapters.setVisibility(this.mboundView4, commentShowAuthDesc);
            TextViewBindingAdapter.setText(this.topicThumbUpView, commentLikeNum);
            TextViewBindingAdapter.setText(this.topicReplyView, commentReplyNum);
            TextViewBindingAdapter.setText(this.tvReplyNickName, commentNickname);
            ViewBindingAdapters.setVisibility(this.tvReplyContent, commentReplyListSizeGt0);
            ViewBindingAdapters.setVisibility(this.tvReplyAll, commentReplyListSizeGt1);
            TextViewBindingAdapter.setText(this.tvTime, commentCreatTimeShow);
        }
        if ((dirtyOwnOrComment) != 0) {

            ViewBindingAdapters.setVisibility(this.userName, ownCommentOneselfBooleanFalse);
        }
        // marked alone decides whether tvTop is visible.
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindingAdapters.setVisibility(this.tvTop, marked);
        }
    }
}
