/*
 * Gives typed access to the views of the act_emoji_collect_manager layout and holds one bindable
 * flag, edit mode. The constructor receives seven views and stores five of them a second time
 * under another field name, so pairs such as ivClose and btnBack point at one and the same view.
 * Callers set the flag through setEditMode or setIsManage, and the subclass supplies the setter's
 * body. All three getters read the one shared field. Static inflate and bind methods build the
 * binding from the layout resource or attach it to views already built from it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_emoji_collect_manager; the generated ActEmojiCollectManagerBindingImpl binds its views and variables.
 */
public abstract class ActEmojiCollectManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopSet;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView tvAddedCount;

  @NonNull
  public final TextView tvManage;

  /**
   * Read by getEditMode, isEditMode and getIsManage alike. As a plain Java boolean it starts false
   * until the subclass setter stores a value.
   */
  @Bindable
  protected boolean mEditMode;

  protected ActEmojiCollectManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivClose, RecyclerView rvImg, TextView tvDelete, TextView tvManager, TextView tvTitle, TextView tvTopSet) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvImg = rvImg;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
    this.tvTopSet = tvTopSet;
    // Second names for views already stored: btnBack is ivClose, btnTop is tvTopSet, rvEmoji is
    // rvImg, tvAddedCount is tvTitle and tvManage is tvManager. Each pair holds one object, so a
    // listener or adapter set through either name shows on both.
    this.btnBack = ivClose;
    this.btnTop = tvTopSet;
    this.rvEmoji = rvImg;
    this.tvAddedCount = tvTitle;
    this.tvManage = tvManager;
  }

  /**
   * Abstract: the subclass decides how a new value is stored and what it changes on screen.
   */
  public abstract void setEditMode(@Nullable boolean editMode);

  @Nullable
  public boolean getEditMode() {
    return mEditMode;
  }

  public boolean isEditMode() {
    return mEditMode;
  }

  /**
   * The name the callers use for {@link #setEditMode}.
   */
  public void setIsManage(@Nullable boolean value) {
    setEditMode(value);
  }

  @Nullable
  public boolean getIsManage() {
    return getEditMode();
  }

  @NonNull
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEmojiCollectManagerBinding>inflateInternal(inflater, R.layout.act_emoji_collect_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEmojiCollectManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and layout params
    // from a container are not applied.
    return ViewDataBinding.<ActEmojiCollectManagerBinding>inflateInternal(inflater, R.layout.act_emoji_collect_manager, null, false, component);
  }

  public static ActEmojiCollectManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEmojiCollectManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from act_emoji_collect_manager. The cast
    // assumes the view came from that layout.
    return (ActEmojiCollectManagerBinding)bind(component, view, R.layout.act_emoji_collect_manager);
  }
}
