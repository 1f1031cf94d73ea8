/*
 * Declares the typed view holder for the search result row layout. It exposes fifteen non-null
 * view references and one bindable SearchBean, and leaves setSearchBean and the actual binding
 * logic to a concrete subclass. Callers get an instance through the static inflate methods, which
 * inflate R.layout.search_layout through ViewDataBinding.inflateInternal. They then assign a bean,
 * and the subclass writes its values into the views on the next rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout downloadGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView firstTagText;

  @NonNull
  public final TextView playerNumText;

  /**
   * Holds the bean last passed to setSearchBean. It stays null until one is set, and in that case
   * the views are bound from default values.
   */
  @Bindable
  public SearchBean mSearchBean;

  /**
   * Only stores the view references handed in by the subclass. The parameter order must match the
   * order in which the subclass casts entries of its bindings array, or views land in the wrong
   * fields or a cast fails.
   */
  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, CardView cardView,
      ImageView tagIcon, ImageView gameIcon, ImageView scoreIcon, LinearLayout llGameName,
      LinearLayout midLayout, TextView scoreText, ConstraintLayout downloadGroup, View dividerView,
      LightGameView lightGameView, TextView gameNameText, TextView firstTagText,
      TextView playerNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.cardView = cardView;
    this.tagIcon = tagIcon;
    this.gameIcon = gameIcon;
    this.scoreIcon = scoreIcon;
    this.llGameName = llGameName;
    this.midLayout = midLayout;
    this.scoreText = scoreText;
    this.downloadGroup = downloadGroup;
    this.dividerView = dividerView;
    this.lightGameView = lightGameView;
    this.gameNameText = gameNameText;
    this.firstTagText = firstTagText;
    this.playerNumText = playerNumText;
  }

  /**
   * Implementations store the bean and schedule a rebind. Null is accepted and yields default
   * values in the views.
   */
  public abstract void setSearchBean(@Nullable SearchBean searchBean);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component.
   */
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_layout with the given parent and attach flag, then returns
    // the binding for it as this type.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }
}
