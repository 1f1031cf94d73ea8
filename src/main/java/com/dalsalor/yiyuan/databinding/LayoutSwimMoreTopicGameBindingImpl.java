/*
 * Binds one topic game entry to a card-style row that adds a publicity image and description to
 * the tag, score, play-count and name views. setDataBean stores the bean in the base-class field
 * dataBean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, reads the bean once and writes every bound view. The
 * constructor maps 18 view slots, clears the tags of the bound views and ends with invalidateAll.
 * As a result, the first pass runs even with no bean and also styles the score text.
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
public class LayoutSwimMoreTopicGameBindingImpl extends LayoutSwimMoreTopicGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_swim_game_info_desc_root, 14);
        sViewsWithIds.put(R.id.rl_down_load_bt_root, 15);
        sViewsWithIds.put(R.id.bt_download, 16);
        sViewsWithIds.put(R.id.tv_entry_game, 17);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public LayoutSwimMoreTopicGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutSwimMoreTopicGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 6, 10 and 13 become base-class fields such as divider (6) and descText
        // (13). The remaining written slots are kept in this class below.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the root and every written view; the id-only slots 14 to 17 are left
        // untouched.
        this.orderLayout.setTag(null);
        this.imageView.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.divider.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass binds a null bean (views hidden or cleared) and
        // styles the score text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. This is harmless because 0x2 alone passes the
                // 0x3 mask and rebinds the bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setDataBean or invalidateAll until the pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted, the same id setDataBean announces through notifyPropertyChanged.
        // Any other id returns false.
        if (43 == variableId) {
            setDataBean((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean DataBean) {
        // Stored before the flag is set, so the pass this flag triggers reads the new bean.
        this.dataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are observed and false is always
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
        // Snapshot and clear under the lock setDataBean also takes. A bean set mid-pass leaves a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = this.dataBean;
        boolean dataBeanScoreGreaterThanZero = false;
        java.lang.String dataBeanGameNamePrefix = null;
        java.lang.String dataBeanPublicizeDesc = null;
        java.lang.String dataBeanPublicizeImg = null;
        List<GameTagListBean> dataBeanGameTagList = null;
        java.lang.String dataBeanScoreTransString = null;
        boolean dataBeanSecondZeroVisibility = false;
        boolean dataBeanFirstZeroVisibility = false;
        java.lang.String dataBeanPlayNum = null;
        java.lang.String dataBeanGameTagString = null;
        boolean dataBeanCanShowGameInfoDescRoot = false;
        boolean gameTagStringNotEmpty = false;
        boolean publicizeDescNotEmpty = false;

        // Either bit causes the reads. Example: flags 0x3 after construction plus setDataBean give
        // 0x3 & 0x3 = 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all locals keep their defaults: false visibilities and null
            // strings, list and image.
            if (dataBean != null) {
                dataBeanScoreGreaterThanZero = dataBean.scoreGreaterThanZero();
                dataBeanGameNamePrefix = dataBean.getGameNamePrefix();
                dataBeanPublicizeDesc = dataBean.getPublicizeDesc();
                dataBeanPublicizeImg = dataBean.getPublicizeImg();
                dataBeanGameTagList = dataBean.getGameTagList();
                dataBeanScoreTransString = dataBean.scoreTransString();
                dataBeanSecondZeroVisibility = dataBean.secondZeroVisibility();
                dataBeanPlayNum = dataBean.getPlayNum();
                dataBeanGameTagString = dataBean.gameTagString();
                dataBeanCanShowGameInfoDescRoot = dataBean.canShowGameInfoDescRoot();
                dataBeanFirstZeroVisibility = dataBean.firstZeroVisibility();
            }
            // Both checks run outside the null test, so with a null bean they are taken from null
            // strings.
            publicizeDescNotEmpty = StringUtils2.isNotEmpty(dataBeanPublicizeDesc);
            gameTagStringNotEmpty = StringUtils2.isNotEmpty(dataBeanGameTagString);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            GameTagBindingAdapter.bindGameTags(this.orderLayout, dataBeanGameTagList, 2, false);
            // The publicity image is loaded even when the description is empty; its own visibility
            // is not tied to the description.
            ImageBindingAdapter.loadImage(this.imageView, dataBeanPublicizeImg, null);
            ViewBindingAdapters.setViewVisibility(this.infoLayout, dataBeanCanShowGameInfoDescRoot);
            // The RelativeLayout at slot 11 and the ImageView at slot 12 follow the description,
            // not the image. An empty description hides both even when an image URL is present.
            ViewBindingAdapters.setViewVisibility(this.mboundView11, publicizeDescNotEmpty);
            ViewBindingAdapters.setViewVisibility(this.mboundView12, publicizeDescNotEmpty);
            // The score image and text share one flag so they appear together.
            ViewBindingAdapters.setViewVisibility(this.mboundView4, dataBeanScoreGreaterThanZero);
            ViewBindingAdapters.setViewVisibility(this.mboundView5, dataBeanScoreGreaterThanZero);
            TextViewBindingAdapter.setText(this.mboundView5, dataBeanScoreTransString);
            // The tag text is visible only when non-empty and shows that same string.
            ViewBindingAdapters.setViewVisibility(this.mboundView7, gameTagStringNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, dataBeanGameTagString);
            ViewBindingAdapters.setViewVisibility(this.mboundView8, dataBeanSecondZeroVisibility);
            ViewBindingAdapters.setPlayerCount(this.mboundView9, dataBeanPlayNum);
            // Here the base-class divider is driven by firstZeroVisibility, while slot 8 is driven
            // by secondZeroVisibility.
            ViewBindingAdapters.setViewVisibility(this.divider, dataBeanFirstZeroVisibility);
            TextViewBindingAdapter.setText(this.descText, dataBeanPublicizeDesc);
            TextViewBindingAdapter.setText(this.nameText, dataBeanGameNamePrefix);
        }
        // applied only after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {

                // Reached only when bit 0x2 is set, so the style is applied on the first pass and
                // after invalidateAll, never for a plain setDataBean (0x1 & 0x2 = 0).
                ViewStateHelper.applyTextStyle(this.mboundView5, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
