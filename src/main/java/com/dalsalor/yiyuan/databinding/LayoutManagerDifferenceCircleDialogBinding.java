/*
 * Abstract binding for a dialog layout with a circle-name input, a sort-topic container and list,
 * a search-results list, a second title, and cancel and commit texts. It stores the views that the
 * subclass hands in. It inflates layout_manager_difference_circle_dialog with no parent and no
 * attachment, so the caller decides where the root goes.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class LayoutManagerDifferenceCircleDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputCircleName;

  @NonNull
  public final LinearLayout llSortTopicRoot;

  @NonNull
  public final RecyclerView rvSearchCircleName;

  @NonNull
  public final RecyclerView rvSortTopic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Parameters come in name order rather than layout order, so rvSearchCircleName precedes
   * rvSortTopic even though the subclass stores them at indices 5 and 4.
   */
  public LayoutManagerDifferenceCircleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputCircleName, LinearLayout llSortTopicRoot,
      RecyclerView rvSearchCircleName, RecyclerView rvSortTopic, TextView tvCancel,
      TextView tvCommit, TextView tvSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCircleName = etInputCircleName;
    this.llSortTopicRoot = llSortTopicRoot;
    this.rvSearchCircleName = rvSearchCircleName;
    this.rvSortTopic = rvSortTopic;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvSecondTitle = tvSecondTitle;
  }

  @NonNull
  public static LayoutManagerDifferenceCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerDifferenceCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view is returned unattached, and
    // LayoutInflater applies no parent-based layout params to it.
    return ViewDataBinding.<LayoutManagerDifferenceCircleDialogBinding>inflateInternal(inflater, R.layout.layout_manager_difference_circle_dialog, null, false, component);
  }
}
