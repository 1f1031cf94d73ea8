/*
 * Binds one inflated layout to fields, so callers reach its views without repeated lookups. The
 * root is a ConstraintLayout. Its children are two EditTexts, an ImageView, three TextViews, two
 * plain Views and a TitleLayout. Both inflate overloads inflate the layout resource and hand the
 * root to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. All fields are final, so a binding always points
 * at the same views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityGoGetpwdLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, which bind received as a plain View and cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView authImg;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noTip;

  @NonNull
  public final TextView replaceImg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final EditText yzm;

  public ActivityGoGetpwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull ImageView authImg, @NonNull View line,
      @NonNull View line2, @NonNull TextView next, @NonNull TextView noTip,
      @NonNull TextView replaceImg, @NonNull TitleLayout titleLayout, @NonNull EditText yzm) {
    this.rootView = rootView;
    this.account = account;
    this.authImg = authImg;
    this.line = line;
    this.line2 = line2;
    this.next = next;
    this.noTip = noTip;
    this.replaceImg = replaceImg;
    this.titleLayout = titleLayout;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent, while the attach itself is done separately below.
    View root = inflater.inflate(R.layout.activity_go_getpwd_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.account;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // and returns null when rootView is not a ViewGroup.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.auth_img;
      ImageView authImg = ViewBindings.findChildViewById(rootView, id);
      if (authImg == null) {
        break missingId;
      }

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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_tip;
      TextView noTip = ViewBindings.findChildViewById(rootView, id);
      if (noTip == null) {
        break missingId;
      }

      id = R.id.replace_img;
      TextView replaceImg = ViewBindings.findChildViewById(rootView, id);
      if (replaceImg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.yzm;
      EditText yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all nine lookups have succeeded.
      return new ActivityGoGetpwdLayoutBinding((ConstraintLayout) rootView, account, authImg, line,
          line2, next, noTip, replaceImg, titleLayout, yzm);
    }
    // Turns the numeric ID into its resource name. For example, if account is absent the first
    // check breaks out, the message names R.id.account, and the other eight views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
