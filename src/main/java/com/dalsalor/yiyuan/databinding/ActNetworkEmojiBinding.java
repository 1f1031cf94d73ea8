/*
 * Wraps the views of the network emoji layout, which has a ConstraintLayout root: a close icon, a
 * container, a tab strip and a pager. bind finds each by id and builds the holder only when all
 * four exist; otherwise it throws with the first missing id. Three extra fields, viewPager,
 * tabLayout and back, refer to the same objects as vpEmojiNetwork, tabNetworkEmoji and
 * ivCloseNetworkEmoji.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public final class ActNetworkEmojiBinding implements ViewBinding {

  /**
   * viewPager, tabLayout and back are not looked up separately. The constructor fills them from
   * the matching parameters, so each names the same view as its counterpart.
   */
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ImageView back;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseNetworkEmoji;

  @NonNull
  public final LinearLayout llNetworkEmoji;

  @NonNull
  public final TabLayout tabNetworkEmoji;

  @NonNull
  public final ViewPager vpEmojiNetwork;

  public ActNetworkEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseNetworkEmoji, @NonNull LinearLayout llNetworkEmoji,
      @NonNull TabLayout tabNetworkEmoji, @NonNull ViewPager vpEmojiNetwork) {
    this.rootView = rootView;
    this.ivCloseNetworkEmoji = ivCloseNetworkEmoji;
    this.llNetworkEmoji = llNetworkEmoji;
    this.tabNetworkEmoji = tabNetworkEmoji;
    this.vpEmojiNetwork = vpEmojiNetwork;
    // These assignments share objects, so an adapter or listener set through one name is seen
    // through the other.
    this.viewPager = vpEmojiNetwork;
    this.tabLayout = tabNetworkEmoji;
    this.back = ivCloseNetworkEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNetworkEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNetworkEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after a
    // detached inflate.
    View root = inflater.inflate(R.layout.act_network_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNetworkEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first view that was not
    // found. For example, it is tab_network_emoji when the close icon and container are present
    // but the tabs are not.
    missingId: {
      id = R.id.iv_close_network_emoji;
      ImageView ivCloseNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNetworkEmoji == null) {
        break missingId;
      }

      id = R.id.ll_network_emoji;
      LinearLayout llNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkEmoji == null) {
        break missingId;
      }

      id = R.id.tab_network_emoji;
      TabLayout tabNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tabNetworkEmoji == null) {
        break missingId;
      }

      id = R.id.vp_emoji_network;
      ViewPager vpEmojiNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vpEmojiNetwork == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails here.
      return new ActNetworkEmojiBinding((ConstraintLayout) rootView, ivCloseNetworkEmoji,
          llNetworkEmoji, tabNetworkEmoji, vpEmojiNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
