/*
 * Holds direct references to the title, time and icon views of a row whose root is a
 * RelativeLayout, looked up once by id in bind(). bind() finds each child and returns a binding,
 * or throws if an id is not found. Several fields are second names for the same view. In bind(),
 * layout and rightlayout both hold the root view. tvTitle is newdishtext, tvTime is newfishtime
 * and ivIcon is newfishicon.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class OldFishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView newdishtext;

  @NonNull
  public final RelativeLayout rightlayout;

  @NonNull
  public final ImageView newfishicon;

  @NonNull
  public final TextView newfishtime;

  public OldFishBinding(@NonNull RelativeLayout rootView, @NonNull TextView newdishtext,
      @NonNull RelativeLayout rightlayout, @NonNull ImageView newfishicon,
      @NonNull TextView newfishtime) {
    // The first four fields take later constructor arguments, so both sets of names reach the same
    // views.
    this.layout = rightlayout;
    this.tvTitle = newdishtext;
    this.tvTime = newfishtime;
    this.ivIcon = newfishicon;
    this.rootView = rootView;
    this.newdishtext = newdishtext;
    this.rightlayout = rightlayout;
    this.newfishicon = newfishicon;
    this.newfishtime = newfishtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFishBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.newdishtext;
      TextView newdishtext = ViewBindings.findChildViewById(rootView, id);
      if (newdishtext == null) {
        break missingId;
      }

      // The root itself is used as rightlayout, so a root that is not a RelativeLayout fails here
      // with a ClassCastException rather than the missing-id exception.
      RelativeLayout rightlayout = (RelativeLayout) rootView;

      id = R.id.newfishicon;
      ImageView newfishicon = ViewBindings.findChildViewById(rootView, id);
      if (newfishicon == null) {
        break missingId;
      }

      id = R.id.newfishtime;
      TextView newfishtime = ViewBindings.findChildViewById(rootView, id);
      if (newfishtime == null) {
        break missingId;
      }

      return new OldFishBinding((RelativeLayout) rootView, newdishtext, rightlayout, newfishicon,
          newfishtime);
    }
    // id still holds the last id tried, so the message names the lookup that failed; a missing
    // icon, for example, leaves id at R.id.newfishicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
