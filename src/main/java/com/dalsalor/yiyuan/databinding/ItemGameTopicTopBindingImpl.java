/*
 * Binds one top-row game entry in a topic list, filling its icon, name parts, open-server time,
 * score and tag row from a single data bean, and making the whole row clickable. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits under a lock, reads the bean once, and updates only the views the bits
 * cover. Clicks on the root go through mCallback1 to _internalCallbackOnClick, which passes the
 * bean's game id to the current handler.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

/**
 * Implementing the callback listener interface lets mCallback1 route root clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class ItemGameTopicTopBindingImpl extends ItemGameTopicTopBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_game_name and tv_tag have ids but no bound expressions, so they are placed by id into
        // slots 9 and 10 of the 11-slot view array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_name, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
    }
    /**
     * Bit mask of pending work, following the mapping at the end of the class; it starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemGameTopicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array: slots 0 to 8 from layout markers
        // and slots 9 and 10 from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameter order; for example slot 5 is a
        // plain View and slots 9 and 10 are the id-only views.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags that mapBindings used to place each bound view, so the views no
        // longer carry them.
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.icon.setTag(null);
        this.headName.setTag(null);
        this.zkName.setTag(null);
        this.openServerTime.setTag(null);
        this.score.setTag(null);
        this.spaceScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x6 mask, so a full invalidate
                // refreshes every data view as well as attaching the click listener.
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
        // Dispatches by variable id and returns false for any id this layout does not use, so the
        // caller can tell the variable was not taken.
        if (99 == variableId) {
            setListener((GameClickHandler) variable);
        }
        else if (23 == variableId) {
            setDataBean((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable GameClickHandler Listener) {
        // Sets only bit 0x1, which lies in neither the 0x6 nor the 0x4 check, so no view is
        // rebound; the new handler is picked up on the next click.
        this.mClickHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean DataBean) {
        this.mTopicData = DataBean;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new bean refreshes all nine data views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while views are being updated
        // marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass is filled from the same bean, even if setDataBean
        // runs concurrently.
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = this.mTopicData;
        java.lang.String dataBeanGameIcon = null;
        java.lang.String dataBeanGameNameSuffix = null;
        int dataBeanOpenServerFirst = 0;
        boolean dataBeanScoreGt0 = false;
        java.util.List dataBeanIsShowBgDataBeanGetGameTagList = null;
        float dataBeanScore = 0;
        java.lang.String dataBeanGameNamePrefix = null;
        java.lang.String dataBeanOpenServerTimeStr = null;
        boolean dataBeanIsShowBg = false;
        boolean dataBeanOpenServerFirstEq1 = false;

        // Example: after setDataBean the flags are 0x2, and 0x2 & 0x6 is nonzero. With a null bean
        // the locals keep their defaults: null strings, score 0 and showBg false.
        if ((dirtyFlags & 0x6L) != 0) {


                if (dataBean != null) {
                    // read dataBean.gameIcon
                    dataBeanGameIcon = dataBean.getGameIcon();
                    // read dataBean.gameNameSuffix
                    dataBeanGameNameSuffix = dataBean.getGameNameSuffix();
                    // read dataBean.score
                    dataBeanScore = dataBean.getScore();
                    // read dataBean.openServerFirst
                    dataBeanOpenServerFirst = dataBean.getOpenServerFirst();
                    // read dataBean.gameNamePrefix
                    dataBeanGameNamePrefix = dataBean.getGameNamePrefix();
                    // read dataBean.openServerTimeStr
                    dataBeanOpenServerTimeStr = dataBean.getOpenServerTimeStr();
                    // read dataBean.showBg
                    dataBeanIsShowBg = dataBean.isShowBg();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // Chooses between bit 0x10 and 0x8 for the current pass; for instance showBg
                    // true turns 0x2 into 0x12, so the check below reads the tag list.
                    if(dataBeanIsShowBg) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read dataBean.score > 0
                dataBeanScoreGt0 = (dataBeanScore) > (0);


                // read dataBean.openServerFirst == 1
                dataBeanOpenServerFirstEq1 = (dataBeanOpenServerFirst) == (1);
        }
        // 0x10 is set only when showBg is true earlier in this pass, so gameTagList is read only
        // then.
        if ((dirtyFlags & 0x10L) != 0) {

                if (dataBean != null) {
                    // read dataBean.gameTagList
                    dataBeanIsShowBgDataBeanGetGameTagList = dataBean.getGameTagList();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read dataBean.showBg ? dataBean.gameTagList : null
            dataBeanIsShowBgDataBeanGetGameTagList = dataBeanIsShowBg ? dataBeanIsShowBgDataBeanGetGameTagList : null;

            // All nine updates run together whenever bit 0x2 or 0x4 is set. A score of 3.5 gives
            // true to both the score and spaceScore visibility calls, while 0 or any negative
            // value gives false; only openServerFirst equal to 1 gives the cover true.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.bindTagList(this.orderLayout, dataBeanIsShowBgDataBeanGetGameTagList, 0, false);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.cover, dataBeanOpenServerFirstEq1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.icon, dataBeanGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headName, dataBeanGameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.zkName, dataBeanGameNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openServerTime, dataBeanOpenServerTimeStr);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.score, dataBeanScoreGt0);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.score, dataBeanScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.spaceScore, dataBeanScoreGt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full invalidate, so the listener is attached once; setListener alone never
            // reattaches it, and the callback reads this.mClickHandler when clicked.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        GameClickHandler listener = this.mClickHandler;
        // dataBean != null
        boolean dataBeanJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // dataBean
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = this.mTopicData;



        listenerJavaLangObjectNull = (listener) != (null);
        dataBeanJavaLangObjectNull = (dataBean) != (null);
        // The click does something only when both the handler and the bean are non-null; with a
        // handler set but no bean, it is ignored.
        if (listenerJavaLangObjectNull) {
            if (dataBeanJavaLangObjectNull) {



                // Only the bean's game id reaches the handler.
                listener.onGameClick(dataBean.getGameId());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): dataBean.isShowBg() is false
        flag 4 (0x10L): dataBean.isShowBg() is true
    flag mapping end*/
}
