/*
 * Looks up the views of the followed-users screen layout once and keeps them as final fields, so
 * callers reach each widget without searching again. Both inflate overloads end in bind, which
 * finds every required child by id and builds the holder only when all of them are present;
 * otherwise it throws and names the first missing id. Two fields, btnConfirm and rvMember, are
 * second names for the same objects as btnCommit and rv.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActMyFollowingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnCommit;
  /**
   * Same TextView object as btnCommit, because the constructor copies that one parameter into both
   * fields; there is no separate confirm view.
   */
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;
  /**
   * Second reference to the list held in rv, set from the same constructor argument.
   */
  public final RecyclerView rvMember;

  @NonNull
  public final LinearLayout vgEmpty;

  public ActMyFollowingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull TextView btnCommit, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull LinearLayout vgEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.btnConfirm = btnCommit;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rv = rv;
    this.rvMember = rv;
    this.vgEmpty = vgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching is
    // done below. attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.act_my_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so breaking out of this block leaves id holding
    // the first id, in this order, that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // the list id comes from the SDK's resources
      id = com.game.sdk.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vg_empty;
      LinearLayout vgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here, after all
      // lookups have succeeded.
      return new ActMyFollowingBinding((LinearLayout) rootView, btnBack, btnClear, btnCommit,
          btnSearch, etSearch, rv, vgEmpty);
    }
    // Turns the numeric id into its package:id/name resource name so the exception message names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
