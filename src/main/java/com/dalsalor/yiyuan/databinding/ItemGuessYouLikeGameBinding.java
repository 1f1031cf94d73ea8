/*
 * Gives typed access to the views of item_guess_you_like_game: a RecyclerView, two buttons, and a
 * game icon, name and name suffix under a LinearLayout root. Inflating leads into bind, which
 * requires the list and both buttons and throws for the first one it cannot find. The icon and the
 * two texts are looked up from the root while the binding is being built.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_guess_you_like_game: its root and the views with an id.
 */
public final class ItemGuessYouLikeGameBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.widget.TextView gameNameSuffix;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnFeedback;

  /**
   * Only bind calls this, passing the three views it has already found.
   */
  private ItemGuessYouLikeGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull Button btnChange, @NonNull Button btnFeedback) {
    // These three are looked up here with findViewById on the root, not through the lookups that
    // bind checks.
    this.gameIcon = rootView.findViewById(R.id.game_icon);
    this.gameName = rootView.findViewById(R.id.game_name);
    this.gameNameSuffix = rootView.findViewById(R.id.game_name_suffix);
    this.rootView = rootView;
    this.rv = rv;
    this.btnChange = btnChange;
    this.btnFeedback = btnFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessYouLikeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessYouLikeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guess_you_like_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessYouLikeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its check, so after a break id holds the missing view. If rv is
    // absent, id is R.id.rv and the exception names it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemGuessYouLikeGameBinding((LinearLayout) rootView, rv, btnChange, btnFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
