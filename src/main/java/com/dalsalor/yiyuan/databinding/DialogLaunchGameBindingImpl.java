/*
 * Binds a SingleSpreadGameBean, a launchable flag and an action listener onto a launch-game dialog
 * layout, and turns clicks on four of its views into listener.click codes. Each setter stores its
 * value, ORs one bit into mDirtyFlags (0x1 game, 0x2 launchable, 0x4 listener) and requests a
 * rebind. executeBindings later takes and clears those flags under the lock and pushes only the
 * values whose bits are set. Bit 0x8 marks a full refresh; invalidateAll sets it from the
 * constructor, and it is the only bit that attaches the click listeners. Clicks come back through
 * _internalCallbackOnClick with the source id each callback was built with.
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

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;


import java.util.List;

public class DialogLaunchGameBindingImpl extends DialogLaunchGameBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds slots 9 to 11 of the bindings array for views that no expression binds;
        // mapBindings places those views by id, while the bound views in slots 0 to 8 are located
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download, 9);
        sViewsWithIds.put(R.id.direct_play_game, 10);
        sViewsWithIds.put(R.id.iv_tip, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout6;
    @NonNull
    public final ImageView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback26;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback27;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public DialogLaunchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, so slots run from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogLaunchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (OrderDirectionLayout) bindings[4]
            , (LightGameView) bindings[10]
            , (DownloadButton) bindings[9]
            , (RoundImageView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views, once they are held in
        // fields.
        this.tagLayout.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.mboundView7 = (ImageView) bindings[8];
        this.mboundView7.setTag(null);
        this.sizeText.setTag(null);
        this.nameText.setTag(null);
        this.gameView.setTag(null);
        this.tagText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // The source ids 1 to 4 are what _internalCallbackOnClick switches on; they do not equal
        // the codes passed to the listener.
        mCallback26 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but it falls inside the 0x9 and 0xb masks too,
                // so the next pass rebinds every view and attaches the click listeners.
                mDirtyFlags = 8L;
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
        // 47, 185 and 118 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. Because setLaunchable takes a primitive, a null value for id 185 throws
        // NullPointerException when the Boolean is unboxed.
        if (47 == variableId) {
            setSpreadGame((SingleSpreadGameBean) variable);
        }
        else if (185 == variableId) {
            setLaunchable((Boolean) variable);
        }
        else if (118 == variableId) {
            setListener((LaunchGameDialog.OnActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpreadGame(@Nullable SingleSpreadGameBean SpreadGame) {
        this.spreadGame = SpreadGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLaunchable(boolean launchable) {
        this.launchable = launchable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LaunchGameDialog.OnActionClickListener Listener) {
        // Bit 0x4 is set here, but executeBindings tests no mask that includes it, because the
        // listener is read only when a click arrives. A new listener therefore takes effect
        // without a rebind.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass marks its bit again for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String spreadGameGameNamePrefix = null;
        String spreadGameGameIcon = null;
        List<GameTagListBean> spreadGameGameTagList = null;
        boolean spreadGameShowTip = false;
        SingleSpreadGameBean spreadGame = this.spreadGame;
        String spreadGameGameNameSuffix = null;
        String spreadGameSecondips = null;
        String spreadGameFirstTips = null;
        String tipsText = null;
        boolean launchable = this.launchable;

        // Mask 0x9 means the game changed or a full refresh is due. When spreadGame is null the
        // locals keep their null or false defaults, so the views below are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (spreadGame != null) {
                // read spreadGame.gameNamePrefix
                spreadGameGameNamePrefix = spreadGame.getGameNamePrefix();
                // read spreadGame.gameIcon
                spreadGameGameIcon = spreadGame.getGameIcon();
                // read spreadGame.showTip
                spreadGameShowTip = spreadGame.showTip();
                // read spreadGame.gameTagList
                spreadGameGameTagList = spreadGame.getGameTagList();
                // read spreadGame.gameNameSuffix
                spreadGameGameNameSuffix = spreadGame.getGameNameSuffix();
            }
        }
        // Mask 0xb covers game, launchable or full refresh. The local bit 0x20 (launchable) or
        // 0x10 (not launchable) decides which tip getter runs, so only the string that will be
        // shown is read. For example, launchable true sets 0x20, and only getFirstTips is called.
        if ((dirtyFlags & 0xbL) != 0) {
            if(launchable) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x10L) != 0 && spreadGame != null) {
                spreadGameSecondips = spreadGame.getSecondips();
            }
            if ((dirtyFlags & 0x20L) != 0 && spreadGame != null) {
                spreadGameFirstTips = spreadGame.getFirstTips();
            }
        }
        // With launchable false and a null spreadGame, tipsText ends up null and the tip text is
        // cleared.
        if ((dirtyFlags & 0xbL) != 0) {
            // read launchable ? spreadGame.firstTips : spreadGame.secondips
            tipsText = launchable ? spreadGameFirstTips : spreadGameSecondips;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            GameTagBindingAdapter.bindGameTags(this.tagLayout, spreadGameGameTagList, null, false);
            ImageBindingAdapter.loadImage(this.iconImage, spreadGameGameIcon, null);
            TextViewBindingAdapter.setText(this.nameText, spreadGameGameNamePrefix);
            GameSuffixBindingAdapter.hideGameSuffix(this.versionText, spreadGameGameNameSuffix);
            // tagText takes its visibility from showTip here but takes its text from tipsText
            // further down. Because the text sits under mask 0xb, changing launchable alone still
            // refreshes it.
            ViewBindingAdapters.setViewVisibility(this.tagText, spreadGameShowTip);
        }
        // The callbacks are final fields, so attaching them once on a full refresh is enough, and
        // later passes leave the listeners alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback27);
            this.sizeText.setOnClickListener(mCallback26);
            this.tagText.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tagText, tipsText);
        }
    }

    /**
     * The listener is read into a local once, and a null listener makes the click a no-op. The
     * views map to codes as follows: rootLayout (1) sends 4, tagText (2) sends 1, sizeText (3)
     * sends 2, and mboundView7 (4) sends 3.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        LaunchGameDialog.OnActionClickListener listener = this.listener;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.click(4);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.click(1);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.click(2);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.click(3);
                }
                break;
            }
        }
    }
}
