/*
 * Wraps one inflated act_yyrecharge layout and keeps a typed reference to its root and sixteen
 * child views, so callers reach them as fields instead of looking them up by id. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each id in a fixed order
 * and either returns a binding whose fields are all non-null or throws. The fields are final and
 * set once in the constructor, so a binding stays tied to the tree it was made from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActYyrechargeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Looked up under R.id.czmx.
   */
  @NonNull
  public final TextView recordText;

  @NonNull
  public final ImageView rulesIcon;

  @NonNull
  public final RecyclerView rechargeList;

  /**
   * Looked up under R.id.ok and typed as a TextView.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView descText;

  /**
   * Looked up under R.id.tv_give_ptb.
   */
  @NonNull
  public final TextView givePtbText;

  @NonNull
  public final RelativeLayout wxLayout;

  /**
   * Looked up under R.id.wx_bg as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View wxBackground;

  /**
   * Looked up under R.id.wx_jb.
   */
  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RelativeLayout zfbLayout;

  @NonNull
  public final View zfbBackground;

  /**
   * Looked up under R.id.zfb_jb.
   */
  @NonNull
  public final ImageView zfbIcon;

  public ActYyrechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull TextView recordText, @NonNull ImageView rulesIcon,
      @NonNull RecyclerView rechargeList, @NonNull TextView confirmButton,
      @NonNull EditText priceInput, @NonNull TextView tipText, @NonNull TextView balanceText,
      @NonNull TextView descText, @NonNull TextView givePtbText, @NonNull RelativeLayout wxLayout,
      @NonNull View wxBackground, @NonNull ImageView wxIcon, @NonNull RelativeLayout zfbLayout,
      @NonNull View zfbBackground, @NonNull ImageView zfbIcon) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.recordText = recordText;
    this.rulesIcon = rulesIcon;
    this.rechargeList = rechargeList;
    this.confirmButton = confirmButton;
    this.priceInput = priceInput;
    this.tipText = tipText;
    this.balanceText = balanceText;
    this.descText = descText;
    this.givePtbText = givePtbText;
    this.wxLayout = wxLayout;
    this.wxBackground = wxBackground;
    this.wxIcon = wxIcon;
    this.zfbLayout = zfbLayout;
    this.zfbBackground = zfbBackground;
    this.zfbIcon = zfbIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout params; attaching
    // is done by the explicit addView below, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.act_yyrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActYyrechargeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if the view under R.id.account exists but R.id.czmx does not, id still holds
      // R.id.czmx at the break, so the message names czmx; when several views are missing, only
      // the first in this order is reported.
      id = R.id.account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.czmx;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView rulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (rulesIcon == null) {
        break missingId;
      }

      id = R.id.list;
      // The generic lookup casts to the variable's type, so a view of another class under this id
      // throws ClassCastException rather than counting as missing.
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.price;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_give_ptb;
      TextView givePtbText = ViewBindings.findChildViewById(rootView, id);
      if (givePtbText == null) {
        break missingId;
      }

      id = R.id.wx;
      RelativeLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_bg;
      View wxBackground = ViewBindings.findChildViewById(rootView, id);
      if (wxBackground == null) {
        break missingId;
      }

      id = R.id.wx_jb;
      ImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.zfb;
      RelativeLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      id = R.id.zfb_bg;
      View zfbBackground = ViewBindings.findChildViewById(rootView, id);
      if (zfbBackground == null) {
        break missingId;
      }

      id = R.id.zfb_jb;
      ImageView zfbIcon = ViewBindings.findChildViewById(rootView, id);
      if (zfbIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActYyrechargeBinding((LinearLayout) rootView, accountText, recordText, rulesIcon,
          rechargeList, confirmButton, priceInput, tipText, balanceText, descText, givePtbText,
          wxLayout, wxBackground, wxIcon, zfbLayout, zfbBackground, zfbIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
