/*
 * Abstract data binding for the dialog_act_launch_game layout. It holds seventeen final view
 * fields, from the ordering and container layouts through image, text and download views to a
 * DWebView, plus one bindable SingleSpreadGameBean variable. The concrete subclass supplies
 * setSpreadGame, and getSpreadGame reads the stored field. The inflate overloads build an
 * unattached root from the layout and return the matching binding; the one-argument form uses the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public abstract class DialogActLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderDirectionLayout orderLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LightGameView gameView;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LoadinIMG loadingImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DWebView webView;

  @Bindable
  public SingleSpreadGameBean mSpreadGame;

  /**
   * _localFieldCount is handed to the base class, and the views are stored exactly as passed, in
   * this parameter order.
   */
  public DialogActLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDirectionLayout orderLayout, ConstraintLayout containerLayout,
      ConstraintLayout contentLayout, LightGameView gameView, DownloadButton downloadButton,
      RoundImageView iconImage, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      LoadinIMG loadingImage, LinearLayout tagLayout, QualityGameLabel qualityLabel, View divider,
      AlwaysMarqueeTextView marqueeText, TextView titleText, TextView subtitleText,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.gameView = gameView;
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.loadingImage = loadingImage;
    this.tagLayout = tagLayout;
    this.qualityLabel = qualityLabel;
    this.divider = divider;
    this.marqueeText = marqueeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  /**
   * Left to the concrete subclass. Setting the value through this method rather than the field
   * keeps the subclass's handling in the path.
   */
  public abstract void setSpreadGame(@Nullable SingleSpreadGameBean spreadGame);

  @Nullable
  public SingleSpreadGameBean getSpreadGame() {
    // Returns null until a value has been set.
    return mSpreadGame;
  }

  @NonNull
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attach, so the root has no parent layout params. The
    // layout id selects the concrete binding, which is returned under this type.
    return ViewDataBinding.<DialogActLaunchGameBinding>inflateInternal(inflater, R.layout.dialog_act_launch_game, null, false, component);
  }
}
