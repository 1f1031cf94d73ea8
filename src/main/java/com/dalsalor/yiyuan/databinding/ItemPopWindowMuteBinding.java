/*
 * Holds direct references to a row with a LinearLayout root, a check ImageView and a date
 * TextView. inflate builds the layout detached, adds it to the parent only when asked, and then
 * hands it to bind. bind looks up both children by id and throws if either is missing. Each child
 * is reachable under two field names that point to the same view object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemPopWindowMuteBinding implements ViewBinding {

  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView dateBtn;

  public ItemPopWindowMuteBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView dateBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dateBtn = dateBtn;
    // dateText and ivCheck are aliases: they hold the very same objects as dateBtn and checkBox,
    // not separate views.
    this.dateText = dateBtn;
    this.ivCheck = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopWindowMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so bind always receives
    // the inflated root itself. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pop_window_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopWindowMuteBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls to the error path with id still holding the lookup
    // that failed; iv_check is tried first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.iv_check;
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      return new ItemPopWindowMuteBinding((LinearLayout) rootView, checkBox, dateBtn);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
