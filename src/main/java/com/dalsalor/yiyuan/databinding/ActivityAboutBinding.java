/*
 * Binds the activity_about layout, holding its LinearLayout root and eight child views as final
 * fields: a title bar, six text views and one plain view. inflate builds the tree and passes the
 * root to bind. bind looks each id up in order and returns a full binding or throws with the name
 * of the first id not found. Seven ids come from the app's R class; right_icon comes from
 * com.game.sdk.R.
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

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.fwxy.
   */
  @NonNull
  public final TextView fwxyText;

  /**
   * Looked up under com.game.sdk.R.id.right_icon and kept as a plain View.
   */
  @NonNull
  public final View rightIcon;

  /**
   * Looked up under R.id.title_layout, whereas the login and register bindings use
   * R.id.titleLayout for their title bar.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView exemptText;

  @NonNull
  public final TextView recordInfoText;

  @NonNull
  public final TextView updateNewText;

  @NonNull
  public final TextView versionText;

  /**
   * Looked up under R.id.yszc.
   */
  @NonNull
  public final TextView privacyText;

  /**
   * Assigns the arguments unchanged; null checks happen only in bind.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView fwxyText,
      @NonNull View rightIcon, @NonNull TitleLayout titleLayout, @NonNull TextView exemptText,
      @NonNull TextView recordInfoText, @NonNull TextView updateNewText,
      @NonNull TextView versionText, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.fwxyText = fwxyText;
    this.rightIcon = rightIcon;
    this.titleLayout = titleLayout;
    this.exemptText = exemptText;
    this.recordInfoText = recordInfoText;
    this.updateNewText = updateNewText;
    this.versionText = versionText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fwxy;
      TextView fwxyText = ViewBindings.findChildViewById(rootView, id);
      if (fwxyText == null) {
        break missingId;
      }

      // This id value is read from com.game.sdk.R rather than the app's R, so the lookup succeeds
      // only if the inflated layout carries that exact id; otherwise the message names right_icon.
      id = com.game.sdk.R.id.right_icon;
      View rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The lookup casts to TitleLayout, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_exempt;
      TextView exemptText = ViewBindings.findChildViewById(rootView, id);
      if (exemptText == null) {
        break missingId;
      }

      id = R.id.tv_record_info;
      TextView recordInfoText = ViewBindings.findChildViewById(rootView, id);
      if (recordInfoText == null) {
        break missingId;
      }

      id = R.id.updatenew;
      TextView updateNewText = ViewBindings.findChildViewById(rootView, id);
      if (updateNewText == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.yszc;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, fwxyText, rightIcon, titleLayout,
          exemptText, recordInfoText, updateNewText, versionText, privacyText);
    }
    // Resolves the id that caused the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
