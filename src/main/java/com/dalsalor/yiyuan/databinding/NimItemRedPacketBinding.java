/*
 * Gives typed access to the red packet item's views. inflate creates the nim_item_red_packet
 * layout, and bind looks up nine views by id under the root, returning a binding only when every
 * one of them is found. bind casts the root, so it must be a LinearLayout. All fields are final
 * and set once in the private constructor, so each binding stays tied to the view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for nim_item_red_packet: its root and the views with an id.
 */
public final class NimItemRedPacketBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAppoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final TextView tvAction;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no argument is null.
   */
  private NimItemRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAppoint, @NonNull TextView tvContent, @NonNull ImageView ivAwardIcon, @NonNull ConstraintLayout clRedPacket, @NonNull TextView tvName, @NonNull TextView tvCondition, @NonNull ImageView ivStatusIcon, @NonNull ConstraintLayout clAction, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.clAppoint = clAppoint;
    this.tvContent = tvContent;
    this.ivAwardIcon = ivAwardIcon;
    this.clRedPacket = clRedPacket;
    this.tvName = tvName;
    this.tvCondition = tvCondition;
    this.ivStatusIcon = ivStatusIcon;
    this.clAction = clAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind receives the layout's own root
    // and not the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.nim_item_red_packet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a failed check breaks out with id naming the
    // first missing view. Example: if the first four views are found but tv_name is not, the block
    // exits at that check with id = R.id.tv_name, and the later lookups are skipped.
    missingId: {
      id = R.id.cl_appoint;
      ConstraintLayout clAppoint = ViewBindings.findChildViewById(rootView, id);
      if (clAppoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.cl_red_packet;
      ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NimItemRedPacketBinding((LinearLayout) rootView, clAppoint, tvContent, ivAwardIcon, clRedPacket, tvName, tvCondition, ivStatusIcon, clAction, tvAction);
    }
    // This line is reached only through a break; getResourceName turns the id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
