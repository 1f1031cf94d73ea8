/*
 * Binds the followed-object post layout: a LinearLayout root holding a FrameLayout container and a
 * ViewPager2. inflate creates the view tree without attaching it through the inflater and calls
 * bind, which looks up both children by id and throws when either one is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mixiyou.xunwang7.R;

public final class ActivitySpecificFollowedObjPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout vgObjContainer;

  @NonNull
  public final ViewPager2 vpObjPager;

  public ActivitySpecificFollowedObjPostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vgObjContainer, @NonNull ViewPager2 vpObjPager) {
    this.rootView = rootView;
    this.vgObjContainer = vgObjContainer;
    this.vpObjPager = vpObjPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecificFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecificFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_specific_followed_obj_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecificFollowedObjPostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break reports exactly the view that was
    // not found; the pager is looked up under R.id.vp2.
    missingId: {
      id = R.id.vg_obj_container;
      FrameLayout vgObjContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgObjContainer == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vpObjPager = ViewBindings.findChildViewById(rootView, id);
      if (vpObjPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySpecificFollowedObjPostBinding((LinearLayout) rootView, vgObjContainer,
          vpObjPager);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
