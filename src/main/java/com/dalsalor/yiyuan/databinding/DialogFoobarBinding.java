/*
 * Holds typed references to fourteen child views under a LinearLayout root: four AppCompat
 * buttons, four plain buttons, a nested LinearLayout, three edit texts and two text views. inflate
 * turns the layout resource into views and calls bind. bind looks up every child by id in field
 * order and throws at the first one missing, so an instance exists only when all fourteen are
 * present. getRoot returns the root LinearLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogFoobarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view inflated under this id must be an AppCompatButton. findChildViewById returns whatever
   * view carries the id, and a different class fails with ClassCastException at assignment in
   * bind.
   */
  @NonNull
  public final AppCompatButton bt1;

  @NonNull
  public final AppCompatButton bt2;

  @NonNull
  public final AppCompatButton bt3;

  @NonNull
  public final AppCompatButton bt4;

  /**
   * Declared as plain Button, so an AppCompatButton under this id also fits, since AppCompatButton
   * extends Button.
   */
  @NonNull
  public final Button btnOpenGamePager;

  @NonNull
  public final Button btnOpenMiniGameWithQr;

  /**
   * A LinearLayout found by id, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout channel;

  /**
   * Declared as AppCompatEditText, which is narrower than the plain EditText used for weburl. The
   * view under this id must match that narrower type.
   */
  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final Button goToDouYin;

  @NonNull
  public final Button goweb;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final EditText weburl;

  /**
   * Stores the arguments unchecked. Only bind guarantees every reference is non-null.
   */
  public DialogFoobarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton bt1,
      @NonNull AppCompatButton bt2, @NonNull AppCompatButton bt3, @NonNull AppCompatButton bt4,
      @NonNull Button btnOpenGamePager, @NonNull Button btnOpenMiniGameWithQr,
      @NonNull LinearLayout channel, @NonNull AppCompatEditText et1, @NonNull AppCompatEditText et2,
      @NonNull Button goToDouYin, @NonNull Button goweb, @NonNull AppCompatTextView tv1,
      @NonNull TextView tv2, @NonNull EditText weburl) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.btnOpenGamePager = btnOpenGamePager;
    this.btnOpenMiniGameWithQr = btnOpenMiniGameWithQr;
    this.channel = channel;
    this.et1 = et1;
    this.et2 = et2;
    this.goToDouYin = goToDouYin;
    this.goweb = goweb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.weburl = weburl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned rather than the parent. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_foobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoobarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, with id set first so a break reports the view that failed. For
      // example, if bt3 is absent, the message names bt3 and the lookups after it are skipped.
      id = R.id.bt1;
      AppCompatButton bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatButton bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      AppCompatButton bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      AppCompatButton bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.btn_open_game_pager;
      Button btnOpenGamePager = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGamePager == null) {
        break missingId;
      }

      id = R.id.btn_open_mini_game_with_qr;
      Button btnOpenMiniGameWithQr = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMiniGameWithQr == null) {
        break missingId;
      }

      id = R.id.channel;
      LinearLayout channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.et1;
      AppCompatEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.go_to_dou_yin;
      Button goToDouYin = ViewBindings.findChildViewById(rootView, id);
      if (goToDouYin == null) {
        break missingId;
      }

      id = R.id.goweb;
      Button goweb = ViewBindings.findChildViewById(rootView, id);
      if (goweb == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.weburl;
      EditText weburl = ViewBindings.findChildViewById(rootView, id);
      if (weburl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogFoobarBinding((LinearLayout) rootView, bt1, bt2, bt3, bt4, btnOpenGamePager,
          btnOpenMiniGameWithQr, channel, et1, et2, goToDouYin, goweb, tv1, tv2, weburl);
    }
    // getResourceName gives the full resource name for the id. If the id has no resource entry, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
