/*
 * View binding for a shortcut-tips dialog: it inflates a layout rooted in a CardView and exposes
 * four TextViews for title, content, cancel and go-to. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id and constructs the binding only when all four are found.
 * A missing view ends in a NullPointerException that names the resource of the first id not found.
 */
package com.norteria.webgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norteria.webgame.R;

public final class DialogShortcutTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvShortCutContent;

  @NonNull
  public final TextView tvShortCutTitle;

  private DialogShortcutTipsBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoto, @NonNull TextView tvShortCutContent,
      @NonNull TextView tvShortCutTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoto = tvGoto;
    this.tvShortCutContent = tvShortCutContent;
    this.tvShortCutTitle = tvShortCutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortcutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root is attached at
    // most once. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_shortcut_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that was not
    // found. Lookups run in the order cancel, goto, content, title, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_short_cut_content;
      TextView tvShortCutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCutContent == null) {
        break missingId;
      }

      id = R.id.tv_short_cut_title;
      TextView tvShortCutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCutTitle == null) {
        break missingId;
      }

      return new DialogShortcutTipsBinding((CardView) rootView, tvCancel, tvGoto, tvShortCutContent,
          tvShortCutTitle);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
