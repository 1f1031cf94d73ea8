/*
 * View binding for the dialog_giftcopy layout, exposing a code text and a copy text under a
 * FrameLayout root. bind looks them up by ID in that order and throws NullPointerException naming
 * the first one absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogGiftcopyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView copyText;

    public DialogGiftcopyBinding(@NonNull FrameLayout rootView, @NonNull TextView codeText,
        @NonNull TextView copyText) {
        this.rootLayout = rootView;
        this.codeText = codeText;
        this.copyText = copyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogGiftcopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftcopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attaching is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_giftcopy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftcopyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.code;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException.
            return new DialogGiftcopyBinding((FrameLayout) rootView, codeText, copyText);
        }
        // id holds the ID of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
