/*
 * Binds the phone-binding layout: a root LinearLayout plus two input fields, four text views and a
 * title bar, each found by id under the root. inflate creates the layout and delegates to bind.
 * bind checks the views in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView voice;

  /**
   * Stores the views as given without checking them. The null checks live in bind.
   */
  public ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView ok, @NonNull EditText phone, @NonNull TextView send, @NonNull TextView tip,
      @NonNull TitleLayout title, @NonNull TextView voice) {
    this.rootView = rootView;
    this.code = code;
    this.ok = ok;
    this.phone = phone;
    this.send = send;
    this.tip = tip;
    this.title = title;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters here. With attachToParent true, a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is code, ok, phone, send, tip, title, voice. Example: if send is absent, id is
    // left at R.id.send and the exception names that resource.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // This id comes from androidx.media.R, not the app's R class. Whatever view carries it under
      // the root must be a TitleLayout, or the assignment throws ClassCastException.
      id = androidx.media.R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // rootView itself is never looked up by id, and a root that is not a LinearLayout fails this
      // cast.
      return new ActivityBindphoneBinding((LinearLayout) rootView, code, ok, phone, send, tip,
          title, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
