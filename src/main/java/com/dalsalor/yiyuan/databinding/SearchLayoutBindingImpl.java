/*
 * Binds one SearchBean to the search result row. Setting the bean marks dirty bit 0x1 and requests
 * a rebind. invalidateAll, which the constructor calls, sets bit 0x2. executeBindings takes and
 * clears the dirty mask under the instance lock. If either bit is set it reads every bean value
 * once and writes the values into the views, and it applies the score font style only when bit 0x2
 * is set. The dirty mask is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.mixiyou.xunwang7.R;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views the layout reaches by id to their slots in the bindings array: 13 is the
   * card, 14 the name row, 15 the middle block and 16 the download group.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_newhome_icon, 13);
    sViewsWithIds.put(R.id.ll_game_name, 14);
    sViewsWithIds.put(R.id.mid, 15);
    sViewsWithIds.put(R.id.rl_download_group, 16);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any binding
   * runs. Bit 0x1 means the bean changed and 0x2 means a full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View scorePointView;

  /**
   * mapBindings fills a 17-slot array, indices 0 to 16, from the root view. Slots 13 to 16 come
   * from sViewsWithIds.
   */
  public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries are cast in the base constructor's parameter order. Index 0 (root layout) and index
    // 6 (score point view) are kept here as extra fields instead.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[10]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.view.View) bindings[8]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the binding tags that mapBindings used to locate each bound view.
    this.orderLayout.setTag(null);
    this.downloadButton.setTag(null);
    this.tagIcon.setTag(null);
    this.gameIcon.setTag(null);
    this.scoreIcon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scorePointView = (android.view.View) bindings[6];
    this.scorePointView.setTag(null);
    this.scoreText.setTag(null);
    this.dividerView.setTag(null);
    this.lightGameView.setTag(null);
    this.gameNameText.setTag(null);
    this.firstTagText.setTag(null);
    this.playerNumText.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll then schedules the
    // first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending bean bit is replaced. 0x2 alone still passes the 0x3
      // test in executeBindings, so the bean is re-read anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or a setter call until executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the same id setSearchBean passes to notifyPropertyChanged. Any other id returns false
    // so the caller can tell the variable does not belong to this layout.
    if (23 == variableId) {
      // A value of any other type makes this cast throw ClassCastException.
      setSearchBean((com.dalsalor.yiyuan.bean.search.SearchBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchBean(@Nullable SearchBean SearchBean) {
    // The field is written outside the lock. executeBindings reads it after swapping the mask out,
    // so it picks up the latest bean.
    this.mSearchBean = SearchBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter call during this pass marks
      // work for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean searchBeanIsFirstServerS = false;
    java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> searchBeangetGameTagList = null;
    java.lang.String searchBeanPlayerNumStr = null;
    java.lang.String searchBeangetGameName = null;
    // The bean is read once into a local so every view in this pass uses the same instance.
    com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
    double searchBeanScoreDouble = 0.0;
    boolean searchBeanIsH5GameOrReserve = false;
    boolean searchBeanScoreDoubleTagDouble = false;
    boolean searchBeanIsH5GameOrReserveModelVisibleGoneViewSCORE = false;
    int searchBeanIsFirstServerModelVisibleGoneViewSCORE = 0;
    boolean searchBeanShowScorePoint = false;
    java.lang.String searchBeangetGameIcon = null;
    boolean searchBeanShowPlayersNumDiv = false;
    java.lang.String searchBeangetScore = null;
    java.lang.String searchBeanGetFirstTagTagTheme = null;
    boolean searchBeanShowPlayersNum = false;

    // Bit 0x1 (bean set) or 0x2 (full rebind) selects the data block. Example: after setSearchBean
    // alone the mask is 0x1, so this block and the view updates run but the font block is skipped.
    // After invalidateAll the mask is 0x2 and all three blocks run.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean every local keeps its default: texts null, flags false, score 0.0. The
        // score icon then gets false, the tag icon becomes GONE, and the download button receives
        // true from the negation below.
        if (searchBean != null) {
          // read searchBean.scoreS
          searchBeangetScore = searchBean.getScoreS();
          // read searchBean.h5GameOrReserve
          searchBeanIsH5GameOrReserve = searchBean.isH5GameOrReserve();
          // read searchBean.gameTagList
          searchBeangetGameTagList = searchBean.getGameTagList();
          // read searchBean.showScorePoint
          searchBeanShowScorePoint = searchBean.showScorePoint();
          // read searchBean.firstServerS
          searchBeanIsFirstServerS = searchBean.isFirstServerS();
          // read searchBean.gameIcon
          searchBeangetGameIcon = searchBean.getGameIcon();
          // read searchBean.score
          searchBeanScoreDouble = searchBean.getScore();
          // read searchBean.showPlayersNumDiv
          searchBeanShowPlayersNumDiv = searchBean.showPlayersNumDiv();
          // read searchBean.gameNamePrefix
          searchBeangetGameName = searchBean.getGameNamePrefix();
          // read searchBean.firstTag
          searchBeanGetFirstTagTagTheme = searchBean.getFirstTag();
          // read searchBean.showPlayersNum
          searchBeanShowPlayersNum = searchBean.showPlayersNum();
          // read searchBean.playerNumStr
          searchBeanPlayerNumStr = searchBean.getPlayerNumStr();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(searchBeanIsFirstServerS) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read !searchBean.h5GameOrReserve
        searchBeanIsH5GameOrReserveModelVisibleGoneViewSCORE = !searchBeanIsH5GameOrReserve;
        // read searchBean.score != 0
        searchBeanScoreDoubleTagDouble = (searchBeanScoreDouble != 0) ? true : false;
        // read searchBean.firstServerS ? View.VISIBLE : View.GONE
        searchBeanIsFirstServerModelVisibleGoneViewSCORE = searchBeanIsFirstServerS ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, searchBeangetGameTagList, 0, false);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.downloadButton, searchBeanIsH5GameOrReserveModelVisibleGoneViewSCORE);
        this.tagIcon.setVisibility(searchBeanIsFirstServerModelVisibleGoneViewSCORE);
        com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.gameIcon, searchBeangetGameIcon, null);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreIcon, searchBeanScoreDoubleTagDouble);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scorePointView, searchBeanShowScorePoint);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, searchBeangetScore);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.dividerView, searchBeanShowPlayersNumDiv);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.lightGameView, searchBeanIsH5GameOrReserve);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, searchBeangetGameName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagText, searchBeanGetFirstTagTagTheme);
        // The count string is handed over even when the separate showPlayersNum flag on the next
        // line hides the view.
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.playerNumText, searchBeanPlayerNumStr);
        com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.playerNumText, searchBeanShowPlayersNum);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on a full rebind (bit 0x2), so the font style is applied at construction and
        // after invalidateAll but not on each bean change.
        viewstyle.ViewStateHelper.setFontStyle(this.scoreText, Boolean.TRUE);
    }
  }
}
