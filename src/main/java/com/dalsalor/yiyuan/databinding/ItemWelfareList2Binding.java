/*
 * Binds the six child views of the item_welfare_list2 layout to final fields under a LinearLayout
 * root. Both inflate methods inflate the layout, add it to the parent if asked and pass the root
 * to bind. bind looks up each required id in a fixed order and either builds the binding or
 * throws, naming the first id it did not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_list2: its root and the views with an id.
 */
public final class ItemWelfareList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final FrameLayout viewAutoSend;

  @NonNull
  public final TextView viewJoin;

  @NonNull
  public final FrameLayout viewRebate;

  @NonNull
  public final TextView btnAction;

  private ItemWelfareList2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvActivityName, @NonNull FrameLayout viewAutoSend, @NonNull TextView viewJoin, @NonNull FrameLayout viewRebate, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvActivityName = tvActivityName;
    this.viewAutoSend = viewAutoSend;
    this.viewJoin = viewJoin;
    this.viewRebate = viewRebate;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's size parameters are resolved. attachToRoot is
    // false and the view is added separately, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_welfare_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup shares one failure exit: a null result breaks out while id still holds the id
    // that failed. For example, if tv_content and tv_activity_name are found but view_auto_send is
    // not, the message carries the resource name of view_auto_send and the later ids are never
    // checked.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.view_auto_send;
      FrameLayout viewAutoSend = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoSend == null) {
        break missingId;
      }

      id = R.id.view_join;
      TextView viewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      id = R.id.view_rebate;
      FrameLayout viewRebate = ViewBindings.findChildViewById(rootView, id);
      if (viewRebate == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException.
      return new ItemWelfareList2Binding((LinearLayout) rootView, tvContent, tvActivityName, viewAutoSend, viewJoin, viewRebate, btnAction);
    }
    // The numeric id is turned into its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
