/*
 * Wraps the dialog_close_cloud_game layout as a ViewBinding whose LinearLayout root holds two
 * TextViews. Inflation always inflates unattached first and then adds the root to the parent by
 * hand when asked, and it finishes in bind. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find.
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

/**
 * View binding for dialog_close_cloud_game: its root and the views with an id.
 */
public final class DialogCloseCloudGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field named inflate can sit beside the static inflate methods, because Java keeps field
   * names and method names apart.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final TextView tvBack;

  private DialogCloseCloudGameBinding(@NonNull LinearLayout rootView, @NonNull TextView inflate, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.inflate = inflate;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_close_cloud_game, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseCloudGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so when a view is missing the code after the block
    // knows which id failed.
    missingId: {
      id = R.id.inflate;
      TextView inflate = ViewBindings.findChildViewById(rootView, id);
      if (inflate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new DialogCloseCloudGameBinding((LinearLayout) rootView, inflate, tvBack);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tv_back
    // yields its full resource name after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
