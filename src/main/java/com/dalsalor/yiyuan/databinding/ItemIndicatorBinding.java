/*
 * Holds typed references to the two indicator views of item_indicator, either by inflating the
 * layout or by wrapping a tree that is already inflated. Both inflate overloads end in bind, which
 * looks up each child by id and fails at once if either is absent, so a binding object always
 * holds both views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_indicator: its root and the views with an id.
 */
public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final View unselectIndicator;

  private ItemIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View selectIndicator,
      @NonNull View unselectIndicator) {
    this.rootView = rootView;
    this.selectIndicator = selectIndicator;
    this.unselectIndicator = unselectIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. Because id keeps the last id
    // tried, the message names the first view found missing; if select_indicator is absent,
    // unselect_indicator is never checked.
    missingId: {
      id = R.id.select_indicator;
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.unselect_indicator;
      View unselectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unselectIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemIndicatorBinding((LinearLayout) rootView, selectIndicator, unselectIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
