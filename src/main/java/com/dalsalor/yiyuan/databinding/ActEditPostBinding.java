/*
 * Abstract binding for act_edit_post that stores twenty-two views as final fields. It also exposes
 * eight alias fields that point at some of those same views. Because an alias shares its object, a
 * change made through one name shows through the other: tvSaveDraft and tvSwitchType both hold the
 * tvSwitch view. Its static factories inflate the layout or wrap an existing view through
 * ViewDataBinding with that layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.main.community.view.SyncCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_edit_post; the generated ActEditPostBindingImpl binds its views and variables.
 */
public abstract class ActEditPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnClearCommunity;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ShapeableImageView ivCommunityLogo;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SyncCheckBox syncCb;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgCategory;

  @NonNull
  public final ConstraintLayout vgCommunityAndModule;

  @NonNull
  public final LinearLayout vgPublishToCommunity;

  @NonNull
  public final LinearLayout vgSelectCommunityHint;

  @NonNull
  public final LinearLayout vgSelectedCommunity;

  @NonNull
  public final LinearLayout vgSwitch;

  @NonNull
  public final LinearLayout vgSync;

  @NonNull
  public final LinearLayout vgTitle;

  @NonNull
  public final View viewKeyboardGap;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavigatorBar;

  @NonNull
  public final View viewSystemBar;

  /**
   * Primary field for the pager; viewPager holds the same object.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Alias of vp2: the constructor assigns the same ViewPager2 to both.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Alias of tvTitle and the same TextView object.
   */
  @NonNull
  public final TextView tvCurrentType;

  /**
   * Alias of tvSwitch, and therefore the same object as tvSaveDraft.
   */
  @NonNull
  public final TextView tvSwitchType;

  /**
   * Alias of btnBack, so a click listener set through either name replaces one set through the
   * other.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Alias of tvSwitch; text set here also shows as the text of tvSwitchType, since only one view
   * exists.
   */
  @NonNull
  public final TextView tvSaveDraft;

  /**
   * Alias of vgSwitch and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout vgSwitchType;

  /**
   * Alias of btnCommit and the same TextView.
   */
  @NonNull
  public final TextView tvPublish;

  /**
   * Alias of syncCb; both names refer to one check box.
   */
  @NonNull
  public final SyncCheckBox cbSync;

  /**
   * Takes only the twenty-two primary views and fills the alias fields from them, so a subclass
   * cannot pass a separate view for an alias.
   */
  protected ActEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, FrameLayout btnClearCommunity, TextView btnCommit, ShapeableImageView ivCommunityLogo, RecyclerView rvCategory, SyncCheckBox syncCb, TextView tvCommunityName, TextView tvSwitch, TextView tvTitle, LinearLayout vgCategory, ConstraintLayout vgCommunityAndModule, LinearLayout vgPublishToCommunity, LinearLayout vgSelectCommunityHint, LinearLayout vgSelectedCommunity, LinearLayout vgSwitch, LinearLayout vgSync, LinearLayout vgTitle, View viewKeyboardGap, View viewLine, View viewNavigatorBar, View viewSystemBar, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClearCommunity = btnClearCommunity;
    this.btnCommit = btnCommit;
    this.ivCommunityLogo = ivCommunityLogo;
    this.rvCategory = rvCategory;
    this.syncCb = syncCb;
    this.tvCommunityName = tvCommunityName;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.vgCategory = vgCategory;
    this.vgCommunityAndModule = vgCommunityAndModule;
    this.vgPublishToCommunity = vgPublishToCommunity;
    this.vgSelectCommunityHint = vgSelectCommunityHint;
    this.vgSelectedCommunity = vgSelectedCommunity;
    this.vgSwitch = vgSwitch;
    this.vgSync = vgSync;
    this.vgTitle = vgTitle;
    this.viewKeyboardGap = viewKeyboardGap;
    this.viewLine = viewLine;
    this.viewNavigatorBar = viewNavigatorBar;
    this.viewSystemBar = viewSystemBar;
    this.vp2 = vp2;
    // From here on, each alias is set to a view already assigned above; no new lookup happens.
    this.viewPager = vp2;
    this.tvCurrentType = tvTitle;
    this.tvSwitchType = tvSwitch;
    this.ivBack = btnBack;
    this.tvSaveDraft = tvSwitch;
    this.vgSwitchType = vgSwitch;
    this.tvPublish = btnCommit;
    this.cbSync = syncCb;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditPostBinding>inflateInternal(inflater, R.layout.act_edit_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
   * root view.
   */
  @NonNull
  @Deprecated
  public static ActEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActEditPostBinding>inflateInternal(inflater, R.layout.act_edit_post, null, false, component);
  }

  public static ActEditPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to ActEditPostBinding, so the view should come from act_edit_post.
   */
  @Deprecated
  public static ActEditPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActEditPostBinding)bind(component, view, R.layout.act_edit_post);
  }
}
