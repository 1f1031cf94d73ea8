/*
 * Renders one subject label tab. The label name becomes the text, and the selected flag picks both
 * the text color and the background drawable. setSelected marks dirty bit 0x1, setSubjectLabel
 * marks 0x2, and invalidateAll, called by the constructor, sets 0x4. executeBindings swaps the
 * mask out under the lock. It resolves color and drawable only when 0x1 or 0x4 is set, and the
 * text only when 0x2 or 0x4 is set, so toggling selection leaves the text alone.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.mixiyou.xunwang7.R;

/**
 * 游戏专题
 */
public class TabSubjectLabelLayoutBindingImpl extends TabSubjectLabelLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is reached by id, so no id table is needed.
    sViewsWithIds = null;
  }

  /**
   * Overwritten with 0x4 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TabSubjectLabelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root layout and 1 the label text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TabSubjectLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind refreshes both style and text.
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
    // 132 and 7 are the ids the two setters also pass to notifyPropertyChanged. Any other id
    // returns false.
    if (132 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (7 == variableId) {
      setSubjectLabel((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.SubjectLabel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }
  @Override
  public void setSubjectLabel(@Nullable GameTopicBean.DataBeanX.SubjectLabel SubjectLabel) {
    this.mSubjectLabel = SubjectLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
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
    java.lang.Boolean selected = mSelected;
    int labelTextAndroidColorWhiteLabelTextAndroidColorColor686b6e = 0;
    boolean selectedBoolean = false;
    com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.SubjectLabel subjectLabel = mSubjectLabel;
    android.graphics.drawable.Drawable labelTextAndroidDrawableTabSubjectLabelAppcolorOnBgLabelTextAndroidDrawableTabSubjectLabelAppcolorOffBg = null;
    java.lang.String subjectLabelLabelName = null;

    // Example: setSelected(true) gives mask 0x1. 0x1 & 0x5 is non-zero, so color and background
    // are resolved, while 0x1 & 0x6 is zero, so the text keeps its current value.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null or false selection keeps selectedBoolean false, which picks color_686b6e and the
        // off background. True picks white and the on background.
        if (selected != null) {
          // read selected.booleanValue()
          selectedBoolean = selected.booleanValue();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        // read selected.booleanValue() ? @color/white : @color/color_686b6e
        labelTextAndroidColorWhiteLabelTextAndroidColorColor686b6e = ((selectedBoolean) ? (getColorFromResource(labelText, R.color.white)) : (getColorFromResource(labelText, R.color.color_686b6e)));

        // read selected.booleanValue() ? @drawable/tab_subject_label_appcolor_on_bg : @drawable/tab_subject_label_appcolor_off_bg
        labelTextAndroidDrawableTabSubjectLabelAppcolorOnBgLabelTextAndroidDrawableTabSubjectLabelAppcolorOffBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), selectedBoolean ? R.drawable.tab_subject_label_appcolor_on_bg : R.drawable.tab_subject_label_appcolor_off_bg);
    }

    // Tests bits 0x2 or 0x4. A null label leaves the name null, and that null is what gets passed
    // to setText.
    if ((dirtyFlags & 0x6L) != 0) {



        if (subjectLabel != null) {
          // read subjectLabel.labelName
          subjectLabelLabelName = subjectLabel.getLabelName();
        }
    }
    // Background and text color come from the same selection value in one block, so the two always
    // match.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelTextAndroidDrawableTabSubjectLabelAppcolorOnBgLabelTextAndroidDrawableTabSubjectLabelAppcolorOffBg);
        this.labelText.setTextColor(labelTextAndroidColorWhiteLabelTextAndroidColorColor686b6e);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subjectLabelLabelName);
    }
  }
}
