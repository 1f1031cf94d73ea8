package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

/**
 * The basic view-binding object implementation.
 */
public final class ActivityWelfareRecordListBinding implements ViewBinding {

    /**
     * The root view that is returned by {@link #getRoot()}.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The remaining non-null view field(s). To get
     * the root as a {@link View}, use {@link #getRoot()} instead.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Construct a new binding object from the required fields.
     * <p>
     * <strong>Non-null fields:</strong><ul>
     * <li>{@link #rootLayout}</li>
     * <li>{@link #tabLayout}</li>
     * <li>{@link #titleLayout}</li>
     * <li>{@link #viewPager}</li>
     * </ul>
     *
     * @param rootLayout The root view of this binding.
     * @param tabLayout A non-null {@code TabLayout} referenced by this binding.
     * @param titleLayout A non-null {@code TitleLayout} referenced by this binding.
     * @param viewPager A non-null {@code ViewPager} referenced by this binding.
     */
    public ActivityWelfareRecordListBinding(@NonNull LinearLayout rootLayout,
            @NonNull TabLayout tabLayout, @NonNull TitleLayout titleLayout,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root must be a LinearLayout, because bind casts rootView to that type.
        View root = inflater.inflate(R.layout.activity_welfare_record_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // TabLayout here is the app's own custom class, not the Material one, and the view in
            // the layout must match it.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The title field is looked up by tl_title_rebate, not titleLayout as in the other
            // screens, so changing the layout id has to be matched here.
            id = R.id.tl_title_rebate;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three children exist; every field passed on is non-null.
            return new ActivityWelfareRecordListBinding((LinearLayout) rootView, tabLayout,
                    titleLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name of the first id that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
