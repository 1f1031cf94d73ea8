/*
 * Gives typed access to the item_asdf layout, a RelativeLayout root holding two text views, an
 * image and a linear layout. inflate builds the tree unattached, adds it to the parent on request,
 * then bind looks up big, jb, r and small in that order. It stops at the first one missing and
 * throws with that id's resource name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemAsdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView big;

  @NonNull
  public final ImageView jb;

  @NonNull
  public final LinearLayout r;

  @NonNull
  public final TextView small;

  public ItemAsdfBinding(@NonNull RelativeLayout rootView, @NonNull TextView big,
      @NonNull ImageView jb, @NonNull LinearLayout r, @NonNull TextView small) {
    this.rootView = rootView;
    this.big = big;
    this.jb = jb;
    this.r = r;
    this.small = small;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asdf, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsdfBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so a break leaves id naming the missing view; e.g. if
    // r is absent the message uses the name of R.id.r and small is never searched.
    missingId: {
      id = R.id.big;
      TextView big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.jb;
      ImageView jb = ViewBindings.findChildViewById(rootView, id);
      if (jb == null) {
        break missingId;
      }

      id = R.id.r;
      LinearLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.small;
      TextView small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is reported only after
      // all four views are found.
      return new ItemAsdfBinding((RelativeLayout) rootView, big, jb, r, small);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
