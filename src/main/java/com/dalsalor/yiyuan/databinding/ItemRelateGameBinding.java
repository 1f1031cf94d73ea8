/*
 * Declares the bindable shape of the related-game item: seven views of item_relate_game held as
 * final fields, plus two bindable variables, a GameClickHandler and a
 * GameRelateResult.DataPage.Result. Their setters are abstract and left to a subclass, which owns
 * the dirty-flag and rebind handling. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, so the data binding library picks the concrete binding instance
 * for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemRelateGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView namePrefixText;

  @NonNull
  public final TextView classifyTagText;

  @NonNull
  public final TextView classifyTagText2;

  /**
   * Holds whatever handler was last set; the implementing class reads it when a tap arrives, not
   * when the views are bound.
   */
  @Bindable
  public GameClickHandler mClickListener;

  /**
   * May stay null, in which case the implementing class binds null text and hides the tag views.
   */
  @Bindable
  public GameRelateResult.DataPage.Result mResult;

  /**
   * Each view argument is stored as given; the subclass decides which bindings-array index feeds
   * which field.
   */
  public ItemRelateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickLayout, ConstraintLayout contentLayout, LinearLayout tagLayout,
      RoundImageView iconImage, TextView namePrefixText, TextView classifyTagText,
      TextView classifyTagText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.contentLayout = contentLayout;
    this.tagLayout = tagLayout;
    this.iconImage = iconImage;
    this.namePrefixText = namePrefixText;
    this.classifyTagText = classifyTagText;
    this.classifyTagText2 = classifyTagText2;
  }

  public abstract void setClickListener(@Nullable GameClickHandler clickListener);

  public abstract void setResult(@Nullable GameRelateResult.DataPage.Result result);

  @NonNull
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which binding object
    // inflateInternal creates.
    return ViewDataBinding.<ItemRelateGameBinding>inflateInternal(inflater, R.layout.item_relate_game, root, attachToRoot, component);
  }
}
