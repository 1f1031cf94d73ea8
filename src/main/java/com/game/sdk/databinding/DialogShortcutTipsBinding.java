/*
 * Holds direct references to the four TextViews of a tips dialog under a CardView root, with no
 * data binding lifecycle. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up each view by id and fails fast, naming the resource of the first view it cannot
 * find.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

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
    // Inflates with no parent, so layout params from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually below, so the returned binding always
    // wraps the inflated view, not the parent; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_shortcut_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; lookups run in a
    // fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_short_cut_content;
      TextView tvShortCutContent = rootView.findViewById(id);
      if (tvShortCutContent == null) {
        break missingId;
      }

      id = R.id.tv_short_cut_title;
      TextView tvShortCutTitle = rootView.findViewById(id);
      if (tvShortCutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new DialogShortcutTipsBinding((CardView) rootView, tvCancel, tvGoto, tvShortCutContent,
          tvShortCutTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
