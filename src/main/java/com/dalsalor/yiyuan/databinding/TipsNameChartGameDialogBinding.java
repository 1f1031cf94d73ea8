/*
 * Holds direct references to the views of the tips_name_chart_game_dialog layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up three child
 * views by ID and uses the root itself as the content layout. If a required child is absent, bind
 * throws a NullPointerException naming that view's resource ID instead of returning a partly
 * filled binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class TipsNameChartGameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View classifyNameDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View marginRightView;

  @NonNull
  public final TextView nameTips;

  public TipsNameChartGameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View classifyNameDivider, @NonNull LinearLayout contentLayout,
      @NonNull View marginRightView, @NonNull TextView nameTips) {
    this.rootView = rootView;
    this.classifyNameDivider = classifyNameDivider;
    this.contentLayout = contentLayout;
    this.marginRightView = marginRightView;
    this.nameTips = nameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsNameChartGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so passing attachToParent as
    // true with a null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.tips_name_chart_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsNameChartGameDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after any break out of this block it holds the ID of
    // the view that was missing.
    missingId: {
      id = R.id.classify_name_divies;
      View classifyNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (classifyNameDivider == null) {
        break missingId;
      }

      // contentLayout is not looked up by ID: it is the root view cast to LinearLayout, so the
      // cast fails if the layout's root is another type.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.margin_right_item;
      View marginRightView = ViewBindings.findChildViewById(rootView, id);
      if (marginRightView == null) {
        break missingId;
      }

      id = R.id.name_tips;
      TextView nameTips = ViewBindings.findChildViewById(rootView, id);
      if (nameTips == null) {
        break missingId;
      }

      return new TipsNameChartGameDialogBinding((LinearLayout) rootView, classifyNameDivider,
          contentLayout, marginRightView, nameTips);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
