/*
 * Wraps the layout_add_emoji_loading view tree with direct references to its LinearLayout root and
 * six child views: two buttons, three texts and a RecyclerView. inflate builds the tree and hands
 * it to bind. bind looks up each child by id and throws if any is absent, so a returned binding
 * has every field set. No state is kept beyond these references.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for layout_add_emoji_loading: its root and the views with an id.
 */
public final class LayoutAddEmojiLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView tvAddedCount;

  /**
   * Private, so bind is the only path that creates an instance, and all six views are checked
   * first.
   */
  private LayoutAddEmojiLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull TextView tvManage, @NonNull TextView tvDelete, @NonNull Button btnTop, @NonNull RecyclerView rvEmoji, @NonNull TextView tvAddedCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvManage = tvManage;
    this.tvDelete = tvDelete;
    this.btnTop = btnTop;
    this.rvEmoji = rvEmoji;
    this.tvAddedCount = tvAddedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the parent's layout params apply without
    // attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_add_emoji_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddEmojiLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so leaving this block early leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView for the id.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.btn_top;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_added_count;
      TextView tvAddedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new LayoutAddEmojiLoadingBinding((LinearLayout) rootView, btnBack, tvManage, tvDelete, btnTop, rvEmoji, tvAddedCount);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
