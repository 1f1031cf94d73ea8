package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

/**
 * The basic view-binding object implementation.
 */
public final class ActivityWelfareDetail2Binding implements ViewBinding {

    /**
     * The root view that is returned by {@link #getRoot()}.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The remaining non-null view field(s). To get
     * the root as a {@link View}, use {@link #getRoot()} instead.
     */
    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Construct a new binding object from the required fields.
     * <p>
     * <strong>Non-null fields:</strong><ul>
     * <li>{@link #rootLayout}</li>
     * <li>{@link #actionLayout}</li>
     * <li>{@link #titleLayout}</li>
     * <li>{@link #detailList}</li>
     * <li>{@link #applyButton}</li>
     * <li>{@link #loadingView}</li>
     * </ul>
     *
     * @param rootLayout The root view of this binding.
     * @param actionLayout A non-null {@code FrameLayout} referenced by this binding.
     * @param titleLayout A non-null {@code TitleLayout} referenced by this binding.
     * @param detailList A non-null {@code RecyclerView} referenced by this binding.
     * @param applyButton A non-null {@code TextView} referenced by this binding.
     * @param loadingView A non-null {@code LoadingView} referenced by this binding.
     */
    public ActivityWelfareDetail2Binding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout actionLayout, @NonNull TitleLayout titleLayout,
            @NonNull RecyclerView detailList, @NonNull TextView applyButton,
            @NonNull LoadingView loadingView) {
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.titleLayout = titleLayout;
        this.detailList = detailList;
        this.applyButton = applyButton;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: bind always receives the inflated root, whether or
        // not it was attached.
        View root = inflater.inflate(R.layout.activity_welfare_detail2, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareDetail2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are declared, so the exception names the first
        // missing view in that order, not every missing view.
        missingId: {
            id = R.id.layout_action;
            FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.layout_title;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rv_welfare_detail;
            RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            // Typed as TextView, so the view with tv_apply must be a TextView or a subclass of it.
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.view_loading;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // All five children have been found by now, so every field passed on is non-null; the
            // root must be a ConstraintLayout or the cast fails.
            return new ActivityWelfareDetail2Binding((ConstraintLayout) rootView, actionLayout,
                    titleLayout, detailList, applyButton, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/name form, which makes it clear which layout
        // or library the missing id belongs to.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
