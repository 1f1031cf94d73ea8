/*
 * Keeps the views of layout_discover_head_game in step with a game bean and a type bean. Each
 * setter stores its bean, ORs a bit into mDirtyFlags under the instance lock and requests a
 * rebind. Later the framework calls executeBindings, which takes and clears the flags and copies
 * the game's icon, name, tag and server text into the views. Only setVariable routes BR.gameInfo,
 * so typeInfo can be changed only through setTypeInfo.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of layout_discover_head_game: finds its views by tag and id and holds its variables.
 */
public class LayoutDiscoverHeadGameBindingImpl extends LayoutDiscoverHeadGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the five ids take slots 1 to 5 and the size passed is 6.
        sViewsWithIds.put(R.id.tv_game_open_time, 5);
        sViewsWithIds.put(R.id.game_icon, 1);
        sViewsWithIds.put(R.id.game_name, 2);
        sViewsWithIds.put(R.id.game_tag, 3);
        sViewsWithIds.put(R.id.type_name, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDiscoverHeadGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by these slots; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDiscoverHeadGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root sits in slot 0; after its tag is cleared, setRootTag stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 is the full-rebind bit; executeBindings
                // tests 0x7, so this bit alone makes every view bind again.
                mDirtyFlags = 0x4L;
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
        // Returns true only for BR.gameInfo; any other id is reported as not set and changes
        // nothing.
        boolean variableSet = true;
        if (BR.gameInfo == variableId) {
            setGameInfo((DiscoverGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeInfo(@Nullable DiscoverTypeBean typeInfo) {
        this.mTypeInfo = typeInfo;
        synchronized(this) {
            // Sets bit 0x1; unlike setGameInfo it sends no property-change notification and only
            // schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setGameInfo(@Nullable DiscoverGameBean gameInfo) {
        this.mGameInfo = gameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the gameInfo property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.gameInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during the pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverTypeBean typeInfo = mTypeInfo;
        DiscoverGameBean gameInfo = mGameInfo;
        String gameInfoGameIcon = null;
        String gameInfoGameName = null;
        String gameInfoGameTag = null;
        String gameInfoServerString = null;

        // 0x7 is typeInfo, gameInfo or a full rebind: the type line reads both (open-test time for
        // cart type 7, else the server opening).
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null gameInfo all four strings stay null, so the icon loader gets null and
            // the three texts are set to null.
            if (gameInfo != null) {
                gameInfoGameIcon = gameInfo.getGameIcon();
                gameInfoGameName = gameInfo.getGameName();
                gameInfoGameTag = gameInfo.getGameTag();
                // The cart type passed is 0 when typeInfo is null. Example: setGameInfo alone
                // leaves flags at 0x2, 0x2 & 0x7 is nonzero, and all four views are bound.
                gameInfoServerString = gameInfo.getServerOrServerString(typeInfo != null ? typeInfo.getCartType() : 0);
            }
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.gameIcon, gameInfoGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameInfoGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTag, gameInfoGameTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, gameInfoServerString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeInfo
        flag 1 (0x2L): gameInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
