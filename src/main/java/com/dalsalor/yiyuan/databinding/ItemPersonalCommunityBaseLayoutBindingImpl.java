/*
 * Binds one PersonalPublishArticleResult to a row layout made of an avatar, several text views,
 * three frames and two included child bindings (a picture grid and a vote block). Callers hand the
 * article in through setArticle or setVariable, which sets a dirty bit and schedules a rebind;
 * executeBindings later copies the article's getters into the views. Dirty bits live in
 * mDirtyFlags, guarded by synchronized(this), and are shared by the setters, the field-change
 * callbacks and the binding pass. The two children are invalidated with this binding, receive the
 * same lifecycle owner and are executed at the end of every pass, so their pending work counts as
 * this binding's.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class ItemPersonalCommunityBaseLayoutBindingImpl extends ItemPersonalCommunityBaseLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding index 7 hosts layout_nine_palace_grid_picture, whose binding is
        // stored at index 13, and the view at index 8 hosts layout_vote_content at index 14; the
        // 19 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {13},
            new int[] {R.layout.layout_nine_palace_grid_picture});
        sIncludes.setIncludes(8, 
            new String[] {"layout_vote_content"},
            new int[] {14},
            new int[] {R.layout.layout_vote_content});
        // These views carry an id but no bound expression; mapBindings finds them by id and puts
        // them at indices 15 to 18, which the constructor hands to the base class without tagging
        // or binding them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 15);
        sViewsWithIds.put(R.id.ll_community, 16);
        sViewsWithIds.put(R.id.ll_reply_like, 17);
        sViewsWithIds.put(R.id.user_info_layout, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    @NonNull
    public final android.widget.TextView replyNumView;
    @NonNull
    public final android.widget.TextView likeView;
    @NonNull
    public final android.widget.TextView viewNumView;
    @NonNull
    public final android.widget.TextView createTimeView;
    @NonNull
    public final android.widget.TextView circleNameView;

    /**
     * Walks the inflated view tree once, filling a 19-slot array (indices 0 to 18) with the bound
     * views, the id-only views and the two included bindings, then delegates to the array
     * constructor.
     */
    public ItemPersonalCommunityBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemPersonalCommunityBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Each cast must match what the layout puts at that index, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[13]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tags the layout used to mark bound views, so none keeps a leftover tag once
        // mapping is done.
        this.leftFrame.setTag(null);
        this.middleFrame.setTag(null);
        this.rightFrame.setTag(null);
        // Registers the included bindings as children of this binding so their changes and rebinds
        // are tied to it.
        setContainedBinding(this.ninePalaceGrid);
        setContainedBinding(this.voteContent);
        // The root and the text views at indices 3 and 9 to 12 exist only in this subclass; the
        // other bound views are base-class fields filled by super.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.replyNumView = (android.widget.TextView) bindings[10];
        this.replyNumView.setTag(null);
        this.likeView = (android.widget.TextView) bindings[11];
        this.likeView.setTag(null);
        this.viewNumView = (android.widget.TextView) bindings[12];
        this.viewNumView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.circleNameView = (android.widget.TextView) bindings[9];
        this.circleNameView.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with 0x10, the full-invalidation bit; it falls
     * inside the 0x14 mask in executeBindings, so every article-driven view is rewritten even when
     * no article is set. Both children are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        ninePalaceGrid.invalidateAll();
        voteContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has its
     * own; the lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches by variable id: 23 goes to setArticle and 192 to setKeyword, and any other id
     * returns false, telling the caller this layout does not hold that variable. A value of the
     * wrong type for a matched id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setArticle((com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult) variable);
        }
        else if (192 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the article first and only then sets bit 0x4 under the lock, so a pass that sees the
     * bit also sees the new value; listeners of property 23 are notified and a rebind is
     * scheduled. Null is accepted and blanks the views.
     */
    @Override
    public void setArticle(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
    }

    /**
     * Sets the owner here first and then on both included bindings, so all three observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ninePalaceGrid.setLifecycleOwner(lifecycleOwner);
        voteContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the picture-grid binding and 1 the vote binding; any other id returns false
     * and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNinePalace((com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) object, fieldId);
            case 1 :
                return onChangeVoteContent((com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 lies outside the 0x14 mask, so it does
     * not rewrite this layout's own views; only the children's pass runs.
     */
    public final boolean onChangeNinePalace(com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding NinePalace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeNinePalace but for the vote binding, using bit 0x2, which also lies outside
     * the 0x14 mask.
     */
    public final boolean onChangeVoteContent(com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding VoteContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTitle = null;
        java.lang.String articleHeadImg = null;
        java.lang.String articleShowComment = null;
        java.lang.String articleCircleName = null;
        java.lang.String articleCreateTimeShow = null;
        java.lang.String articleReplyNumStrSuffix = null;
        boolean articleShowVoteView = false;
        java.lang.String articleLikeStr = null;
        boolean articleCanShowPicOrVote = false;
        java.lang.String articleNickname = null;
        java.lang.String articleViewNumStrSuffix = null;
        boolean titleEmpty = false;
        boolean showCommentEmpty = false;
        boolean hideVoteView = false;
        int titleVisibility = 0;
        int commentVisibility = 0;
        // Reads mArticle once so the whole pass works on one article even if setArticle is called
        // meanwhile.
        com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult article = mArticle;

        // 0x14 combines the article bit 0x4 and the invalidation bit 0x10. Example: after
        // setArticle alone, dirtyFlags is 0x4 and 0x4 & 0x14 = 0x4, so the views refresh; after
        // only a vote change, dirtyFlags is 0x2 and 0x2 & 0x14 = 0, so this block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null article every string stays null and both booleans stay false;
                // TextUtils.isEmpty treats null as empty, so title and comment visibility become
                // GONE and hideVoteView becomes true.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.headImg
                    articleHeadImg = article.getHeadImg();
                    // read article.showComment
                    articleShowComment = article.getShowComment();
                    // read article.circleName
                    articleCircleName = article.getCircleName();
                    // read article.createTimeShow
                    articleCreateTimeShow = article.getCreateTimeShow();
                    // read article.replyNumStrSuffix
                    articleReplyNumStrSuffix = article.getReplyNumStrSuffix();
                    // read article.showVoteView()
                    articleShowVoteView = article.showVoteView();
                    // read article.likeStr
                    articleLikeStr = article.getLikeStr();
                    // read article.canShowPicOrVote()
                    articleCanShowPicOrVote = article.canShowPicOrVote();
                    // read article.nickname
                    articleNickname = article.getNickname();
                    // read article.viewNumStrSuffix
                    articleViewNumStrSuffix = article.getViewNumStrSuffix();
                }


                // read TextUtils.isEmpty(article.title)
                titleEmpty = TextUtils.isEmpty(articleTitle);
                // read TextUtils.isEmpty(article.showComment)
                showCommentEmpty = TextUtils.isEmpty(articleShowComment);
                // read !article.showVoteView()
                hideVoteView = !articleShowVoteView;
            // Records in the local copy which branch each visibility choice takes (0x100 or 0x80
            // for the title, 0x40 or 0x20 for the comment); these bits are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(showCommentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(article.title) ? View.GONE : View.VISIBLE
                titleVisibility = ((titleEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(article.showComment) ? View.GONE : View.VISIBLE
                commentVisibility = ((showCommentEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x14L) != 0) {

            // The left frame gets the negated vote flag while the right frame and the vote root
            // get the flag itself, so exactly one of the left and right frames is passed true; the
            // middle frame follows canShowPicOrVote.
            ViewBindingAdapters.setViewVisibility(this.leftFrame, hideVoteView);
            ViewBindingAdapters.setViewVisibility(this.middleFrame, articleCanShowPicOrVote);
            ViewBindingAdapters.setViewVisibility(this.rightFrame, articleShowVoteView);
            ViewBindingAdapters.setViewVisibility(this.voteContent.getRoot(), articleShowVoteView);
            // The counter, time and circle-name strings are passed on as read, so with a null
            // article each text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNumView, articleReplyNumStrSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, articleLikeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNumView, articleViewNumStrSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, articleCreateTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleNameView, articleCircleName);
            ImageBindingAdapter.loadImage(this.avatarImage, articleHeadImg, null);
            // nameText follows whether showComment is empty and timeText whether the title is
            // empty; each direct setVisibility is followed by a VdsAgent call with the same value.
            this.nameText.setVisibility(commentVisibility);
            VdsAgent.onSetViewVisibility(this.nameText, commentVisibility);
            this.timeText.setVisibility(titleVisibility);
            VdsAgent.onSetViewVisibility(this.timeText, titleVisibility);
            // countText receives the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, articleNickname);
        }
        // Runs after this layout's own views are set and on every pass, whatever the flags, so the
        // included bindings execute their pending work together with this one.
        executeBindingsOn(ninePalaceGrid);
        executeBindingsOn(voteContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ninePalace
        flag 1 (0x2L): voteContent
        flag 2 (0x4L): article
        flag 3 (0x8L): keyword
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(article.showComment) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(article.showComment) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(article.title) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(article.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
