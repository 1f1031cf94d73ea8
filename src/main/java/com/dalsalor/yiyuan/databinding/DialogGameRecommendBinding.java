/*
 * View binding for the dialog_game_recommend layout. inflate builds the view tree, and bind looks
 * up four required child views by ID and hands them to the constructor, which keeps them as final
 * fields. Lookups run in a fixed order, and the first missing view stops the search with a
 * NullPointerException naming that view's resource. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mixiyou.xunwang7.R;

public final class DialogGameRecommendBinding implements ViewBinding {

  /**
   * Refers to the same ViewPager as classifyViewPager; the constructor assigns both fields from
   * one argument.
   */
  @NonNull
  public final ViewPager classifyViewPager2;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager classifyViewPager;

    @NonNull
    public final ImageView recommendGameClose;

    @NonNull
    public final RecyclerView rvTipsName;

    @NonNull
    public final ConstraintLayout viewRootLayout;

    public DialogGameRecommendBinding(@NonNull LinearLayout rootView, @NonNull ViewPager classifyViewPager,
        @NonNull ImageView recommendGameClose, @NonNull RecyclerView rvTipsName,
        @NonNull ConstraintLayout viewRootLayout) {
        this.rootView = rootView;
        this.classifyViewPager = classifyViewPager;
        this.recommendGameClose = recommendGameClose;
        this.rvTipsName = rvTipsName;
        this.viewRootLayout = viewRootLayout;
    this.classifyViewPager2 = classifyViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always inflated unattached so parent only supplies layout params; when attachToParent is
        // true the root is added afterwards, and parent must then be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_game_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the constructor call while id still holds
        // the ID that was not found.
        missingId: {
            id = R.id.classifyViewPager;
            ViewPager classifyViewPager = ViewBindings.findChildViewById(rootView, id);
            if (classifyViewPager == null) {
                break missingId;
            }

            id = R.id.recommend_game_close;
            ImageView recommendGameClose = ViewBindings.findChildViewById(rootView, id);
            if (recommendGameClose == null) {
                break missingId;
            }

            id = R.id.rv_tips_name;
            RecyclerView rvTipsName = ViewBindings.findChildViewById(rootView, id);
            if (rvTipsName == null) {
                break missingId;
            }

            id = R.id.view_root_layout;
            ConstraintLayout viewRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewRootLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException even when all
            // four children exist.
            return new DialogGameRecommendBinding((LinearLayout) rootView, classifyViewPager, recommendGameClose,
                rvTipsName, viewRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
