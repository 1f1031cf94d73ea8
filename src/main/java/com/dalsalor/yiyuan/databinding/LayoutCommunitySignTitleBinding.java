/*
 * Binds the sign-title layout's three text views by id, storing each under two names. bind finds
 * the content, footer and header views in that order and throws with the resource name of the
 * first one missing. The constructor stores each view in two fields, so tvSignDays, tvDayUnit and
 * tvMonthTitle are the same objects as contentText, footerText and headerText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutCommunitySignTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;
  /**
   * Holds the same view as contentText.
   */
  public final TextView tvSignDays;

  @NonNull
  public final TextView footerText;
  public final TextView tvDayUnit;

  @NonNull
  public final TextView headerText;
  public final TextView tvMonthTitle;

  public LayoutCommunitySignTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView footerText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentText = contentText;
    // Both fields refer to one TextView, so changing text through either one changes what the
    // other shows.
    this.tvSignDays = contentText;
    this.footerText = footerText;
    this.tvDayUnit = footerText;
    this.headerText = headerText;
    this.tvMonthTitle = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySignTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view; id then holds that view's id for the
    // exception message.
    missingId: {
      id = R.id.tv_sign_title_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_sign_title_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tv_sign_title_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new LayoutCommunitySignTitleBinding((ConstraintLayout) rootView, contentText,
          footerText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
