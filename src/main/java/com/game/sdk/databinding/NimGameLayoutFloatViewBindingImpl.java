/*
 * Drives a floating menu layout from six bound variables: two booleans for a shortcut gift tip, a
 * red point bean, a showSub flag, a welfare entrance bean and a click handler. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and refreshes only the view groups whose inputs changed. Eight
 * click listeners made in the constructor all funnel into _internalCallbackOnClick, which maps
 * their source id to a code passed to the current OnFloatClick.
 */
package com.game.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.BR;
import com.game.sdk.R;

public class NimGameLayoutFloatViewBindingImpl extends NimGameLayoutFloatViewBinding implements com.game.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 16 to 18; slots 0 to 15 are
        // the views mapBindings finds by their layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_game_float_group, 16);
        sViewsWithIds.put(R.id.mini_game_float_icon, 17);
        sViewsWithIds.put(R.id.mini_game_left_float_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shortcutClickCallback;
    @Nullable
    private final android.view.View.OnClickListener minimumClickCallback;
    @Nullable
    private final android.view.View.OnClickListener voucherClickCallback;
    @Nullable
    private final android.view.View.OnClickListener accountClickCallback;
    @Nullable
    private final android.view.View.OnClickListener exitClickCallback;
    @Nullable
    private final android.view.View.OnClickListener rebateClickCallback;
    @Nullable
    private final android.view.View.OnClickListener giftClickCallback;
    @Nullable
    private final android.view.View.OnClickListener kefuClickCallback;

    public NimGameLayoutFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 15 for bound views and 16 to 18 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NimGameLayoutFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot numbers; slot
        // 9, an ImageView, is not among them and is kept below as boundImageView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.game.sdk.finclip.customFloat.FloatLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags mapBindings used to find each view.
        this.aSdkInfoRlLeft.setTag(null);
        this.aSdkInfoRlRight.setTag(null);
        this.aSdkTvInfoCountLeft.setTag(null);
        this.aSdkTvInfoCountRight.setTag(null);
        this.floatLayout.setTag(null);
        this.llMiniGameAccount.setTag(null);
        this.llMiniGameGift.setTag(null);
        this.llMiniGameKefu.setTag(null);
        this.llMiniGameLeftExit.setTag(null);
        this.llMiniGameLeftMinimum.setTag(null);
        this.llMiniGameRebate.setTag(null);
        this.llMiniGameShortcut.setTag(null);
        this.llMiniGameVoucher.setTag(null);
        // The base class exposes no field for this ImageView, so this binding keeps its own
        // reference to set its drawable.
        this.boundImageView = (android.widget.ImageView) bindings[9];
        this.boundImageView.setTag(null);
        this.tvShortCutTipLeft.setTag(null);
        this.tvShortCutTipRight.setTag(null);
        setRootTag(root);
        // listeners
        shortcutClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 8);
        minimumClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 6);
        voucherClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 4);
        accountClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 2);
        exitClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 7);
        rebateClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 5);
        giftClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 3);
        kefuClickCallback = new com.game.sdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40 so the first pass refreshes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests, so each view group is
                // refreshed on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the six variable bits and 0x40 ever reach this field; bits 0x80 to 0x1000 are
            // set only on the local copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Boolean ids unbox the value, so a null throws NullPointerException, and a value of the
        // wrong type throws ClassCastException; unknown ids return false without storing anything.
        if (BR.showShortGiftTip == variableId) {
            setShowShortGiftTip((boolean) variable);
        }
        else if (BR.showShortGiftLeft == variableId) {
            setShowShortGiftLeft((boolean) variable);
        }
        else if (BR.redPoint == variableId) {
            setRedPoint((com.game.sdk.bean.RedPointBean) variable);
        }
        else if (BR.showSub == variableId) {
            setShowSub((boolean) variable);
        }
        else if (BR.entrance == variableId) {
            setEntrance((com.game.sdk.bean.GameWelfareEntranceBean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own bit, notify observers of
     * that property, then request a rebind.
     */
    @Override
    public void setShowShortGiftTip(boolean ShowShortGiftTip) {
        this.mShowShortGiftTip = ShowShortGiftTip;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set while a pass reads the
            // flags is either taken by that pass or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showShortGiftTip);
        super.requestRebind();
    }
    @Override
    public void setShowShortGiftLeft(boolean ShowShortGiftLeft) {
        this.mShowShortGiftLeft = ShowShortGiftLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showShortGiftLeft);
        super.requestRebind();
    }
    @Override
    public void setRedPoint(@Nullable com.game.sdk.bean.RedPointBean RedPoint) {
        this.mRedPoint = RedPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.redPoint);
        super.requestRebind();
    }
    @Override
    public void setShowSub(boolean ShowSub) {
        this.mShowSub = ShowSub;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSub);
        super.requestRebind();
    }
    @Override
    public void setEntrance(@Nullable com.game.sdk.bean.GameWelfareEntranceBean Entrance) {
        this.mEntrance = Entrance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.entrance);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings: the click handler reads mOnClick at click
            // time, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Snapshot and clear in one locked step; a setter called during the rest of the pass
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once; the rest of the pass works only on these copies.
        boolean showShortGiftTip = mShowShortGiftTip;
        boolean showShortGiftLeft = mShowShortGiftLeft;
        // Derived values start as false or null, and views receive exactly these when their bean
        // is null.
        boolean redPointShowRightRedPoint = false;
        java.lang.String redPointShowRedPointContent = null;
        boolean redPointShowLeftRedPoint = false;
        boolean showSub = mShowSub;
        android.graphics.drawable.Drawable desktopIcon = null;
        boolean entranceShowRebate = false;
        boolean showTipLeft = false;
        boolean entranceShowGift = false;
        boolean showTipRight = false;
        com.game.sdk.bean.RedPointBean redPoint = mRedPoint;
        com.game.sdk.bean.GameWelfareEntranceBean entrance = mEntrance;
        boolean entranceShowVoucher = false;

        // 0x43 covers the tip bit 0x1, the side bit 0x2 and the full rebind bit 0x40.
        if ((dirtyFlags & 0x43L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    // 0x100 and 0x80 record which branch of showShortGiftTip applies; they exist
                    // only in this local copy.
                    if(showShortGiftTip) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    // 0x400 with 0x1000 mark the tip-shown branch and 0x200 with 0x800 the hidden
                    // branch; of these only 0x1000 is read later.
                    if(showShortGiftTip) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                        // gift icon while the shortcut gift tip is shown, plain desktop icon otherwise
                        desktopIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundImageView.getContext(), showShortGiftTip ? R.drawable.a_sdk_desktop_gift : R.drawable.a_sdk_desktop);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // A null redPoint leaves both badges hidden and their texts null.
                if (redPoint != null) {
                    redPointShowRightRedPoint = redPoint.showRightRedPoint();
                    redPointShowRedPointContent = redPoint.getShowRedPointContent();
                    redPointShowLeftRedPoint = redPoint.showLeftRedPoint();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // A null entrance leaves the gift, rebate and voucher entries hidden.
                if (entrance != null) {
                    entranceShowRebate = entrance.showRebate();
                    entranceShowGift = entrance.showGift();
                    entranceShowVoucher = entrance.showVoucher();
                }
        }

        // Since 0x1000 lies within 0x1400, this holds exactly when 0x1000 was set above, i.e. the
        // tip is shown. Example: tip true, left false, dirty 0x1 gives showTipLeft true here, then
        // showTipRight true and showTipLeft false below, so only the right tip shows.
        if (((dirtyFlags & 0x1400L) != 0) && ((dirtyFlags & 0x1000L) != 0)) {
            showTipLeft = !showShortGiftLeft;
        }
        // Order matters: showTipRight must read the interim showTipLeft before that variable is
        // overwritten with the left-side result.
        if ((dirtyFlags & 0x43L) != 0) {
            // right tip: gift tip shown and not on the left side
            showTipRight = showShortGiftTip ? showTipLeft : false;
            // left tip: gift tip shown on the left side
            showTipLeft = showShortGiftTip ? showShortGiftLeft : false;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.aSdkInfoRlLeft, redPointShowLeftRedPoint);
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.aSdkInfoRlRight, redPointShowRightRedPoint);
            // Both counters get the same text; the left and right red point flags decide which
            // container is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aSdkTvInfoCountLeft, redPointShowRedPointContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aSdkTvInfoCountRight, redPointShowRedPointContent);
        }
        // Listeners are attached only on a full rebind; the listener objects are final and never
        // change, so later passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {
            this.llMiniGameAccount.setOnClickListener(accountClickCallback);
            this.llMiniGameGift.setOnClickListener(giftClickCallback);
            this.llMiniGameKefu.setOnClickListener(kefuClickCallback);
            this.llMiniGameLeftExit.setOnClickListener(exitClickCallback);
            this.llMiniGameLeftMinimum.setOnClickListener(minimumClickCallback);
            this.llMiniGameRebate.setOnClickListener(rebateClickCallback);
            this.llMiniGameShortcut.setOnClickListener(shortcutClickCallback);
            this.llMiniGameVoucher.setOnClickListener(voucherClickCallback);
        }
        // 0x48 is the showSub bit or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.llMiniGameAccount, showSub);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.llMiniGameGift, entranceShowGift);
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.llMiniGameRebate, entranceShowRebate);
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.llMiniGameVoucher, entranceShowVoucher);
        }
        // Applies the drawable picked above; without 0x41 desktopIcon stays null and this block is
        // skipped, so the current image is kept.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundImageView, desktopIcon);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.tvShortCutTipLeft, showTipLeft);
            com.game.sdk.utils.BindingCustomAttribute.setVisibility(this.tvShortCutTipRight, showTipRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source n yields code n minus 1, except source 1, which yields 8; mOnClick is copied to a
        // local and null-checked, so a click with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(8);
                }
                break;
            }
            case 2: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(1);
                }
                break;
            }
            case 3: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(2);
                }
                break;
            }
            case 4: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(3);
                }
                break;
            }
            case 5: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(4);
                }
                break;
            }
            case 6: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(5);
                }
                break;
            }
            case 7: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(6);
                }
                break;
            }
            case 8: {
                com.game.sdk.finclip.customFloat.FloatManager.OnFloatClick onClick = mOnClick;
                boolean hasOnClick = (onClick) != (null);
                if (hasOnClick) {
                    onClick.onClick(7);
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flags: 0x1 showShortGiftTip, 0x2 showShortGiftLeft, 0x4 redPoint, 0x8 showSub,
    // 0x10 entrance, 0x20 onClick, 0x40 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
