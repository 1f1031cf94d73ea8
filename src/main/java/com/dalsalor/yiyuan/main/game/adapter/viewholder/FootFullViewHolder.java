/*
 * Shows the footer row of a full-message list in one of three load states by toggling the root
 * frame, the loading view and the end view held by the binding. A caller passes a state code to
 * showLoadState each time the footer is bound, and each visibility change is also passed to
 * VdsAgent with the same value.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class FootFullViewHolder extends RecyclerView.ViewHolder {

    public FullMessageLoadMoreBinding binding;

    public FootFullViewHolder(@NonNull FullMessageLoadMoreBinding fullMessageLoadMoreBinding) {
        super(fullMessageLoadMoreBinding.getRoot());
        this.binding = fullMessageLoadMoreBinding;
    }

    /**
     * Loads the loading animation from resources and attaches it to the root frame on every call,
     * before the switch runs. State 2 shows the frame with only the end view, 1 shows it with only
     * the loading view, and 0 hides the frame while leaving the inner views as they were. Any
     * other code only attaches the animation.
     */
    public void showLoadState(Context context, int state){
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        binding.rootFrameLayout.setAnimation(loadAnimation);
        switch (state){
            case 2:
                binding.rootFrameLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.rootFrameLayout, View.VISIBLE);
                binding.loadMoreLoadingView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreLoadingView, View.INVISIBLE);
                binding.loadMoreLoadEndView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreLoadEndView, View.VISIBLE);
                break;
            case 1:
                binding.rootFrameLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.rootFrameLayout, View.VISIBLE);
                binding.loadMoreLoadingView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreLoadingView, View.VISIBLE);
                binding.loadMoreLoadEndView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreLoadEndView, View.INVISIBLE);
                break;
            case 0:
                binding.rootFrameLayout.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.rootFrameLayout, View.INVISIBLE);
                break;
        }
    }
}
