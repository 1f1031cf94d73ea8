/*
 * View-binding holder for the replay image item, whose root is a RadiusCardView containing one
 * ImageView. inflate builds the view tree, optionally attaches it to a parent, and hands the root
 * to bind. bind looks up the image by id and either returns the holder or throws naming the
 * missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.mixiyou.xunwang7.R;

public final class ItemPersonalReplayImageLayoutBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView replayIcon;

  public ItemPersonalReplayImageLayoutBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView replayIcon) {
    this.rootView = rootView;
    this.replayIcon = replayIcon;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalReplayImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout's own root. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_personal_replay_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalReplayImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, while success returns from
    // inside the block.
    missingId: {
      id = R.id.iv_replay_icon;
      ImageView replayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayIcon == null) {
        break missingId;
      }

      // The root is cast to RadiusCardView, so binding a view of any other type fails with
      // ClassCastException.
      return new ItemPersonalReplayImageLayoutBinding((RadiusCardView) rootView, replayIcon);
    }
    // Turns the numeric id into its resource name, so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
