/*
 * Declares a binding for the subject label tab layout. It holds one TextView and two bindable
 * variables, a Boolean selection state and a SubjectLabel, whose setters a concrete subclass
 * implements. The inflate methods create it from R.layout.tab_subject_label_layout through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.mixiyou.xunwang7.R;

/**
 * 游戏专题
 */
public abstract class TabSubjectLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * Null is allowed, and the binding then treats the tab as not selected.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public GameTopicBean.DataBeanX.SubjectLabel mSubjectLabel;

  public TabSubjectLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSubjectLabel(@Nullable GameTopicBean.DataBeanX.SubjectLabel subjectLabel);

  @NonNull
  public static TabSubjectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabSubjectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabSubjectLabelLayoutBinding>inflateInternal(inflater, R.layout.tab_subject_label_layout, root, attachToRoot, component);
  }
}
