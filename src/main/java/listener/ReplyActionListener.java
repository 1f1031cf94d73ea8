package listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;

/**
 * Actions on a reply in a reply list: like, delete, collect/uncollect ("0"/"1") and open.
 */
public interface ReplyActionListener {
    void onLikeClick(int position, TextView likeText, ImageView likeIcon);

    void onReplyDelete(int position);

    void onReplyUpdate(int position, TextView collectText, ImageView collectIcon, String isCollect);

    void onReplyDetail(MessageReplayBean.Data dataBean);
}
