/*
 * Fills LayoutNewGameItemBinding from an inflated tree and binds a game detail onto it.
 * mapBindings scans the view tree into an eight-slot array, and the constructor wires those slots
 * into fields. Each change marks a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads the show image, background type and horn image, then
 * pushes visibility flags and image URLs into the views. It then runs the included game-info
 * binding, whose changes mark their own bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutNewGameItemBindingImpl extends LayoutNewGameItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1, and its binding fills slot 5. round_view and
        // bottom_height_view are found by id into slots 6 and 7. Slots 0 to 4 come from binding
        // tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_info_include"},
            new int[] {5},
            new int[] {R.layout.layout_game_info_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_view, 6);
        sViewsWithIds.put(R.id.bottom_height_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public LayoutNewGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the eight-slot array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutNewGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single local field id 0, gameInfo, handled in
        // onFieldChange. The slots map as follows: 7 is the bottom height view, 3 the player, 5
        // the included binding, 4 the horn image and 6 the round card.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView) bindings[3]
            , (com.dalsalor.yiyuan.databinding.LayoutGameInfoIncludeBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.dalsalor.yiyuan.custom.card.RadiusCardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings, so each tagged view has its tag reset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.playerView.setTag(null);
        // Links gameInfo to this binding as its containing parent.
        setContainedBinding(this.gameInfo);
        this.hornImage.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation redraws every view bound
                // to gameDetail. The included binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        gameInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (gameInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, and it is routed to setGameDetail. Any other id returns
        // false. A value that is not a NewGameDetailBean throws ClassCastException.
        if (41 == variableId) {
            setGameDetail((com.dalsalor.yiyuan.bean.game.NewGameDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        gameInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setGameDetail(@Nullable com.dalsalor.yiyuan.bean.game.NewGameDetailBean GameDetail) {
        this.gameDetail = GameDetail;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses to read and clear the
            // flags. A bind that is already running either sees the bit or leaves it for the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same property id 41 that setVariable routes here.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameInfo((com.dalsalor.yiyuan.databinding.LayoutGameInfoIncludeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGameInfo(com.dalsalor.yiyuan.databinding.LayoutGameInfoIncludeBinding GameInfo, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change. That bit lies outside the 0x6 mask,
        // so it triggers a pass without changing any view here.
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
        synchronized(this) {
            // Copying and clearing under the lock lets setters that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameDetailShowImg = null;
        int gameDetailBackgroundType = 0;
        boolean viewVisibilityGameDetailBackgroundTypeInt0 = false;
        java.lang.String gameDetailHornImg = null;
        boolean viewVisibilityGameDetailBackgroundTypeInt1 = false;
        com.dalsalor.yiyuan.bean.game.NewGameDetailBean gameDetail = this.gameDetail;
        boolean viewVisibilityEmptyGameDetailHornImg = false;

        // 0x6 means gameDetail (0x2) or invalidateAll (0x4). With a null detail the defaults stay:
        // background type 0 gives true for the image and false for the player, and a null horn URL
        // gives false. With backgroundType 1, the image gets false and the player gets true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (gameDetail != null) {
                    // read gameDetail.showImg
                    gameDetailShowImg = gameDetail.getShowImg();
                    // read gameDetail.backgroundType
                    gameDetailBackgroundType = gameDetail.getBackgroundType();
                    // read gameDetail.hornImg
                    gameDetailHornImg = gameDetail.getHornImg();
                }


                // read gameDetail.backgroundType != 1
                viewVisibilityGameDetailBackgroundTypeInt0 = (gameDetailBackgroundType) != (1);
                // read gameDetail.backgroundType == 1
                viewVisibilityGameDetailBackgroundTypeInt1 = (gameDetailBackgroundType) == (1);
            // read !(TextUtils.isEmpty(gameDetail.hornImg))
            viewVisibilityEmptyGameDetailHornImg = !(android.text.TextUtils.isEmpty(gameDetailHornImg));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 and playerView always receive opposite flags, since one is computed with
            // != 1 and the other with == 1.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView2, viewVisibilityGameDetailBackgroundTypeInt0);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playerView, viewVisibilityGameDetailBackgroundTypeInt1);
            this.gameInfo.setGameDetail(gameDetail);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.hornImage, viewVisibilityEmptyGameDetailHornImg);
            // The image URLs are passed as read, so they may be null, with a null third argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.hornImage, gameDetailHornImg, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.mboundView2, gameDetailShowImg, null);
        }
        // Runs the included binding's pending work on every pass, whatever the local dirty bits.
        executeBindingsOn(gameInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameInfo
        flag 1 (0x2L): gameDetail
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
