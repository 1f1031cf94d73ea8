/*
 * Holds typed references to the five views of the dialog_classify_pager_all_tag layout, together
 * with the static inflate and bind factories for R.layout.dialog_classify_pager_all_tag.
 * DialogClassifyPagerAllTagBindingImpl locates the views and passes them to the protected
 * constructor. Every factory reaches either ViewDataBinding.inflateInternal or the base bind with
 * that layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_classify_pager_all_tag; the generated DialogClassifyPagerAllTagBindingImpl binds its views and variables.
 */
public abstract class DialogClassifyPagerAllTagBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView styleClassifyDialog;

  @NonNull
  public final RecyclerView tagList;
  /**
   * titleText and ivHeader are declared with fully qualified names, but they are the same
   * android.widget types that the imports name.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView ivHeader;


  /**
   * Arguments arrive as closeButton, styleClassifyDialog, tagList, titleText and ivHeader, and the
   * subclass passes them in that order. The order in which the fields are assigned here does not
   * matter, since each field is written once.
   */
  protected DialogClassifyPagerAllTagBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView styleClassifyDialog, RecyclerView tagList, android.widget.TextView titleText, android.widget.ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ivHeader = ivHeader;
    this.closeButton = closeButton;
    this.styleClassifyDialog = styleClassifyDialog;
    this.tagList = tagList;
  }

  @NonNull
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true.
    return ViewDataBinding.<DialogClassifyPagerAllTagBinding>inflateInternal(inflater, R.layout.dialog_classify_pager_all_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassifyPagerAllTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<DialogClassifyPagerAllTagBinding>inflateInternal(inflater, R.layout.dialog_classify_pager_all_tag, null, false, component);
  }

  public static DialogClassifyPagerAllTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassifyPagerAllTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of dialog_classify_pager_all_tag.
    return (DialogClassifyPagerAllTagBinding)bind(component, view, R.layout.dialog_classify_pager_all_tag);
  }
}
