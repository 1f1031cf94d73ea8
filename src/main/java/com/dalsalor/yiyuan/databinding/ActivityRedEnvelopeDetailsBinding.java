/*
 * Abstract data-binding base for the red-envelope details screen. The constructor receives the
 * views and the three included bindings (coin, score and voucher) that a generated subclass has
 * found, and stores them in final fields. Three include fields are second names for the same
 * include objects, and tvSourceEnd is a second name for ruleText. total and amount are bindable
 * Float values: the subclass implements their setters, and the getters read the stored fields.
 * inflate goes through ViewDataBinding so that the concrete subclass for this layout is created.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.google.android.material.appbar.AppBarLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActivityRedEnvelopeDetailsBinding extends ViewDataBinding {

  /**
   * Holds the same object as coinInclude, since the constructor assigns both from one argument.
   */
  @NonNull
  public final IncludeRedEnvelopeCoinBinding includeCoin;
  /**
   * Holds the same object as scoreInclude.
   */
  @NonNull
  public final IncludeRedEnvelopeScoreBinding includeScore;
  /**
   * Holds the same object as voucherInclude.
   */
  @NonNull
  public final IncludeRedEnvelopeVoucherBinding includeVoucher;
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IncludeRedEnvelopeCoinBinding coinInclude;

  @NonNull
  public final IncludeRedEnvelopeScoreBinding scoreInclude;

  @NonNull
  public final IncludeRedEnvelopeVoucherBinding voucherInclude;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The same TextView as ruleText: the constructor assigns it from the ruleText argument, so
   * either name changes the same view.
   */
  @NonNull
  public final TextView tvSourceEnd;

  /**
   * Bindable, so the generated subclass can bind views to it. It stays null until setTotal is
   * called.
   */
  @Bindable
  protected Float total;

  /**
   * May return null before any value has been set.
   */
  @Nullable
  public Float getTotal() {
    return total;
  }

  @Bindable
  protected Float amount;

  /**
   * Null until setAmount assigns a value, like total.
   */
  @Nullable
  public Float getAmount() {
    return amount;
  }

  public ActivityRedEnvelopeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, IncludeRedEnvelopeCoinBinding coinInclude,
      IncludeRedEnvelopeScoreBinding scoreInclude, IncludeRedEnvelopeVoucherBinding voucherInclude,
      ImageView backButton, ImageView shareButton, ImageView helpIcon, RoundImageView avatar,
      LinearLayout contentLayout, LoadinIMG loading, RecyclerView list, Space space, Toolbar toolbar,
      TextView titleText, TextView timeText, TextView descText, TextView ruleText, View topDivider,
      View bottomDivider) {
    // The superclass receives the local field count, which tells it how many observable fields the
    // subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coinInclude = coinInclude;
    this.scoreInclude = scoreInclude;
    this.voucherInclude = voucherInclude;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.helpIcon = helpIcon;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.list = list;
    this.space = space;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.timeText = timeText;
    this.descText = descText;
    this.ruleText = ruleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // These aliases are assigned after the primary fields from the same arguments, so each pair
    // always refers to one binding.
    this.includeCoin = coinInclude;
    this.includeScore = scoreInclude;
    this.includeVoucher = voucherInclude;
    this.tvSourceEnd = ruleText;
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind.
   */
  public abstract void setTotal(@Nullable Float total);

  public abstract void setAmount(@Nullable Float amount);

  @NonNull
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent that DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_red_envelope_details with no parent and no attachment, and
    // returns the concrete binding created for that layout.
    return ViewDataBinding.<ActivityRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.activity_red_envelope_details, null, false, component);
  }
}
