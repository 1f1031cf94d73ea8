/*
 * Declares the bound views and the game tag variable of the new_label_layout label. The concrete
 * subclass supplies setGameTag and does the view updates. inflate only routes the layout through
 * the data binding framework.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.mixiyou.xunwang7.R;

public abstract class NewLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final View labelBackground;

  /** labelIcon under its layout id (new_label_iv). */
  @NonNull
  public final ImageView newLabelIv;

  /**
   * The subclass reads this field when it binds. Assigning it directly marks nothing dirty, so the
   * views change only through setGameTag, which also sets a dirty bit and requests a rebind.
   */
  @Bindable
  public GameTagListBean mGameTag;

  /**
   * The same ImageView is stored in both labelIcon and newLabelIv, so the two fields always refer
   * to one view object.
   */
  public NewLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labelIcon, TextView labelName, View labelBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelIcon = labelIcon;
    this.labelName = labelName;
    this.labelBackground = labelBackground;
    this.newLabelIv = labelIcon;
  }

  public abstract void setGameTag(@Nullable GameTagListBean gameTag);

  @Nullable
  public GameTagListBean getGameTag() {
    return mGameTag;
  }

  @NonNull
  public static NewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the framework's default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<NewLabelLayoutBinding>inflateInternal(inflater, R.layout.new_label_layout, root, attachToRoot, _bindingComponent);
  }
}
