/*
 * Binds a RecommendResultBean to the swipe shell card: it writes the bean's title to a text view
 * and decides the cover's visibility from its picture string. setCardData stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll, called from the constructor, sets bit
 * 0x2. executeBindings clears the flags under the lock and recomputes both values when either bit
 * is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

public class NewCardSwipeShellBindingImpl extends NewCardSwipeShellBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 5 hold views found by id; indexes 0 to 2 are the root card view, the cover
        // and the title text, so mapBindings gets 6 slots.
        sViewsWithIds.put(R.id.new_card_game_iv, 5);
    sViewsWithIds.put(R.id.ll_new_card_title_tv, 3);
    sViewsWithIds.put(R.id.swipe_image_rv, 4);
  }

  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  public final TextView mboundView2;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public NewCardSwipeShellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public NewCardSwipeShellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 is passed as rootLayout and index 1 as cover, matching the parent's parameter order
    // rather than index order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.dalsalor.yiyuan.custom.swipeview.NewSwipeRecycleView) bindings[4]
            , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.cover.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 218 is the generated id for cardData, the same number NewCardCollectListBindingImpl uses for
    // its own variable; any other id returns false.
    if (218 == variableId) {
      setCardData((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardData(@Nullable RecommendResultBean CardData) {
    this.mCardData = CardData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardDataTitle = null;
    boolean viewVisibilityViewVisibleViewCardDataStringIsEmptyCardDataPicFalse = false;
    java.lang.String cardDataPic = null;
    com.dalsalor.yiyuan.bean.details.RecommendResultBean cardData = mCardData;

    if ((dirtyFlags & 0x3L) != 0) {

      if (cardData != null) {
        // read cardData.title
        cardDataTitle = cardData.getTitle();
        // read cardData.pic
        cardDataPic = cardData.getPic();
      }


      // The visibility flag starts false and is negated below, so a null bean yields true; with a
      // bean, the result is the opposite of cardData.stringIsEmpty(pic), for example false when
      // stringIsEmpty returns true.
      if (cardData != null) {
        // read cardData.stringIsEmpty(cardData.pic)
        viewVisibilityViewVisibleViewCardDataStringIsEmptyCardDataPicFalse = cardData.stringIsEmpty(cardDataPic);
      }


        // read !cardData.stringIsEmpty(cardData.pic)
        viewVisibilityViewVisibleViewCardDataStringIsEmptyCardDataPicFalse = !viewVisibilityViewVisibleViewCardDataStringIsEmptyCardDataPicFalse;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves cardDataTitle null, and that null is passed straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardDataTitle);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.cover, viewVisibilityViewVisibleViewCardDataStringIsEmptyCardDataPicFalse);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): cardData
      flag 1 (0x2L): null
    flag mapping end*/
}
