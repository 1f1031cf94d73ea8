/*
 * View binding for layout_topic_community_horn that inflates the layout and looks up its one
 * required TextView; bind throws if that view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for layout_topic_community_horn: its root and the views with an id.
 */
public final class LayoutTopicCommunityHornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicHornText;

  private LayoutTopicCommunityHornBinding(@NonNull LinearLayout rootView, @NonNull TextView topicHornText) {
    this.rootView = rootView;
    this.topicHornText = topicHornText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicCommunityHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicCommunityHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind runs on the new root, then adds the root to parent only
    // when attachToParent is true; parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_topic_community_horn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicCommunityHornBinding bind(@NonNull View rootView) {
    int id = R.id.topic_horn_text;
    TextView topicHornText = ViewBindings.findChildViewById(rootView, id);
    if (topicHornText == null) {
      // Turns the missing id into its resource name so the exception message names the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new LayoutTopicCommunityHornBinding((LinearLayout) rootView, topicHornText);
  }
}
