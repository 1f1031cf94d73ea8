/*
 * Holds typed references to the views of the dialog_web layout: a LinearLayout root with a
 * DWebView, a loading FrameLayout, title texts and back and close buttons. Callers either get an
 * instance from inflate, which inflates the layout and passes the root to bind, or call bind on a
 * view they already inflated. bind looks up every view before calling the private constructor, so
 * a binding it returns holds no null field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;
import wendu.dsbridge.DWebView;

/**
 * View binding for dialog_web: its root and the views with an id.
 */
public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyboardPlaceholder;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after each argument has been found non-null.
   */
  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull TextView keyboardPlaceholder, @NonNull FrameLayout loadingLayout, @NonNull TextView titleLayout, @NonNull DWebView webView, @NonNull Button backButton, @NonNull Button closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.keyboardPlaceholder = keyboardPlaceholder;
    this.loadingLayout = loadingLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if keyboard_placeholder is found but loading_layout is not, id is
    // R.id.loading_layout and the remaining lookups are skipped.
    missingId: {
      id = R.id.keyboard_placeholder;
      TextView keyboardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new DialogWebBinding((LinearLayout) rootView, keyboardPlaceholder, loadingLayout, titleLayout, webView, backButton, closeButton, titleText);
    }
    // Reached only through a break; getResourceName turns the missing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
