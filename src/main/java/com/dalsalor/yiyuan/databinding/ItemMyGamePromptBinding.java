/*
 * Wraps an inflated item_my_game_prompt row: a LinearLayout root and two text views looked up by
 * id. Callers either inflate a new row through one of the two inflate methods or hand an existing
 * root to bind, and both paths end in the private constructor, which does the lookups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_my_game_prompt: its root and the views with an id.
 */
public final class ItemMyGamePromptBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView tvDesc2;

  @NonNull
  public final android.widget.TextView promptText;

  @NonNull
  private final LinearLayout rootView;

  private ItemMyGamePromptBinding(@NonNull LinearLayout rootView) {
    // findViewById searches the whole tree below the root, so these views may be nested at any
    // depth.
    this.tvDesc2 = rootView.findViewById(R.id.tv_desc2);
    this.promptText = rootView.findViewById(R.id.prompt_text);
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGamePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGamePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the binding is built the same way in both cases.
    // Passing true for attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_game_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGamePromptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMyGamePromptBinding((LinearLayout) rootView);
  }
}
