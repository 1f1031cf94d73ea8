/*
 * Wraps an inflated layout whose root is a LinearLayout and holds its two TextViews in final
 * fields. Callers either get it from inflate, which always hands the new view to bind, or pass an
 * existing view to bind directly.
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

public final class LayoutWelfareApplyRecordDetailCustomTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public LayoutWelfareApplyRecordDetailCustomTitleBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvContent = textView;
        this.tvTitle = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWelfareApplyRecordDetailCustomTitleBinding bind(@NonNull View view) {
        // id always holds the resource being looked up, so when a lookup returns null the
        // exception names that child; e.g. if tv_content is found but tv_title is not, id is
        // R.id.tv_title when the throw runs.
        int id = R.id.tv_content;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
        if (textView != null) {
            id = R.id.tv_title;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView2 != null) {
                return new LayoutWelfareApplyRecordDetailCustomTitleBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutWelfareApplyRecordDetailCustomTitleBinding inflate(@NonNull LayoutInflater factor, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attach set to false so the returned view is the layout's own root rather
        // than the parent, then adds it by hand; bind needs that root to cast it to LinearLayout.
        View inflate = factor.inflate(R.layout.layout_welfare_apply_record_detail_custom_title, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }
}
