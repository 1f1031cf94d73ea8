/*
 * Base type for a tag label row. It holds the bindable tag plus the label text view and background
 * view that the subclass passes in. Its inflate overloads hand the layout resource to the data
 * binding runtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemLabelNormalBinding extends ViewDataBinding {

  @Bindable
  protected GameTagListBean gameTag;

  @Nullable
  public GameTagListBean getGameTag() {
    return gameTag;
  }

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View backgroundView;

  public ItemLabelNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.backgroundView = backgroundView;
  }

  public abstract void setGameTag(@Nullable GameTagListBean gameTag);

  @NonNull
  public static ItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; the deprecated one lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelNormalBinding>inflateInternal(inflater, R.layout.item_label_normal, root, attachToRoot, component);
  }
}
