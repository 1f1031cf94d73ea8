package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

/**
 * Footer row for topic comments that shows either a loading indicator or an end-of-list view.
 */
public class TopicFootViewHolder extends RecyclerView.ViewHolder {

    public TopicNoCommentLoadMoreBinding binding;

    public TopicFootViewHolder(@NonNull TopicNoCommentLoadMoreBinding topicNoCommentLoadMoreBinding) {
        super(topicNoCommentLoadMoreBinding.getRoot());
        this.binding = topicNoCommentLoadMoreBinding;
    }

    /**
     * State 2 shows the end view, 1 shows the loading view and 0 hides the frame. Any other value
     * changes no visibility, but the animation is still attached.
     */
    public void showLoadState(Context context, int state){
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        binding.loadMoreFrame.setAnimation(loadAnimation);
        switch (state){
            case 2:
                binding.loadMoreFrame.setVisibility(View.VISIBLE);
                // Each visibility change is also passed to VdsAgent so the analytics SDK sees the
                // same state as the view.
                VdsAgent.onSetViewVisibility(binding.loadMoreFrame, View.VISIBLE);
                binding.loadingView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadingView, View.INVISIBLE);
                binding.loadEndView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadEndView, View.VISIBLE);
                break;
            case 1:
                binding.loadMoreFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreFrame, View.VISIBLE);
                binding.loadingView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadingView, View.VISIBLE);
                binding.loadEndView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadEndView, View.INVISIBLE);
                break;
            case 0:
                // Only the frame is hidden here. Its children keep their last visibility until the
                // next state 1 or 2.
                binding.loadMoreFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.loadMoreFrame, View.INVISIBLE);
                break;
        }
    }
}
