/*
 * View binding for the dialog_gift_tip_know layout. inflate builds the view tree, and bind finds a
 * title text, a second text and a divider view by ID, throwing NullPointerException with the
 * resource name of the first one missing. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGiftTipKnowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final View lineView;

    public DialogGiftTipKnowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
        @NonNull TextView knowText, @NonNull View lineView) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.knowText = knowText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogGiftTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftTipKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The app's R class is named in full here because the imported R is androidx.media.R.
        View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.dialog_gift_tip_know, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftTipKnowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R here is the imported androidx.media.R, so this lookup uses that library's title
            // ID; the other two lookups name the app's R class in full.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.mixiyou.xunwang7.R.id.tv_know;
            TextView knowText = ViewBindings.findChildViewById(rootView, id);
            if (knowText == null) {
                break missingId;
            }

            id = com.mixiyou.xunwang7.R.id.view_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new DialogGiftTipKnowBinding((ConstraintLayout) rootView, titleText, knowText, lineView);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
