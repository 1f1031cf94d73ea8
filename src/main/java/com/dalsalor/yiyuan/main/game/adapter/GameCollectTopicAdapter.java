/*
 * Lays out a topic page as one list with these rows, top to bottom: optional header rows from
 * headerTypes, the topic's content items, one comment-title row, the comments, and a footer row.
 * getTotalCount and getItemViewType derive every position from those sizes. onBindViewHolder turns
 * a position back into a content or comment index by subtracting the same counts. Any change to
 * this order must therefore be mirrored there and in updateItemRange, setHeaderFlags,
 * appendComments and setFootState. Content items become web, video or game rows by their type
 * string. Video players met while binding are cached in playerViews so that pauseVideos and
 * resumeVideos can reach them.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.TopicHistoryDetailActivity;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHeaderViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

public class GameCollectTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Activity activity;
    public GameViewHolder.GameClickListener gameListener;
    /**
     * Source of contentList through setTopicBean. It is also handed to each GameViewHolder at
     * creation and read when header and video rows bind.
     */
    public GameTopicBean.DataBeanX topicBean;
    /**
     * Content rows in order. Its size shifts the positions of the comment title, the comments and
     * the footer.
     */
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList = new ArrayList<>();
    public TrackData trackData;
    /**
     * Comments shown after the title row. It stays null until appendComments runs and counts as
     * empty until then.
     */
    public  ArrayList<TopicCommentBean.DataPage.Result> comments;
    /**
     * Only element 0 of each array is ever returned as a view type, but their lengths shift every
     * other position. With headerTypes empty, content starts at position 0.
     */
    public  int[] headerTypes = {};
    public  int[] footerTypes = {FOOT_VIEW_TYPE};

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder.
     * TOPIC_HEADER appears only when headerTypes holds it.
     */
    private static  final int CONTENT_GAME = 0;
    private static final int CONTENT_WEB = 1;
    private static final int CONTENT_VIDEO = 2;
    private static final int TOPIC_HEADER = 3;
    private static final int MESSAGE_CONTENT = 4;
    private static final int FOOT_VIEW_TYPE = 5;
    private static final int TOPIC_MESSAGE_HEADER = 6;

    public Triple<String,String,Integer> extraInfo;
    public String sourceFrom;
    public String topicKey;

    public MessageViewHolder.OnMessageActionListener messageListener;

    /**
     * Both are read when the comment title row binds: hasLiked sets showTitle and canEdit sets
     * showAction.
     */
    public boolean hasLiked = false;
    public boolean canEdit = false;


    /**
     * Player views reached by pauseVideos and resumeVideos. Video rows are keyed by content index
     * and header rows by adapter position, and a later put under the same key replaces the earlier
     * view.
     */
    public SparseArray<YiYuanPlayerView> playerViews;

    public GameCollectTopicAdapter.LoadMoreCallback loadMoreCallback;

    public boolean isWebEnabled = true;
    public String sortType;

    /**
     * Passed to FootViewHolder.showLoadState on each footer bind.
     */
    public int footState = 0;

    /**
     * context inflates and binds rows; activity goes only to GameViewHolder.setData.
     */
    public GameCollectTopicAdapter(Context context,Activity activity, TrackData trackData, GameViewHolder.GameClickListener gameListener){
        this.context = context;
        this.trackData = trackData;
        this.gameListener = gameListener;
        this.activity = activity;
    }

    public void setTopicBean(GameTopicBean.DataBeanX topicBean){
        // The list from getContentList is stored as returned, and a null list counts as no content
        // rows in the size checks.
        this.topicBean = topicBean;
        contentList = topicBean.getContentList();
        notifyDataSetChanged();
    }

    public void setTopicKey(String topicKey) {
        this.topicKey = topicKey;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /** Run when the end-of-list row is tapped (opens the topic's earlier issues). */
    public Runnable retryListener;

    public void setOnRetry(Runnable retryListener) {
        this.retryListener = retryListener;
    }

    public void setLoadMoreCallback(LoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    public void setHeaderFlags(boolean hasLiked, boolean canEdit) {
        this.hasLiked = hasLiked;
        this.canEdit = canEdit;

        int contentSize = contentList == null ? 0 : contentList.size();
        // This index is the comment title row, the only row that reads these flags. For example,
        // no headers and 3 content items redraw position 3.
        notifyItemChanged(headerTypes.length + contentSize);
    }



    public void setExtraInfo(Triple<String, String, Integer> extraInfo) {
        this.extraInfo = extraInfo;
    }
    public void setMessageListener(MessageViewHolder.OnMessageActionListener messageListener) {
        this.messageListener = messageListener;
    }


    /**
     * Its Unit return type lets this::requestMoreData be passed to bindClick. With no callback set
     * it does nothing.
     */
    private Unit requestMoreData() {
        if (loadMoreCallback != null) {
            loadMoreCallback.onRequestMore();
        }
        return null;
    }

    /**
     * currentPosition is a comment index when isRemove is false, and a count of comment rows from
     * the first comment when it is true. The first branch redraws the title row, refreshes every
     * row from that comment to the end, then reports that comment's row as removed. For example,
     * no headers, 3 content items and currentPosition 1 give messageStart 4 and position 5.
     */
    public void updateItemRange(int currentPosition,boolean isRemove){
        int contentSize = contentList == null ? 0 : contentList.size();
        int messageStart = headerTypes.length + contentSize + 1;
        if(!isRemove){
            notifyItemChanged(contentSize + headerTypes.length);
            int position = messageStart + currentPosition;
            // The count runs from position to the last row of getTotalCount, which counts comments
            // as they are at call time.
            notifyItemRangeChanged(position, getTotalCount() - messageStart - currentPosition);
            notifyItemRemoved(position);
        }else{
            notifyItemRangeRemoved(messageStart, currentPosition);
        }

    }
    @Override
    public int getItemCount() {
       return getTotalCount();
    }

    /**
     * Sums the comment title row, the header rows, the content items, the comments and the footer
     * rows. With the default arrays and no content or comments the total is 2.
     */
    public int getTotalCount() {
        int total = 1; // 评论标题
        total += headerTypes.length;
        total += contentList == null ? 0 : contentList.size(); //正文
        total += comments == null ? 0 : comments.size(); // 评论列表
        total += footerTypes.length; // 页脚
        return total;
    }


    @Override
    public int getItemViewType(int position) {
        int total = getTotalCount();
        int contentSize = contentList == null ? 0 : contentList.size();
        
        // The header check runs before the footer check, so position 0 with headers present is
        // never the footer.
        if (position == 0 && headerTypes.length > 0) {
            return headerTypes[0];
        }
        
        // Otherwise the last position is the footer, whatever the content holds.
        if (position == total - 1) {
            return footerTypes[0];
        }
        
        if (position >= headerTypes.length && position < headerTypes.length + contentSize) {
            if (contentList != null) {
                // Type "text" gives a web row and "video" a video row; any other string gives a
                // game row.
                String type = contentList.get(position - headerTypes.length).getType();
                switch (type) {
                    case "text":
                        return CONTENT_WEB;
                    case "video":
                        return CONTENT_VIDEO;
                    default:
                        return CONTENT_GAME;
                }
            }
        } else if (position == headerTypes.length + contentSize) {
            // The row right after the content is the comment title.
            return TOPIC_MESSAGE_HEADER;
        } else if (position > headerTypes.length + contentSize && position < total - 1) {
            // Comment rows lie between the title row and the footer.
            return MESSAGE_CONTENT;
        }

        // Reached only by header positions after the first, when headerTypes has more than one
        // entry.
        return CONTENT_GAME;
    }

    /**
     * Creates the map on first use; a put under an existing position replaces that entry.
     */
    public final void cachePlayer(int position, YiYuanPlayerView playerView) {
        if (playerViews == null) {
            playerViews = new SparseArray<>();
        }
        playerViews.put(position, playerView);
    }

    /**
     * Calls releaseAll on every cached player rather than pausing it, and does nothing before any
     * player is cached.
     */
    public void pauseVideos() {
        if (playerViews == null) {
            return;
        }
        for (int i = 0; i < playerViews.size(); i++) {
            YiYuanPlayerView playerView = playerViews.get(playerViews.keyAt(i));
            playerView.releaseAll();
        }
    }

    public void resumeVideos() {
        if (playerViews == null) {
            return;
        }
        for (int i = 0; i < playerViews.size(); i++) {
            YiYuanPlayerView playerView = playerViews.get(playerViews.keyAt(i));
            playerView.tryResume();
        }
    }

    /**
     * Starts at -1 and is raised on every video bind before use, so the first video bound gets 0.
     * Rebinding a row after scrolling gives it the next number again.
     */
    public int videoIndex = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own binding, and unknown values fall back to a web row.
        switch (viewType){
            case CONTENT_GAME:
                ItemGameTopicBinding itemGameTopicBinding = ItemGameTopicBinding.inflate(LayoutInflater.from(context),parent,false);
                // GameViewHolder keeps the topicBean current at creation, not at bind.
                return new GameViewHolder(topicBean,
                        itemGameTopicBinding,
                        gameListener,
                        trackData,
                        false);
            case CONTENT_WEB:
                ItemWebFullBinding itemWebFullBinding = ItemWebFullBinding.inflate(LayoutInflater.from(context),parent,false);
                return new WebViewHolder(itemWebFullBinding);
            case CONTENT_VIDEO:
                ItemVideoTopicBinding itemVideoTopicBinding = ItemVideoTopicBinding.inflate(LayoutInflater.from(context),parent,false);
                return new VideoViewHolder(itemVideoTopicBinding);
            case TOPIC_HEADER:
                ItemGameTopicHeaderBinding binding = ItemGameTopicHeaderBinding.inflate(LayoutInflater.from(context),parent,false);
                return new GameTopicHeaderViewHolder(binding);
            case MESSAGE_CONTENT:
                ItemTopicMessageBinding itemMessage = ItemTopicMessageBinding.inflate(LayoutInflater.from(context),parent,false);
                return  new MessageViewHolder(itemMessage);
            case FOOT_VIEW_TYPE:
                MessageLoadMoreBinding itemMessageLoadMore = MessageLoadMoreBinding.inflate(LayoutInflater.from(context),parent,false);
                return  new FootViewHolder(itemMessageLoadMore);
            case TOPIC_MESSAGE_HEADER:
                TopicMessageHeaderBinding messageHeaderBinding = TopicMessageHeaderBinding.inflate(LayoutInflater.from(context),parent,false);
                return new MessageTopViewHolder(messageHeaderBinding);
            default:
                ItemWebFullBinding otherWebFullBinding = ItemWebFullBinding.inflate(LayoutInflater.from(context),parent,false);
                return new WebViewHolder(otherWebFullBinding);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Content index for this position; comment rows adjust it again below.
        int realIndex = position - headerTypes.length;

        // Dispatch is by holder class, not by the position's view type.
        if(holder instanceof GameViewHolder){
            GameTopicBean.DataBeanX.ContentListBean.DataBean bean = (GameTopicBean.DataBeanX.ContentListBean.DataBean) contentList.get(realIndex).getData();
            // Null data returns early and leaves the recycled row as it was last bound.
            if(bean==null){
                return;
            }
            bean.setShowBottomSpace(contentList.get(realIndex).isShowBottom());
            ((GameViewHolder)holder).setData(activity,bean,context,sourceFrom,topicKey,sortType,realIndex,extraInfo);
        }else if(holder instanceof WebViewHolder){

            Object data = contentList.get(realIndex).getData();
            String html="";
            if(data!=null){
                // Data becomes HTML through toString, and missing data gives an empty string.
                html = contentList.get(realIndex).getData().toString();
            }
            ((WebViewHolder)holder).loadHtml(isWebEnabled,html,context);
        }else if(holder instanceof VideoViewHolder){
            TopicVideoBean bean = (TopicVideoBean) contentList.get(realIndex).getData();
            if(bean==null){
                return;
            }
            bean.setShowBottomSpace(contentList.get(realIndex).isShowBottom());
            if (playerViews == null) {
                playerViews = new SparseArray<>();
            }

            // Keyed by content index, so rebinding the same row replaces its player.
            playerViews.put(realIndex, ((VideoViewHolder) holder).binding.playerView);
            videoIndex++;
            ((VideoViewHolder)holder).bind(bean, topicBean, videoIndex);

        }else if(holder instanceof GameTopicHeaderViewHolder){
            if(topicBean==null){
                return;
            }

            GameTopicHeaderViewHolder headerViewHolder = (GameTopicHeaderViewHolder) holder;
            // Header players are keyed by adapter position.
            cachePlayer(position, headerViewHolder.binding.videoPlayer);
            headerViewHolder.bind(topicBean,context);

        } else if (holder instanceof MessageViewHolder) {
            if (contentList == null) {
                return;
            }

            // Subtracts the content rows and the title row. For example, no headers and 3 content
            // items put comment 0 at position 4, and position 5 gives 5 - 3 - 1 = 1.
            int messagePos = realIndex - contentList.size() - 1;
            MessageViewHolder messageHolder = (MessageViewHolder) holder;
            TopicCommentBean.DataPage.Result comment = comments.get(messagePos);
            if (comment == null) {
                return;
            }
            messageHolder.setData(comment,context,messageListener,messagePos,topicKey);


        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            footHolder.showLoadState(context, footState);
            // The end row is the topic's 往期 entry, and says so.
            ((android.widget.TextView) footHolder.binding.loadEndView.getChildAt(0)).setText(com.mixiyou.xunwang7.R.string.find_games_topic_history);
            // The click does nothing until setOnRetry has been called.
            footHolder.binding.loadEndView.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.run();
                }
            });
        }else if(holder instanceof MessageTopViewHolder){
            MessageTopViewHolder topViewHolder = (MessageTopViewHolder)holder;
            topViewHolder.getBinding().setShowTitle(hasLiked);
            // Inside TopicHistoryDetailActivity the action is hidden whatever canEdit is.
            if (context instanceof TopicHistoryDetailActivity) {
                topViewHolder.getBinding().setShowAction(false);
            }else {
                topViewHolder.getBinding().setShowAction(canEdit);
            }
            topViewHolder.bindClick(this::requestMoreData);
            // showDetail is true while comments is null or empty.
            if(comments==null){
                topViewHolder.getBinding().setShowDetail(true);
                return;
            }
            topViewHolder.getBinding().setShowDetail(comments.isEmpty());
        }
    }

    /**
     * Edits contentList in place and redraws every row.
     */
    public void replaceContent(List<GameTopicBean.DataBeanX.ContentListBean> list){
        contentList.clear();
        contentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * comments is replaced wholesale by list. The caller passes its own list, which may already be
     * the one shown here, so it also passes oldSize, the number of comments shown before this call.
     */
    public void appendComments(ArrayList<TopicCommentBean.DataPage.Result> list, int oldSize) {

        int contentSize = contentList == null ? 0 : contentList.size();
        // Position of the first new comment row: content, headers and the title row, then the
        // comments already shown. For example, 3 content items and oldSize 10 give 14, and a
        // 15-item list inserts 5 rows from there.
        int messageStartPos = contentSize + headerTypes.length + 1 + oldSize;
        comments = list;
        notifyItemRangeInserted(messageStartPos, list.size() - oldSize);

    }


    public void setFootState(int footState) {
        this.footState = footState;
        // The footer is always the last row.
        notifyItemChanged(getTotalCount() - 1);
    }


    public interface LoadMoreCallback {
        void onRequestMore();
    }


}
