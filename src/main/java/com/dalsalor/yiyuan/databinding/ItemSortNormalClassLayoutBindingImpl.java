/*
 * Binds one CategoryGameBean to the sorted-game row. The setter stores the bean and raises bit 0x1
 * of mDirtyFlags, while invalidateAll sets bit 0x2; both then request a rebind. When the pass
 * runs, executeBindings snapshots and clears the flags and reads each needed bean value once. It
 * then pushes tag lists, images, text and visibility flags into the views through binding adapter
 * helpers. Every method shown here touches mDirtyFlags only inside synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemSortNormalClassLayoutBindingImpl extends ItemSortNormalClassLayoutBinding  {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached by id. Slots 9 to 14 come
     * from here; slots 0 to 8 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: cl_game_item_root lands in slot 9, which the constructor passes on as
        // rootLayout; tv_tag2 lands in slot 13 and becomes tagText2.
        sViewsWithIds.put(R.id.cl_game_item_root, 9);
        sViewsWithIds.put(R.id.mid, 10);
        sViewsWithIds.put(R.id.tv_tag1, 11);
        sViewsWithIds.put(R.id.tag_division2, 12);
        sViewsWithIds.put(R.id.tv_tag2, 13);
        sViewsWithIds.put(R.id.tag_division3, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemSortNormalClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for fifteen slots, indices 0 to 14, which covers the highest index used by the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index, not the field name, decides which view each field receives, so a changed
     * index in sViewsWithIds must be matched in these casts. The local field count passed up is 0.
     */
    public ItemSortNormalClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Every slot not listed in sViewsWithIds (0 through 8) has its tag cleared once mapping is
        // done.
        this.orderLayout.setTag(null);
        this.iconImage.setTag(null);
        this.scoreImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.choicenessTagLabel.setTag(null);
        this.divisionView1.setTag(null);
        this.gameNameText.setTag(null);
        this.playersNumText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // pass, so the views get default values even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2. That bit passes both the 0x3 test and the 0x2
     * test in executeBindings, so every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example the 0x1 left by setCategoryGameBean before
     * the scheduled pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 23, the same id that setCategoryGameBean announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCategoryGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted; the next pass then binds null strings and false flags.
     */
    @Override
    public void setCategoryGameBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGameBean) {
        this.mCategoryGameBean = CategoryGameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and the view update itself waits for the scheduled
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, field changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Trace: right after construction the flags are 0x2, so both bean blocks run with a null bean
     * and ViewStateHelper.setState runs once. A later setCategoryGameBean leaves only 0x1, which
     * passes the 0x3 tests but fails the 0x2 test, so only the bean-driven views refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameTagListCategoryGameBean = null;
        boolean categoryGameBeanCanShowDivision1 = false;
        java.lang.String categoryGameBeanScoreDesc = null;
        boolean categoryGameBeanShowPlayersNumByMixServer = false;
        java.lang.String categoryGameBeanPlayersNum = null;
        java.lang.String categoryGameBeanChoicenessTagIcon = null;
        java.lang.String categoryGameBeanIconUrl = null;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGameBean = mCategoryGameBean;
        java.lang.String categoryGameBeanGameNamePrefix = null;
        boolean categoryGameBeanHasChoicenessTagIcon = false;
        boolean categoryGameBeanCanShowScore = false;

        // The bean getters are called only when the bean changed or everything was invalidated.
        // With a null bean the defaults declared above are what get bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once into a local so the adapter calls below all see one
                // consistent set of values.
                if (categoryGameBean != null) {
                    // read categoryGameBean.gameTagList
                    gameTagListCategoryGameBean = categoryGameBean.getGameTagList();
                    // read categoryGameBean.scoreDesc
                    categoryGameBeanScoreDesc = categoryGameBean.getScoreDesc();
                    // read categoryGameBean.canShowDivision1
                    categoryGameBeanCanShowDivision1 = categoryGameBean.canShowDivision1();
                    // read categoryGameBean.playersNum
                    categoryGameBeanPlayersNum = categoryGameBean.getPlayersNum();
                    // read categoryGameBean.choicenessTagIcon
                    categoryGameBeanChoicenessTagIcon = categoryGameBean.getChoicenessTagIcon();
                    // read categoryGameBean.iconUrl
                    categoryGameBeanIconUrl = categoryGameBean.getIconUrl();
                    // read categoryGameBean.showPlayersNumByMixServer
                    categoryGameBeanShowPlayersNumByMixServer = categoryGameBean.showPlayersNumByMixServer();
                    // read categoryGameBean.gameNamePrefix
                    categoryGameBeanGameNamePrefix = categoryGameBean.getGameNamePrefix();
                    // read categoryGameBean.hasChoicenessTagIcon
                    categoryGameBeanHasChoicenessTagIcon = categoryGameBean.hasChoicenessTagIcon();
                    // read categoryGameBean.canShowScore
                    categoryGameBeanCanShowScore = categoryGameBean.canShowScore();
                }
        }
        // scoreImage and mboundView4 both receive canShowScore as their visibility flag.
        // playersNumText gets its count through setPlayerCount first and its visibility flag
        // second.
        if ((dirtyFlags & 0x3L) != 0) {

            // The 2 and false passed to setGameTags are fixed; only the tag list varies from bean
            // to bean.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, gameTagListCategoryGameBean, 2, false);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage, categoryGameBeanIconUrl, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreImage, categoryGameBeanCanShowScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, categoryGameBeanScoreDesc);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView4, categoryGameBeanCanShowScore);
            this.choicenessTagLabel.setUrlImage(categoryGameBeanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.choicenessTagLabel, categoryGameBeanHasChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.divisionView1, categoryGameBeanCanShowDivision1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, categoryGameBeanGameNamePrefix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.playersNumText, categoryGameBeanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playersNumText, categoryGameBeanShowPlayersNumByMixServer);
        }
        // Runs only on bit 0x2, so setState is applied on a full invalidation and not on each bean
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            viewstyle.ViewStateHelper.setState(this.mboundView4, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryGameBean
        flag 1 (0x2L): null
    flag mapping end*/
}
