/*
 * Binds one community article card. It maps the inflated item layout into typed view fields and
 * stores an ArticleInfoBean. On each rebind it copies the bean's title, author, counts, times,
 * circle name and flag states into those views. It owns two included layouts, the nine-grid
 * picture binding and the vote content binding, as child bindings: they are invalidated, given the
 * lifecycle owner and executed together with this one. Changes are tracked as bits in mDirtyFlags.
 * setArticleInfo and invalidateAll set bits under a lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits, and it writes this item's views only
 * when the article bit or the full-rebind bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemCommunityArticleBindingImpl extends ItemCommunityArticleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 35 entries. Tagged views take slots 0 to 19, the two includes take
        // slots 20 and 21, and views found by id take slots 22 to 34. mapBindings fills the table
        // once from the view tree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view in slot 1 (constraintRoot) hosts the nine-grid picture include, whose binding
        // lands in slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {20},
            new int[] {R.layout.layout_nine_palace_grid_picture});
        // The FrameLayout in slot 13 hosts the vote include, whose binding lands in slot 21. The
        // two include bindings are local observed fields 0 and 1, as onFieldChange shows.
        sIncludes.setIncludes(13, 
            new String[] {"layout_vote_content"},
            new int[] {21},
            new int[] {R.layout.layout_vote_content});
        // Views that are located by resource id instead of by binding tag, each mapped to its
        // slot; for example, R.id.tv_view_num lands in slot 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 22);
        sViewsWithIds.put(R.id.v_start_space, 23);
        sViewsWithIds.put(R.id.rv_user_title, 24);
        sViewsWithIds.put(R.id.rv_medal, 25);
        sViewsWithIds.put(R.id.container_content, 26);
        sViewsWithIds.put(R.id.space_line, 27);
        sViewsWithIds.put(R.id.tv_article_content, 28);
        sViewsWithIds.put(R.id.ll_reply_like, 29);
        sViewsWithIds.put(R.id.ll_like, 30);
        sViewsWithIds.put(R.id.iv_agree, 31);
        sViewsWithIds.put(R.id.ll_replay, 32);
        sViewsWithIds.put(R.id.ll_view_num, 33);
        sViewsWithIds.put(R.id.tv_view_num, 34);
    }
    /**
     * These views are not handed to the base constructor; each one is read from its slot in the
     * second constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvCircleName;
    @NonNull
    public final android.widget.ImageView ivTopMark;
    @NonNull
    public final android.widget.TextView viewCommentActivity;
    @NonNull
    public final android.widget.TextView viewChoiceness;
    @NonNull
    public final android.widget.TextView viewPopularize;

    /**
     * mapBindings walks the root once and fills the 35-slot array that the next constructor casts
     * into fields.
     */
    public ItemCommunityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the base class its views plus a local field
     * count of 2, one per include. The casts depend on the layout matching the slot tables above;
     * a view of another type throws ClassCastException here.
     */
    public ItemCommunityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[2]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[24]
            , (androidx.legacy.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (androidx.legacy.widget.Space) bindings[23]
            );
        // Clears the tag each tagged view carried for mapBindings.
        this.cardRoot.setTag(null);
        this.containerContent.setTag(null);
        // Registers the include as a child binding of this one, so it takes part in this binding's
        // rebind and lifecycle handling.
        setContainedBinding(this.ninePalaceGrid);
        this.avatarView.setTag(null);
        this.ivVIcon.setTag(null);
        this.ivGoodFlag.setTag(null);
        setContainedBinding(this.voteContent);
        this.llCommentActivity.setTag(null);
        this.llCircleName.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[12];
        this.tvEndTime.setTag(null);
        this.tvCircleName = (android.widget.TextView) bindings[15];
        this.tvCircleName.setTag(null);
        this.ivTopMark = (android.widget.ImageView) bindings[19];
        this.ivTopMark.setTag(null);
        this.viewCommentActivity = (android.widget.TextView) bindings[6];
        this.viewCommentActivity.setTag(null);
        this.viewChoiceness = (android.widget.TextView) bindings[7];
        this.viewChoiceness.setTag(null);
        this.viewPopularize = (android.widget.TextView) bindings[8];
        this.viewPopularize.setTag(null);
        this.view4.setTag(null);
        this.tvArticleContent.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvReplayCount.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvNickName.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit and falls inside the 0xc mask in executeBindings,
                // so every view is rewritten even when no article is set. The flags are replaced,
                // not ORed, and the child bits are dropped because the children are invalidated
                // directly below.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so they must be invalidated separately.
        ninePalaceGrid.invalidateAll();
        voteContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or if either include still has work; the
        // children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ninePalaceGrid.hasPendingBindings()) {
            return true;
        }
        if (voteContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted, and it is routed to setArticleInfo. Any other id
        // returns false, so the caller can tell the value was not applied.
        if (23 == variableId) {
            setArticleInfo((com.dalsalor.yiyuan.bean.community.ArticleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleInfo(@Nullable com.dalsalor.yiyuan.bean.community.ArticleInfoBean ArticleInfo) {
        this.mArticleInfo = ArticleInfo;
        synchronized(this) {
            // Bit 0x4 marks the article as changed. notifyPropertyChanged(23) informs listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        ninePalaceGrid.setLifecycleOwner(lifecycleOwner);
        voteContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nine-grid include and 1 is the vote include. A true result means a
        // bit was set and a rebind is due; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNinePalaceGrid((com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) object, fieldId);
            case 1 :
                return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNinePalaceGrid(com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding ninePalaceGrid, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty, with bit 0x1; any other field id is ignored.
            // Bit 0x1 lies outside the 0xc mask, so the resulting pass executes the child but does
            // not rewrite this item's views.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVoteContent(com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding voteContent, int fieldId) {
        switch (fieldId) {
            // Works the same as the nine-grid handler, but sets bit 0x2 for the vote include.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during the bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false. These defaults are what the views
        // receive when the bean, its author or its commentActivity is null.
        Drawable articleInfoTopMarkImg = null;
        java.lang.String articleInfoEndTimeStr = null;
        java.lang.String articleInfoActivityListStatus = null;
        int articleInfoReleaseFlag = 0;
        java.lang.String articleInfoAuthorFrameImg = null;
        java.lang.String articleInfoAuthorNickName = null;
        com.dalsalor.yiyuan.bean.community.Author articleInfoAuthor = null;
        java.lang.String articleInfoTitle = null;
        boolean articleInfoAuthorVIcon = false;
        int articleInfoShowPopularizeViewPopularizeAndroidViewViewVISIBLEViewPopularizeAndroidViewViewGONE = 0;
        int articleInfoGoodFlag = 0;
        java.lang.String articleInfoAuthorVIconVIconCV = null;
        int articleInfoShowCommentActivityViewCommentActivityAndroidViewViewVISIBLEViewCommentActivityAndroidViewViewGONE = 0;
        Drawable articleInfoShowGoodFlagImgIvGoodFlagAndroidViewViewVISIBLEIvGoodFlagAndroidViewViewGONE = null;
        java.lang.String articleInfoLikeCountStr = null;
        java.lang.String articleInfoCircleName = null;
        com.dalsalor.yiyuan.bean.community.CommentListActivity articleInfoCommentActivity = null;
        java.lang.String articleInfoReplayCountStr = null;
        int articleInfoShowChoiceNessViewChoicenessAndroidViewViewVISIBLEViewChoicenessAndroidViewViewGONE = 0;
        java.lang.String articleInfoCreateTime = null;
        java.lang.String articleInfoAuthorUserIcon = null;
        // The bean is read once into a local, so the whole pass works with one reference.
        com.dalsalor.yiyuan.bean.community.ArticleInfoBean articleInfo = mArticleInfo;
        boolean articleInfoShowCommentActivity = false;
        boolean articleInfoCircleNameBoolean = false;
        boolean articleInfoShowPopularizeViewPopularizeAndroidViewViewGONE1 = false;
        boolean articleInfoShowChoiceNess = false;
        boolean articleInfoGoodFlagBoolean = false;
        boolean articleInfoReleaseFlagIvTopMarkAndroidViewViewVISIBLEIvTopMarkAndroidViewViewGONE = false;
        boolean articleInfoTitleBoolean = false;

        // The 0xc mask is bit 0x4 (article set) or bit 0x8 (full rebind). For example, flags of
        // 0x1 from a nine-grid change alone give 0x1 & 0xc = 0, which skips every read and view
        // write below.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null bean every getter is skipped and the defaults stand. The three text
            // badges become GONE, ivTopMark, ivGoodFlag, the title and the circle row are passed
            // false, and the text views get null.
            if (articleInfo != null) {
                // read articleInfo.topMarkImg
                articleInfoTopMarkImg = articleInfo.getTopMarkImg();
                // read articleInfo.showCommentActivity()
                articleInfoShowCommentActivity = articleInfo.showCommentActivity();
                // read articleInfo.commentActivity
                articleInfoCommentActivity = articleInfo.getCommentActivity();
                // read articleInfo.activityListStatus
                articleInfoActivityListStatus = articleInfo.getActivityListStatus();
                // read articleInfo.releaseFlag
                articleInfoReleaseFlag = articleInfo.getReleaseFlag();
                // read articleInfo.showChoiceNess()
                articleInfoShowChoiceNess = articleInfo.showChoiceNess();
                // read articleInfo.goodFlag
                articleInfoGoodFlag = articleInfo.getGoodFlag();
                // read articleInfo.author
                articleInfoAuthor = articleInfo.getAuthor();
                // read articleInfo.title
                articleInfoTitle = articleInfo.getTitle();
                // read articleInfo.likeCountStr
                articleInfoLikeCountStr = articleInfo.getLikeCountStr();
                // read articleInfo.circleName
                articleInfoCircleName = articleInfo.getCircleName();
                // read articleInfo.replayCountStr
                articleInfoReplayCountStr = articleInfo.getReplayCountStr();
                // read articleInfo.showGoodFlagImg()
                articleInfoShowGoodFlagImgIvGoodFlagAndroidViewViewVISIBLEIvGoodFlagAndroidViewViewGONE = articleInfo.showGoodFlagImg();
                // read articleInfo.showPopularize()
                articleInfoShowPopularizeViewPopularizeAndroidViewViewGONE1 = articleInfo.showPopularize();
                // read articleInfo.createTime
                articleInfoCreateTime = articleInfo.getCreateTime();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (articleInfoShowCommentActivity) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (articleInfoShowChoiceNess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (articleInfoShowPopularizeViewPopularizeAndroidViewViewGONE1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read articleInfo.showCommentActivity() ? View.VISIBLE : View.GONE
            articleInfoShowCommentActivityViewCommentActivityAndroidViewViewVISIBLEViewCommentActivityAndroidViewViewGONE = ((articleInfoShowCommentActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read articleInfo.releaseFlag != 0
            articleInfoReleaseFlagIvTopMarkAndroidViewViewVISIBLEIvTopMarkAndroidViewViewGONE = (articleInfoReleaseFlag) != (0);
            // read articleInfo.showChoiceNess() ? View.VISIBLE : View.GONE
            articleInfoShowChoiceNessViewChoicenessAndroidViewViewVISIBLEViewChoicenessAndroidViewViewGONE = ((articleInfoShowChoiceNess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read articleInfo.goodFlag != 0
            articleInfoGoodFlagBoolean = (articleInfoGoodFlag) != (0);
            // read !TextUtils.isEmpty(articleInfo.title)
            articleInfoTitleBoolean = !android.text.TextUtils.isEmpty(articleInfoTitle);
            // read !TextUtils.isEmpty(articleInfo.circleName)
            articleInfoCircleNameBoolean = !android.text.TextUtils.isEmpty(articleInfoCircleName);
            // read articleInfo.showPopularize() ? View.VISIBLE : View.GONE
            articleInfoShowPopularizeViewPopularizeAndroidViewViewVISIBLEViewPopularizeAndroidViewViewGONE = ((articleInfoShowPopularizeViewPopularizeAndroidViewViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // commentActivity and author are only fetched from a non-null bean, and each is
                // null-checked again here. A bean without them leaves the end time, nickname,
                // avatar URLs and V icon at their defaults.
                if (articleInfoCommentActivity != null) {
                    // read articleInfo.commentActivity.endTimeStr
                    articleInfoEndTimeStr = articleInfoCommentActivity.getEndTimeStr();
                }
            // showVIcon() gives the boolean for ivVIcon's visibility adapter, and getVIcon() gives
            // its image URL.
            if (articleInfoAuthor != null) {
                // read articleInfo.author.frameImg
                articleInfoAuthorFrameImg = articleInfoAuthor.getFrameImg();
                // read articleInfo.author.nickName
                articleInfoAuthorNickName = articleInfoAuthor.getNickName();
                // read articleInfo.author.showVIcon()
                articleInfoAuthorVIcon = articleInfoAuthor.showVIcon();
                // read articleInfo.author.VIcon
                articleInfoAuthorVIconVIconCV = articleInfoAuthor.getVIcon();
                // read articleInfo.author.userIcon
                articleInfoAuthorUserIcon = articleInfoAuthor.getUserIcon();
            }
        }
        // Views are written under the same mask as the reads above, so a pass caused only by an
        // include leaves this item's views unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar receives both the user icon URL and the frame image URL, and either may
            // be null.
            com.dalsalor.yiyuan.binding.AvatarBindingAdapter.setAvatar(this.avatarView, articleInfoAuthorUserIcon, articleInfoAuthorFrameImg);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setInvisibleVisibility(this.ivVIcon, articleInfoAuthorVIcon);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.ivVIcon, articleInfoAuthorVIconVIconCV, null);
            // The good-flag image is the Drawable returned by showGoodFlagImg(), while its
            // visibility argument is goodFlag != 0. For example, goodFlag 1 with a null Drawable
            // still passes true.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodFlag, articleInfoShowGoodFlagImgIvGoodFlagAndroidViewViewVISIBLEIvGoodFlagAndroidViewViewGONE);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivGoodFlag, articleInfoGoodFlagBoolean);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llCommentActivity, articleInfoShowCommentActivity);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llCircleName, articleInfoCircleNameBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, articleInfoEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleName, articleInfoCircleName);
            // The top mark's Drawable comes from topMarkImg, and its visibility argument is
            // releaseFlag != 0. For example, releaseFlag 0 passes false and releaseFlag 2 passes
            // true.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTopMark, articleInfoTopMarkImg);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivTopMark, articleInfoReleaseFlagIvTopMarkAndroidViewViewVISIBLEIvTopMarkAndroidViewViewGONE);
            // These three badges are set to VISIBLE or GONE directly, and each value is also
            // passed to GrowingIO's VdsAgent with the same argument.
            this.viewCommentActivity.setVisibility(articleInfoShowCommentActivityViewCommentActivityAndroidViewViewVISIBLEViewCommentActivityAndroidViewViewGONE);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.viewCommentActivity,articleInfoShowCommentActivityViewCommentActivityAndroidViewViewVISIBLEViewCommentActivityAndroidViewViewGONE);
            this.viewChoiceness.setVisibility(articleInfoShowChoiceNessViewChoicenessAndroidViewViewVISIBLEViewChoicenessAndroidViewViewGONE);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.viewChoiceness,articleInfoShowChoiceNessViewChoicenessAndroidViewViewVISIBLEViewChoicenessAndroidViewViewGONE);
            this.viewPopularize.setVisibility(articleInfoShowPopularizeViewPopularizeAndroidViewViewVISIBLEViewPopularizeAndroidViewViewGONE);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.viewPopularize,articleInfoShowPopularizeViewPopularizeAndroidViewViewVISIBLEViewPopularizeAndroidViewViewGONE);
            // The tagged status view beside the create time (view4, activityStatusText) shows activityListStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view4, articleInfoActivityListStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, articleInfoLikeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplayCount, articleInfoReplayCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, articleInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleInfoTitle);
            // The title view is passed false when the title is null or empty, as judged by
            // TextUtils.isEmpty.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvTitle, articleInfoTitleBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, articleInfoAuthorNickName);
        }
        // The includes are executed on every pass, after this item's views, whatever bits were set
        // here.
        executeBindingsOn(ninePalaceGrid);
        executeBindingsOn(voteContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ninePalaceGrid
        flag 1 (0x2L): voteContent
        flag 2 (0x4L): articleInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
