/*
 * Gives typed access to the logout-confirmation layout's input field, send-code button and commit
 * button, and to the LogoutViewModel the layout binds. Callers get an instance from inflate or
 * bind. The concrete subclass receives the views it found in the layout, implements setViewModel
 * and redraws the views from the model. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, so both entry points build the same
 * layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_logout_confirm; the generated FragmentLogoutConfirmBindingImpl binds its views and variables.
 */
public abstract class FragmentLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final Button sendSmsButton;

  @NonNull
  public final CommitTextView commitButton;

  /**
   * Holds the last model passed to setViewModel. The subclass writes it and getViewModel reads it,
   * and it may be null.
   */
  @Bindable
  protected LogoutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 2. The three views are stored in the order the subclass passes them.
   */
  protected FragmentLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, Button sendSmsButton, CommitTextView commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.sendSmsButton = sendSmsButton;
    this.commitButton = commitButton;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @Nullable
  public LogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root also supplies the layout params for the inflated root, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentLogoutConfirmBinding>inflateInternal(inflater, R.layout.fragment_logout_confirm, null, false, component);
  }

  public static FragmentLogoutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, keyed by this layout's id. The cast
    // assumes view is the root of fragment_logout_confirm.
    return (FragmentLogoutConfirmBinding)bind(component, view, R.layout.fragment_logout_confirm);
  }
}
