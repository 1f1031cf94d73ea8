/*
 * Renders a topic page as one RecyclerView list in fixed sections. Position 0 is a cover image
 * row, followed by one row per content entry (web text, video or game card). When comments are
 * enabled, a comment header row comes next, then the comment rows, and a load-more footer once
 * comments exist. getItemViewType maps positions to sections, and onBindViewHolder maps each
 * holder back to a contentList or comments index by subtracting the same section offsets, so the
 * two must agree. Binding collects video players and download buttons in sparse arrays, which is
 * how pauseAllVideos and releaseAllVideos reach every bound player. Data enters through
 * setTopicData and setComments; the loading and selection setters refresh only the comment header
 * or footer row.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicImageBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.TopicHistoryDetailActivity;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class TopicFullAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Holds the middle section's entries; setTopicData replaces them. Its size fixes where the
     * comment section starts.
     */
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList = new ArrayList<>();
    public String pageName;
    public String pageId;
    /**
     * Passed to web rows, and suppresses the cover's background tint when true.
     */
    public boolean isReadOnly;
    public String gameName;
    public String backgroundColor;
    public Activity activity;
    /**
     * Forwarded unchanged to every game card on bind.
     */
    public Triple<String,String,Integer> trackingInfo;
    public GameViewHolder.GameClickListener gameListener;
    /**
     * Set from the topic's openComment flag. When false, the comment header and footer rows are
     * not counted.
     */
    public boolean commentEnabled;
    /**
     * Becomes the comment header's title flag whenever the comment list is non-null.
     */
    public boolean isLoading=false;
    /**
     * Becomes the comment header's action flag, except on the history detail screen.
     */
    public boolean showComments=false;
    public GameTopicBean.DataBeanX topicData;
    /**
     * Null until setComments runs. A null list counts as zero comment rows and makes the header
     * show its detail state.
     */
    public ArrayList<TopicCommentBean.DataPage.Result> comments;
    public MessageViewHolder.OnMessageActionListener commentListener;
    /**
     * Passed to the footer's load state on bind; setSelectedIndex refreshes the footer row.
     */
    public int selectedIndex = 0;
    public OnLoadMoreListener2 loadMoreListener;
    //视频贴索引
    public int videoCounter = -1;
    //底部按钮们
    public SparseArray<DownloadButton> downloadButtons;
    //视频们
    public SparseArray<YiYuanPlayerView> videoPlayers;
    //头、底索引
    public int[] topTypes={3};
    /**
     * topTypes and headerTypes each hold the cover type 3, and both have length 1, which serves as
     * the content offset: row p in the content section is contentList index p - 1. footerTypes
     * holds 5 and messageHeaderTypes holds 6.
     */
    public int[] headerTypes={3};
    public int[] footerTypes={5};
    public int[] messageHeaderTypes={6};


    /**
     * Content starts empty; setTopicData fills it. setBackgroundColor must run before holders are
     * created, because onCreateViewHolder reads the color.
     */
    public TopicFullAdapter(Context context, Activity activity, boolean isReadOnly, GameViewHolder.GameClickListener gameListener) {
        this.context = context;
        this.activity = activity;
        this.isReadOnly = isReadOnly;
        this.gameListener = gameListener;

    }

    /**
     * Adds 34dp of bottom padding to the row at position contentList.size(). With the one-row
     * cover offset, that is the last content row: with 3 entries, position 3. Other rows keep
     * whatever padding they have.
     */
    public final void applyBottomPadding(int position, RecyclerView.ViewHolder holder) {
        boolean isLastItem = position == contentList.size() && contentList.size() > 0;
        if (isLastItem) {
            int paddingBottom = DensityUtils.dpToPx(34, context);
            holder.itemView.setPadding(
                    holder.itemView.getPaddingLeft(),
                    holder.itemView.getPaddingTop(),
                    holder.itemView.getPaddingRight(),
                    paddingBottom
            );
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemTopicImageBinding binding;

        public ImageViewHolder(@NonNull ItemTopicImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Calls tryResume on every player collected during binding. Does nothing before any video row
     * has been bound.
     */
    public void pauseAllVideos() {
        if (videoPlayers != null) {
            for (int i = 0; i < videoPlayers.size(); i++) {
                YiYuanPlayerView player = videoPlayers.get(videoPlayers.keyAt(i));
                player.tryResume();
            }
        }
    }

    @Override
    public int getItemCount() {
        return getTotalItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int totalCount = getTotalItemCount();
        int contentCount = contentList == null ? 0 : contentList.size();
        // Example with 3 entries, 2 comments and comments enabled: total 8. Row 0 is the cover
        // (3), 1 to 3 are content, 4 is the comment header (6), 5 and 6 are comments (4), and 7 is
        // the footer (5).
        if (position == 0) {
            return headerTypes[0];
        } else if (position >= headerTypes.length && position < headerTypes.length + contentCount) {
            if (null != this.contentList) {
                // Only text and video entries get their own types (1 and 2). Any other type falls
                // out of the switch to the final return 0, which onCreateViewHolder turns into a
                // game card.
                switch (this.contentList.get(position - headerTypes.length).getType()) {
                    case "text":
                        return 1;
                    case "video":
                        return 2;
                }
            }
        } else if (position == headerTypes.length + contentCount) {
            return 6;
        } else if (position > headerTypes.length + contentCount && position < totalCount - 1) {
            return 4;
        } else if (position == totalCount - 1) {
            return footerTypes[0];
        }
        return 0;
    }

    /**
     * Called with the parent in onCreateViewHolder, so the tab title and id are looked up starting
     * from the RecyclerView. The name and id come from setPageName and setPageId, which must run
     * first to be included.
     */
    public final TrackData buildTrackData(View view){
        String firstLevelTitle = (String) TrackNodeUtils.findTrackValue(view,"load_source_1_name");
        String firstLevelId = (String) TrackNodeUtils.findTrackValue(view,"load_source_1_id");
        return TrackData.createInstallTrack().asTopicPage().setName(pageName).setId(pageId).setTabTitle(firstLevelTitle).setTabId(firstLevelId);
    }

    /**
     * Counts the cover, content and comment rows; comments enabled adds the header, plus the
     * footer when at least one comment exists. Example: 3 entries, 2 comments, enabled gives 1 + 3
     * + 2 + 1 + 1 = 8; with no comments it gives 5, with no footer.
     */
    public int getTotalItemCount() {
        int i = topTypes.length;
        int contentCount = contentList == null ? 0 : contentList.size();
        int commentCount = comments == null ? 0 : comments.size();
        i += contentCount + commentCount;
        if (commentEnabled) {
            i += messageHeaderTypes.length;
            i += comments != null && comments.size() > 0 ? footerTypes.length : 0;
        }

        return i;
    }

    public SparseArray<YiYuanPlayerView> getVideoPlayers() {
        return videoPlayers;
    }

    /**
     * messageHeaderPosition is the row after the comment header, the first comment row: with 3
     * entries it is 5. A deletion reports positionStart rows removed from there. Otherwise the
     * header row is refreshed, rows from positionStart into the comments onward are reported
     * changed, and that single row is reported removed.
     */
    public void notifyItemsChanged(int positionStart, boolean isDeletion) {
        int contentCount = contentList == null ? 0 : contentList.size();
        int messageHeaderPosition = contentCount + headerTypes.length + 1;
        if (isDeletion) {
            notifyItemRangeRemoved(messageHeaderPosition, positionStart);
        } else {
            notifyItemChanged(contentCount + headerTypes.length);
            notifyItemRangeChanged(
                    messageHeaderPosition + positionStart,
                    getTotalItemCount() - messageHeaderPosition + positionStart
            );
            notifyItemRemoved(messageHeaderPosition + positionStart);
        }
    }

    /**
     * Resets every collected player. The sparse array itself is kept, so later binds overwrite or
     * add entries in the same map.
     */
    public void releaseAllVideos() {
        if (videoPlayers != null) {
            for (int i = 0; i < videoPlayers.size(); i++) {
                YiYuanPlayerView player = videoPlayers.get(videoPlayers.keyAt(i));
                player.resetPlayer();
            }
        }
    }

    /**
     * Refreshes contentList.size() rows starting at position 0, so bound game cards rebind with
     * the new name.
     */
    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyItemRangeChanged(0, contentList.size());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only Resources.NotFoundException is caught and logged; any other exception from binding
        // propagates.
        try {
            // Subtracting the cover offset turns the row position into a contentList index. The
            // result is meaningful only for content holders.
            int offset =topTypes.length;
            int index = position - offset;
            // Holders are dispatched by class, not by view type, so each branch relies on
            // getItemViewType having placed the right holder at this position.
            if (holder instanceof GameViewHolder) {
                // The entry's data is untyped, so it is serialized to JSON and parsed into the
                // game bean. A null result skips the bind and the bottom padding.
                GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean =
                        GsonUtils.Companion.fromJsonString(
                                GsonUtils.Companion.toJson2(contentList.get(index).getData()),
                                GameTopicBean.DataBeanX.ContentListBean.DataBean.class
                        );
                if(null == dataBean){
                    return;
                }
                dataBean.setShowBottomSpace(contentList.get(index).isShowBottom());
                ((GameViewHolder) holder).setData(
                        activity,
                        dataBean,
                        context,
                        gameName,
                        pageId,
                        pageName,
                        position,
                        trackingInfo
                );
                if (downloadButtons == null) {
                    downloadButtons = new SparseArray<>();
                }
                // Buttons are keyed by content index, while video players below are keyed by
                // adapter position.
                downloadButtons.put(index, ((GameViewHolder) holder).getBinding().downloadBtn);
            } else if (holder instanceof WebViewHolder) {
                Object data = contentList.get(index).getData();
                // Web entries carry their HTML as the data value itself, read through its
                // toString().
                String html = data.toString();
                ((WebViewHolder) holder).loadHtml(isReadOnly, html, context);
            } else if (holder instanceof VideoViewHolder) {
                 TopicVideoBean video = GsonUtils.Companion.fromJsonString(
                         GsonUtils.Companion.toJson2(contentList.get(index).getData()),
                         TopicVideoBean.class);
                if(null == video){
                    return;
                }
                // videoCounter is pre-incremented on every video bind, including rebinds of the
                // same row, so the index passed to bind grows per bind, not per video entry.
                video.setShowBottomSpace(contentList.get(index).isShowBottom());
                ((VideoViewHolder) holder).bind(video, topicData, ++videoCounter);
                if (videoPlayers == null) {
                    videoPlayers = new SparseArray<>();
                }
                // Keyed by adapter position, so a rebind of the same row replaces its earlier
                // entry.
                videoPlayers.put(position, ((VideoViewHolder) holder).binding.playerView);
            } else if (holder instanceof ImageViewHolder) {
                // The cover needs topicData; before setTopicData the row is left unbound.
                if(null == topicData){
                    return;
                }
                if (TextUtils.isEmpty(topicData.getPic())) {
                    ((ImageViewHolder) holder).binding.ivTop.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(topicData.getPic()).into(((ImageViewHolder) holder).binding.ivTop);
                    ((ImageViewHolder) holder).binding.ivTop.setVisibility(View.VISIBLE);
                }
                // The tint applies only when a color is configured and the adapter is not
                // read-only. The cast assumes the bottom view's background is a GradientDrawable.
                if (!TextUtils.isEmpty(topicData.getBackgroundColor()) && !isReadOnly) {
                    Drawable background = ((ImageViewHolder) holder).binding.viewBottomBg.getBackground();
                    ((GradientDrawable) background).setColor(ColorUtils2.Companion.getResColor(topicData.getBackgroundColor()));
                }
            } else if (holder instanceof FootFullViewHolder) {
                ((FootFullViewHolder) holder).showLoadState(context, selectedIndex);
                ((FootFullViewHolder) holder).binding.rootFrameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else if (holder instanceof MessageTopFullViewHolder) {

                // The history detail screen never shows header actions; on other screens
                // showComments decides.
                if (context instanceof TopicHistoryDetailActivity) {
                    ((MessageTopFullViewHolder) holder).getBinding().setShowAction(false);
                } else {
                    ((MessageTopFullViewHolder) holder).getBinding().setShowAction(showComments);
                }
                ((MessageTopFullViewHolder) holder).bindClick(this::onLoadMoreRequested);
                // With no comment list yet, the header shows its detail state and returns early,
                // skipping the title flag and bottom padding. An empty list also shows detail; a
                // non-empty one hides it.
                if (comments == null) {
                    ((MessageTopFullViewHolder) holder).getBinding().setShowDetail(true);
                    return;
                } else {
                    ((MessageTopFullViewHolder) holder).getBinding().setShowDetail(comments.size() > 0 ? false : true);
                    ((MessageTopFullViewHolder) holder).getBinding().setShowTitle(isLoading);
                }
            } else if (holder instanceof MessageViewHolder) {
                // Removes the cover, content and header rows from the position: with 3 entries,
                // position 5 maps to comment 0.
                int adjustedPosition = position - contentList.size() - headerTypes.length - messageHeaderTypes.length;
                TopicCommentBean.DataPage.Result comment = comments.get(adjustedPosition);
                if(null==comment){
                    return;
                }
                ((MessageViewHolder) holder).setData(comment, context, commentListener, adjustedPosition, pageId);
            }
            // Reached only by binds that did not return early.
            applyBottomPadding(position, holder);
        } catch (Resources.NotFoundException e) {
            LogUtils.logError(getClass().getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Track data is built for every view type but used only by game cards.
        TrackData trackData = buildTrackData(parent);
        // Types 1 to 6 map to the web, video, cover, comment, footer and comment header layouts.
        // Any other type, including 0, builds a game card.
        if (viewType == 1) {
            ItemWebFullBinding binding = ItemWebFullBinding.inflate(LayoutInflater.from(context), parent, false);
            // Content rows are tinted from backgroundColor when they are created, so a later
            // setBackgroundColor affects only holders created afterwards.
            binding.containerLayout.setBackgroundColor(ColorUtils2.Companion.getResColor(backgroundColor));
            return new WebViewHolder(binding);
        } else if (viewType == 2) {
            ItemVideoTopicBinding binding = ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.rootLayout.setBackgroundColor(ColorUtils2.Companion.getResColor(backgroundColor));
            return new VideoViewHolder(binding);
        } else if (viewType == 3) {
            ItemTopicImageBinding binding = ItemTopicImageBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ImageViewHolder(binding);
        } else if (viewType == 4) {
            ItemTopicMessageBinding binding = ItemTopicMessageBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageViewHolder(binding);
        } else if (viewType == 5) {
            FullMessageLoadMoreBinding binding = FullMessageLoadMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FootFullViewHolder(binding);
        } else if (viewType == 6) {
            TopicFullMessageHeaderBinding binding = TopicFullMessageHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageTopFullViewHolder(binding);
        }
        ItemGameTopicBinding binding = ItemGameTopicBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.rootLayout.setBackgroundColor(ColorUtils2.Companion.getResColor(backgroundColor));
        return new GameViewHolder(topicData,binding,this.gameListener,trackData,true);
    }

    /**
     * The footer is always the last row, so only that position is refreshed.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyItemChanged(getTotalItemCount() - 1);
    }

    /**
     * Declared to return Unit so it can be passed to bindClick as the Kotlin callback; the value
     * it returns is null.
     */
    private Unit onLoadMoreRequested() {
        if (this.loadMoreListener != null) {
            this.loadMoreListener.onLoadMore();
        }
        return null;
    }

    /**
     * The start position is computed from the old comment list before it is replaced. With 3
     * entries and 2 old comments, disableNotify true gives 4 (the header row) and false gives 6.
     * When disableNotify is false, the old list must be non-null because its size is read. The new
     * list's size is then reported as changed rows; no insertions or removals are reported.
     */
    public void setComments(ArrayList<TopicCommentBean.DataPage.Result> comments, boolean disableNotify) {
        int contentCount = contentList == null ? 0 : contentList.size();
        int startPosition = disableNotify ?
                contentCount + headerTypes.length :
                contentCount + headerTypes.length + this.comments.size();

        this.comments = comments;
        notifyItemRangeChanged(startPosition, comments.size());
    }

    public void setTopicData(GameTopicBean.DataBeanX topicData) {
        // openComment 1 enables the comment header and footer, and any other value disables them.
        // The whole list is then refreshed, because row counts and offsets may have changed.
        commentEnabled = topicData.getOpenComment() == 1;
        this.topicData = topicData;
        contentList.clear();
        // Copies the entries into the adapter's own list, so later structural changes to
        // topicData's list are not reflected.
        contentList.addAll(topicData.getContentList());
        notifyDataSetChanged();
    }


    /**
     * Refreshes only the comment header row, at contentCount + 1.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        int contentCount = contentList == null ? 0 : contentList.size();
        notifyItemChanged(contentCount + headerTypes.length);
    }

    /**
     * Updates both header flags, then refreshes only the comment header row at contentCount + 1.
     */
    public void setLoadingState(boolean isLoading, boolean showComments) {
        this.isLoading = isLoading;
        this.showComments = showComments;
        int contentCount = contentList == null ? 0 : contentList.size();
        notifyItemChanged(contentCount + headerTypes.length);
    }


    public void setTrackingInfo(Triple<String,String,Integer> trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setCommentListener(MessageViewHolder.OnMessageActionListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setPageName(String pageName) {
          this.pageName = pageName;
    }

    public void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    /**
     * Invoked through onLoadMoreRequested when the comment header's click handler fires.
     */
    public interface OnLoadMoreListener2 {
        void onLoadMore();
    }


}
