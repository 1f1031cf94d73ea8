/*
 * Binds a PlayingH5GameBean into a playing-game item. setPlayingH5Game, or setVariable with id
 * 218, stores the bean and raises bit 0x1 of mDirtyFlags. executeBindings then writes the game
 * name into the title, loads the icon and shows the trumpet name. invalidateAll raises bit 0x2,
 * both bits fall under the 0x3 mask checked during binding, and every flag access synchronizes on
 * the binding object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean;
import com.mixiyou.xunwang7.R;

public class ItemPlayingH5GameBindingImpl extends ItemPlayingH5GameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background and close views are untagged and take slots 4 and 5. The root, icon,
        // title and trumpet text hold tagged slots 0 to 3, which makes 6 slots in all.
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemPlayingH5GameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPlayingH5GameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are in parent parameter order: close button from slot 5, icon from 1, trumpet name
        // from 3 and background from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title text exists only in this class, because the parent has no field for it.
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Clears the tags of the parent fields that executeBindings writes to.
        this.gameIcon.setTag(null);
        this.trumpetNameText.setTag(null);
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
        // Only id 218 is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (218 == variableId) {
            setPlayingH5Game((PlayingH5GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayingH5Game(@Nullable PlayingH5GameBean PlayingH5Game) {
        // The bean is stored before the flag is raised, so a pass triggered by the flag reads the
        // new value.
        this.mPlayingH5Game = PlayingH5Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change through id 218 before the rebind is scheduled.
        notifyPropertyChanged(218);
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
            // Copying and clearing under the lock means a setter running mid-pass leaves a fresh
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playingGameGameName = null;
        java.lang.String playingGameGameIcon = null;
        // The bean is captured once, so every read in this pass comes from the same object.
        com.dalsalor.yiyuan.bean.game.PlayingH5GameBean playingGame = mPlayingH5Game;
        java.lang.String playingGameTrumpetName = null;

        // For example, the initial all-ones flags, or 0x2 after invalidateAll, or 0x1 after the
        // setter, all match the 0x3 mask. Only 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean, all three strings stay null, so both text views get null
                    // and loadImage receives a null URL.
                    if (playingGame != null) {
                        // read playingGame.gameName
                        playingGameGameName = playingGame.getGameName();
                        // read playingGame.gameIcon
                        playingGameGameIcon = playingGame.getGameIcon();
                        // read playingGame.trumpetName
                        playingGameTrumpetName = playingGame.getTrumpetName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, playingGameGameName);
            // The icon goes through the app's image adapter with null as the third argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.gameIcon, playingGameGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trumpetNameText, playingGameTrumpetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
