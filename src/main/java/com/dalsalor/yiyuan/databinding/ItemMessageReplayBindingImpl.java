/*
 * Binds a message-reply item layout to three inputs: a MessageReplayBean.Data, a boolean
 * empty-state flag and an IndexClickListener. Each setter records its input as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the bean fields the set bits need, and pushes text, images and visibility into
 * the views. Seven click callbacks are attached on a full invalidation, and each one leads into
 * _internalCallbackOnClick, which turns the tapped view into an index for the listener. Bit 0x8
 * from invalidateAll makes every view block run, so the constructor's call gives the first
 * complete bind.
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
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;


public class ItemMessageReplayBindingImpl extends ItemMessageReplayBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that have ids but no binding expressions to slots 15 to 18 of the
     * 19-slot bindings array; mapBindings fills slots 0 to 14 from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_head, 15);
        sViewsWithIds.put(R.id.rv_user_title_to_replay_message, 16);
        sViewsWithIds.put(R.id.iv_list, 17);
        sViewsWithIds.put(R.id.iv_agree, 18);
    }
    // click callbacks, each carrying its source id
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ItemMessageReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 19-entry array, indices 0 to 18, that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemMessageReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the base-class constructor; each cast expects its slot to hold
        // that view type, and a layout that puts another type there makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EmptyView) bindings[14]
            , (ImageView) bindings[18]
            , (CustomAvatarView) bindings[1]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (UserTitleRecycleView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[12]
            , (View) bindings[11]
            );
        // Clears the binding tags mapBindings used to find the fifteen expression-bound views; the
        // four id-only views at slots 15 to 18 are left as they are.
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.avatarView.setTag(null);
        this.topImageView.setTag(null);
        this.firstImageView.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.actionView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.replyCountView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x8 and requests a rebind, so the first executeBindings runs every block,
        // including the one that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x8; nothing is lost, because
        // 0x8 lies in masks 0x9 and 0xb, which guard every view update, and the dropped 0x4 guards
        // none.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including 0x4 on its own after setReplyHandler, even though that
        // bit updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 218 is the data, 151 the empty state, 17 the click handler;
        // any other id returns false and changes nothing. For 151 the Boolean is unboxed into
        // setEmptyState's boolean, so a null value throws NullPointerException.
        boolean variableSet = true;
        if (218 == variableId) {
            setReplayData((MessageReplayBean.Data) variable);
        }
        else if (151 == variableId) {
            setEmptyState((Boolean) variable);
        }
        else if (17 == variableId) {
            setReplyHandler((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayData(@Nullable MessageReplayBean.Data ReplayData) {
        // Only stores the bean and marks bit 0x1; the views change at the next executeBindings,
        // where this bit reruns the field reads and every bean-driven view update. A null bean
        // sends null strings and false flags to those views.
        this.replayData = ReplayData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(boolean EmptyState) {
        // Bit 0x2 reruns only the headerLayout decision and the oneself read; every other view
        // keeps what the last bind gave it.
        this.emptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setReplyHandler(@Nullable IndexClickListener replyHandler) {
        this.replyHandler = replyHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this changes no view. Clicks read
            // this.replyHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no observable is registered and there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use; a setter that runs
        // during this pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local, so the whole pass works from one set of values even
        // if a setter replaces a field meanwhile.
        MessageReplayBean.Data replayData = this.replayData;
        boolean emptyState = this.emptyState;
        boolean replayShowVIcon = false;
        String replayStatusTime = null;
        String replayVIcon = null;
        String replayHeadImg = null;
        String replayFrameImg = null;
        boolean replayShowTop = false;
        String replayNickname = null;
        String replayReplayCountStr = null;
        String replayLikeStr = null;
        boolean replayShowEmpty = false;
        boolean replayShowSplit = false;
        boolean replayOneSelf = false;
        boolean replayShowReplay = false;
        boolean replayShowTopBooleanTrueReplayShowReplay = false;
        boolean emptyStateReplayOneSelfBooleanFalse = false;

        // Bean fields are read only when the bean changed or on full invalidation. When only
        // emptyState changed, these locals keep their defaults, but the view block under the same
        // mask is skipped too, so the defaults never reach the views.
        if ((dirtyFlags & 0x9L) != 0) {

                if (replayData != null) {
                    // read replayData.showVIcon()
                    replayShowVIcon = replayData.showVIcon();
                    // read replayData.creatTimeShow
                    replayStatusTime = replayData.getCreatTimeShow();
                    // read replayData.VIcon
                    replayVIcon = replayData.getVIcon();
                    // read replayData.headImg
                    replayHeadImg = replayData.getHeadImg();
                    // read replayData.frameImg
                    replayFrameImg = replayData.getFrameImg();
                    // read replayData.showTop
                    replayShowTop = replayData.getShowTop();
                    // read replayData.nickname
                    replayNickname = replayData.getNickname();
                    // read replayData.replayCountStr
                    replayReplayCountStr = replayData.getReplayCountStr();
                    // read replayData.likeCountStr
                    replayLikeStr = replayData.getLikeCountStr();
                    // read replayData.showEmpty
                    replayShowEmpty = replayData.getShowEmpty();
                    // read replayData.showSplit
                    replayShowSplit = replayData.getShowSplit();
                }


                // Adds a derived bit: 0x20 when showTop is true, 0x10 when it is false. Only 0x10
                // leads to a showReplay read below, since showTop true already decides
                // topImageView. For example, showTop true gives 0x20, showReplay stays false and
                // unread, and the ternary still yields true.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(replayShowTop) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Same scheme for emptyState under mask 0xb (bean, emptyState or full). True sets 0x80, so
        // oneself gets read; false sets 0x40 and oneself is skipped, because the header result is
        // false either way.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if(emptyState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Mask 0x90 runs the deferred reads when either derived bit asked for them; a null bean
        // leaves oneself and showReplay false.
        if ((dirtyFlags & 0x90L) != 0) {

                if ((dirtyFlags & 0x80L) != 0) {
                    if (replayData != null) {
                        // read replayData.oneself
                        replayOneSelf = replayData.getOneself();
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (replayData != null) {
                        // read replayData.showReplay
                        replayShowReplay = replayData.getShowReplay();
                    }
                }
        }
        // this.topImageView shows whenever the reply is on top, and otherwise follows showReplay. For
        // example, showTop false and showReplay true make it visible.
        if ((dirtyFlags & 0x9L) != 0) {

                // read replayData.showTop ? true : replayData.showReplay
                replayShowTopBooleanTrueReplayShowReplay = ((replayShowTop) ? (true) : (replayShowReplay));
        }
        // this.headerLayout shows only when emptyState is true and oneself is true. emptyState false hides
        // it whatever the data holds.
        if ((dirtyFlags & 0xbL) != 0) {

                // read emptyState ? replayData.oneself : false
                emptyStateReplayOneSelfBooleanFalse = ((emptyState) ? (replayOneSelf) : (false));
        }

        // Every bean-driven view is updated together under 0x9. timeView and dividerTop both
        // follow showTop, and firstImageView takes its visibility from showVIcon and its image
        // from VIcon, with no placeholder.
        if ((dirtyFlags & 0x9L) != 0) {

                ViewBindingAdapters.setViewVisibility(this.emptyView, replayShowEmpty);
                AvatarBindingAdapter.setAvatar(this.avatarView, replayHeadImg, replayFrameImg);
                ViewBindingAdapters.setViewVisibility(this.topImageView, replayShowTopBooleanTrueReplayShowReplay);
                ViewBindingAdapters.setInvisibleVisibility(this.firstImageView, replayShowVIcon);
                ImageBindingAdapter.setImage(this.firstImageView, replayVIcon, null);
                TextViewBindingAdapter.setText(this.actionView, replayLikeStr);
                ViewBindingAdapters.setViewVisibility(this.timeView, replayShowTop);
                TextViewBindingAdapter.setText(this.replyCountView, replayReplayCountStr);
                TextViewBindingAdapter.setText(this.nameView, replayNickname);
                TextViewBindingAdapter.setText(this.statusView, replayStatusTime);
                ViewBindingAdapters.setViewVisibility(this.dividerTop, replayShowTop);
                ViewBindingAdapters.setViewVisibility(this.dividerBottom, replayShowSplit);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // headerLayout is the only view that depends on emptyState, so it is the only one
                // refreshed when bit 0x2 alone is set.
                ViewBindingAdapters.setViewVisibility(this.headerLayout, emptyStateReplayOneSelfBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only under 0x8, that is, through invalidateAll.
            // setReplyHandler needs no reattachment, because each callback reads this.replyHandler
            // at tap time.
            this.rootLayout.setOnClickListener(mCallback1);
            this.avatarView.setOnClickListener(mCallback2);
            this.topImageView.setOnClickListener(mCallback6);
            this.contentLayout.setOnClickListener(mCallback7);
            this.headerLayout.setOnClickListener(mCallback4);
            this.contentView.setOnClickListener(mCallback5);
            this.nameView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // replyHandler
        IndexClickListener replyHandler = this.replyHandler;
        // replyHandler != null
        boolean replyHandlerJavaLangObjectNull = false;


        // Source id to handler index: 1 this.rootLayout→2, 2 this.avatarView→6, 3 this.nameView→7, 4 this.headerLayout→0, 5
        // this.contentView→5, 6 this.topImageView→4, 7 this.contentLayout→3. With no handler set, the click does nothing.
        switch(sourceId) {
            // No case covers source ids outside 1 to 7, so any other id is ignored.
            case 1: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(2);
                }
                break;
            }
            case 2: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(6);
                }
                break;
            }
            case 3: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(7);
                }
                break;
            }
            case 4: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(0);
                }
                break;
            }
            case 5: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(5);
                }
                break;
            }
            case 6: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(4);
                }
                break;
            }
            case 7: {
                // replyHandler != null
                replyHandlerJavaLangObjectNull = (replyHandler) != (null);
                if (replyHandlerJavaLangObjectNull) {

                    replyHandler.onClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replayData
        flag 1 (0x2L): emptyState
        flag 2 (0x3L): replyHandler
        flag 3 (0x4L): null
        flag 4 (0x5L): replayData.showTop ? true : replayData.showReplay
        flag 5 (0x6L): replayData.showTop ? true : replayData.showReplay
        flag 6 (0x7L): emptyState ? replayData.oneself : false
        flag 7 (0x8L): emptyState ? replayData.oneself : false
    flag mapping end*/
}
