/*
 * Holds typed references to the ten views of the activity_go_getpwd_auth_layout layout under its
 * ConstraintLayout root: two EditText fields, four TextViews, two plain Views, a LinearLayout and
 * a TitleLayout. Both inflate methods end in bind, which looks up each id once in a fixed order.
 * It builds the instance only when none is missing, so every final field points into the same
 * tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityGoGetpwdAuthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getvoice;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final TextView noTip;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView reGetCode;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Only assigns; bind is the path that checks each argument was found in the inflated tree.
   */
  public ActivityGoGetpwdAuthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText code, @NonNull TextView getvoice, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout ll, @NonNull EditText newPwd, @NonNull TextView noTip,
      @NonNull TextView ok, @NonNull TextView reGetCode, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.code = code;
    this.getvoice = getvoice;
    this.line = line;
    this.line2 = line2;
    this.ll = ll;
    this.newPwd = newPwd;
    this.noTip = noTip;
    this.ok = ok;
    this.reGetCode = reGetCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_go_getpwd_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it is the id of the first missing view in lookup
    // order.
    int id;
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getvoice;
      TextView getvoice = ViewBindings.findChildViewById(rootView, id);
      if (getvoice == null) {
        break missingId;
      }

      // line and line2 are looked up as plain View, so only View members are available on them.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.no_tip;
      TextView noTip = ViewBindings.findChildViewById(rootView, id);
      if (noTip == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.re_get_code;
      TextView reGetCode = ViewBindings.findChildViewById(rootView, id);
      if (reGetCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityGoGetpwdAuthLayoutBinding((ConstraintLayout) rootView, code, getvoice, line,
          line2, ll, newPwd, noTip, ok, reGetCode, titleLayout);
    }
    // The resource name replaces the numeric id in the message. Throwing means a partly filled
    // binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
