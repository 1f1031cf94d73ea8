/*
 * Binds an already inflated error layout whose LinearLayout root doubles as errorLayout and holds
 * a btn_retry LinearLayout and a message TextView. bind resolves the retry button first, then the
 * message, and throws naming whichever is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class YiyuanPlayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView message;

  public YiyuanPlayerLayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRetry, @NonNull LinearLayout errorLayout, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiyuanPlayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // errorLayout is the same object as rootView; the cast comes after the btn_retry check, so a
      // missing retry button is reported before a wrong root type.
      LinearLayout errorLayout = (LinearLayout) rootView;

      // The message id comes from the com.game.sdk R class, so the layout's TextView must use that
      // id value.
      id = com.game.sdk.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new YiyuanPlayerLayoutErrorViewBinding((LinearLayout) rootView, btnRetry, errorLayout,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
