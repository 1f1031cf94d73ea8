/*
 * Fills a cloud game item from one CloudGameResult. The icon and corner-mark images load from
 * urls, the name and category become texts, and the corner mark's visibility follows a flag. The
 * type button's background follows the game's selected state. setGame stores the value and raises
 * dirty bit 0x1. executeBindings copies and clears the flags, reads each property once when bit
 * 0x1 or the full-rebind bit 0x2 is set, then makes the six adapter calls together.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemCloudGameBindingImpl extends ItemCloudGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView cornerMarkView;

    public ItemCloudGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, cast in the next constructor as 0 root layout, 1 icon, 2 corner mark, 3 name,
        // 4 category and 5 type button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCloudGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.gameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cornerMarkView = (android.widget.ImageView) bindings[2];
        this.cornerMarkView.setTag(null);
        this.gameName.setTag(null);
        this.categoryName.setTag(null);
        this.typeButton.setTag(null);
        // Runs after every setTag(null) call, so that, where root is the view in slot 0, the tag
        // written here is not cleared again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 40 is the one setGame passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (40 == variableId) {
            setGame((CloudGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGame(@Nullable CloudGameResult Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The game is read after the flags are cleared, so a setGame that arrives meanwhile sets a
        // new bit and is bound on the next pass.
        CloudGameResult game = mGame;
        String gameGameExtIcon = null;
        int gameHaveCornerMark = 0;
        String gameCornerMarkUrl = null;
        String gameCategoryName = null;
        Drawable gameSelectedGroundFloorTypeButtonBgCloudGameTypeBtnSelectedDrawableCloudGameTypeBtnNormal = null;
        String gameGameName = null;
        boolean haveCornerMarkMe1 = false;
        boolean gameSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null game every local keeps its default: null strings, corner-mark value 0
            // and not selected.
            if (game != null) {
                // read game.getGameExtIcon()
                gameGameExtIcon = game.getGameExtIcon();
                // read game.getCornerMarkUrl()
                gameCornerMarkUrl = game.getCornerMarkUrl();
                // read game.getHaveCornerMark()
                gameHaveCornerMark = game.getHaveCornerMark();
                // read game.getCategoryName()
                gameCategoryName = game.getCategoryName();
                // read game.getSelected()
                gameSelected = game.getSelected();
                // read game.getGameName()
                gameGameName = game.getGameName();
            }
            // Example: a game with selected true and haveCornerMark 2 sets bit 8 here; the
            // selected type-button drawable is then chosen and the corner-mark visibility flag is
            // false.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (gameSelected) ? 8L : 4L;
            }
            // the corner mark is shown only when haveCornerMark is 1
            haveCornerMarkMe1 = (gameHaveCornerMark) == (1);
            // A selected game uses the cloud game selected drawable, otherwise the cloud game
            // normal one.
            gameSelectedGroundFloorTypeButtonBgCloudGameTypeBtnSelectedDrawableCloudGameTypeBtnNormal = (gameSelected) ? AppCompatResources.getDrawable(typeButton.getContext(), R.drawable.cloud_game_type_btn_selected) : AppCompatResources.getDrawable(typeButton.getContext(), R.drawable.cloud_game_type_btn_normal);
        }
        // This test uses the same 0x3 mask as the computing block, so the views are written
        // exactly when the values above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageUrl(this.gameIcon, gameGameExtIcon, null);
            ImageBindingAdapter.setCornerMarkImage(this.cornerMarkView, gameCornerMarkUrl);
            // The corner-mark url is passed on the line above even when this visibility flag is
            // false.
            ViewBindingAdapters.setViewVisibility(this.cornerMarkView, haveCornerMarkMe1);
            TextViewBindingAdapter.setText(this.gameName, gameGameName);
            TextViewBindingAdapter.setText(this.categoryName, gameCategoryName);
            // The drawable is resolved from the type button's own context on each rebind, not kept
            // between passes.
            ViewBindingAdapter.setBackground(this.typeButton, gameSelectedGroundFloorTypeButtonBgCloudGameTypeBtnSelectedDrawableCloudGameTypeBtnNormal);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: game
        0x2L: full rebind
        0x4L / 0x8L: game.selected is false / true
    */
}
