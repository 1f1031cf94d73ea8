/*
 * Binds the three text views of a record detail gift row under a LinearLayout root. The inflate
 * overloads inflate the layout, add it to the parent only on request and pass the inflated root to
 * bind. bind checks tv_gear, tv_gift_code and tv_copy in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_record_detail_gift: its root and the views with an id.
 */
public final class ItemWelfareRecordDetailGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvCopy;

  private ItemWelfareRecordDetailGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGear, @NonNull TextView tvGiftCode, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvGear = tvGear;
    this.tvGiftCode = tvGiftCode;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareRecordDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareRecordDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root, not the parent, and the
    // optional addView happens afterwards.
    View root = inflater.inflate(R.layout.item_welfare_record_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareRecordDetailGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of the block with id still set to that lookup's id. For example,
    // a missing tv_copy, after tv_gear and tv_gift_code were found, yields a message with the
    // resource name of tv_copy.
    missingId: {
      id = R.id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_gift_code;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed to bind must be one.
      return new ItemWelfareRecordDetailGiftBinding((LinearLayout) rootView, tvGear, tvGiftCode, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
