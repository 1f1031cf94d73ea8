/*
 * Binds the phone-binding dialog layout, whose root must be a LinearLayout, and exposes its title,
 * content, close icon and go-to text. inflate always inflates detached and then attaches manually
 * if asked. bind looks up the four required children in a fixed order and stops at the first
 * missing one with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.sdk.R;

public final class DialogBindingPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvGoto;

    public DialogBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull ImageView ivCloseDialog, @NonNull TextView title, @NonNull TextView tvGoto) {
        this.rootView = rootView;
        this.content = content;
        this.ivCloseDialog = ivCloseDialog;
        this.title = title;
        this.tvGoto = tvGoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so the inflated root itself is returned and
        // can be bound. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.dialog_binding_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindingPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each lookup jump straight to the error path. id always holds the
        // id of the lookup that failed, and that id is used to name the missing view.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.mixiyou.xunwang7.R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.mixiyou.xunwang7.R.id.tv_goto;
            TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
            if (tvGoto == null) {
                break missingId;
            }

            // Casting the root requires the layout's top-level view to be a LinearLayout, or bind
            // fails with ClassCastException.
            return new DialogBindingPhoneBinding((LinearLayout) rootView, content, ivCloseDialog,
                    title, tvGoto);
        }
        // The missing id is turned back into its resource name, so the exception names the absent
        // view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
