/*
 * Binds a PlayingGameData to a scroll view holding a header include, a play-time include and a set
 * of text, divider, list and container views. Their text and visibility come from that data and
 * from its first role-server entry. executeBindings reads the data once and derives one boolean
 * per visibility and one string per text. It then applies them, forwards the data and play time to
 * the two included bindings, and runs their pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both included bindings, and the dirty flags
 * are 0x1 for a header change, 0x2 for new data and 0x4 for a full invalidate.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class MyPlayingGameItemBindingImpl extends MyPlayingGameItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the size given to IncludedLayouts, while mapBindings itself gets 37 slots,
        // numbered 0 through 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The header include sits inside the view at slot 1 and its binding lands in slot 21. The
        // play-time include sits inside slot 2 and lands in slot 22.
        sIncludes.setIncludes(1, 
            new String[] {"my_game_top_merge"},
            new int[] {21},
            new int[] {R.layout.my_game_top_merge});
        sIncludes.setIncludes(2, 
            new String[] {"my_playing_game_time_merge"},
            new int[] {22},
            new int[] {R.layout.my_playing_game_time_merge});
        // Ids listed here are found by id and take slots 23 to 36. tv_open_game is put first but
        // maps to the last slot, 36, so only the slot numbers matter, not the order of the puts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_game, 36);
        sViewsWithIds.put(R.id.role_server_info_bg, 23);
        sViewsWithIds.put(R.id.tv_play_time_desc, 24);
        sViewsWithIds.put(R.id.middle_line_divide, 25);
        sViewsWithIds.put(R.id.ll_role_in_game_name, 26);
        sViewsWithIds.put(R.id.new_server_open_bg, 27);
        sViewsWithIds.put(R.id.open_time_indicator, 28);
        sViewsWithIds.put(R.id.new_open_server_desc, 29);
        sViewsWithIds.put(R.id.jump_to_server_pager, 30);
        sViewsWithIds.put(R.id.divide_line, 31);
        sViewsWithIds.put(R.id.ll_service_root, 32);
        sViewsWithIds.put(R.id.rv_game_tools_layout, 33);
        sViewsWithIds.put(R.id.ll_service_list_root, 34);
        sViewsWithIds.put(R.id.rv_service_list, 35);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Filled from slot 22 with the included play-time binding. executeBindings passes it the
     * play-time string through setPlayTime.
     */
    @Nullable
    public final com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBinding playTimeMerge;
    @NonNull
    public final android.view.View secondLine;
    @NonNull
    public final android.view.View thirdDivider;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public MyPlayingGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are: the root at 0, views 1 to 20 that are not in the id map, the two
        // included bindings at 21 and 22, and the id-found views 23 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public MyPlayingGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header binding, handled as local
        // field 0 in onFieldChange. Arguments follow the superclass parameter order, so each slot
        // index must stay paired with its position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[25]
            , (com.dalsalor.yiyuan.databinding.MyGameTopMergeBinding) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            );
        this.constraintRoot.setTag(null);
        this.ivMoreRoleIcon.setTag(null);
        this.llCommunity.setTag(null);
        this.llGameTools.setTag(null);
        this.llGameToolsTitle.setTag(null);
        this.llService.setTag(null);
        this.llPlayBar.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.playTimeMerge = (com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBinding) bindings[22];
        // Links the included binding to this one as its container; the header binding is linked
        // the same way a few lines down.
        setContainedBinding(this.playTimeMerge);
        this.secondLine = (android.view.View) bindings[3];
        this.secondLine.setTag(null);
        this.thirdDivider = (android.view.View) bindings[6];
        this.thirdDivider.setTag(null);
        setContainedBinding(this.topMerge);
        this.vRoleLevelBg.setTag(null);
        this.tvServerName.setTag(null);
        this.rvCommunity.setTag(null);
        this.rvService.setTag(null);
        this.tvRoleLevel.setTag(null);
        this.tvH5Tag.setTag(null);
        this.tvGameTag.setTag(null);
        this.tvServerTitle.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvOpenTime.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child bindings are invalidated too, so a full rebind redraws the included header and
        // play-time views as well.
        topMerge.invalidateAll();
        playTimeMerge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, even when its own flags
        // are clear.
        if (topMerge.hasPendingBindings()) {
            return true;
        }
        if (playTimeMerge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the same variable id the header binding accepts in its own setVariable, so one
        // PlayingGameData serves both.
        if (43 == variableId) {
            setData((com.dalsalor.yiyuan.bean.game.PlayingGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topMerge.setLifecycleOwner(lifecycleOwner);
        playTimeMerge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.game.PlayingGameData Data) {
        // Stored in the superclass field playingGameData, which executeBindings reads. The header
        // binding gets the value only when the next executeBindings calls topMerge.setData.
        this.playingGameData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Other ids are not observed and return
                // false.
                return onChangeTopMerge((com.dalsalor.yiyuan.databinding.MyGameTopMergeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopMerge(com.dalsalor.yiyuan.databinding.MyGameTopMergeBinding TopMerge, int fieldId) {
        // Only fieldId 0 marks flag 0x1. That flag lies outside the 0x6 mask, so it does not
        // re-run this layout's own view updates; the header is refreshed by
        // executeBindingsOn(topMerge) at the end of the pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setData that races with the view
            // updates leaves a new flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.PlayingGameData data = playingGameData;
        java.lang.String dataRoleServerServerName2 = null;
        boolean dataCanShowRoleServerLevel = false;
        java.lang.String dataRoleServerRoleName = null;
        java.lang.String dataOpenServerTimeStr = null;
        boolean dataCanShowOpenServerTimeStr = false;
        boolean dataShowGameTools = false;
        boolean dataGameRoleListIsEmpty = false;
        boolean dataGameRoleListNotEmpty = false;
        boolean dataServiceListIsEmpty = false;
        boolean dataServiceListNotEmpty = false;
        boolean dataCanShowRoleServerServerName = false;
        boolean dataCommunityListIsEmpty = false;
        boolean dataCommunityListNotEmpty = false;
        java.lang.String dataName = null;
        java.lang.String dataRoleServerLevel = null;
        int dataH5Game = 0;
        boolean dataIsH5Game = false;
        boolean dataIsNotH5Game = false;
        java.lang.String dataPlayTime = null;
        com.dalsalor.yiyuan.bean.game.GameRoleListData dataRoleServer = null;
        boolean dataCanShowMoreRoleListIcon = false;
        boolean dataHideMoreRoleListIcon = false;

        // The mask 0x6 covers new data (0x2) and full invalidation (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so every value is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With data null nothing is read and each default stays, so the negated flags
                // below become true. The community, service, role-name, third-divider and game-tag
                // views then get true, while role level, server name and opening time get false.
                if (data != null) {
                    // read data.openServerTimeStr
                    dataOpenServerTimeStr = data.getOpenServerTimeStr();
                    // read data.showGameTools
                    dataShowGameTools = data.showGameTools();
                    // read data.gameRoleListIsEmpty
                    dataGameRoleListIsEmpty = data.gameRoleListIsEmpty();
                    // read data.serviceListIsEmpty
                    dataServiceListIsEmpty = data.serviceListIsEmpty();
                    // read data.h5Game
                    dataH5Game = data.getH5Game();
                    // read data.communityListIsEmpty
                    dataCommunityListIsEmpty = data.communityListIsEmpty();
                    // read data.servername
                    dataName = data.getServername();
                    // read data.playTime()
                    dataPlayTime = data.playTime();
                    // read data.getFirstServerName()
                    dataRoleServer = data.getFirstServerName();
                    // read data.canShowMoreRoleListIcon()
                    dataCanShowMoreRoleListIcon = data.canShowMoreRoleListIcon();
                }
                // canVisibility is asked about the opening-time string just read. Its answer sets
                // constraintRoot's visibility, while tvOpenTime gets the string itself.
                if(data != null) {
                    // read data.canVisibility(data.openServerTimeStr)
                    dataCanShowOpenServerTimeStr = data.canVisibility(dataOpenServerTimeStr);
                }
                // read !data.gameRoleListIsEmpty
                dataGameRoleListNotEmpty = !dataGameRoleListIsEmpty;
                // read !data.serviceListIsEmpty
                dataServiceListNotEmpty = !dataServiceListIsEmpty;
                // read data.h5Game == 1
                dataIsH5Game = dataH5Game == 1;
                // read data.h5Game != 1
                dataIsNotH5Game = dataH5Game != 1;
                // read !data.communityListIsEmpty
                dataCommunityListNotEmpty = !dataCommunityListIsEmpty;
                // read !data.canShowMoreRoleListIcon()
                dataHideMoreRoleListIcon = !dataCanShowMoreRoleListIcon;
                // getFirstServerName returns a GameRoleListData. When it is null, level, role name
                // and server name stay null, but canVisibility below is still called with those
                // nulls.
                if (dataRoleServer != null) {
                    // read data.getFirstServerName().level
                    dataRoleServerLevel = dataRoleServer.getLevel();
                    // read data.getFirstServerName().roleName
                    dataRoleServerRoleName = dataRoleServer.getRoleName();
                    // read data.getFirstServerName().serverName
                    dataRoleServerServerName2 = dataRoleServer.getServerName();
                }
                // The level and server-name visibilities come from canVisibility on the values
                // read above, not from the role-list empty check.
                if(data != null) {
                    // read data.canVisibility(data.getFirstServerName().level)
                    dataCanShowRoleServerLevel = data.canVisibility(dataRoleServerLevel);
                    // read data.canVisibility(data.getFirstServerName().serverName)
                    dataCanShowRoleServerServerName = data.canVisibility(dataRoleServerServerName2);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each visibility comes from one computed flag. llGameTools and its title share
            // showGameTools, and the community and service containers each share one not-empty
            // flag with their lists.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.constraintRoot, dataCanShowOpenServerTimeStr);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivMoreRoleIcon, dataCanShowMoreRoleListIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llCommunity, dataCommunityListNotEmpty);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llGameTools, dataShowGameTools);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llGameToolsTitle, dataShowGameTools);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llService, dataServiceListNotEmpty);
            // Values are pushed into the included bindings here, and their own bindings run at the
            // end of this method.
            this.playTimeMerge.setPlayTime(dataPlayTime);
            // secondLine takes the empty flag itself, while tvRoleName below takes its negation,
            // so exactly one of the two is passed true.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.secondLine, dataGameRoleListIsEmpty);
            // thirdDivider gets the negation of the more-role-icon flag, so it and ivMoreRoleIcon
            // are always passed opposite values.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.thirdDivider, dataHideMoreRoleListIcon);
            this.topMerge.setData(data);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.vRoleLevelBg, dataCanShowRoleServerLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerName, dataRoleServerServerName2);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvServerName, dataCanShowRoleServerServerName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rvCommunity, dataCommunityListNotEmpty);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rvService, dataServiceListNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleLevel, dataRoleServerLevel);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvRoleLevel, dataCanShowRoleServerLevel);
            // tvH5Tag and tvGameTag take opposite comparisons with 1. For example, h5Game 1 passes
            // true to tvH5Tag and false to tvGameTag, while 0 or 2 does the reverse.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvH5Tag, dataIsH5Game);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvGameTag, dataIsNotH5Game);
            // tvServerTitle shows data.getServername(), not the role's server name, which goes to
            // tvServerName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerTitle, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, dataRoleServerRoleName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvRoleName, dataGameRoleListNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTime, dataOpenServerTimeStr);
        }
        // These run outside the mask check, so the children's pending bindings execute on every
        // pass, including one triggered only by the header flag 0x1.
        executeBindingsOn(topMerge);
        executeBindingsOn(playTimeMerge);
    }
    /* flag mapping
        flag 0 (0x1L): topMerge
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag mapping end*/
}
