/*
 * Wraps the inflated money_card_rule_activity layout and keeps direct references to its toolbar,
 * back icon, two text views and top view, so callers skip repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves each child by id and builds the
 * instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class MoneyCardRuleActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbNav;

  @NonNull
  public final TextView tvContentFix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNavTop;

  public MoneyCardRuleActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar tbNav, @NonNull TextView tvContentFix, @NonNull TextView tvTitle,
      @NonNull View vNavTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tbNav = tbNav;
    this.tvContentFix = tvContentFix;
    this.tvTitle = tvTitle;
    this.vNavTop = vNavTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, so the root gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.money_card_rule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_nav;
      Toolbar tbNav = ViewBindings.findChildViewById(rootView, id);
      if (tbNav == null) {
        break missingId;
      }

      id = R.id.tv_content_fix;
      TextView tvContentFix = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_nav_top;
      View vNavTop = ViewBindings.findChildViewById(rootView, id);
      if (vNavTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new MoneyCardRuleActivityBinding((ConstraintLayout) rootView, ivBack, tbNav,
          tvContentFix, tvTitle, vNavTop);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view. For example, if tv_title is absent, id is R.id.tv_title and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
