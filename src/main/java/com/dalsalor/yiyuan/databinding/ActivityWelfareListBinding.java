package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

/**
 * The basic view-binding object implementation.
 */
public final class ActivityWelfareListBinding implements ViewBinding {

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
    public final ViewEmptyBinding emptyBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Construct a new binding object from the required fields.
     * <p>
     * <strong>Non-null fields:</strong><ul>
     * <li>{@link #rootLayout}</li>
     * <li>{@link #emptyBinding}</li>
     * <li>{@link #contentLayout}</li>
     * <li>{@link #refreshLayout}</li>
     * <li>{@link #listView}</li>
     * <li>{@link #typeList}</li>
     * <li>{@link #titleLayout}</li>
     * </ul>
     *
     * @param emptyBinding A non-null {@code ViewEmptyBinding} referenced by this binding.
     * @param refreshLayout A non-null {@code SwipeRefreshLayout} referenced by this binding.
     * @param listView A non-null {@code RecyclerView} referenced by this binding.
     * @param typeList A non-null {@code RecyclerView} referenced by this binding.
     * @param titleLayout A non-null {@code TitleLayout} referenced by this binding.
     */
    public ActivityWelfareListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewEmptyBinding emptyBinding, @NonNull ConstraintLayout contentLayout,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView listView,
            @NonNull RecyclerView typeList, @NonNull TitleLayout titleLayout) {
        this.rootLayout = rootLayout;
        this.emptyBinding = emptyBinding;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.typeList = typeList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind checks for the included empty view and for rootView itself being a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_welfare_list, parent, false);
        if (attachToParent) {
            // Attaching to a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // empty_view is an included layout, so it is found as a plain View and then wrapped by
            // its own binding.
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // ViewEmptyBinding.bind does its own checks and may throw for the included layout's
            // missing children before the lookups below run.
            ViewEmptyBinding emptyBinding = ViewEmptyBinding.bind(emptyView);

            // contentLayout is the root view itself, not a child, so it and rootLayout are the
            // same object and need no id lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // id is only set for real lookups; the cast above never changes it, so an error
            // message always names a searched id.
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rv_list and rv_welfare_type are both RecyclerViews; swapping the ids would compile
            // but swap the two lists.
            id = R.id.rv_list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rv_welfare_type;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // rootView is passed twice, once as rootLayout and once as contentLayout.
            return new ActivityWelfareListBinding((ConstraintLayout) rootView, emptyBinding,
                    contentLayout, refreshLayout, listView, typeList, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child, including the included empty view, ends here with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
