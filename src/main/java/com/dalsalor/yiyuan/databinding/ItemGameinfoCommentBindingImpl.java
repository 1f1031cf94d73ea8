/*
 * Binds one game comment list item: a GameCommentBean result, several boolean flags and an
 * IndexClickListener feed its avatar, texts, icons, rating view, reply lines and three included
 * nine-grid picture layouts. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks intersect them. Bit 0x200 marks a full bind and is part of every mask, so
 * invalidateAll refreshes everything. Clicks on bound views go through listener objects that carry
 * a source id back to _internalCallbackOnClick, which forwards a code to the current listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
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
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.dalsalor.yiyuan.custom.gameinfo.ListMoreTextView;

import app.comment.listener.IndexClickListener;


import java.util.List;

/**
 * Implements the click callback listener interface so that each listener built in the constructor
 * can report its source id back to this binding.
 */
public class ItemGameinfoCommentBindingImpl extends ItemGameinfoCommentBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * Read by mapBindings to build the included grid bindings in the slots named in the static
     * block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps views that have an id but no binding expression to slots 23 to 31, so that mapBindings
     * places them in the bindings array as well.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 (root) includes one grid as binding 20. Index 26 (reply layout) includes two
        // grids as bindings 21 and 22.
        sIncludes.setIncludes(0, new String[]{"layout_nine_palace_grid_picture"}, new int[]{20},
                new int[]{com.mixiyou.xunwang7.R.layout.layout_nine_palace_grid_picture});
        sIncludes.setIncludes(26, new String[]{"layout_nine_palace_grid_picture", "layout_nine_palace_grid_picture"},
                new int[]{21, 22},
                new int[]{com.mixiyou.xunwang7.R.layout.layout_nine_palace_grid_picture,
                com.mixiyou.xunwang7.R.layout.layout_nine_palace_grid_picture});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_head, 23);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.game_info_rv_user_title, 24);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_content, 25);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ll_create_time_root, 26);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_message, 27);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_agree, 28);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_look_all, 29);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_replay1, 30);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_replay2, 31);
    }
    /**
     * Pending-change bits, guarded by synchronizing on this. 0x1 to 0x4 are grid changes, 0x8 is
     * fold, 0x10 is comment, 0x20 is mShowReply, 0x40 is mShowSource, 0x100 is listener and 0x200
     * is a full bind. It starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView13;
    /**
     * Look-more row: shown when the comment reports look-more, and clicked through source id 6.
     */
    @NonNull
    public final LinearLayout mboundView19;
    /**
     * Good icon: shown when showGoodIcon is true, with its image from the comment's good icon.
     */
    @NonNull
    public final ImageView mboundView6;
    // click callbacks
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback26;
    @Nullable
    public final View.OnClickListener mCallback25;

    /**
     * Collects the 32 binding slots from the inflated tree, including the included grid bindings
     * and the id-only views, then hands the array to the main constructor.
     */
    public ItemGameinfoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observed local fields, matching the ids 0 to 2 handled in
     * onFieldChange.
     */
    public ItemGameinfoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (UserTitleRecycleView) bindings[24]
            , (LayoutNinePalaceGridPictureBinding) bindings[20]
            , (LayoutNinePalaceGridPictureBinding) bindings[21]
            , (LayoutNinePalaceGridPictureBinding) bindings[22]
            , (ImageView) bindings[28]
            , (CustomAvatarView) bindings[1]
            , (ImageView) bindings[27]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[23]
            , (SourceView) bindings[4]
            , (TextView) bindings[17]
            , (ListMoreTextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[18]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
            );
        // Clearing the tags removes the markers that mapBindings used to find bound views.
        this.replyLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers each included grid as a child, so that its changes and its lifecycle owner are
        // tied to this binding.
        setContainedBinding(this.layoutNinePalaceGridPictureFirst);
        setContainedBinding(this.layoutNinePalaceGridPictureSecond);
        setContainedBinding(this.layoutNinePalaceGridPictureThird);
        this.avatar.setTag(null);
        this.likeIcon.setTag(null);
        this.likeLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // These three views have no field in the parent binding, so they are taken from their
        // slots here.
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.source.setTag(null);
        this.likeText.setTag(null);
        this.floorText.setTag(null);
        this.dateText.setTag(null);
        this.ipText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        this.statsLayout.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback22 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so that every view gets its data and its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200 alone is in every mask that executeBindings tests, so
        // this one bit redoes every view.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included grids keep their own dirty state, so they are invalidated separately.
        layoutNinePalaceGridPictureFirst.invalidateAll();
        layoutNinePalaceGridPictureSecond.invalidateAll();
        layoutNinePalaceGridPictureThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work left if this binding or any of the three grids still has pending bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNinePalaceGridPictureFirst.hasPendingBindings()) {
            return true;
        }
        if (layoutNinePalaceGridPictureSecond.hasPendingBindings()) {
            return true;
        }
        if (layoutNinePalaceGridPictureThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not bind. Flag values are unboxed, so passing
        // null for a flag id throws NullPointerException.
        boolean variableSet = true;
        if (172 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (218 == variableId) {
            setComment((GameCommentBean.Data.DataPage.Result) variable);
        }
        else if (72 == variableId) {
            setShowReply((Boolean) variable);
        }
        else if (151 == variableId) {
            setShowSource((Boolean) variable);
        }
        else if (165 == variableId) {
            setShowTitle((Boolean) variable);
        }
        else if (17 == variableId) {
            setListener((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDivider(boolean ShowFold) {
        // Writes both fields. Only mShowFold is read in executeBindings, where it drives
        // statsLayout through bit 0x8.
        this.mShowDivider = ShowFold;
        this.mShowFold = ShowFold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable GameCommentBean.Data.DataPage.Result Comment) {
        // Bit 0x10 is in the masks for the comment fields, the reply lines and the bottom layout,
        // so all of these are recomputed.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setShowReply(boolean ShowLikeCount) {
        // executeBindings reads mShowReply into its local showLikeCount, and only the reply-line
        // visibility depends on it.
        this.mShowReply = ShowLikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setShowSource(boolean ShowMore) {
        // mShowSource decides the bottomLayout visibility through bit 0x40.
        this.mShowSource = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(boolean ShowBadge) {
        // Unlike the other setters, this sets no dirty bit and requests no rebind. No binding
        // expression reads mShowTitle.
        this.mShowTitle = ShowBadge;
    }
    @Override
    public void setListener(@Nullable IndexClickListener User) {
        this.mListener = User;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included grids observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNinePalaceGridPictureFirst.setLifecycleOwner(lifecycleOwner);
        layoutNinePalaceGridPictureSecond.setLifecycleOwner(lifecycleOwner);
        layoutNinePalaceGridPictureThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowBadge(boolean showBadge) {
        // Sets no dirty bit, and executeBindings does not read mShowBadge, so the requested rebind
        // changes no view of this layout by itself.
        this.mShowBadge = showBadge;
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean showMore) {
        // Like setShowBadge: executeBindings does not read mShowMore, and no bit is set.
        this.mShowMore = showMore;
        super.requestRebind();
    }
    @Override
    public void setShowFold(boolean showFold) {
        // Sets the same 0x8 bit as setShowDivider but raises no property change notification.
        this.mShowFold = showFold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setShowLikeCount(boolean showLikeCount) {
        // executeBindings does not read mShowLikeCount; its local of that name comes from
        // mShowReply.
        this.mShowLikeCount = showLikeCount;
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 each route to one grid handler; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePictureZero((LayoutNinePalaceGridPictureBinding) object, fieldId);
            case 1 :
                return onChangePictureOne((LayoutNinePalaceGridPictureBinding) object, fieldId);
            case 2 :
                return onChangePictureTwo((LayoutNinePalaceGridPictureBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePictureZero(LayoutNinePalaceGridPictureBinding PictureZero, int fieldId) {
        // Only field id 0 counts as a change. Bits 0x1 to 0x4 are in no mask that executeBindings
        // tests, so grid views are refreshed only by the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePictureOne(LayoutNinePalaceGridPictureBinding PictureOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePictureTwo(LayoutNinePalaceGridPictureBinding PictureTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A setter that runs during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from the same values.
        boolean showFold = mShowFold;
        GameCommentBean.Data.DataPage.Result comment = mComment;
        boolean showLikeCount = mShowReply;
        boolean showMore = mShowSource;
        // 0x230 covers the comment, mShowReply and the full-bind bit, which are the inputs of the
        // reply lines.
        long commentDirty = dirtyFlags & 0x230L;
        boolean showVIcon;
        String creatTimeShow;
        String phoneModelStr;
        boolean showSplit;
        boolean hasPhoneModel;
        boolean hasReply;
        boolean hasMoreReplies;
        float starRating;
        boolean showLookMore;
        String vIcon;
        String headImg;
        String gameTimesShow;
        boolean showGoodIcon;
        String frameImg;
        String goodIcon;
        String nickname;
        String replayCountStr;
        String likeCountStr;
        if (commentDirty != 0L) {
            // Comment fields are read only for a comment change or a full bind. Their views are
            // written only under the same 0x210 mask, so the defaults used otherwise never reach a
            // view.
            if ((dirtyFlags & 0x210L) != 0L) {
                boolean notShowSplit;
                String phoneModel;
                float starNum;
                // A null comment leaves every text null, every flag false and the rating at 0.
                if (comment != null) {
                    showVIcon = comment.showVIcon();
                    creatTimeShow = comment.getCreatTimeShow();
                    showLookMore = comment.getShowLookMore();
                    vIcon = comment.getVIcon();
                    headImg = comment.getHeadImg();
                    starNum = comment.getStarNum();
                    gameTimesShow = comment.getGameTimesShow();
                    showGoodIcon = comment.showGoodIcon();
                    frameImg = comment.getFrameImg();
                    phoneModel = comment.getPhoneModel();
                    goodIcon = comment.getGoodIcon();
                    nickname = comment.getNickname();
                    replayCountStr = comment.getReplayCountStr();
                    likeCountStr = comment.getLikeCountStr();
                    notShowSplit = comment.getNotShowSplit();
                } else {
                    phoneModel = null;
                    showVIcon = false;
                    creatTimeShow = null;
                    starNum = 0.0F;
                    showLookMore = false;
                    vIcon = null;
                    headImg = null;
                    gameTimesShow = null;
                    showGoodIcon = false;
                    frameImg = null;
                    goodIcon = null;
                    nickname = null;
                    replayCountStr = null;
                    likeCountStr = null;
                    notShowSplit = false;
                }
                // read comment.starNum / 2
                starRating = starNum / 2.0F;
                // The fixed prefix is joined to the phone model. For a null model the text ends in
                // "null", but floorText is then hidden because hasPhoneModel is false.
                phoneModelStr = "\u6765\u81ea" + phoneModel;
                boolean phoneModelEmpty = TextUtils.isEmpty(phoneModel);
                // Inverted so that the divider shows unless the comment asks to hide it, which
                // includes the null-comment case.
                showSplit = !notShowSplit;
                hasPhoneModel = !phoneModelEmpty;
            } else {
                phoneModelStr = null;
                hasPhoneModel = false;
                showVIcon = false;
                creatTimeShow = null;
                showSplit = false;
                starRating = 0.0F;
                showLookMore = false;
                vIcon = null;
                headImg = null;
                gameTimesShow = null;
                showGoodIcon = false;
                frameImg = null;
                goodIcon = null;
                nickname = null;
                replayCountStr = null;
                likeCountStr = null;
            }
            List<GameCommentBean.Data.DataPage.Result> replyList;
            // The reply list is read whenever 0x230 is set, so the reply counts are fresh even
            // when only mShowReply changed.
            if (comment != null) {
                replyList = comment.getReplyList();
            } else {
                replyList = null;
            }
            int replySize;
            if (replyList != null) {
                replySize = replyList.size();
            } else {
                replySize = 0;
            }
            // Two replies make both flags true, one reply makes only hasReply true, and an empty
            // or null list makes both false.
            hasReply = replySize > 0;
            hasMoreReplies = replySize > 1;
            // mark which reply branches need the like-count flag below
            if (commentDirty != 0L) {
                dirtyFlags |= hasReply ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x230L) != 0L) {
                // Branch bits 0x400 to 0x8000 live only in this local copy and are never written
                // back to mDirtyFlags.
                dirtyFlags |= hasMoreReplies ? 0x8000L : 0x4000L;
            }
        } else {
            phoneModelStr = null;
            hasPhoneModel = false;
            showVIcon = false;
            creatTimeShow = null;
            showSplit = false;
            hasMoreReplies = false;
            hasReply = false;
            starRating = 0.0F;
            showLookMore = false;
            vIcon = null;
            headImg = null;
            gameTimesShow = null;
            showGoodIcon = false;
            frameImg = null;
            goodIcon = null;
            nickname = null;
            replayCountStr = null;
            likeCountStr = null;
        }
        // 0x250 covers mShowSource, the comment and a full bind, which are the inputs of the
        // bottomLayout visibility.
        long showMoreDirty = dirtyFlags & 0x250L;
        if (showMoreDirty != 0L) {
            if (showMore) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // getOneself is called only when bit 0x800 was set just above, meaning mShowSource is true
        // in a pass that touches bottomLayout, and the comment is non-null.
        boolean isOneself = (dirtyFlags & 0x800L) != 0L && comment != null ? comment.getOneself() : false;
        boolean showSecondReply;
        // 0xa000 is set when hasReply or hasMoreReplies is true. The reply lines then depend on
        // mShowReply being false.
        if ((dirtyFlags & 0xa000L) != 0L) {
            showSecondReply = !showLikeCount;
        } else {
            showSecondReply = false;
        }
        long shareDirty = dirtyFlags & 0x250L;
        // bottomLayout ends up visible only when mShowSource is true and the comment's getOneself
        // is true.
        if (shareDirty == 0L || !showMore) {
            isOneself = false;
        }
        long replyDirty = 0x230L & dirtyFlags;
        boolean showFirstReply;
        // With mShowReply false and two replies, replyLayout, tvReplay1 and tvReplay2 show. With
        // one reply, tvReplay2 hides. With mShowReply true or no replies, all three hide.
        if (replyDirty != 0L) {
            if (hasReply) {
                showFirstReply = showSecondReply;
            } else {
                showFirstReply = false;
            }
            if (!hasMoreReplies) {
                showSecondReply = false;
            }
        } else {
            showSecondReply = false;
            showFirstReply = false;
        }
        if (replyDirty != 0L) {
            ViewBindingAdapters.setViewVisibility(this.replyLayout, showFirstReply);
            ViewBindingAdapters.setViewVisibility(this.tvReplay1, showFirstReply);
            ViewBindingAdapters.setViewVisibility(this.tvReplay2, showSecondReply);
        }
        // Listeners are attached only on a full bind. They read mListener at click time, and bit
        // 0x100 is in no mask here, so a new listener needs no view update.
        if ((0x200L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(mCallback20);
            this.avatar.setOnClickListener(mCallback21);
            this.likeLayout.setOnClickListener(mCallback23);
            this.bottomLayout.setOnClickListener(mCallback22);
            this.mboundView19.setOnClickListener(mCallback26);
            this.nameText.setOnClickListener(mCallback25);
            this.statsLayout.setOnClickListener(mCallback20);
        }
        // Every comment-derived view is written together whenever the comment changes or a full
        // bind runs.
        if ((0x210L & dirtyFlags) != 0L) {
            AvatarBindingAdapter.setAvatar(this.avatar, headImg, frameImg);
            ViewBindingAdapters.setInvisibleVisibility(this.likeIcon, showVIcon);
            ImageBindingAdapter.setImage(this.likeIcon, vIcon, null);
            ViewBindingAdapters.setViewVisibility(this.mboundView13, hasPhoneModel);
            ViewBindingAdapters.setViewVisibility(this.mboundView19, showLookMore);
            ViewBindingAdapters.setViewVisibility(this.mboundView6, showGoodIcon);
            ImageBindingAdapter.setImage(this.mboundView6, goodIcon, null);
            this.source.setSource(starRating);
            TextViewBindingAdapter.setText(this.likeText, likeCountStr);
            TextViewBindingAdapter.setText(this.floorText, phoneModelStr);
            ViewBindingAdapters.setViewVisibility(this.floorText, hasPhoneModel);
            TextViewBindingAdapter.setText(this.dateText, gameTimesShow);
            TextViewBindingAdapter.setText(this.replyText, replayCountStr);
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.timeText, creatTimeShow);
            ViewBindingAdapters.setViewVisibility(this.divider, showSplit);
        }
        if (shareDirty != 0L) {
            ViewBindingAdapters.setViewVisibility(this.bottomLayout, isOneself);
        }
        // 0x208 covers the fold flag and a full bind.
        if ((dirtyFlags & 0x208L) != 0L) {
            ViewBindingAdapters.setViewVisibility(this.statsLayout, showFold);
        }
        // Runs the pending bindings of the three grids on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(layoutNinePalaceGridPictureFirst);
        ViewDataBinding.executeBindingsOn(layoutNinePalaceGridPictureSecond);
        ViewDataBinding.executeBindingsOn(layoutNinePalaceGridPictureThird);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each source id maps to a fixed code passed to the listener: root and fold row 1 give 2, avatar 2
        // gives 5, nickname 3 gives 6, share 4 gives 0, like 5 gives 3, and the look-more layout 6
        // gives 4. Clicks are ignored while no listener is set.
        switch (sourceId) {
            case 6: {
                        // Reads mListener into a local once, so the null check and the call use
                        // the same reference.
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(4);
                        }
                        break;
        }
            case 5: {
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(3);
                        }
                        break;
        }
            case 4: {
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(0);
                        }
                        break;
        }
            case 3: {
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(6);
                        }
                        break;
        }
            case 2: {
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(5);
                        }
                        break;
        }
            case 1: {
                        IndexClickListener user = mListener;
                        if ((user != null)) {
                            user.onClick(2);
                        }
                        break;
        }
            // Unknown source ids do nothing.
            default:
                break;
        }
    }

}
