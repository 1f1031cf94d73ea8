/*
 * Abstract data-binding holder for the dialog_common_tip_know layout. It exposes the layout's
 * title text, its "know" text view and a divider view as final fields. Callers get an instance
 * only through inflate, which hands the layout id to the data-binding runtime and returns the
 * concrete subclass that runtime builds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogCommonTipKnowBinding extends ViewDataBinding {
    @NonNull public final TextView title;
    @NonNull public final TextView tvKnow;
    @NonNull public final View viewLine;
    public DialogCommonTipKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, TextView tvKnow, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvKnow = tvKnow;
        this.viewLine = viewLine;
    }
    @NonNull
    public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers that don't care about components
        // need only an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must place it in a dialog or view hierarchy itself.
        return ViewDataBinding.<DialogCommonTipKnowBinding>inflateInternal(inflater, R.layout.dialog_common_tip_know, null, false, component);
    }
}
