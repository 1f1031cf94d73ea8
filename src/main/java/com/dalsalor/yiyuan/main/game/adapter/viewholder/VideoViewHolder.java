/*
 * Binds a topic video row and sends playback analytics through GGSMD. bind starts the player
 * without autoplay and installs listeners for fullscreen, sound, play taps and progress. Each
 * listener captures the topic data and adapter position passed at bind time. Progress events
 * become three one-shot reports (ten seconds, half, complete) guarded by flags. Because the flags
 * live on the holder rather than the item, resetReports is what allows the milestones to be
 * reported again.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;

import kotlin.Unit;

import video.VideoClickListener;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public ItemVideoTopicBinding binding;

    //因为本VideoViewHolder会复用
    //所以这里使用一个变量标识是否已上报10秒，上报半程，上报完成
    public boolean reported10k = false;
    public boolean reportedHalf = false;
    public boolean reportedComplete = false;

    public VideoViewHolder(@NonNull ItemVideoTopicBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        // The root view's tag points back to this holder, so code that holds only the item view
        // can reach the holder and its report flags.
        this.binding.getRoot().setTag(this);
    }

    private void reportFullscreenClick(GameTopicBean.DataBeanX data, int position){
        GGSMD.reportTopicVideoFullscreenClick(
                data.getType(),
                data.getId(),
                data.getTitle(),
                position,
                binding.playerView.isFullscreen()
        );
    }

    private Unit onFullscreenClick(final GameTopicBean.DataBeanX data, int position) {

        if (data == null) {
            return null;
        }

        // The report runs 500 ms after the click, so isFullscreen is read after that delay rather
        // than at the moment of the click.
        binding.playerView.postDelayed(() -> reportFullscreenClick(data, position), 500);

        return null;
    }

    /**
     * The reported flag is the negation of isMuted, that is, whether sound is on when the delayed
     * report runs.
     */
    private void reportSoundClick(GameTopicBean.DataBeanX data, int position){
        GGSMD.reportTopicVideoSoundClick(
                data.getType(),
                data.getId(),
                data.getTitle(),
                position,
                !binding.playerView.isMuted()
        );
    }

    private Unit onSoundClick(final GameTopicBean.DataBeanX data, int position) {

        if (data == null) {
            return null;
        }

        // Like the fullscreen report, this one is delayed by 500 ms before the player's mute state
        // is read.
        binding.playerView.postDelayed(() -> reportSoundClick(data, position), 500);

        return null;


    }

    /**
     * The 10000 threshold matches a ten-second mark in milliseconds. Example with duration 30000:
     * progress 10000 sends the ten-second report, 15000 sends the half report, and only a progress
     * exactly equal to 30000 sends the complete report, because equals compares the boxed values.
     * With duration 30001, the integer division puts the half mark at 15000. The checks are
     * independent, so one tick can send several reports.
     */
    private Unit onProgress(final GameTopicBean.DataBeanX data, int position, Integer duration, Integer progress) {

        if (data == null) {
            return null;
        }

        if (progress >= 10000 && !reported10k) {
            GGSMD.reportTopicVideoPlay10s(data.getType(), data.getId(), data.getTitle(), position);
            reported10k = true;
        }
        if (progress >= duration / 2 && !reportedHalf) {
            GGSMD.reportTopicVideoHalfPlayed(data.getType(), data.getId(), data.getTitle(), position);
            reportedHalf = true;
        }
        if (progress.equals(duration) && !reportedComplete) {
            GGSMD.reportTopicVideoPlayAll(data.getType(), data.getId(), data.getTitle(), position);
            reportedComplete = true;
        }

        return null;
    }

    /**
     * Clearing all three flags lets the next progress events send their milestone reports again.
     */
    public void resetReports() {
        reported10k = false;
        reportedHalf = false;
        reportedComplete = false;
    }

    /**
     * Listeners are replaced on every bind so they capture this item's data and position. The
     * report flags are not cleared here, only through resetReports.
     */
    public void bind(TopicVideoBean topicVideoBean, GameTopicBean.DataBeanX data, int position) {
        binding.setVideo(topicVideoBean);
        binding.playerView.playVideo(topicVideoBean.getUrl(), false);
        binding.playerView.setFullscreenBtnClickListener(() -> onFullscreenClick(data, position));
        binding.playerView.setSoundBtnClickListener(() -> onSoundClick(data, position));
        binding.playerView.setActionListener(new VideoClickListener() {
            @Override
            public void onClickPlay() {
                // A null data skips the report only; the playback itself is unaffected.
                if (data == null) {
                    return;
                }
                GGSMD.reportTopicVideoPlayClick(
                        data.getType(),
                        data.getId(),
                        data.getTitle(),
                        position,
                        false
                );
            }

            @Override
            public void onClickVideo(Boolean isPlaying) {
                if (data == null) {
                    return;
                }

                // A tap on the video surface reports true, while the play button reports false.
                // When isPlaying is true, the flags are cleared afterwards so the progress
                // milestones can fire again.
                GGSMD.reportTopicVideoPlayClick(
                        data.getType(),
                        data.getId(),
                        data.getTitle(),
                        position,
                        true
                );

                if (isPlaying){
                    //如果是继续播放，重置上报变量
                    resetReports();
                }
            }
        });
        binding.playerView.setProgressListener((duration, progress) -> onProgress(data, position, duration, progress));


    }
}
