/*
 * Holds the views of the item_money card layout. bind requires six children (bg2, date, dh, jb,
 * num and qd) and throws naming the first one that is absent. The constructor also looks up five
 * more views by id directly on the card root, without requiring them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemMoneyBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.ImageView ivOk;

  @NonNull
  public final android.widget.LinearLayout llDate;

  @NonNull
  public final android.widget.LinearLayout llMoenyCard;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final View bg2;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dh;

  @NonNull
  public final ImageView jb;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView qd;

  public ItemMoneyBinding(@NonNull CardView rootView, @NonNull View bg2, @NonNull TextView date,
      @NonNull ImageView dh, @NonNull ImageView jb, @NonNull TextView num, @NonNull ImageView qd) {
    // These five lookups use rootView.findViewById, which searches the card and its descendants;
    // an id not in the layout leaves its field null instead of making bind throw.
    this.tvDate = rootView.findViewById(R.id.tv_date);
    this.tvType = rootView.findViewById(R.id.tv_type);
    this.ivOk = rootView.findViewById(R.id.iv_ok);
    this.llDate = rootView.findViewById(R.id.ll_date);
    this.llMoenyCard = rootView.findViewById(R.id.ll_moeny_card);
    this.rootView = rootView;
    this.bg2 = bg2;
    this.date = date;
    this.dh = dh;
    this.jb = jb;
    this.num = num;
    this.qd = qd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the card itself, which bind casts
    // to CardView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order; the first absent id ends the block and is the one
      // reported.
      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dh;
      ImageView dh = ViewBindings.findChildViewById(rootView, id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.jb;
      ImageView jb = ViewBindings.findChildViewById(rootView, id);
      if (jb == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.qd;
      ImageView qd = ViewBindings.findChildViewById(rootView, id);
      if (qd == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemMoneyBinding((CardView) rootView, bg2, date, dh, jb, num, qd);
    }
    // Turns the numeric id into its resource name for the message; getResourceName itself throws
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
