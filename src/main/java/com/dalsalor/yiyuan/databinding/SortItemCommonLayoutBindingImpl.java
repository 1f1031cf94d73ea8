/*
 * Binds a category list row from a flag and a CategoryGameBean. setFlagValue marks dirty bit 0x1
 * and setCategoryGameBean marks 0x4. Each setter notifies listeners and requests a rebind, and
 * invalidateAll, called by the constructor, sets 0x8. executeBindings splits the work by mask. 0x9
 * (flag or full) drives the tag icon and the second divider. 0xC (bean or full) reads the bean and
 * updates icon, tags, score, label, third divider, name and player count. 0x8 alone applies the
 * score description font style.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.mixiyou.xunwang7.R;

public class SortItemCommonLayoutBindingImpl extends SortItemCommonLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views the layout reaches by id to slots 11 to 22 of the bindings array. The base
   * constructor receives most of them, for example slot 11 as a ConstraintLayout and slot 12 as a
   * plain View.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank_num_icon, 21);
        sViewsWithIds.put(R.id.num, 22);
    sViewsWithIds.put(R.id.cl_game_item_root, 11);
    sViewsWithIds.put(R.id.view_bg, 12);
    sViewsWithIds.put(R.id.mid, 13);
    sViewsWithIds.put(R.id.tv_tag1, 14);
    sViewsWithIds.put(R.id.tag_division2, 15);
    sViewsWithIds.put(R.id.tv_tag2, 16);
    sViewsWithIds.put(R.id.tag_division3, 17);
    sViewsWithIds.put(R.id.ll_sort_desc_root, 18);
    sViewsWithIds.put(R.id.iv_sort_desc, 19);
    sViewsWithIds.put(R.id.tv_sort_desc, 20);
  }

  /**
   * Starts at -1 but is replaced with 0x8 by the constructor's invalidateAll. Bit 0x1 is the flag,
   * 0x4 the category bean and 0x8 a full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  @NonNull
  public final TextView scoreDescText;

  /**
   * mapBindings fills 23 slots, indices 0 to 22. Slots 0 to 10 hold views found through binding
   * tags, and 11 to 22 hold those listed in sViewsWithIds.
   */
  public SortItemCommonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public SortItemCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries are cast in the base constructor's parameter order. Slots 0 and 6 are kept here as
    // rootCard and scoreDescText instead.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.dalsalor.common.view.RoundImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
    // Clears the binding tags that mapBindings used to find each bound view.
    this.orderLayout.setTag(null);
    this.gameIcon.setTag(null);
    this.tagIcon.setTag(null);
    this.scoreIcon.setTag(null);
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.scoreDescText = (TextView) bindings[6];
    this.scoreDescText.setTag(null);
    this.divisionTwo.setTag(null);
    this.choicenessLabel.setTag(null);
    this.divisionThree.setTag(null);
    this.gameNameText.setTag(null);
    this.playerNumText.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes every block of executeBindings run once on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. 0x8 lies inside both the 0x9 and 0xC masks, so the variable bits
      // it overwrites are still covered.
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
    // Ids 95, 31 and 23 route to the three setters, and 95 and 23 match the ids those setters pass
    // to notifyPropertyChanged. An unknown id returns false.
    if (95 == variableId) {
      setFlagValue((java.lang.Boolean) variable);
    }
    else if (31 == variableId) {
      setDiscountLabelBean((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
    }
    else if (23 == variableId) {
      setCategoryGameBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlagValue(@Nullable Boolean FlagValue) {
    this.flagValue = FlagValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setCategoryGameBean(@Nullable CategoryGameBean CategoryGameBean) {
    this.categoryGameBean = CategoryGameBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setDiscountLabelBean(@Nullable DiscountLabelBean DiscountLabelBean) {
    this.discountLabelBean = DiscountLabelBean;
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
    // Both variables are copied to locals so the whole pass works from one snapshot.
    java.lang.Boolean flagValue = this.flagValue;
    com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGameBean = this.categoryGameBean;
    boolean flagValueBooleanValue = false;
    boolean flagValueBooleanValueInvFlagValueBooleanValue = false;
    java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> categoryGameBeanGetGameTagList = null;
    java.lang.String categoryGameBeanGetScoreDesc = null;
    boolean categoryGameBeanCanShowDivision1 = false;
    java.lang.String categoryGameBeangetPlayersVisible = null;
    java.lang.String categoryGameBeanGetHappyChoicenessTagIcon = null;
    java.lang.String categoryGameBeanGetIconUrl = null;
    boolean categoryGameBeanShowPlayersNumModelVisibleGoneViewScoreIcon = false;
    java.lang.String categoryGameBeanGetGameNamePrefix = null;
    boolean categoryGameBeanHasHappyChoicenessTagIcon = false;
    boolean categoryGameBeanCanShowScore = false;

    // Tests bits 0x1 or 0x8. Example: setFlagValue(true) leaves the mask at 0x1. This block and
    // the visibility block at the end run, while the bean block (0xC) and the font block (0x8) are
    // skipped.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null flag counts as false, so tagIcon gets false and divisionTwo gets true.
        if (flagValue != null) {
          // read flagValue.booleanValue()
          flagValueBooleanValue = flagValue.booleanValue();
        }
        // read !flagValue.booleanValue()
        flagValueBooleanValueInvFlagValueBooleanValue = !flagValueBooleanValue;
    }

    // Tests bits 0x4 or 0x8. The bean is read only here, so a flag-only change leaves the bean's
    // views untouched.
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null bean the strings stay null and every flag false. Score icon, score
        // description, choiceness label, third divider and player count all receive false.
        if (categoryGameBean != null) {
          // read categoryGameBean.getGameTagList()
          categoryGameBeanGetGameTagList = categoryGameBean.getGameTagList();
          // read categoryGameBean.getScoreDesc()
          categoryGameBeanGetScoreDesc = categoryGameBean.getScoreDesc();
          // read categoryGameBean.canShowDivision1()
          categoryGameBeanCanShowDivision1 = categoryGameBean.canShowDivision1();
          // read categoryGameBean.getPlayersNum()
          categoryGameBeangetPlayersVisible = categoryGameBean.getPlayersNum();
          // read categoryGameBean.getChoicenessTagIcon()
          categoryGameBeanGetHappyChoicenessTagIcon = categoryGameBean.getChoicenessTagIcon();
          // read categoryGameBean.getIconUrl()
          categoryGameBeanGetIconUrl = categoryGameBean.getIconUrl();
          // read categoryGameBean.showPlayersNumByMixServer()
          categoryGameBeanShowPlayersNumModelVisibleGoneViewScoreIcon = categoryGameBean.showPlayersNumByMixServer();
          // read categoryGameBean.getGameNamePrefix()
          categoryGameBeanGetGameNamePrefix = categoryGameBean.getGameNamePrefix();
          // read categoryGameBean.hasChoicenessTagIcon()
          categoryGameBeanHasHappyChoicenessTagIcon = categoryGameBean.hasChoicenessTagIcon();
          // read categoryGameBean.canShowScore()
          categoryGameBeanCanShowScore = categoryGameBean.canShowScore();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, categoryGameBeanGetGameTagList, 2, false);
        com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.gameIcon, categoryGameBeanGetIconUrl, null);
        // The score icon and the score description share canShowScore, so they are shown or hidden
        // together.
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreIcon, categoryGameBeanCanShowScore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDescText, categoryGameBeanGetScoreDesc);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreDescText, categoryGameBeanCanShowScore);
        // The label gets its image URL from getChoicenessTagIcon and its visibility from a
        // separate call, hasChoicenessTagIcon.
        this.choicenessLabel.setUrlImage(categoryGameBeanGetHappyChoicenessTagIcon);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.choicenessLabel, categoryGameBeanHasHappyChoicenessTagIcon);
        // divisionThree is driven by canShowDivision1.
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.divisionThree, categoryGameBeanCanShowDivision1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, categoryGameBeanGetGameNamePrefix);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.playerNumText, categoryGameBeangetPlayersVisible);
        // Visibility comes from showPlayersNumByMixServer, while the text set just above comes
        // from getPlayersNum.
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playerNumText, categoryGameBeanShowPlayersNumModelVisibleGoneViewScoreIcon);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tagIcon, flagValueBooleanValue);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.divisionTwo, flagValueBooleanValueInvFlagValueBooleanValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Only a full rebind (0x8) restyles the score description, so the style is applied at
        // construction and after invalidateAll but not on variable changes.
        viewstyle.ViewStateHelper.setFontStyle(this.scoreDescText, Boolean.TRUE);
    }
  }
}
