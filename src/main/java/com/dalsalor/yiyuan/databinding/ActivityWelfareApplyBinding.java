package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class ActivityWelfareApplyBinding implements ViewBinding {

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
    public final TitleLayout titleLayout;

    @NonNull
    public final RecyclerView welfareList;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Construct a new binding object from the required fields.
     * <p>
     * <strong>Non-null fields:</strong><ul>
     * <li>{@link #rootLayout}</li>
     * <li>{@link #titleLayout}</li>
     * <li>{@link #welfareList}</li>
     * <li>{@link #loadingView}</li>
     * </ul>
     *
     * @param rootLayout The root view of this binding.
     * @param titleLayout A non-null {@code TitleLayout} referenced by this binding.
     * @param welfareList A non-null {@code RecyclerView} referenced by this binding.
     * @param loadingView A non-null {@code LoadingView} referenced by this binding.
     */
    public ActivityWelfareApplyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TitleLayout titleLayout, @NonNull RecyclerView welfareList,
            @NonNull LoadingView loadingView) {
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.welfareList = welfareList;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout root itself and not the parent;
        // the parent is only added below when asked for.
        View root = inflater.inflate(R.layout.activity_welfare_apply, parent, false);
        if (attachToParent) {
            // parent is nullable, so calling with attachToParent true and a null parent throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareApplyBinding bind(@NonNull View rootView) {
        // Holds the last id that was looked up, so that after a break it names the view that could
        // not be found.
        int id;
        // Each lookup breaks out of this block on the first missing view, and the code after the
        // block turns that into an exception.
        missingId: {
            id = R.id.layout_title;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rv_welfare_apply;
            RecyclerView welfareList = ViewBindings.findChildViewById(rootView, id);
            if (welfareList == null) {
                break missingId;
            }

            id = R.id.view_loading;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityWelfareApplyBinding((ConstraintLayout) rootView, titleLayout,
                    welfareList, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any of the three views fails here with its resource name, not later
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
