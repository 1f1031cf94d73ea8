/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups: it casts
 * the root and stores it as both rootView and firstText, making the two fields the same object.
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

public final class ItemArticleTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView firstText;

  public ItemArticleTypeBinding(@NonNull TextView rootView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.firstText = textView5;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTypeBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView5 = (TextView) rootView;

    return new ItemArticleTypeBinding(textView5, textView5);
  }
}
