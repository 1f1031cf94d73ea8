/*
 * Holds direct references to the eleven id-bearing views of the money card lottery dialog layout,
 * rooted in a LinearLayout. Both inflate methods end in bind, which looks up each child by id in a
 * fixed order and passes the results to the private constructor. Every field is final and set
 * once, so if a view is later replaced in the hierarchy, this binding still points at the old one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * View binding for dialog_money_card_lottery: its root and the views with an id.
 */
public final class DialogMoneyCardLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The String type argument is only inferred at the findChildViewById call in bind and is not
   * checked at runtime.
   */
  @NonNull
  public final MarqueeView<String> awardMarquee;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final FrameLayout lotteryLayout;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView drawButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView remainTimesText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private DialogMoneyCardLotteryBinding(@NonNull LinearLayout rootView, @NonNull MarqueeView<String> awardMarquee, @NonNull ImageView resultImage, @NonNull TextView resultText, @NonNull FrameLayout lotteryLayout, @NonNull FrameLayout resultLayout, @NonNull RecyclerView cardList, @NonNull TextView drawButton, @NonNull Button closeButton, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView remainTimesText) {
    this.rootView = rootView;
    this.awardMarquee = awardMarquee;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.lotteryLayout = lotteryLayout;
    this.resultLayout = resultLayout;
    this.cardList = cardList;
    this.drawButton = drawButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.remainTimesText = remainTimesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyCardLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes on the XML root produce no LayoutParams, so whoever later
    // adds the returned root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyCardLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the new layout root
    // rather than parent; bind must receive that root. Here parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_money_card_lottery, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyCardLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If every lookup succeeds, control reaches the return at the end of this block. If a lookup
    // fails, control breaks out with id still holding the id that failed, and the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.award_marquee;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
      MarqueeView<String> awardMarquee = ViewBindings.findChildViewById(rootView, id);
      if (awardMarquee == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.lottery_layout;
      FrameLayout lotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.draw_button;
      TextView drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.remain_times_text;
      TextView remainTimesText = ViewBindings.findChildViewById(rootView, id);
      if (remainTimesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogMoneyCardLotteryBinding((LinearLayout) rootView, awardMarquee, resultImage, resultText, lotteryLayout, resultLayout, cardList, drawButton, closeButton, cancelButton, confirmButton, remainTimesText);
    }
    // Only the first missing id in lookup order is reported. If both result_text and card_list are
    // absent, id holds R.id.result_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
