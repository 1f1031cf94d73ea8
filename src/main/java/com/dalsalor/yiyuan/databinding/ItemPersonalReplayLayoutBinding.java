/*
 * Abstract data-binding holder for a personal replay item. It exposes a bindable
 * PersonalReplayBean plus the views the item uses: root, picture container, the included nine-grid
 * picture binding, head image, content container, text views and a gap view. Subclasses implement
 * setReplayBean to store the bean and schedule a rebind. The static inflate methods create the
 * concrete subclass from the replay item layout through inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalReplayLayoutBinding extends ViewDataBinding {
  /**
   * The bean most recently passed to setReplayBean. The concrete class reads it during
   * executeBindings, and it may be null.
   */
  @Bindable
  public PersonalReplayBean mReplayBean;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout picContainer;

  @NonNull
  public final LayoutNinePalaceGridPictureBinding includePicGrid;
  /**
   * Holds the same included binding object as includePicGrid, because the constructor assigns one
   * argument to both fields.
   */
  public final LayoutNinePalaceGridPictureBinding picGridBinding;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Despite its name, this is a TextView. In the concrete class its visibility follows
   * canShowReplayContent.
   */
  @NonNull
  public final TextView replayContentContainer;

  /**
   * This text view is found by id and is not set by any expression in the concrete class.
   */
  @NonNull
  public final TextView replayContent;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final View gapView;

  public ItemPersonalReplayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout picContainer,
      LayoutNinePalaceGridPictureBinding includePicGrid, RoundImageView headImage,
      LinearLayout contentContainer, TextView replayContentContainer,
      TextView replayContent, TextView nicknameView, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.picContainer = picContainer;
    this.includePicGrid = includePicGrid;
    this.picGridBinding = includePicGrid;
    this.headImage = headImage;
    this.contentContainer = contentContainer;
    this.replayContentContainer = replayContentContainer;
    this.replayContent = replayContent;
    this.nicknameView = nicknameView;
    this.gapView = gapView;
  }

  /**
   * Implementations must store the bean and mark it dirty so the next rebind reads it.
   */
  public abstract void setReplayBean(@Nullable PersonalReplayBean replayBean);

  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonalReplayLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_personal_replay_layout, root, attachToRoot, component);
  }
}
