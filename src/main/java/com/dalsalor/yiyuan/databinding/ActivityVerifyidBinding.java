/*
 * Holds the views of the activity_verifyid layout in final fields, so callers reach them without
 * their own findViewById calls. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id, in a fixed order, and constructs the binding, or throws naming the
 * first id it could not find. getRoot returns the LinearLayout that bind received.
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

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityVerifyidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final LinearLayout llVerifyTip;

  @NonNull
  public final EditText name;

  @NonNull
  public final CommitTextView ok;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyRequest;

  public ActivityVerifyidBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llVerified,
      @NonNull LinearLayout llVerifyTip, @NonNull EditText name, @NonNull CommitTextView ok,
      @NonNull TextView tips, @NonNull TitleLayout title, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvVerifyRequest) {
    this.rootView = rootView;
    this.code = code;
    this.llCode = llCode;
    this.llVerified = llVerified;
    this.llVerifyTip = llVerifyTip;
    this.name = name;
    this.ok = ok;
    this.tips = tips;
    this.title = title;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvVerifyRequest = tvVerifyRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, then attaches
    // by hand. Because of that, parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_verifyid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyidBinding bind(@NonNull View rootView) {
    // On the first missing child view, "id" holds the id that was looked up.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Reaching the return means all eleven children were found.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_verified;
      LinearLayout llVerified = ViewBindings.findChildViewById(rootView, id);
      if (llVerified == null) {
        break missingId;
      }

      id = R.id.ll_verify_tip;
      LinearLayout llVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyTip == null) {
        break missingId;
      }

      // This lookup uses an id from the com.game.sdk R class rather than the app's own R, so the
      // view in the layout has to carry that id.
      id = com.game.sdk.R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      CommitTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The id comes from the androidx.media R class, and the result is assigned to a TitleLayout
      // variable, so a view of another type under that id throws ClassCastException here.
      id = androidx.media.R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verify_request;
      TextView tvVerifyRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRequest == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The arguments follow the
      // constructor's parameter order.
      return new ActivityVerifyidBinding((LinearLayout) rootView, code, llCode, llVerified,
          llVerifyTip, name, ok, tips, title, tvCode, tvName, tvVerifyRequest);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing
    // ll_code lookup produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
