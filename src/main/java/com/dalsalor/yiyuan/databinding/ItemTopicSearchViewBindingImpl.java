/*
 * Implements the topic search item binding. It stores five variables and marks each change as a
 * bit in mDirtyFlags. In executeBindings it copies topic counts, creation time and author data
 * into the views and applies three visibility flags. The constructor takes the views from the
 * array mapBindings builds, clears their binding tags, creates four click callbacks and forces a
 * full first pass. On a click, _internalCallbackOnClick forwards a fixed index to whatever click
 * handler is set at that moment.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.search.TopicAuthorBean;
import com.dalsalor.yiyuan.bean.search.TopicSearchBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;


public class ItemTopicSearchViewBindingImpl extends ItemTopicSearchViewBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * LinearLayout from slot 3 whose visibility follows showAuthor; held here because the base
     * class has no field for it.
     */
    @NonNull
    public final LinearLayout mboundView3;

    /**
     * Click callbacks with source ids: mCallback49 is 1 on rootLayout, mCallback50 is 2 on ivMain,
     * mCallback51 is 3 on itemIvAgree, mCallback48 is 4 on itemIvCollect.
     */
    @Nullable
    public final View.OnClickListener mCallback51;
    @Nullable
    public final View.OnClickListener mCallback49;
    @Nullable
    public final View.OnClickListener mCallback50;
    @Nullable
    public final View.OnClickListener mCallback48;
    /**
     * Replaced with 0x20 by invalidateAll in the constructor; later reads and writes go through
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists only the three views that have ids but no bound expression, in slots 13 to 15. The
        // array size of 16 given to mapBindings covers slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_agree, 14);
        sViewsWithIds.put(R.id.item_iv_collect, 15);
        sViewsWithIds.put(R.id.view_hint, 13);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source id to onClick index: 1 (rootLayout) gives 0, 4 (itemIvCollect) gives 1, 3
        // (itemIvAgree) gives 2, 2 (ivMain) gives 3. The handler is read at click time, so a null
        // handler makes the click do nothing and a later setClickHandler takes effect without
        // rewiring.
        switch (sourceId) {
            case 3: {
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
            case 1: {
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
            case 2: {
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



                    clickHandler.onClick(1);
                }
                break;
            }
        }
    }

    public ItemTopicSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemTopicSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional slots for the base constructor: ivMain 7, ivTopicCover 9, ivPlay 12,
        // tvReplyCount 11, tvCollectCount 8, tvHint 2, tvLikeCount 10, tvTime 1, tvCreateTime 6,
        // ivUserIcon 4, tvNickName 5, viewHint 13, itemIvAgree 14, itemIvCollect 15. Slot 0 is
        // rootLayout and slot 3 is mboundView3, both held in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RoundImageView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags mapBindings used to locate bound views.
        this.ivMain.setTag(null);
        this.ivTopicCover.setTag(null);
        this.ivPlay.setTag(null);
        this.tvReplyCount.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvHint.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvCreateTime.setTag(null);
        this.ivUserIcon.setTag(null);
        this.tvNickName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        // Runs after every field is assigned so the first executeBindings sees all views and
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits: 0x20 is part of every mask in executeBindings, so
                // one pass rebinds everything.
                mDirtyFlags = 32L;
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
        // Ids 148, 165 and 186 carry booleans and are unboxed, so null for them throws
        // NullPointerException. Ids not listed return false.
        boolean variableSet = true;
        if (148 == variableId) {
            setShowImage((boolean) variable);
        }
        else if (165 == variableId) {
            setShowAuthor((boolean) variable);
        }
        else if (23 == variableId) {
            setTopic((TopicSearchBean) variable);
        }
        else if (186 == variableId) {
            setShowTime((boolean) variable);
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
    public void setShowImage(boolean ShowImage) {
        // Setter order: store the field, set the dirty bit under the lock, notify with the
        // property id setVariable uses, then request a rebind.
        this.mShowImage = ShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setShowAuthor(boolean ShowAuthor) {
        this.mShowAuthor = ShowAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable TopicSearchBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable IndexClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings tests 0x10. The callbacks read mClickHandler when
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no variable is observed as a field.
        return false;
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 0x1 showImage, 0x2 showAuthor, 0x4 topic, 0x8 showTime, 0x10 clickHandler, 0x20 full rebind
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter during the pass sets new bits and
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showImage = mShowImage;
        boolean showAuthor = mShowAuthor;
        TopicSearchBean topic = mTopic;
        boolean showTime = mShowTime;
        java.lang.String topicCreateTime = null;
        java.lang.String topicReplayCountString = null;
        java.lang.String topicCollectTotalString = null;
        java.lang.String topicLikeCountString = null;
        java.lang.String nickName = null;
        java.lang.String userIcon = null;

        // Topic group runs on a topic change or a full rebind. A null topic leaves counts at 0 and
        // the time null, and a null author leaves nickname and icon url null. Example: likeCount
        // 1200 becomes "1200", with no grouping or abbreviation.
        if ((dirtyFlags & 0x24L) != 0) {
            int topicReplayCount = 0;
            int topicCollectTotal = 0;
            TopicAuthorBean topicAuthor = null;
            long topicLikeCount = 0;

                if (topic != null) {
                    // read topic.replayCount
                    topicReplayCount = topic.getReplayCount();
                    // read topic.collectTotal
                    topicCollectTotal = topic.getCollectTotal();
                    // read topic.author
                    topicAuthor = topic.getAuthor();
                    // read topic.likeCount
                    topicLikeCount = topic.getLikeCount();
                    // read topic.createTime
                    topicCreateTime = topic.getCreateTime();
                }
                // read String.valueOf(topic.replayCount)
                topicReplayCountString = java.lang.String.valueOf(topicReplayCount);
                // read String.valueOf(topic.collectTotal)
                topicCollectTotalString = java.lang.String.valueOf(topicCollectTotal);
                // read String.valueOf(topic.likeCount)
                topicLikeCountString = java.lang.String.valueOf(topicLikeCount);

                if (topicAuthor != null) {
                    // read topic.author.userIcon
                    userIcon = topicAuthor.getUserIcon();
                    // read topic.author.nickName
                    nickName = topicAuthor.getNickName();
                }
        }
        // Listeners attach only on a full rebind, which the constructor guarantees for the first
        // pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivMain.setOnClickListener(mCallback50);
            this.itemIvAgree.setOnClickListener(mCallback51);
            this.itemIvCollect.setOnClickListener(mCallback48);
            this.rootLayout.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // tvReplyCount receives the reply count and tvCollectCount receives the collect total.
            TextViewBindingAdapter.setText(this.tvReplyCount, topicReplayCountString);
            TextViewBindingAdapter.setText(this.tvCollectCount, topicCollectTotalString);
            TextViewBindingAdapter.setText(this.tvLikeCount, topicLikeCountString);
            TextViewBindingAdapter.setText(this.tvCreateTime, topicCreateTime);
            ImageBindingAdapter.setImageUrl(this.ivUserIcon, userIcon, null);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
        }
        // In this class showImage drives only tvHint's visibility.
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindingAdapters.setVisibility(this.tvHint, showImage);
        }
        // showTime toggles tvTime. tvCreateTime receives the time text whatever showTime is.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapters.setVisibility(this.tvTime, showTime);
        }
        // showAuthor shows or hides the slot 3 LinearLayout as a whole.
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindingAdapters.setVisibility(this.mboundView3, showAuthor);
        }
    }
}
