/*
 * Fills the related-game item from a GameRelateResult.DataPage.Result and routes taps on
 * clickLayout to a GameClickHandler. Setters store a variable, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * result's fields once and pushes text, image and visibility into the views through binding
 * adapters. The click listener is attached only on a full invalidation, and the handler and result
 * are read at tap time rather than captured at bind time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gameclick.GameClickHandler;

/**
 * Implements ClickCallback so com.dalsalor.yiyuan.generated.callback.OnClickListener can route clicks back here together with their
 * source id.
 */
public class ItemRelateGameBindingImpl extends ItemRelateGameBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, the nine array slots hold only views that the bindings below use,
        // indices 0 to 8.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRelateGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRelateGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and so becomes contentLayout, while bindings[1] becomes
        // clickLayout, the view that receives taps.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.clickLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.iconImage.setTag(null);
        this.namePrefixText.setTag(null);
        this.classifyTagText.setTag(null);
        this.classifyTagText2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this is the only click
        // target, so the id is not checked there. It must exist before invalidateAll so the first
        // executeBindings has a listener to attach.
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies both the 0x4 and 0x6 masks in
                // executeBindings, so every view is rebound and the listener attached.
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
        boolean variableSet = true;
        // 99 is the id this class also passes to notifyPropertyChanged for clickListener, and 218
        // the one for result; any other id returns false.
        if (99 == variableId) {
            setClickListener((GameClickHandler) variable);
        }
        else if (218 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable GameClickHandler ClickListener) {
        // Bit 0x1 is tested by no branch of executeBindings, so a new handler causes a rebind that
        // updates no view; the tap path reads mClickListener directly.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result Result) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes all text, image and
        // visibility bindings but leaves the click listener as it is.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultGameNameSuffix = null;
        java.lang.String resultClassifyTag = null;
        java.lang.String resultGameNamePrefix = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultShowClassifyTag = false;
        java.lang.String resultGameIcon = null;
        java.lang.String resultClassifyTag2 = null;
        boolean resultClassifyTagNotEmpty = false;
        boolean resultClassifyTag2NotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultCanShowTagDiv2 = false;
        // Read once into a local so every view in this pass is bound from the same result object.
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = mResult;

        // 0x6 means the result changed (0x2) or a full invalidation is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null result leaves every string null and every boolean false, so the tag
                // layout, divider and both tag texts end up hidden.
                if (result != null) {
                    // read result.gameNameSuffix
                    resultGameNameSuffix = result.getGameNameSuffix();
                    // read result.classifyTag
                    resultClassifyTag = result.getClassifyTag();
                    // read result.gameNamePrefix
                    resultGameNamePrefix = result.getGameNamePrefix();
                    // read result.canShowTagDiv2()
                    androidxDatabindingViewDataBindingSafeUnboxResultCanShowTagDiv2 = result.canShowTagDiv2();
                    // read result.showClassifyTag()
                    androidxDatabindingViewDataBindingSafeUnboxResultShowClassifyTag = result.showClassifyTag();
                    // read result.gameIcon
                    resultGameIcon = result.getGameIcon();
                    // read result.classifyTag2
                    resultClassifyTag2 = result.getClassifyTag2();
                }

                // each classify tag view is shown only when its own tag is set
                resultClassifyTagNotEmpty = !android.text.TextUtils.isEmpty(resultClassifyTag);
                // For example, classifyTag "RPG" with classifyTag2 null gives true and false, so
                // only the first tag text is shown; TextUtils.isEmpty also counts null as empty.
                resultClassifyTag2NotEmpty = !android.text.TextUtils.isEmpty(resultClassifyTag2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listener, so later result or handler changes
            // keep the same listener object in place.
            this.clickLayout.setOnClickListener(mCallback1);
        }
        // tagLayout follows showClassifyTag() and the unnamed view at index 6 follows
        // canShowTagDiv2(), independent of the per-tag checks.
        if ((dirtyFlags & 0x6L) != 0) {
            // tagLayout follows showClassifyTag(), while each tag text below follows whether
            // its own tag is non-empty.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tagLayout, androidxDatabindingViewDataBindingSafeUnboxResultShowClassifyTag);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxResultCanShowTagDiv2);
            // The suffix goes through GameSuffixBindingAdapter.hideGameSuffix rather than a plain
            // setText.
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.mboundView8, resultGameNameSuffix);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage, resultGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePrefixText, resultGameNamePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyTagText, resultClassifyTag);
            // Text is set before visibility, so a hidden tag view still holds its latest text,
            // possibly null.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.classifyTagText, resultClassifyTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyTagText2, resultClassifyTag2);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.classifyTagText2, resultClassifyTag2NotEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at tap time, so the handler and result set most recently are the
        // ones used, even without a rebind.
        GameClickHandler clickListener = mClickListener;
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = mResult;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null && result != null
        boolean clickListenerJavaLangObjectNullResultJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        clickListenerJavaLangObjectNullResultJavaLangObjectNull = (clickListenerJavaLangObjectNull) && ((result) != (null));
        // A tap with either value missing does nothing; otherwise only the result's game id is
        // passed on, and sourceId and the clicked view go unused.
        if (clickListenerJavaLangObjectNullResultJavaLangObjectNull) {
            clickListener.onGameClick(result.getGameId());
        }
    }
    // pending rebind flags: 0x1 click listener, 0x2 result, 0x4 whole layout
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
