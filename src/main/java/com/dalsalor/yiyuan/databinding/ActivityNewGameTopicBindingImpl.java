/*
 * Binds six activity variables (three flags and three pieces of topic data) to the views of a game
 * topic screen. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose masks match. The full-rebind bit 0x40 is in every mask, so invalidateAll, which
 * the constructor calls, refreshes every view once. View references come from one slot array that
 * the constructor hands to the superclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class ActivityNewGameTopicBindingImpl extends ActivityNewGameTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id get slots 13 to 22. Slots 0 to 12 are the views located
        // through layout tags, whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_head_title, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.top_scroll, 15);
        sViewsWithIds.put(R.id.rl_game_topic_banner_root, 16);
        sViewsWithIds.put(R.id.rl_desc_root, 17);
        sViewsWithIds.put(R.id.iv_divider, 18);
        sViewsWithIds.put(R.id.rv_game_topic_body, 19);
        sViewsWithIds.put(R.id.tv_hint, 20);
        sViewsWithIds.put(R.id.iv_message, 21);
        sViewsWithIds.put(R.id.iv_agree, 22);
    }
    // one bit per variable: loading 0x1, headerVisible 0x2, followed 0x4, topicTitle 0x8,
    // topicData 0x10, topicSubtitle 0x20; 0x40 marks a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Root view from slot 0. It is kept here because the superclass receives only slots 1 to 22.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public ActivityNewGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, indices 0 to 22, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityNewGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (View) bindings[6]
            , (YiYuanPlayerView) bindings[4]
            , (EmptyView) bindings[9]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[21]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (LoadRecyclerView) bindings[8]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Each view found through a layout tag has that tag cleared, which leaves setTag free for
        // other use.
        this.contentLayout.setTag(null);
        this.headerView.setTag(null);
        this.playerView.setTag(null);
        this.emptyView.setTag(null);
        this.spreadIcon.setTag(null);
        this.topImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvGameTopicBody.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHead.setTag(null);
        this.tvTopicTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopicContent.setTag(null);
        // After the clearing, the root is tagged with this binding so the binding can be looked up
        // from its root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone already matches every mask in
                // executeBindings, so the per-variable bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work.
            // There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for ids this layout does not
        // declare. The Boolean ids need a non-null value, because unboxing null for the boolean
        // setters throws NullPointerException; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (154 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (147 == variableId) {
            setHeaderVisible((Boolean) variable);
        }
        else if (175 == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (19 == variableId) {
            setTopicTitle((String) variable);
        }
        else if (24 == variableId) {
            setTopicData((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX) variable);
        }
        else if (101 == variableId) {
            setTopicSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // lock, so a bit set while a pass is running survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable maps to this setter; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(boolean HeaderVisible) {
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setTopicTitle(@Nullable String TopicTitle) {
        this.mTopicTitle = TopicTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTopicData(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX TopicData) {
        this.mTopicData = TopicData;
        synchronized(this) {
            // One bit covers the whole bean: any new DataBeanX, or null, re-reads spread type,
            // description and title together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTopicSubtitle(@Nullable String TopicSubtitle) {
        this.mTopicSubtitle = TopicSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0, so nothing here reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then work only from locals, so a setter running
        // during this pass starts a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied once so every view in this pass sees the same values.
        boolean loading = mLoading;
        boolean headerVisible = mHeaderVisible;
        boolean followed = mFollowed;
        java.lang.String topicTitle = mTopicTitle;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX topicData = mTopicData;
        java.lang.String topicSubtitle = mTopicSubtitle;
        int topicDataSpreadType = 0;
        java.lang.String topicDataDescbe = null;
        int playerViewVisibility = 0;
        int spreadIconVisibility = 0;
        java.lang.String topicDataTitle = null;
        boolean loadingHeaderVisible = false;

        if ((dirtyFlags & 0x43L) != 0) {
                if(loading) { dirtyFlags |= 0x100L; } else { dirtyFlags |= 0x80L; }
            }
        if ((dirtyFlags & 0x50L) != 0) {

                // With null topicData the defaults stand: spread type 0, and a null description
                // and title.
                if (topicData != null) {
                    // read topicData.spreadType
                    topicDataSpreadType = topicData.getSpreadType();
                    // read topicData.descbe
                    topicDataDescbe = topicData.getDescbe();
                    // read topicData.title
                    topicDataTitle = topicData.getTitle();
                }

                // spread type 2 shows the player instead of the spread icon
                boolean spread = topicDataSpreadType == 2;
                if(spread) { dirtyFlags |= 0x400L | 0x1000L; } else { dirtyFlags |= 0x200L | 0x800L; }
                // Example: spreadType 2 gives playerView VISIBLE and spreadIcon GONE. Spread type
                // 0, including a null bean, gives the reverse.
                playerViewVisibility = spread ? View.VISIBLE : View.GONE;
                spreadIconVisibility = spread ? View.GONE : View.VISIBLE;
            }
        if ((dirtyFlags & 0x43L) != 0) {
                // The empty view shows only when loading and headerVisible are both true. Loading
                // true with headerVisible false yields false, and loading false always yields
                // false.
                loadingHeaderVisible = loading ? headerVisible : false;
            }

        if ((dirtyFlags & 0x42L) != 0) {
            // headerVisible drives these four views together; they refresh on bit 0x2 or a full
            // rebind.
            ViewBindingAdapters.setViewVisibility(this.contentLayout, headerVisible);
            ViewBindingAdapters.setViewVisibility(this.headerView, headerVisible);
            ViewBindingAdapters.setViewVisibility(this.rvGameTopicBody, headerVisible);
            ViewBindingAdapters.setViewVisibility(this.tvHead, headerVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.playerView.setVisibility(playerViewVisibility);
            // The VdsAgent call reports the player's new visibility; spreadIcon gets no such call.
            VdsAgent.onSetViewVisibility(this.playerView, playerViewVisibility);
            this.spreadIcon.setVisibility(spreadIconVisibility);
            TextViewBindingAdapter.setText(this.tvDesc, topicDataDescbe);
            TextViewBindingAdapter.setText(this.tvTitle, topicDataTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Mask 0x43 is used because this value depends on both loading and headerVisible.
            ViewBindingAdapters.setViewVisibility(this.emptyView, loadingHeaderVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // topImage follows the followed flag, bit 0x4.
            ViewBindingAdapters.setViewVisibility(this.topImage, followed);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The argument is a constant, so these three views are set enabled only on a full
            // rebind and never on later variable changes.
            ViewStateHelper.setTextEnabled(this.tvTopicContent, Boolean.TRUE);
            ViewStateHelper.setTextEnabled(this.tvDesc, Boolean.TRUE);
            ViewStateHelper.setTextEnabled(this.tvTopicTitle, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The subtitle and the title each go through setDownloadCount instead of being set as
            // plain text, each on its own bit (0x20 and 0x8).
            ViewBindingAdapters.setDownloadCount(this.tvTopicContent, topicSubtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapters.setDownloadCount(this.tvTopicTitle, topicTitle);
        }
    }
}
