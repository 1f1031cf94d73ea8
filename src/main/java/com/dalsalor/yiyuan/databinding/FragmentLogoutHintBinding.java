/*
 * Looks up the four text views of the logout hint layout by id and hands them out together with
 * the root LinearLayout. inflate builds the view tree and passes it to bind. bind either returns a
 * complete binding or throws, naming the first id it cannot find. Nothing here observes data or
 * redraws views.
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
 * View binding for fragment_logout_hint: its root and the views with an id.
 */
public final class FragmentLogoutHintBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeCheck;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView backButton;

  private FragmentLogoutHintBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeCheck,
      @NonNull TextView nextButton, @NonNull TextView protocolText, @NonNull TextView backButton) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.nextButton = nextButton;
    this.protocolText = protocolText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because with attachment the inflater returns the parent
    // instead of the new root, and bind needs the layout's own root. The root is then added by
    // hand.
    View root = inflater.inflate(R.layout.fragment_logout_hint, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. The lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.agree_check;
      TextView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentLogoutHintBinding((LinearLayout) rootView, agreeCheck, nextButton,
          protocolText, backButton);
    }
    // Example: if next_button is absent, id still holds R.id.next_button, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
