/*
 * Holds typed references to the seven views of the dialog_cloud_on_hook_game_list layout, together
 * with static inflate and bind factories for R.layout.dialog_cloud_on_hook_game_list.
 * DialogCloudOnHookGameListBindingImpl finds the views and passes them to the protected
 * constructor in its parameter order. The non-deprecated overloads pass the default data binding
 * component, and the deprecated ones take the caller's.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_cloud_on_hook_game_list; the generated DialogCloudOnHookGameListBindingImpl binds its views and variables.
 */
public abstract class DialogCloudOnHookGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeText;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final FrameLayout emptyView;
  /**
   * rootLayout, rv, search and searchText use fully qualified type names; like the fields above
   * them, they are final and set once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final android.widget.TextView searchText;


  /**
   * Parameter order is closeText, deleteButton, emptyView, rootLayout, rv, search, searchText, and
   * the subclass has to pass the views in exactly this order. Because each field is written once,
   * the order of the assignments below does not matter.
   */
  protected DialogCloudOnHookGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeText, Button deleteButton, FrameLayout emptyView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView rv, android.widget.EditText search, android.widget.TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.search = search;
    this.searchText = searchText;
    this.closeText = closeText;
    this.deleteButton = deleteButton;
    this.emptyView = emptyView;
  }

  @NonNull
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new root to root only when attachToRoot is true; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogCloudOnHookGameListBinding>inflateInternal(inflater, R.layout.dialog_cloud_on_hook_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudOnHookGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogCloudOnHookGameListBinding>inflateInternal(inflater, R.layout.dialog_cloud_on_hook_game_list, null, false, component);
  }

  public static DialogCloudOnHookGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudOnHookGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of dialog_cloud_on_hook_game_list.
    return (DialogCloudOnHookGameListBinding)bind(component, view, R.layout.dialog_cloud_on_hook_game_list);
  }
}
