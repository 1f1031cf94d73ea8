/*
 * View binding for a layout whose whole content is one TextView. Both fields hold that same view,
 * and inflate hands the new root to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemGameTypeTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagLabel;

  public ItemGameTypeTagBinding(@NonNull TextView rootView, @NonNull TextView tagLabel) {
    this.rootView = rootView;
    this.tagLabel = tagLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
    // receives the inflated TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_game_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeTagBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view itself is the tag label.
    TextView tagLabel = (TextView) rootView;
    return new ItemGameTypeTagBinding(tagLabel, tagLabel);
  }
}
