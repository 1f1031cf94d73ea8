/*
 * Binds one reply entry (a MessageReplayBean.Data), an owner-mode flag and an IndexClickListener
 * onto a reply-row layout that also embeds a nine-grid picture sub-binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, derives display values from the entry, pushes them into the views, and then runs the
 * picture sub-binding. Eight click listeners are attached once on a full invalidate and funnel
 * into _internalCallbackOnClick, which turns the tapped view into an action code for the current
 * handler. Dirty bits: 0x1 picture binding changed, 0x2 reply data, 0x4 owner mode, 0x8 click
 * handler, 0x10 everything.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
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
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.view.CustomAvatarView;
import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.binding.AvatarBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.custom.UserTitleRecycleView;
import com.mixiyou.xunwang7.R;

import app.comment.listener.IndexClickListener;


import viewstyle.MarginBindingAdapter;

/**
 * Implements the callback listener interface so that the eight per-view OnClickListener objects
 * all report back to one switch.
 */
public class ItemGameinfoReplayBindingImpl extends ItemGameinfoReplayBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ipIconView;
    @NonNull
    public final ImageView goodIconView;
    /**
     * Each listener is built in the constructor with a source id, and that id decides which action
     * code a tap sends, not the field's number suffix; for example mCallback12 carries id 6, which
     * sends 8.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback11;

    static {
        // 30 is the total number of binding slots: slot 22 holds the included picture layout's
        // binding, and slots 23 to 29 hold the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {22},
            new int[] {R.layout.layout_nine_palace_grid_picture});
        // These views are found by their resource id rather than by a binding tag, and each is
        // mapped to the bindings-array slot the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 23);
        sViewsWithIds.put(R.id.rv_user_title_publisher, 24);
        sViewsWithIds.put(R.id.ll_create_time_root, 25);
        sViewsWithIds.put(R.id.item_iv_collect, 26);
        sViewsWithIds.put(R.id.iv_agree, 27);
        sViewsWithIds.put(R.id.tv_content, 28);
        sViewsWithIds.put(R.id.item_layout, 29);
    }


    public ItemGameinfoReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 30-slot array, which the
        // second constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ItemGameinfoReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the picture sub-binding,
        // whose changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (EmptyView) bindings[21]
            , (LayoutNinePalaceGridPictureBinding) bindings[22]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (SourceView) bindings[5]
            , (CustomAvatarView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[23]
            , (UserTitleRecycleView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[14]
            , (View) bindings[19]
            , (View) bindings[18]
            
        , (TextView) bindings[28]
        
        , (ConstraintLayout) bindings[29]
        );
        this.replyView.setTag(null);
        this.emptyView.setTag(null);
        // Links the included picture binding to this one as its container.
        setContainedBinding(this.pictureBinding);
        this.avatarView.setTag(null);
        this.replyIconView.setTag(null);
        this.vIconView.setTag(null);
        this.likeLayout.setTag(null);
        this.collectView.setTag(null);
        this.ownerView.setTag(null);
        // These two views are not passed to the base constructor, so they are taken from slots 10
        // and 3 here.
        this.ipIconView = (ImageView) bindings[10];
        this.ipIconView.setTag(null);
        this.goodIconView = (ImageView) bindings[3];
        this.goodIconView.setTag(null);
        this.likeCountView.setTag(null);
        this.collectCountView.setTag(null);
        this.contentView.setTag(null);
        this.ipView.setTag(null);
        this.gameTimesView.setTag(null);
        this.topView.setTag(null);
        this.replyCountView.setTag(null);
        this.nicknameView.setTag(null);
        this.createTimeView.setTag(null);
        this.sourceView.setTag(null);
        this.dividerView.setTag(null);
        this.splitView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 7);
        mCallback17 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidate replaces any pending bits
                // with the single bit 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        // The included picture binding keeps its own flags apart from mDirtyFlags, so it is
        // invalidated separately.
        pictureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the picture sub-binding also counts, because executeBindings ends by
        // running it.
        if (pictureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the picture sub-binding observes with the same lifecycle.
        pictureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (218 == variableId) {
            setReplayData((MessageReplayBean.Data) variable);
        }
        else if (151 == variableId) {
            // The value is unboxed here, so passing null for owner mode throws a
            // NullPointerException.
            setOwnerMode((Boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandler((IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayData(@Nullable MessageReplayBean.Data ReplayData) {
        this.mReplayData = ReplayData;
        synchronized(this) {
            // Bit 0x2 drives every data-dependent view update through the 0x12 and 0x16 masks in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setOwnerMode(boolean OwnerMode) {
        this.mOwnerMode = OwnerMode;
        synchronized(this) {
            // Bit 0x4 falls only inside the 0x16 mask, so toggling owner mode re-evaluates just
            // the owner view's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setShowMenu(boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
    }
    @Override
    public void setClickHandler(@Nullable IndexClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because the listeners read mClickHandler at
            // tap time; a new handler takes effect without touching the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the picture sub-binding; any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePictureBinding((LayoutNinePalaceGridPictureBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePictureBinding(LayoutNinePalaceGridPictureBinding PictureBinding, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask below tests that bit; it only makes the binding
        // pending, so that executeBindings runs and reaches the sub-binding.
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
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setter that runs during binding sets
        // its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one snapshot.
        MessageReplayBean.Data replayData = mReplayData;
        boolean ownerMode = mOwnerMode;
        float starNumFloat = 0f;
        // 0x12 means reply data (0x2) or everything (0x10).
        long replayDataDirty = dirtyFlags & 0x12L;
        boolean replayDataShowVIcon;
        String replayDataCollectTotal;
        boolean replayDataShowGoodIcon;
        String stringValueOfPhoneModel;
        int replayDataShowTopTxtBlackTxtGray;
        boolean showPhoneModel;
        String replayDataCreatTimeShow;
        String replayDataVIcon;
        String replayDataHeadImg;
        String replayDataGameTimesShow;
        String replayDataFrameImg;
        String replayDataGoodIcon;
        int replayDataContentMarginStart;
        String replayDataNickname;
        String replayDataReplayCountStr;
        String replayDataLikeCountStr;
        boolean replayDataShowEmpty;
        int replayDataContentMarginTop;
        boolean replayDataShowSplit;
        boolean replayDataShowCollect;
        boolean replayDataShowTop;

        if (replayDataDirty != 0) {
                String replayDataPhoneModel;
                // A null entry gets false, null or 0 for every derived value, which hides the
                // optional views and blanks the texts.
                if (replayData != null) {
                    replayDataShowVIcon = replayData.showVIcon();
                    replayDataCollectTotal = replayData.getCollectTotal();
                    replayDataCreatTimeShow = replayData.getCreatTimeShow();
                    replayDataVIcon = replayData.getVIcon();
                    replayDataHeadImg = replayData.getHeadImg();
                    starNumFloat = replayData.getStarNum();
                    replayDataGameTimesShow = replayData.getGameTimesShow();
                    replayDataShowGoodIcon = replayData.showGoodIcon();
                    replayDataFrameImg = replayData.getFrameImg();
                    replayDataPhoneModel = replayData.getPhoneModel();
                    replayDataShowTop = replayData.getShowTop();
                    replayDataGoodIcon = replayData.getGoodIcon();
                    replayDataContentMarginStart = replayData.getContentMarginStart();
                    replayDataNickname = replayData.getNickname();
                    replayDataReplayCountStr = replayData.getReplayCountStr();
                    replayDataLikeCountStr = replayData.getLikeCountStr();
                    replayDataShowEmpty = replayData.getShowEmpty();
                    replayDataContentMarginTop = replayData.getContentMarginTop();
                    replayDataShowSplit = replayData.getShowSplit();
                    replayDataShowCollect = replayData.getShowCollect();
                }
                else {
                    replayDataShowVIcon = false;
                    replayDataCollectTotal = null;
                    replayDataPhoneModel = null;
                    replayDataCreatTimeShow = null;
                    replayDataVIcon = null;
                    replayDataHeadImg = null;
                    replayDataGameTimesShow = null;
                    replayDataShowGoodIcon = false;
                    replayDataFrameImg = null;
                    replayDataShowTop = false;
                    replayDataGoodIcon = null;
                    replayDataContentMarginStart = 0;
                    replayDataNickname = null;
                    replayDataReplayCountStr = null;
                    replayDataLikeCountStr = null;
                    replayDataShowEmpty = false;
                    replayDataContentMarginTop = 0;
                    replayDataShowSplit = false;
                    replayDataShowCollect = false;
                }

                // Bits from 0x20 up are not setter bits; they are added to the local copy only to
                // record which branch each condition took.
                if(replayDataDirty != 0) {
                    if(replayDataShowGoodIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // 0x20 marks a non-top entry and 0x40 a top one; only 0x20 is tested again, to decide
            // whether getShowReplay must be read.
            if((dirtyFlags & 0x12L) != 0) {
                    if(replayDataShowTop) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
            }
                // The star count is halved before display; for example a starNum of 7 reaches
                // sourceView.setSource as 3.5.
                starNumFloat /= 2f;
                // A null phone model makes this concatenation yield the label followed by "null".
                // TextUtils.isEmpty(null) is true, though, so showPhoneModel is false and ipView
                // stays hidden.
                stringValueOfPhoneModel = "来自" + replayDataPhoneModel;
                boolean phoneModelEmpty = TextUtils.isEmpty(replayDataPhoneModel);
                // Top entries get one nickname color resource and other entries another; the color
                // is resolved through nicknameView's context.
                replayDataShowTopTxtBlackTxtGray = replayDataShowTop ? ViewDataBinding.getColorFromResource(nicknameView, R.color.color_FF17171A) : ViewDataBinding.getColorFromResource(nicknameView, R.color.color_FF5E5F66);
                showPhoneModel = !phoneModelEmpty;
        }
        else {
                // These defaults are never applied to views, because every data-driven view call
                // below sits under the same 0x12 mask.
                stringValueOfPhoneModel = null;
                showPhoneModel = false;
                replayDataShowVIcon = false;
                replayDataCollectTotal = null;
                replayDataHeadImg = null;
                replayDataShowTopTxtBlackTxtGray = 0;
                replayDataCreatTimeShow = null;
                replayDataVIcon = null;
                replayDataShowGoodIcon = false;
                replayDataGameTimesShow = null;
                replayDataFrameImg = null;
                replayDataShowTop = false;
                replayDataGoodIcon = null;
                replayDataContentMarginStart = 0;
                replayDataNickname = null;
                replayDataReplayCountStr = null;
                replayDataLikeCountStr = null;
                replayDataShowEmpty = false;
                replayDataContentMarginTop = 0;
                replayDataShowSplit = false;
                replayDataShowCollect = false;
        }

        // 0x16 covers reply data, owner mode or everything; owner mode then records 0x400 when on
        // and 0x200 when off.
        if ((dirtyFlags & 0x16L) != 0) {
                    if(ownerMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
        }
        boolean replayDataOneself;
        boolean replayDataShowReplay;
        if ((dirtyFlags & 0x420L) != 0) {
                // getOneself is read only in owner mode, and getShowReplay only for non-top
                // entries. A null entry or an irrelevant branch yields false without calling the
                // bean.
                replayDataOneself = (dirtyFlags & 0x400L) != 0 && replayData != null ? replayData.getOneself() : false;
                replayDataShowReplay = (dirtyFlags & 0x20L) != 0 && replayData != null ? replayData.getShowReplay() : false;
        }
        else {
                replayDataShowReplay = false;
                replayDataOneself = false;
        }
        // Same 0x12 mask as above. The good icon also needs showGoodIcon to be true, so a top
        // entry with showGoodIcon false keeps the icon hidden.
        long replayDataBindFlags = dirtyFlags & 0x12L;
        // the good icon is only shown on top items
        boolean showGoodIconView = replayDataBindFlags != 0 ? replayDataShowGoodIcon ? replayDataShowTop : false : false;
        // top items always show the reply icon
        if (replayDataBindFlags != 0) {
            // For non-top entries the value read from getShowReplay stands; for example showTop
            // false with getShowReplay true still shows the reply icon.
            if (replayDataShowTop) {
                replayDataShowReplay = true;
            }
        }
        else {
            // With no data change this value goes unused, because the view calls below sit under
            // the same mask.
            replayDataShowReplay = false;
        }
        long ownerBindFlags = dirtyFlags & 0x16L;
        // The owner view shows only when owner mode is on and the entry reports itself as the
        // viewer's own; owner mode on with getOneself false hides it.
        boolean showOwnerView = ownerBindFlags != 0 ? ownerMode ? replayDataOneself : false : false;
        // Listeners depend on no variable, so they are attached only on a full invalidate (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
                this.replyView.setOnClickListener(mCallback16);
                this.avatarView.setOnClickListener(mCallback17);
                this.replyIconView.setOnClickListener(mCallback13);
                this.likeLayout.setOnClickListener(mCallback14);
                this.itemIvCollect.setOnClickListener(mCallback12);
                this.ownerView.setOnClickListener(mCallback11);
                this.contentView.setOnClickListener(mCallback15);
                this.nicknameView.setOnClickListener(mCallback18);
        }
        // All data-derived views are refreshed together; changing owner mode alone leaves them
        // untouched.
        if (replayDataBindFlags != 0) {
                ViewBindingAdapters.setViewVisibility(this.emptyView, replayDataShowEmpty);
                AvatarBindingAdapter.setAvatar(this.avatarView, replayDataHeadImg, replayDataFrameImg);
                ViewBindingAdapters.setViewVisibility(this.replyIconView, replayDataShowReplay);
                ViewBindingAdapters.setInvisibleVisibility(this.vIconView, replayDataShowVIcon);
                ImageBindingAdapter.loadImage(this.vIconView, replayDataVIcon, null);
                ViewBindingAdapters.setViewVisibility(this.itemIvCollect, replayDataShowCollect);
                ViewBindingAdapters.setViewVisibility(this.ipIconView, showPhoneModel);
                ViewBindingAdapters.setViewVisibility(this.goodIconView, showGoodIconView);
                ImageBindingAdapter.loadImage(this.goodIconView, replayDataGoodIcon, null);
                TextViewBindingAdapter.setText(this.likeCountView, replayDataLikeCountStr);
                TextViewBindingAdapter.setText(this.collectCountView, replayDataCollectTotal);
                MarginBindingAdapter.setMargins(this.contentView, replayDataContentMarginTop, replayDataContentMarginStart);
                TextViewBindingAdapter.setText(this.ipView, stringValueOfPhoneModel);
                ViewBindingAdapters.setViewVisibility(this.ipView, showPhoneModel);
                TextViewBindingAdapter.setText(this.gameTimesView, replayDataGameTimesShow);
                ViewBindingAdapters.setViewVisibility(this.topView, replayDataShowTop);
                TextViewBindingAdapter.setText(this.replyCountView, replayDataReplayCountStr);
                ViewBindingAdapters.setViewVisibility(this.replyCountView, replayDataShowTop);
                TextViewBindingAdapter.setText(this.nicknameView, replayDataNickname);
                this.nicknameView.setTextColor(replayDataShowTopTxtBlackTxtGray);
                TextViewBindingAdapter.setText(this.createTimeView, replayDataCreatTimeShow);
                this.sourceView.setSource(starNumFloat);
                ViewBindingAdapters.setViewVisibility(this.sourceView, replayDataShowTop);
                ViewBindingAdapters.setViewVisibility(this.dividerView, replayDataShowTop);
                ViewBindingAdapters.setViewVisibility(this.splitView, replayDataShowSplit);
        }
        if (ownerBindFlags != 0) {
                ViewBindingAdapters.setViewVisibility(this.ownerView, showOwnerView);
        }
        // Runs on every pass, whatever bits were set, so the picture sub-binding's own pending
        // changes are applied here.
        ViewDataBinding.executeBindingsOn(pictureBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Maps each listener's source id to the action code passed to the click handler: 1 reply
        // view→2, 2 avatar→6, 3 nickname→7, 4 owner view→0, 5 content→5, 6 collect icon→8, 7 reply
        // icon→4, 8 like layout→3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A tap with no handler set does nothing.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(7);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(8);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                IndexClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(3);
                }
                break;
            }
            default:
                break;
        }
    }
}
