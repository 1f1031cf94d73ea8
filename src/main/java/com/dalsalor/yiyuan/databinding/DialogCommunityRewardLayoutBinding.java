/*
 * View binding for dialog_community_reward_layout, whose RadiusCardView root holds an input field,
 * a loading indicator, a reward list and four text views. inflate creates the tree and bind checks
 * each of the seven children in a fixed order. Either the binding is returned with all seven
 * fields non-null, or an exception is thrown that names the first missing view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.mixiyou.xunwang7.R;

public final class DialogCommunityRewardLayoutBinding implements ViewBinding {
    @NonNull public final RadiusCardView rootView;
    /**
     * AppCompatEditText field. The lookup in bind is typed to match, so a different view class
     * under this id would fail at assignment.
     */
    @NonNull public final AppCompatEditText editInput;
    /**
     * LoadingView field, typed as the app's own view class.
     */
    @NonNull public final LoadingView loadingView;
    @NonNull public final RecyclerView rvReward;
    @NonNull public final TextView tvRewardHelper;
    @NonNull public final TextView tvRewardNum;
    @NonNull public final TextView tvSubmit;
    @NonNull public final TextView tvTitle;
    public DialogCommunityRewardLayoutBinding(@NonNull RadiusCardView rootView,
        @NonNull AppCompatEditText editInput, @NonNull LoadingView loadingView,
        @NonNull RecyclerView rvReward, @NonNull TextView tvRewardHelper,
        @NonNull TextView tvRewardNum, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.loadingView = loadingView;
        this.rvReward = rvReward;
        this.tvRewardHelper = tvRewardHelper;
        this.tvRewardNum = tvRewardNum;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogCommunityRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and then attached by hand. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_community_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogCommunityRewardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order. Each one sets id first, so the error path knows
        // which view was missing.
        missingId: {
            id = R.id.edit_input;
            // findChildViewById searches below rootView for this id and returns null when nothing
            // matches, which leads to the break.
            AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.rv_reward;
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }
            id = R.id.tv_reward_helper;
            TextView tvRewardHelper = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardHelper == null) {
                break missingId;
            }
            id = R.id.tv_reward_num;
            // tvRewardNum and tvRewardHelper are separate views. Both must exist even if one is
            // hidden in the layout.
            TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardNum == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root must be the layout's
            // RadiusCardView, or this cast throws.
            return new DialogCommunityRewardLayoutBinding((RadiusCardView) rootView, editInput,
                loadingView, rvReward, tvRewardHelper, tvRewardNum, tvSubmit, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message. If all
        // seven views exist, this line is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
