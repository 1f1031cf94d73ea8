/*
 * View binding for dialog_price_protect_rules that inflates the layout and keeps typed references
 * to its views. inflate never lets the inflater attach the root; it adds the root to the parent
 * itself when asked, and then calls bind. bind requires the TextView with id inflate and the
 * WebView, and throws with the name of the first one it cannot find. The constructor looks up the
 * close image and the action button separately, from the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_price_protect_rules: its root and the views with an id.
 */
public final class DialogPriceProtectRulesBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inflate;

  @NonNull
  public final WebView webView;

  private DialogPriceProtectRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView inflate, @NonNull WebView webView) {
    // These two views are fetched with findViewById from the LinearLayout root rather than checked
    // in bind, so bind's missing-id message never names them.
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.actionButton = rootView.findViewById(R.id.action_button);
    this.rootView = rootView;
    this.inflate = inflate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceProtectRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceProtectRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives both cases one path. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_price_protect_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceProtectRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing
    // resource. The code after the block turns that id into a name for the exception.
    missingId: {
      id = R.id.inflate;
      TextView inflate = ViewBindings.findChildViewById(rootView, id);
      if (inflate == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPriceProtectRulesBinding((LinearLayout) rootView, inflate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
