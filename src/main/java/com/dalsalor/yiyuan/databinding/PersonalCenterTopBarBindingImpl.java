/*
 * Applies the top bar's bindable values to its views using data binding's dirty-flag scheme. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The bits are 0x1 topAlpha, 0x2 personalDetail, 0x4 leftAlpha and 0x8 rightAlpha;
 * 0x10 is set by invalidateAll and is included in every mask. The constructor maps the inflated
 * views into a 13-slot array, then invalidates everything for a full first bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class PersonalCenterTopBarBindingImpl extends PersonalCenterTopBarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the back and report buttons are located by id, in slots 11 and 12; mapBindings fills
    // slots 0 to 10 from the layout's bound views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 11);
    sViewsWithIds.put(R.id.report_button, 12);
  }

  public PersonalCenterTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, one more than the highest index (12) read in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public PersonalCenterTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.dalsalor.common.view.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
        );
    // Clears the tags that mapBindings used to find these views; the two buttons found by id are
    // not touched.
    this.coverImage.setTag(null);
    this.badgeImage.setTag(null);
    this.headImage.setTag(null);
    this.genderIcon.setTag(null);
    this.vipIcon.setTag(null);
    this.topLayout.setTag(null);
    this.toolbar.setTag(null);
    this.focusButton.setTag(null);
    this.focusText.setTag(null);
    this.nicknameText.setTag(null);
    this.shadowView.setTag(null);
    setRootTag(root);
    // Marks every input dirty so the first executeBindings sets all the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask that executeBindings checks, so every branch runs on the next
        // pass.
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
    // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false so the caller can tell it was not handled, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (4 == variableId) {
      setTopAlpha((Float) variable);
    }
    else if (218 == variableId) {
      setPersonalDetail((com.dalsalor.yiyuan.bean.personal.PersonalDetailResult) variable);
    }
    else if (2 == variableId) {
      setLeftAlpha((Float) variable);
    }
    else if (3 == variableId) {
      setRightAlpha((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeftAlpha(@Nullable Float LeftAlpha) {
    this.leftAlpha = LeftAlpha;
    synchronized(this) {
      // Sets only the left-alpha bit, so the next pass refreshes just badgeImage and genderIcon.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setRightAlpha(@Nullable Float RightAlpha) {
    this.rightAlpha = RightAlpha;
    synchronized(this) {
      // Sets only the right-alpha bit, so the next pass refreshes coverImage, vipIcon and
      // shadowView.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setTopAlpha(@Nullable Float TopAlpha) {
    this.topAlpha = TopAlpha;
    synchronized(this) {
      // Sets only the top-alpha bit, so the next pass refreshes only topLayout.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setPersonalDetail(@Nullable PersonalDetailResult PersonalDetail) {
    this.personalDetail = PersonalDetail;
    synchronized(this) {
      // Sets the detail bit, which drives the head image, nickname, focus button and the
      // visibility of the gender and VIP icons.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked; a change inside a
    // PersonalDetailResult never triggers a rebind, and only a new setPersonalDetail call does.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Float topAlpha = this.topAlpha;
    // These defaults remain when the matching bit is clear, and in that case they are never
    // applied to any view.
    float safeUnboxTopAlpha = 0.0f;
    PersonalDetailResult personalDetail = this.personalDetail;
    Float leftAlpha = this.leftAlpha;
    String personalDetailGetFocusText = null;
    float safeUnboxLeftAlpha = 0.0f;
    float safeUnboxRightAlpha = 0.0f;
    Drawable focusButtonBackground = null;
    boolean personalDetailIsFocusStatus = false;
    String personalDetailHeadImg = null;
    int personalDetailGetFocusTextColor = 0;
    String personalDetailNickname = null;
    Float rightAlpha = this.rightAlpha;
    int personalDetailOneself = 0;
    boolean personalDetailNotOneself = false;
    boolean personalDetailNotFocused = false;

    if ((dirtyFlags & 0x11L) != 0) {
        // safeUnbox turns a null Float into 0, so a cleared alpha makes topLayout fully
        // transparent.
        safeUnboxTopAlpha = ViewDataBinding.safeUnbox(topAlpha);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // With a null detail the defaults stand: oneself is 0 and focus status is false. The flag
        // passed for the icons and the focus button is then true, the focus branch is chosen, and
        // the nickname, focus text and head image URL are null.
        if (personalDetail != null) {
            personalDetailOneself = personalDetail.getOneself();
            personalDetailNickname = personalDetail.getNickname();
            personalDetailHeadImg = personalDetail.getHeadImg();
            personalDetailIsFocusStatus = personalDetail.isFocusStatus();
            personalDetailGetFocusText = personalDetail.getFocusText();
        }

        // Only an oneself value of exactly 1 gives false; 0, 2 or any other value gives true.
        personalDetailNotOneself = personalDetailOneself != 1;
        personalDetailNotFocused = !personalDetailIsFocusStatus;
        if ((dirtyFlags & 0x12L) != 0) {
            if (personalDetailNotFocused) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
        }

        // Not focused selects R.color.white and the gradient shape; focused selects the other
        // colour and the rounded e8-named shape.
        personalDetailGetFocusTextColor = ViewDataBinding.getColorFromResource(focusText, personalDetailNotFocused ? R.color.white : R.color.color_FF8A8A8F);
        focusButtonBackground = AppCompatResources.getDrawable(focusButton.getContext(), personalDetailNotFocused ? R.drawable.shape_app_gradient_r4 : R.drawable.shape_ffe8e8e8_radius_4);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        safeUnboxLeftAlpha = ViewDataBinding.safeUnbox(leftAlpha);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        safeUnboxRightAlpha = ViewDataBinding.safeUnbox(rightAlpha);
    }
    if ((dirtyFlags & 0x18L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.coverImage.setAlpha(safeUnboxRightAlpha);
            this.vipIcon.setAlpha(safeUnboxRightAlpha);
            this.shadowView.setAlpha(safeUnboxRightAlpha);
    }
    if ((dirtyFlags & 0x14L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.badgeImage.setAlpha(safeUnboxLeftAlpha);
            this.genderIcon.setAlpha(safeUnboxLeftAlpha);
    }
    // All detail-driven views are rewritten together even if only one property changed, because
    // only the whole object is tracked.
    if ((dirtyFlags & 0x12L) != 0) {
            // The head image URL, which may be null, is handed to the adapter unchanged.
            ImageBindingAdapter.loadImage(this.headImage, personalDetailHeadImg, null);
            ViewBindingAdapters.setViewVisibility(this.genderIcon, personalDetailNotOneself);
            ViewBindingAdapters.setViewVisibility(this.vipIcon, personalDetailNotOneself);
            ViewBindingAdapter.setBackground(this.focusButton, focusButtonBackground);
            ViewBindingAdapters.setViewVisibility(this.focusButton, personalDetailNotOneself);
            TextViewBindingAdapter.setText(this.focusText, personalDetailGetFocusText);
            this.focusText.setTextColor(personalDetailGetFocusTextColor);
            TextViewBindingAdapter.setText(this.nicknameText, personalDetailNickname);
    }
    if ((dirtyFlags & 0x11L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.topLayout.setAlpha(safeUnboxTopAlpha);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
