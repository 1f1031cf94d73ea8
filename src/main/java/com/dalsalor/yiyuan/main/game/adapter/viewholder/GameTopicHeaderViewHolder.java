/*
 * Binds a topic header row: it sets the topic on the binding, loads the header image with Glide,
 * and starts the header video player when the topic's spread type is 2. Flags are written onto the
 * data object itself. After the image arrives the topic is set on the binding again, so the layout
 * sees the updated imgLoadingFinish flag.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.mixiyou.xunwang7.R;

public class GameTopicHeaderViewHolder extends RecyclerView.ViewHolder {
    public ItemGameTopicHeaderBinding binding;

    public GameTopicHeaderViewHolder(@NonNull ItemGameTopicHeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void bind(GameTopicBean.DataBeanX data, Context context){
        binding.setTopic(data);
        // The load-finish flag is set before the image request starts, so it does not wait for the
        // image to arrive.
        data.setLoadFinish(true);
        String pic = data.getPic();
        if (data.getType() == 5){
            //类型为5时使用picExt图片
            pic = data.getPicExt();
        }
        // The placeholder covers both loading and failure. For type 5, pic has already been
        // switched to picExt above.
        Glide.with(context)
                .load(pic)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(new ImageViewTarget<Drawable>(binding.imageView) {
                    @Override
                    public void setResource(@Nullable Drawable resource) {
                        // A null resource is ignored, so imgLoadingFinish becomes true only once
                        // an image has actually been delivered.
                        if (resource != null) {
                            data.imgLoadingFinish = true;
                            binding.setTopic(data);
                            binding.imageView.setImageDrawable(resource);
                        }
                    }
                });

        //如果为视频，加载视频
        if (data.getSpreadType() == 2 && data.getPic() != null){
            // The thumbnail always uses getPic, even when type 5 switched the header image to
            // picExt. The second playVideo argument is true unless PlayerUtils reports network
            // type 4.
            binding.videoPlayer.setThumbView(data.getPic());
            binding.videoPlayer.playVideo(data.getVideoPath(), PlayerUtils.getNetworkType(context) != 4);
        }
    }
}
