/*
 * Binds the views of the one-click 648 result dialog layout into final fields so callers can reach
 * each child without repeated lookups. Callers either use one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up all fifteen child views, the constructor only stores them, and getRoot
 * returns the LinearLayout root. No view id is optional: the first one that is absent makes bind
 * throw instead of returning a partial binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public final class DialogOneClick648ResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final LightGameView btnH5Game;

  @NonNull
  public final ImageView iv648First;

  @NonNull
  public final ImageView iv648Last;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout ll648First;

  @NonNull
  public final ConstraintLayout ll648Last;

  @NonNull
  public final TextView tv648FirstSubtitle;

  @NonNull
  public final TextView tv648FirstTitle;

  @NonNull
  public final TextView tv648LastSubtitle;

  @NonNull
  public final TextView tv648LastTitle;

  @NonNull
  public final TextView tvCopyFirst;

  @NonNull
  public final TextView tvCopyLast;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no checks. bind reaches this only after null-checking every
   * view, so any other caller must make the same guarantee.
   */
  public DialogOneClick648ResultBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadButton btnDownload, @NonNull LightGameView btnH5Game,
      @NonNull ImageView iv648First, @NonNull ImageView iv648Last, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout ll648First,
      @NonNull ConstraintLayout ll648Last, @NonNull TextView tv648FirstSubtitle,
      @NonNull TextView tv648FirstTitle, @NonNull TextView tv648LastSubtitle,
      @NonNull TextView tv648LastTitle, @NonNull TextView tvCopyFirst,
      @NonNull TextView tvCopyLast, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnH5Game = btnH5Game;
    this.iv648First = iv648First;
    this.iv648Last = iv648Last;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.ll648First = ll648First;
    this.ll648Last = ll648Last;
    this.tv648FirstSubtitle = tv648FirstSubtitle;
    this.tv648FirstTitle = tv648FirstTitle;
    this.tv648LastSubtitle = tv648LastSubtitle;
    this.tv648LastTitle = tv648LastTitle;
    this.tvCopyFirst = tvCopyFirst;
    this.tvCopyLast = tvCopyLast;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the layout_ attributes on the root element. The
    // returned root has no layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClick648ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params for the root, and attaching happens below only on request. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_one_click_648_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClick648ResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the resource
    // id of the lookup that failed.
    int id;
    // Each lookup below sets id first and then searches beneath rootView. A null result breaks out
    // of missingId and skips the constructor. For example, if the layout lacks iv_close, the block
    // exits at that check with id set to R.id.iv_close, and the four views already found are
    // discarded.
    missingId: {
      id = R.id.btn_download;
      DownloadButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_h5_game;
      LightGameView btnH5Game = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Game == null) {
        break missingId;
      }

      id = R.id.iv_648_first;
      ImageView iv648First = ViewBindings.findChildViewById(rootView, id);
      if (iv648First == null) {
        break missingId;
      }

      id = R.id.iv_648_last;
      ImageView iv648Last = ViewBindings.findChildViewById(rootView, id);
      if (iv648Last == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_648_first;
      ConstraintLayout ll648First = ViewBindings.findChildViewById(rootView, id);
      if (ll648First == null) {
        break missingId;
      }

      id = R.id.ll_648_last;
      ConstraintLayout ll648Last = ViewBindings.findChildViewById(rootView, id);
      if (ll648Last == null) {
        break missingId;
      }

      id = R.id.tv_648_first_subtitle;
      TextView tv648FirstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648FirstSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_648_first_title;
      TextView tv648FirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648FirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_648_last_subtitle;
      TextView tv648LastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648LastSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_648_last_title;
      TextView tv648LastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv648LastTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_first;
      TextView tvCopyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyFirst == null) {
        break missingId;
      }

      id = R.id.tv_copy_last;
      TextView tvCopyLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a root of any other type
      // throws ClassCastException here.
      return new DialogOneClick648ResultBinding((LinearLayout) rootView, btnDownload, btnH5Game,
          iv648First, iv648Last, ivClose, layoutContent, ll648First, ll648Last, tv648FirstSubtitle,
          tv648FirstTitle, tv648LastSubtitle, tv648LastTitle, tvCopyFirst, tvCopyLast, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
