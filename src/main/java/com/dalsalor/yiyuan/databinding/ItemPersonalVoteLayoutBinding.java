/*
 * Exposes the five views of the vote item layout, a list view and four text views, as typed final
 * fields. Static methods either inflate the layout or attach to a view already inflated from it.
 * It declares no bindable variables, so callers fill the views themselves after they get the
 * binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_personal_vote_layout; the generated ItemPersonalVoteLayoutBindingImpl binds its views and variables.
 */
public abstract class ItemPersonalVoteLayoutBinding extends ViewDataBinding {
  /**
   * Nothing here sets this list's adapter or layout manager; the caller has to do that before it
   * can show rows.
   */
  @NonNull
  public final RecyclerView rvVoteItem;

  @NonNull
  public final TextView tvVoteButton;

  @NonNull
  public final TextView tvVoteNumber;

  @NonNull
  public final TextView tvVoteState;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Each view comes from the subclass's view lookup and is stored once; the fields are final, so
   * they cannot be swapped after construction.
   */
  protected ItemPersonalVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVoteItem, TextView tvVoteButton, TextView tvVoteNumber, TextView tvVoteState, TextView tvVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVoteItem = rvVoteItem;
    this.tvVoteButton = tvVoteButton;
    this.tvVoteNumber = tvVoteNumber;
    this.tvVoteState = tvVoteState;
    this.tvVoteTitle = tvVoteTitle;
  }

  @NonNull
  public static ItemPersonalVoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalVoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; component selects the DataBindingComponent the binding
    // uses.
    return ViewDataBinding.<ItemPersonalVoteLayoutBinding>inflateInternal(inflater, R.layout.item_personal_vote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalVoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false for attach, so the view is created standalone and the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemPersonalVoteLayoutBinding>inflateInternal(inflater, R.layout.item_personal_vote_layout, null, false, component);
  }

  public static ItemPersonalVoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalVoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding, so the view must have been inflated from
    // item_personal_vote_layout.
    return (ItemPersonalVoteLayoutBinding)bind(component, view, R.layout.item_personal_vote_layout);
  }
}
