/*
 * Abstract data-binding holder for the dialog_community_notice layout. It exposes the close
 * button, detail button, text scroller, body text and content container, and it holds two bindable
 * CharSequence values. The concrete subclass implements the setters that store those values and
 * refresh the matching views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogCommunityNoticeBinding extends ViewDataBinding {
    @NonNull public final ImageView btnClose;
    @NonNull public final TextView btnDetail;
    @NonNull public final NestedScrollView svText;
    @NonNull public final TextView tvText;
    @NonNull public final LinearLayout vgContentParent;
    /**
     * Holds the value given to setText. Only the subclass's setters should write it, so the dirty
     * flags stay in step.
     */
    @Bindable
    public CharSequence mText;
    /**
     * Holds the value given to setTitle. The title view is not a field here and is kept by the
     * concrete class.
     */
    @Bindable
    public CharSequence mTitle;
    public DialogCommunityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, TextView btnDetail, NestedScrollView svText, TextView tvText,
        LinearLayout vgContentParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDetail = btnDetail;
        this.svText = svText;
        this.tvText = tvText;
        this.vgContentParent = vgContentParent;
    }
    /**
     * Implementations store the text, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setText(@Nullable CharSequence text);

    public abstract void setTitle(@Nullable CharSequence title);

    @NonNull
    public static DialogCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the data-binding runtime, so the result is whatever concrete
        // class that runtime maps to this layout id.
        return ViewDataBinding.<DialogCommunityNoticeBinding>inflateInternal(inflater, R.layout.dialog_community_notice, root, attachToRoot, component);
    }
}
