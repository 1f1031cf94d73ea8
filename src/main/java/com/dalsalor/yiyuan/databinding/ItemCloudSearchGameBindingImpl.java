/*
 * Binds one cloud-game search result to a list row: the icon, the corner mark image and its
 * visibility, the name, and a category badge whose text, color and background depend on whether
 * the game's canHook value equals 1. Setting the game through setGame or setVariable stores it,
 * marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock, reads the game's
 * getters once, and pushes the results to the views through binding adapters. A null game leaves
 * the strings null and both flags false, so the row gets no icon URL, false for the corner mark
 * visibility and the non-hook badge.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemCloudSearchGameBindingImpl extends ItemCloudSearchGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemCloudSearchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped from the inflated tree, and the second constructor reads them
        // by index: 0 is the root layout, 1 the icon, 2 the corner mark image, 3 the name text and
        // 4 the category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCloudSearchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag cleared once it has been picked up, and setRootTag then
        // links the root to this binding.
        this.gameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.gameName.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind request so that the first executeBindings pass fills every
        // view even before a game is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone is enough because
                // executeBindings checks its work against the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the field starts as all ones and is reset to
            // zero only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id this binding treats as the game, and the same number is passed to
        // notifyPropertyChanged in setGame; any other id returns false.
        if (40 == variableId) {
            setGame((com.dalsalor.yiyuan.bean.cloud.CloudGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.dalsalor.yiyuan.bean.cloud.CloudGameResult Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x1 records a new game; the lock is the same one executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Taking a snapshot and zeroing it under the lock means a setter that runs during this
            // pass sets fresh bits and asks for another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameGameExtIcon = null;
        boolean gameHaveCornerMark1 = false;
        java.lang.String gameCornerMarkUrl = null;
        java.lang.String gameName = null;
        int gameHaveCornerMark = 0;
        com.dalsalor.yiyuan.bean.cloud.CloudGameResult game = mGame;
        int gameCanHook = 0;
        boolean gameCanHook1 = false;
        java.lang.String categoryNameText = null;
        android.graphics.drawable.Drawable categoryNameBackground = null;
        int categoryNameTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game the getters are skipped, so the strings stay null and both ints
                // stay 0, which makes both comparisons below false.
                if (game != null) {
                    // read game.gameExtIcon
                    gameGameExtIcon = game.getGameExtIcon();
                    // read game.cornerMarkUrl
                    gameCornerMarkUrl = game.getCornerMarkUrl();
                    // read game.haveCornerMark
                    gameHaveCornerMark = game.getHaveCornerMark();
                    // read game.canHook
                    gameCanHook = game.getCanHook();
                    // read game.gameName
                    gameName = game.getGameName();
                }


                // read game.haveCornerMark == 1
                gameHaveCornerMark1 = (gameHaveCornerMark) == (1);
                // read game.canHook == 1
                gameCanHook1 = (gameCanHook) == (1);
            // Example: canHook 1 gives white text, the gradient drawable and the first label;
            // canHook 0, 2 or a null game gives appColor text, the hook background and the second
            // label.
            if((dirtyFlags & 0x3L) != 0) {
                if(gameCanHook1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read game.canHook == 1 ? @color/white : @color/appColor
                categoryNameTextColor = gameCanHook1 ? getColorFromResource(categoryName, R.color.white) : getColorFromResource(categoryName, com.norteria.webgame.R.color.appColor);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryName.getContext(), game.canHook == 1 ? @drawable/shape_app_gradient_r4 : @drawable/shape_cloud_hook_bg)
                categoryNameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryName.getContext(), gameCanHook1 ? R.drawable.shape_app_gradient_r4 : R.drawable.shape_cloud_hook_bg);
                // read game.canHook == 1 ? "云挂机" : "挂机中"
                categoryNameText = gameCanHook1 ? "云挂机" : "挂机中";
        }
        // Same 0x3 mask as above, so views are touched only when the game changed or a full rebind
        // was asked for; the corner mark URL is still passed when haveCornerMark is not 1, only
        // the visibility argument becomes false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.gameIcon, gameGameExtIcon, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setCornerMarkUrl(this.mboundView2, gameCornerMarkUrl);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView2, gameHaveCornerMark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryName, categoryNameBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryNameText);
            this.categoryName.setTextColor(categoryNameTextColor);
        }
    }
    // dirty flag: 0x1 game changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
