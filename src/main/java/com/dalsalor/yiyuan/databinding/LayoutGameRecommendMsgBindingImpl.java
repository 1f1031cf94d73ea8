/*
 * Binds the chat room's game recommendation card to a ChartRoomViewModel. The model supplies three
 * ObservableFields: the game card data, the room id text and a shown flag. Each is registered
 * under local id 0, 1 or 2, so a change reaches onFieldChange, sets its own dirty bit and requests
 * a rebind. executeBindings then recomputes and writes only the view groups whose bits are set:
 * the card fields, the room id text, or that text's visibility. Setting a new model or calling
 * invalidateAll sets bits that every group checks.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutGameRecommendMsgBindingImpl extends LayoutGameRecommendMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids get fixed slots 13 to 16; mapBindings fills the remaining slots, 0 to 12,
        // without this table.
        sViewsWithIds.put(R.id.vgContent, 13);
        // The view in slot 14 is passed to the base class as orderLayout, so it is also
        // layoutTags.
        sViewsWithIds.put(R.id.gameRecommendTips, 14);
        sViewsWithIds.put(R.id.containerCountDown, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * Every bit starts set; the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public LayoutGameRecommendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutGameRecommendMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching the cases in
        // onFieldChange. The casts must follow the base constructor's parameter order: for
        // example, slot 9 becomes downloadButton and slot 8 becomes orderDownloadButton.
        super(bindingComponent, root, 3
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dalsalor.common.view.OrderLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags on the indexed views; the base constructor has already assigned the
        // fields themselves.
        this.downloadButton.setTag(null);
        this.h5GameButton.setTag(null);
        this.orderDownloadButton.setTag(null);
        this.gameIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.gameNamePrefixText.setTag(null);
        this.gameNameSuffixText.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no model set, every group runs with null or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings checks (0x19, 0x1a and 0x1c), so
                // every view group is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (218 == variableId) {
            setChartRoomViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartRoomViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ChartRoomViewModel) {
        this.mChartRoomViewModel = ChartRoomViewModel;
        synchronized(this) {
            // 0x8 is also in every group mask, so a new model refreshes all views and re-registers
            // the listeners on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the game
        // card, 1 for the room id and 2 for the shown flag. Returning true lets the base class go
        // ahead with a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameCard((androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.GetImGameCardBean.Data>) object, fieldId);
            case 1 :
                return onChangeRoomTid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecommendCardShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeGameCard(androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.GetImGameCardBean.Data> GameCard, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the room id text group (mask 0x1a) includes.
     */
    public final boolean onChangeRoomTid(androidx.databinding.ObservableField<java.lang.String> RoomTid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the visibility of mboundView11 (mask 0x1c) includes.
     */
    public final boolean onChangeRecommendCardShown(androidx.databinding.ObservableField<java.lang.Boolean> RecommendCardShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so a change that arrives during the pass sets new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every group below uses the same reference.
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel chartRoomViewModel = mChartRoomViewModel;
        java.lang.String tag = null;
        boolean showH5GameBtn = false;
        boolean showOrderBtn = false;
        java.lang.String headerImg = null;
        java.lang.String gameNameSuffix = null;
        boolean showGameScore = false;
        java.lang.String gameScoreText = null;
        boolean showDownloadBtn = false;
        java.lang.String gameIconUrl = null;
        java.lang.String openServerTimeStr = null;
        java.lang.String horn = null;
        java.lang.String gameNamePrefix = null;
        boolean tagVisible = false;
        boolean gameIconVisible = false;
        boolean openServerTimeVisible = false;
        boolean hornVisible = false;
        java.lang.String roomTidRoomTid = null;
        boolean recommendCardShownValue = false;

        // This group runs when the card changed (0x1), the model changed (0x8) or everything was
        // invalidated (0x10). A null model or null card leaves every value at null or false.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.GetImGameCardBean.Data> gameCard = null;
                com.dalsalor.yiyuan.bean.GetImGameCardBean.Data gameCardData = null;
                java.lang.Double gameScore = null;

                if (chartRoomViewModel != null) {
                    // read chartRoomViewModel.recommendGameCard
                    gameCard = chartRoomViewModel.getRecommendGameCard();
                }
                // Attaches the listener to this observable, or drops the old one when the
                // observable is null, so that later changes reach onChangeGameCard.
                updateRegistration(0, gameCard);


                if (gameCard != null) {
                    // read chartRoomViewModel.recommendGameCard.get()
                    gameCardData = gameCard.get();
                }


                if (gameCardData != null) {
                    // The card shows only the single value returned by getTag(0).
                    tag = gameCardData.getTag(0);
                    showH5GameBtn = gameCardData.getShowH5GameBtn();
                    showOrderBtn = gameCardData.getShowOrderBtn();
                    headerImg = gameCardData.getHeaderImg();
                    gameNameSuffix = gameCardData.getGameNameSuffix();
                    showGameScore = gameCardData.showGameScore();
                    gameScore = gameCardData.getGameScore();
                    showDownloadBtn = gameCardData.getShowDownloadBtn();
                    gameIconUrl = gameCardData.getGameIcon();
                    openServerTimeStr = gameCardData.getOpenServerTimeStr();
                    horn = gameCardData.getHorn();
                    gameNamePrefix = gameCardData.getGameNamePrefix();
                }

                // A null score leaves the text null. Otherwise the Double's own string form is
                // used: 4.5 becomes "4.5" and 8 becomes "8.0".
                if (gameScore != null) {
                    gameScoreText = gameScore.toString();
                }
                // TextUtils.isEmpty is true for both null and "", so each flag is true only when
                // its string has at least one character. For example, a horn of "" gives
                // hornVisible false.
                tagVisible = !android.text.TextUtils.isEmpty(tag);
                gameIconVisible = !android.text.TextUtils.isEmpty(gameIconUrl);
                openServerTimeVisible = !android.text.TextUtils.isEmpty(openServerTimeStr);
                hornVisible = !android.text.TextUtils.isEmpty(horn);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> roomTid = null;

                if (chartRoomViewModel != null) {
                    // read chartRoomViewModel.roomTid
                    roomTid = chartRoomViewModel.getRoomTid();
                }
                // Registered as slot 1, so roomTid changes reach onChangeRoomTid.
                updateRegistration(1, roomTid);


                if (roomTid != null) {
                    // read chartRoomViewModel.roomTid.get()
                    roomTidRoomTid = roomTid.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> recommendCardShown = null;
                java.lang.Boolean recommendCardShownBoxed = null;

                if (chartRoomViewModel != null) {
                    // read chartRoomViewModel.recommendCardShown
                    recommendCardShown = chartRoomViewModel.getRecommendCardShown();
                }
                // Registered as slot 2, so changes to the shown flag reach
                // onChangeRecommendCardShown.
                updateRegistration(2, recommendCardShown);


                if (recommendCardShown != null) {
                    // read chartRoomViewModel.recommendCardShown.get()
                    recommendCardShownBoxed = recommendCardShown.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag counts as not
                // shown.
                recommendCardShownValue = androidx.databinding.ViewDataBinding.safeUnbox(recommendCardShownBoxed);
        }
        // All view writes come after all reads. gameIcon receives both its visibility and its
        // image, and the suffix goes through hideGameSuffix rather than a plain setText.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.downloadButton, showDownloadBtn);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.h5GameButton, showH5GameBtn);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.orderDownloadButton, showOrderBtn);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.gameIcon, gameIconVisible);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.gameIcon, gameIconUrl, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.mboundView1, headerImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, horn);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView12, hornVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gameScoreText);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView5, showGameScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tag);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView6, tagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, openServerTimeStr);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView7, openServerTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNamePrefixText, gameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.gameNameSuffixText, gameNameSuffix);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text of mboundView11 follows roomTid, while its visibility follows
            // recommendCardShown, so the two can update in separate passes. A roomTid change sets
            // only 0x2 and leaves the visibility as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, roomTidRoomTid);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView11, recommendCardShownValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chartRoomViewModel.recommendGameCard
        flag 1 (0x2L): chartRoomViewModel.roomTid
        flag 2 (0x4L): chartRoomViewModel.recommendCardShown
        flag 3 (0x8L): chartRoomViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
