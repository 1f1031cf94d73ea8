/*
 * Fills one community cell from a TopCommunityBean: the logo image, a playing icon whose size
 * depends on selection, and the visibility of the playing icon and the selection indicator.
 * setTopCommunity sets dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings updates all four views together whenever either bit is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemForumCommunityTopBindingImpl extends ItemForumCommunityTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_img has no bound value, so it is found by id and stored in slot 4; the other views
        // occupy slots 0 to 3.
        sViewsWithIds.put(R.id.card_img, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemForumCommunityTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemForumCommunityTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.logoImage.setTag(null);
        this.playingImage.setTag(null);
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask used in executeBindings, so a full rebind refreshes
                // every bound view.
                mDirtyFlags = 0x2L;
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
        // 23 is the only variable id this layout accepts; any other returns false and changes
        // nothing.
        if (23 == variableId) {
            setTopCommunity((TopCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopCommunity(@Nullable TopCommunityBean TopCommunity) {
        this.topCommunity = TopCommunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isPlaying = false;
        boolean isSelected = false;
        int inPlaying = 0;
        Drawable playingDrawable = null;
        TopCommunityBean topCommunity = this.topCommunity;
        String topCommunityCommunityLogo = null;

        // With a null topCommunity the defaults apply: no logo URL, not selected and inPlaying 0,
        // so the mini playing drawable is chosen and both the playing icon and the indicator get
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topCommunity != null) {
                    // read topCommunity.inPlaying
                    inPlaying = topCommunity.getInPlaying();
                    // read topCommunity.hasSelected
                    isSelected = topCommunity.getHasSelected();
                    // read topCommunity.communityLogo
                    topCommunityCommunityLogo = topCommunity.getCommunityLogo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read inPlaying == 1
                isPlaying = (inPlaying) == (1);
                // the selected community gets the full-size playing icon
                playingDrawable = AppCompatResources.getDrawable(playingImage.getContext(), isSelected ? R.drawable.ic_community_playing:R.drawable.ic_community_playing_mini);
        }
        // Example: inPlaying 1 with hasSelected true gives isPlaying true and the full-size
        // drawable; inPlaying 2 gives isPlaying false, since only exactly 1 counts as playing.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the logo URL, which may be null, with null as its third argument.
            ImageBindingAdapter.loadImage(this.logoImage, topCommunityCommunityLogo, null);
            // The drawable is set even when isPlaying is false; the visibility call below alone
            // decides whether it shows.
            ImageViewBindingAdapter.setImageDrawable(this.playingImage, playingDrawable);
            ViewBindingAdapters.setViewVisibility(this.playingImage, isPlaying);
            ViewBindingAdapters.setViewVisibility(this.selectedIndicator, isSelected);
        }
    }
}
