/*
 * Holds typed references to an item layout with a LinearLayout root and twelve child views: eleven
 * TextViews and one nested LinearLayout. Both inflate overloads inflate detached and pass the root
 * to bind, which looks up each child in a fixed order. Lookup stops at the first missing view and
 * throws a NullPointerException naming that id, so the binding is built only when every child is
 * present.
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

public final class XiaohaoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hsLabel;

  @NonNull
  public final TextView hskdLabel;

  @NonNull
  public final LinearLayout transformLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ntDollarConversionAmount;

  @NonNull
  public final TextView transformPointAmount;

  @NonNull
  public final TextView transformPointCount;

  @NonNull
  public final TextView trumpetPayCount;

  @NonNull
  public final TextView turnPointNote;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView ntNote;

  /**
   * Takes the root plus the twelve children in the same order bind finds them; all are stored as
   * given with no checks.
   */
  public XiaohaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hsLabel,
      @NonNull TextView hskdLabel, @NonNull LinearLayout transformLayout,
      @NonNull TextView nameText, @NonNull TextView ntDollarConversionAmount,
      @NonNull TextView transformPointAmount, @NonNull TextView transformPointCount,
      @NonNull TextView trumpetPayCount, @NonNull TextView turnPointNote,
      @NonNull TextView exchangeButton, @NonNull TextView hintText, @NonNull TextView ntNote) {
    this.rootView = rootView;
    this.hsLabel = hsLabel;
    this.hskdLabel = hskdLabel;
    this.transformLayout = transformLayout;
    this.nameText = nameText;
    this.ntDollarConversionAmount = ntDollarConversionAmount;
    this.transformPointAmount = transformPointAmount;
    this.transformPointCount = transformPointCount;
    this.trumpetPayCount = trumpetPayCount;
    this.turnPointNote = turnPointNote;
    this.exchangeButton = exchangeButton;
    this.hintText = hintText;
    this.ntNote = ntNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; attaching, if asked, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xiaohao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom; if hs and tv_nt_note are both absent, the first break leaves id
      // at hs, so the message names hs.
      id = R.id.hs;
      TextView hsLabel = ViewBindings.findChildViewById(rootView, id);
      if (hsLabel == null) {
        break missingId;
      }

      id = R.id.hskd;
      TextView hskdLabel = ViewBindings.findChildViewById(rootView, id);
      if (hskdLabel == null) {
        break missingId;
      }

      id = R.id.ll_transform_game;
      // The only child typed as a LinearLayout; a view of another type under this id would throw
      // ClassCastException at this assignment.
      LinearLayout transformLayout = ViewBindings.findChildViewById(rootView, id);
      if (transformLayout == null) {
        break missingId;
      }

      // This id comes from a different resource class than the others; only its integer value is
      // matched against the layout.
      id = com.game.sdk.R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nt_dollar_conversion_amount;
      TextView ntDollarConversionAmount = ViewBindings.findChildViewById(rootView, id);
      if (ntDollarConversionAmount == null) {
        break missingId;
      }

      id = R.id.transform_point_amount;
      TextView transformPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (transformPointAmount == null) {
        break missingId;
      }

      id = R.id.transform_point_count;
      TextView transformPointCount = ViewBindings.findChildViewById(rootView, id);
      if (transformPointCount == null) {
        break missingId;
      }

      id = R.id.trumpet_pay_count;
      TextView trumpetPayCount = ViewBindings.findChildViewById(rootView, id);
      if (trumpetPayCount == null) {
        break missingId;
      }

      id = R.id.turn_point_note;
      TextView turnPointNote = ViewBindings.findChildViewById(rootView, id);
      if (turnPointNote == null) {
        break missingId;
      }

      id = R.id.tv_exchange_btn;
      TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_nt_note;
      TextView ntNote = ViewBindings.findChildViewById(rootView, id);
      if (ntNote == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a LinearLayout.
      return new XiaohaoItemBinding((LinearLayout) rootView, hsLabel, hskdLabel, transformLayout,
          nameText, ntDollarConversionAmount, transformPointAmount, transformPointCount, trumpetPayCount,
          turnPointNote, exchangeButton, hintText, ntNote);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
