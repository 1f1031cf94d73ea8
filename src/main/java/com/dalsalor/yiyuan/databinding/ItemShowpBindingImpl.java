/*
 * Binds a search result row: setItem fills an icon, a hot marker, a name and two tags, and sets
 * whether the second tag's container is visible. The whole row acts as one click target. Dirty
 * bits track the item (0x4), the click handler (0x2) and a full refresh (0x8). executeBindings
 * reads the item only when 0x4 or 0x8 is set, and attaches the click listener only on a full
 * refresh. The handler is never bound into a view: a click passes through the OnClickListener
 * callback to _internalCallbackOnClick, which reads the item and handler at that moment.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public class ItemShowpBindingImpl extends ItemShowpBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id rather than by tag. They go to slots 7 and 8, after the
        // tagged views in slots 0 to 6, so nine slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.num_iv, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemShowpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemShowpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order. The icon is slot 1, the name
        // slot 2 and the hot icon slot 3, while numView and numIcon come from the id table.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.gameIcon.setTag(null);
        this.hotIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameName.setTag(null);
        this.secondTagContainer.setTag(null);
        this.firstTag.setTag(null);
        this.secondTag.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 forwards clicks to _internalCallbackOnClick. It
        // is built before invalidateAll so the first bind can attach it.
        clickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x8L;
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
        // Maps variable ids 94, 99 and 23 to showIcon, clickHandler and item. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (94 == variableId) {
            setShowIcon((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setClickHandler((GameClickHandler) variable);
        }
        else if (23 == variableId) {
            setItem((SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new item refreshes every view that depends on
            // the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable GameClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The new handler takes effect on the next
            // click, because the callback reads mClickHandler at that point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setShowIcon(@Nullable Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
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
        SearchBean item = mItem;
        String itemSecondTag = null;
        String itemGameIcon = null;
        boolean itemSecondTagNotEmpty = false;
        String itemGameNamePrefix = null;
        String itemFirstTag = null;
        boolean itemShowHotIcon = false;

        // 0xc is 0x4 | 0x8, meaning an item change or a full refresh. With a null item the strings
        // stay null and itemShowHotIcon stays false. TextUtils.isEmpty(null) is true, so the
        // second tag's container gets false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.secondTag
                    itemSecondTag = item.getSecondTag();
                    // read item.gameNamePrefix
                    itemGameNamePrefix = item.getGameNamePrefix();
                    // read item.firstTag
                    itemFirstTag = item.getFirstTag();
                    // read item.showHotIcon()
                    itemShowHotIcon = item.showHotIcon();
                    // read item.gameIcon
                    itemGameIcon = item.getGameIcon();
                }

                // read !TextUtils.isEmpty(item.secondTag)
                itemSecondTagNotEmpty = !TextUtils.isEmpty(itemSecondTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.loadImage(this.gameIcon, itemGameIcon, null);
            ViewBindingAdapters.setViewVisibility(this.hotIcon, itemShowHotIcon);
            TextViewBindingAdapter.setText(this.gameName, itemGameNamePrefix);
            ViewBindingAdapters.setViewVisibility(this.secondTagContainer, itemSecondTagNotEmpty);
            TextViewBindingAdapter.setText(this.firstTag, itemFirstTag);
            TextViewBindingAdapter.setText(this.secondTag, itemSecondTag);
        }
        // The listener instance never changes, so attaching it once per full refresh is enough.
        // setItem and setClickHandler leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because only the listener with id 1 exists. The click is dropped
        // unless both the handler and the item are non-null. Otherwise the item's game id goes to
        // onGameClick.
        SearchBean itemBoolean = mItem;
        GameClickHandler clickHandler = mClickHandler;
        boolean clickHandlerItemJavaLangObjectNull = false;
        boolean javaLangObjectNullItemJavaLangObjectNull = false;

        clickHandlerItemJavaLangObjectNull = (clickHandler) != (null);
        javaLangObjectNullItemJavaLangObjectNull = (itemBoolean) != (null);
        if (clickHandlerItemJavaLangObjectNull) {
            if (javaLangObjectNullItemJavaLangObjectNull) {
                clickHandler.onGameClick(itemBoolean.getGameId());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
