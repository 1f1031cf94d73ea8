/*
 * Drives the load-more footer of a message list. showLoadState maps an integer state code onto the
 * container, the loading view and the end view held by the binding, and passes each visibility
 * change to VdsAgent with the same value.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class FootViewHolder extends RecyclerView.ViewHolder {

    public MessageLoadMoreBinding binding;

    public FootViewHolder(@NonNull MessageLoadMoreBinding messageLoadMoreBinding) {
        super(messageLoadMoreBinding.getRoot());
        this.binding = messageLoadMoreBinding;
    }

    /**
     * State 2 shows the container with only loadEndView, and 1 shows it with only loadingView.
     * State 0 hides the container alone, so the inner views keep their last visibility and a later
     * 1 or 2 must set both of them again. An unknown code falls through with only the animation
     * attached.
     */
    public void showLoadState(Context context, int state){
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        binding.container.setAnimation(loadAnimation);
        switch (state){
            case 2:
                binding.container.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.container, View.VISIBLE);
                binding.loadingView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadingView, View.INVISIBLE);
                binding.loadEndView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadEndView, View.VISIBLE);
                break;
            case 1:
                binding.container.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.container, View.VISIBLE);
                binding.loadingView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadingView, View.VISIBLE);
                binding.loadEndView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadEndView, View.INVISIBLE);
                break;
            case 0:
                binding.container.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.container, View.INVISIBLE);
                break;
        }
    }
}
