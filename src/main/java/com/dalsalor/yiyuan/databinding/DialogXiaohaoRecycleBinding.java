/*
 * Binds dialog_xiaohao_recycle: a LinearLayout root with first, second and plain description texts
 * and two TextViews used as the no and ok recycle buttons. inflate builds the tree and defers to
 * bind, which fetches the five views in order. The binding is built only if all five are found;
 * otherwise a NullPointerException names the first absent id.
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
 * View binding for dialog_xiaohao_recycle: its root and the views with an id.
 */
public final class DialogXiaohaoRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstDescText;

  @NonNull
  public final TextView secondDescText;

  @NonNull
  public final TextView noRecycleButton;

  @NonNull
  public final TextView okRecycleButton;

  @NonNull
  public final TextView descText;

  /**
   * Called only from bind, after all five views were found.
   */
  private DialogXiaohaoRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView firstDescText, @NonNull TextView secondDescText, @NonNull TextView noRecycleButton, @NonNull TextView okRecycleButton, @NonNull TextView descText) {
    this.rootView = rootView;
    this.firstDescText = firstDescText;
    this.secondDescText = secondDescText;
    this.noRecycleButton = noRecycleButton;
    this.okRecycleButton = okRecycleButton;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; when attachToParent is true it must also
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_xiaohao_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiaohaoRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it names the view not found. For
    // example, if the three earlier views exist but ok_recycle_button does not, id is
    // R.id.ok_recycle_button and desc_text is never looked up.
    missingId: {
      id = R.id.first_desc_text;
      TextView firstDescText = ViewBindings.findChildViewById(rootView, id);
      if (firstDescText == null) {
        break missingId;
      }

      id = R.id.second_desc_text;
      TextView secondDescText = ViewBindings.findChildViewById(rootView, id);
      if (secondDescText == null) {
        break missingId;
      }

      id = R.id.no_recycle_button;
      TextView noRecycleButton = ViewBindings.findChildViewById(rootView, id);
      if (noRecycleButton == null) {
        break missingId;
      }

      id = R.id.ok_recycle_button;
      TextView okRecycleButton = ViewBindings.findChildViewById(rootView, id);
      if (okRecycleButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new DialogXiaohaoRecycleBinding((LinearLayout) rootView, firstDescText, secondDescText, noRecycleButton, okRecycleButton, descText);
    }
    // getResourceName expands the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
