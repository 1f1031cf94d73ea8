/*
 * Binds one topic game entry (a DataBean from GameTopicBean) to a row of views: the tag strip,
 * icon, name prefix, score, tag text and player count, plus the visibility of several parts.
 * setData stores the bean, sets bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits under the object lock and copies
 * the bean's values into the views. The views come from a slot array that mapBindings fills in the
 * constructor. The constructor ends with invalidateAll, so the first pass runs even before any
 * bean is set and also applies the fixed text style to the score text.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.mixiyou.xunwang7.R;

import java.util.List;

import viewstyle.ViewStateHelper;

@SuppressWarnings("unchecked")
public class LayoutSingleTopicGameBindingImpl extends LayoutSingleTopicGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.game_info_desc_root, 11);
        sViewsWithIds.put(R.id.rl_down_load_bt_root, 12);
        sViewsWithIds.put(R.id.bt_download, 13);
        sViewsWithIds.put(R.id.tv_entry_game, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public LayoutSingleTopicGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 15-entry array indexed by slot,
        // which the next constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutSingleTopicGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Slots 10, 13, 11, 12, 1, 14 and 2 go to base-class fields in this order.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            );
        // Only the root and the views written in executeBindings have their tag cleared; the
        // id-only slots 11 to 14 are left as mapBindings found them.
        this.orderLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.gameIcon.setTag(null);
        this.gameNameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings runs both blocks. With no bean
        // yet, it binds null data, hiding or clearing the views, and styles the score text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because the 0x3 mask in executeBindings rebinds the bean on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setData or invalidateAll until the executeBindings pass that clears the
        // bits.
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
        // 23 is the module's BR id for the data variable; any other id is rejected by returning
        // false.
        if (23 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean Data) {
        // The bean is stored before the flag is raised, so any pass triggered by this flag reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every field-change notice is ignored and false is
        // returned.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock setData uses. A setData that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        GameTopicBean.DataBeanX.ContentListBean.DataBean data = mData;
        boolean dataScoreGreaterThanZero = false;
        java.lang.String dataGameNamePrefix = null;
        List<GameTagListBean> dataGameTagList = null;
        java.lang.String dataGameIcon = null;
        java.lang.String dataScoreTransString = null;
        boolean dataSecondZeroVisibility = false;
        java.lang.String dataPlayNum = null;
        boolean dataFirstZeroVisibility = false;
        java.lang.String dataGameTagString = null;
        boolean dataCanShowGameInfoDescRoot = false;
        boolean gameTagStringNotEmpty = false;

        // Either bit triggers the reads. Example: construction leaves 0x2 and setData adds 0x1,
        // giving 0x3, and 0x3 & 0x3 is nonzero. A later setData alone gives 0x1, which is also
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every local keeps its default: false for each visibility and null
            // for the texts, tag list and icon.
            if (data != null) {
                dataScoreGreaterThanZero = data.scoreGreaterThanZero();
                dataGameNamePrefix = data.getGameNamePrefix();
                dataGameTagList = data.getGameTagList();
                dataGameIcon = data.getGameIcon();
                dataScoreTransString = data.scoreTransString();
                dataSecondZeroVisibility = data.secondZeroVisibility();
                dataPlayNum = data.getPlayNum();
                dataGameTagString = data.gameTagString();
                dataCanShowGameInfoDescRoot = data.canShowGameInfoDescRoot();
                dataFirstZeroVisibility = data.firstZeroVisibility();
            }
            // Evaluated outside the null check, so when data is null it is computed from a null
            // string.
            gameTagStringNotEmpty = StringUtils2.isNotEmpty(dataGameTagString);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The 2 and false arguments are fixed for this row; what they do is decided inside
            // GameTagBindingAdapter.
            GameTagBindingAdapter.bindGameTags(this.orderLayout, dataGameTagList, 2, false);
            ViewBindingAdapters.setViewVisibility(this.mboundView3, dataCanShowGameInfoDescRoot);
            // The score image at slot 4 and the score text at slot 5 share one flag, so they show
            // and hide together.
            ViewBindingAdapters.setViewVisibility(this.mboundView4, dataScoreGreaterThanZero);
            ViewBindingAdapters.setViewVisibility(this.mboundView5, dataScoreGreaterThanZero);
            TextViewBindingAdapter.setText(this.mboundView5, dataScoreTransString);
            ViewBindingAdapters.setViewVisibility(this.mboundView6, dataFirstZeroVisibility);
            // The tag text is shown only when its own string is non-empty and is then filled with
            // that same string.
            ViewBindingAdapters.setViewVisibility(this.mboundView7, gameTagStringNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, dataGameTagString);
            ViewBindingAdapters.setViewVisibility(this.mboundView8, dataSecondZeroVisibility);
            // The raw play-count string is passed through; setPlayerCount decides how it is shown.
            ViewBindingAdapters.setPlayerCount(this.mboundView9, dataPlayNum);
            ImageBindingAdapter.loadImage(this.gameIcon, dataGameIcon, null);
            TextViewBindingAdapter.setText(this.gameNameText, dataGameNamePrefix);
        }
        // applied only after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {
                ViewStateHelper.applyTextStyle(this.mboundView5, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
