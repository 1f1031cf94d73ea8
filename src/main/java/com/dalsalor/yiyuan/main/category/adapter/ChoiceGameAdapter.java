/*
 * Feeds a RecyclerView with a feed of recommendation cards, one row per card plus a trailing
 * load-more footer. updateData flattens each page of RecommendResultBean into the shared items
 * list, inserting the sub-cards of each type-9 card right after their parent. getItemViewType
 * turns each item's class, type and media fields into a view type constant, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder binds it with the shared trackListener. Video
 * players and nested game-list adapters are cached by adapter position and reused on rebind.
 * Clicks on some holders go through handleItemClick, which reports the card to EventTracker and
 * then navigates through JumpKit.
 */
package com.dalsalor.yiyuan.main.category.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.custom.swipeview.SwipeShellHolder;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBinding;
import com.dalsalor.yiyuan.databinding.ItemRankCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding;
import com.dalsalor.yiyuan.databinding.ItemSlideCardBinding;
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.home.adapter.RecomGameListItemAdapter;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ActiveCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ClassifyNavCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FocusViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameListViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadBannerViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadTopicViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameFuLiViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OfficialChoiceViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameFullVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameImageViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SlideCardViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import listener.CardClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roundedimage.RoundedCornersTransformation;

import app.common.JumpKit;
import app.common.ListUtils;

/**
 * Items and adapter positions line up one to one; the footer is the only position with no entry in
 * items.
 */
public class ChoiceGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the simple name of the runtime class, so a subclass gets its own name.
     */
    public String tag = getClass().getSimpleName();
    /**
     * Built in the constructor with DiskCacheStrategy.ALL, so Glide keeps both the source data and
     * the decoded result on disk.
     */
    public RequestOptions cacheOptions;
    /**
     * Rounded-corner transform; onBindViewHolder passes it only to ActiveCardViewHolder.
     */
    public RequestOptions transformOptions;
    public Context context;
    public FragmentActivity activity;
    /**
     * Sent to the footer's updateLoadState along with hasMore; setSelectedIndex is the path that
     * also refreshes the footer.
     */
    public int selectedIndex = 0;
    /**
     * Holds two element kinds: RecommendResultBean cards and the CardGameListBean sub-cards that
     * updateData copies out of type-9 cards.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * One nested adapter per adapter position, filled by getGameListAdapter and reused on each
     * later bind of that position.
     */
    public Map<Integer, RecomGameListItemAdapter> gameListAdapters = new HashMap<>();
    /**
     * Read only when the footer binds, so assigning it does not refresh the footer by itself.
     */
    public boolean hasMore = false;
    /**
     * Stays true once set, so the head topic animation runs at most once for this adapter
     * instance, even when the holder is attached again.
     */
    public boolean headTopicShown = false;
    /**
     * Passed unchanged to HeadTopicViewHolder when one is bound.
     */
    public RecomTopResult topResult;
    public List<Integer> positions = new ArrayList<>();

    /*----------------------------------------视频------------------------------------------*/
    //视频Map集合，用来缓存已经出现过的视频以及播放状态
    public HashMap<Integer, YiYuanPlayerView> videoPlayers = new HashMap<>();


    /**
     * Shared by the nested adapters, the holders and trackExposure, so every card event reaches
     * EventTracker.reportHomeCardListClick by one path, with the final argument fixed at 1.
     */
    public CardClickListener trackListener = new CardClickListener() {
        @Override
        public void onCardClick(int type, int kyId, String title, String titlePosition, String landingUrl, int targetType, String moduleName, String typeName) {
            EventTracker.reportHomeCardListClick(type, kyId, title, titlePosition,
                    landingUrl,
                    targetType, moduleName, typeName, 1);
        }
    };


    /**
     * The context is used for inflation and for creating players; the activity is passed on only
     * to SwipeShellHolder.
     */
    public ChoiceGameAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        cacheOptions = new RequestOptions();
        cacheOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        transformOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(context));
    }

    /**
     * Returns at once for an unchanged index; otherwise it redraws only the last position, which
     * is the footer because getItemCount adds one row.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex == this.selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        // With no items there is no footer row to refresh; with 5 items the count is 6 and
        // position 5 is the footer that gets redrawn.
        if (!items.isEmpty()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Types 13, 24 and 22 need a non-empty slide, classify or charts list; every other type counts
     * as having content. updateData calls this only for type-13 cards.
     */
    public final boolean hasContent(RecommendResultBean recommendResultBean) {
        switch (recommendResultBean.getType()) {
            case 13:
                if (recommendResultBean.getSlideCardList() == null || recommendResultBean.getSlideCardList().isEmpty()) {
                    return false;
                }
                break;
            case 24:
                if (recommendResultBean.getCardTagClassifyList() == null || recommendResultBean.getCardTagClassifyList().isEmpty()) {
                    return false;
                }
                break;
            case 22:
                if (recommendResultBean.getCardChartsList() == null || recommendResultBean.getCardChartsList().isEmpty()) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Each navigation gets a fresh download track with default values and index 0.
     */
    public TrackData newTrackData() {
        return TrackData.createDownloadTrack().withDefaults().setIndex(0);
    }

    /**
     * 获取该卡片的视频播放器
     *
     * @param position     卡片在列表中的位置
     * @param videoImage   视频封面
     * @param videoAddress 视频地址
     */
    @Nullable
    public final YiYuanPlayerView getVideoPlayer(int position, String videoImage, String videoAddress) {
        // Keeps one player per adapter position. Cover, address and playback are set only when the
        // player is created; later calls return the cached player and ignore the new arguments
        // until a refresh clears videoPlayers.
        YiYuanPlayerView playerView;
        if (videoPlayers.containsKey(position)) {
            //如果集合有就拿出来，
            playerView = videoPlayers.get(position);
        } else {
            //集合没有就创建
            playerView = new YiYuanPlayerView(context);
            // Every player created here gets the same view id, R.id.dkVideo.
            playerView.setId(R.id.dkVideo);
            //把创建的视频放入集合中，下次再拿出来
            videoPlayers.put(position, playerView);
            // Thumbnail and video source are set once at creation, before the player goes into any
            // holder.
            playerView.setThumbView(videoImage);
            playerView.playVideo(videoAddress, false);
        }
        return playerView;
    }

    /**
     * Reuses the position's nested adapter when there is one and pushes the current bean's game
     * list, key id and picture into it; only the first call builds a new adapter, and it is the
     * only step that reads advertType.
     */
    public final RecomGameListItemAdapter getGameListAdapter(int position) {
        RecommendResultBean resultBean = (RecommendResultBean) items.get(position);
        List<RecommendResultBean.CardGameListBean> cardGameListBeans =
                ((RecommendResultBean) items.get(position)).getCardGameList();
        int advertType = ((RecommendResultBean) items.get(position)).getAdvertType();
        RecomGameListItemAdapter recomGameListItemAdapter = gameListAdapters.get(position);
        if (recomGameListItemAdapter == null) {
            recomGameListItemAdapter = new RecomGameListItemAdapter(context,
                    cardGameListBeans, advertType, resultBean.getKeyId(), resultBean.getPic(), resultBean, trackListener);
            gameListAdapters.put(position, recomGameListItemAdapter);
        } else {
            recomGameListItemAdapter.updateCardsWithSource(cardGameListBeans, resultBean.getKeyId(),
                    resultBean.getPic(), resultBean);
        }
        return recomGameListItemAdapter;
    }

    /**
     * Splits type-18 cards by the first image card: cardType 1 gives TYPE_GAME_IMAGE (19), and
     * anything else, including a null or empty list, gives TYPE_SINGLE_GAME_IMAGE (18).
     */
    public final int getImageCardViewType(int position) {
        List<GameImageCardListBean> gameImageCardListBeans = ((RecommendResultBean) items.get(position)).getGameImageCardList();
        if (gameImageCardListBeans != null && gameImageCardListBeans.size() > 0) {
            GameImageCardListBean firstGameImageCardListBean = gameImageCardListBeans.get(0);
            if (firstGameImageCardListBean.getCardType() == 1) {
                return TYPE_GAME_IMAGE;
            }
        }
        return TYPE_SINGLE_GAME_IMAGE;
    }

    /**
     * An empty list gives 0 rows, so a footer never appears alone; 3 items give 4 rows, and
     * position 3 is the footer.
     */
    @Override
    public int getItemCount() {
        if (items.isEmpty()) {
            return items.size();
        }
        return items.size() + 1;
    }

    /**
     * View type ids only need to be distinct. Most equal the card type they map from, but type 7
     * maps to 1 and -1, the negatives mark video variants, and 91 and 92 are the type-9 sub-cards.
     */
    private final static int TYPE_FOOTER = 0;
    private final static int TYPE_SINGLE_GAME = 1;
    private final static int TYPE_SINGLE_GAME_VIDEO = -1;
    private final static int TYPE_SINGLE_GAME_IMAGE = 18;
    private final static int TYPE_GAME_LIST_ITEM = 2;
    private final static int TYPE_HALF_ACTIVE_ITEM_IMAGE = 3;
    private final static int TYPE_HALF_ACTIVE_ITEM_VIDEO = -3;
    private final static int TYPE_NEW_GAME_FULI = 8;
    private final static int TYPE_NEW_GAME_CARD = 9;
    private final static int TYPE_NEW_GAME_SUB_CARD_INFO = 91;
    private final static int TYPE_NEW_GAME_VIDEO_SUB_CARD_INFO = 92;
    private final static int TYPE_NEW_GAME_REPORT = 10;
    private final static int TYPE_SLIDE_CARD_ITEM = 13;
    private final static int TYPE_ACTIVE_CARD_ITEM = 14;
    private final static int TYPE_GAME_IMAGE = 19;
    private final static int TYPE_RANK_CARD = 21;
    private final static int TYPE_DARA_RANK_CARD = 22;
    private final static int TYPE_OFFICIAL_CHOICE_CARD = 20;
    private final static int TYPE_CLASSIFY_NAV_CARD = 24;


    /**
     * Any position at or past the end of items is the footer row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {//The last one is footer view type
            return TYPE_FOOTER;
        }
        return resolveViewType(position);

    }

    /**
     * Branch order matters: the sub-card check runs before any cast to RecommendResultBean,
     * because sub-cards in items are CardGameListBean objects.
     */
    public final int resolveViewType(int position) {
        // Negative positions also get the footer type.
        if (position < 0) {
            return TYPE_FOOTER;
        } else if ((items.get(position) instanceof RecommendResultBean.CardGameListBean)
                && (((RecommendResultBean.CardGameListBean) items.get(position)).getCardType() == 9)) {
            // Sub-cards carry card type 9 from updateData. An empty video string picks the plain
            // sub-card layout (91), and any other value picks the video one (92).
            if (((RecommendResultBean.CardGameListBean) items.get(position)).getVideo().isEmpty()) {
                return TYPE_NEW_GAME_SUB_CARD_INFO;
            }
            return TYPE_NEW_GAME_VIDEO_SUB_CARD_INFO;
        } else if (((RecommendResultBean) items.get(position)).getType() == 7) {//单品卡片
            if (TextUtils.isEmpty(((RecommendResultBean) items.get(position)).getVideoPath())) {
                return TYPE_SINGLE_GAME;
            }
            return TYPE_SINGLE_GAME_VIDEO;
        } else if (((RecommendResultBean) items.get(position)).getType() == 2) {//游戏列表卡片
            return TYPE_GAME_LIST_ITEM;
        } else if (((RecommendResultBean) items.get(position)).getType() == 9) {//新游卡
            return TYPE_NEW_GAME_CARD;
        } else if (((RecommendResultBean) items.get(position)).getType() == 8) {//新游福利
            return TYPE_NEW_GAME_FULI;
        } else if (((RecommendResultBean) items.get(position)).getType() == 10) {//资讯举报
            return TYPE_NEW_GAME_REPORT;
        } else if (((RecommendResultBean) items.get(position)).getType() == 13) {//卡条卡
            return TYPE_SLIDE_CARD_ITEM;
        } else if (((RecommendResultBean) items.get(position)).getType() == 14) {//半版卡
            return TYPE_ACTIVE_CARD_ITEM;
        } else if (((RecommendResultBean) items.get(position)).getType() == 18) {//游戏图片卡
            return getImageCardViewType(position);
        } else if (((RecommendResultBean) items.get(position)).getType() == 20) {//官方精选卡
            return TYPE_OFFICIAL_CHOICE_CARD;
        } else if (((RecommendResultBean) items.get(position)).getType() == 21) {//壳卡
            return TYPE_RANK_CARD;
        } else if (((RecommendResultBean) items.get(position)).getType() == 22) {//榜单聚合卡
            return TYPE_DARA_RANK_CARD;
        } else if (((RecommendResultBean) items.get(position)).getType() == 24) {//分类卡
            return TYPE_CLASSIFY_NAV_CARD;
        } else if (TextUtils.isEmpty(((RecommendResultBean) items.get(position)).getVideoPath())) {
            return TYPE_HALF_ACTIVE_ITEM_IMAGE;
        } else {//半版卡片
            return TYPE_HALF_ACTIVE_ITEM_VIDEO;
        }
    }

    /**
     * 更新首页推荐数据集，遍历结果添加卡片，新游卡的子卡展开后依次添加到列表
     *
     * @param recommendListBean 推荐的内容
     * @param isRefresh         是否是第一页，是则清空数据
     */
    public void updateData(RecommendListResult recommendListBean, boolean isRefresh) {
        // A null result changes nothing and sends no notification.
        if (recommendListBean == null) {
            return;
        }
        // 下拉刷新，添加新的内容
        if (isRefresh) {
            // Refresh clears items and the cached players and sends a full change before
            // appending, so the insert range below starts at 0.
            items.clear();
            videoPlayers.clear();
            notifyDataSetChanged();
        }
        // New entries are appended after the current ones, and this start index is used for the
        // range notification.
        int insertPosition = items.size();
        List<RecommendResultBean> list = recommendListBean.getDataPage().getResult();
        for (RecommendResultBean recommendResultBean : list) {
            // Type-13 cards with no slide cards are left out of the list.
            if (recommendResultBean.getType() == 13 && !hasContent(recommendResultBean)) {
                continue;
            }
            items.add(recommendResultBean);
            // Each sub-card of a type-9 card goes right after its parent as its own row.
            if (recommendResultBean.getType() == 9) {
                int length = recommendResultBean.getCardGameList().size();
                for (int i = 0; i < length; i++) {
                    RecommendResultBean.CardGameListBean cardGameListBean = recommendResultBean.getCardGameList().get(i);
                    // Stamps the parent's key id, title and type on the sub-card; resolveViewType
                    // looks for card type 9, and the sub-card holders read the name and id.
                    cardGameListBean.setCardId(recommendResultBean.getKeyId());
                    cardGameListBean.setCardName(recommendResultBean.getTitle());
                    cardGameListBean.setCardType(recommendResultBean.getType());
                    items.add(cardGameListBean);
                }
            }
        }
        // Example: an empty list and a page holding a type-7 card and a type-9 card with 2 games
        // give 4 entries and notify range (0, 4).
        notifyItemRangeInserted(insertPosition, items.size() - insertPosition);
    }


    /**
     * Each holder type reads its data straight from items; the guards return early and leave that
     * holder unbound.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders that are not on this list get a row-level click listener here: the
        // half-size, new-game, active, image, full-video and official choice holders.
        if (!(holder instanceof FootViewHolder)
                && !(holder instanceof GameListViewHolder)
                && !(holder instanceof FocusViewHolder)
                && !(holder instanceof HeadBannerViewHolder)
                && !(holder instanceof HeadTopicViewHolder)
                && !(holder instanceof BottomViewHolder)
                && !(holder instanceof SingleGameViewHolder)
                && !(holder instanceof SingleGameVideoViewHolder)
                && !(holder instanceof NewGameFuLiViewHolder)
                && !(holder instanceof SlideCardViewHolder)
                && !(holder instanceof NewGameInfoViewHolder)
                && !(holder instanceof NewGameVideoInfoViewHolder)
                && !(holder instanceof SwipeShellHolder)
                && !(holder instanceof RankCardViewHolder)
                && !(holder instanceof ClassifyNavCardViewHolder)) {
            // The lambda keeps the position from this bind; the listener is replaced the next time
            // the holder is bound.
            holder.itemView.setOnClickListener(v -> {
                handleItemClick(holder, position, v);
            });
        }

        if (holder instanceof NewGameInfoViewHolder) {
            // Sub-card rows hold a CardGameListBean, so they are cast to that type instead of
            // RecommendResultBean.
            RecommendResultBean.CardGameListBean cardGameListBean = (RecommendResultBean.CardGameListBean) items.get(position);
            ((NewGameInfoViewHolder) holder).bind(cardGameListBean, cardGameListBean.getCardName(), cardGameListBean.getCardId(), trackListener);
        } else if (holder instanceof NewGameVideoInfoViewHolder) {
            RecommendResultBean.CardGameListBean cardGameListBean = (RecommendResultBean.CardGameListBean) items.get(position);
            // Sub-card videos use the sub-card's own picture and video address; the player is
            // created on the first bind of this position.
            YiYuanPlayerView playerView = getVideoPlayer(position, cardGameListBean.getVideoPicture(), cardGameListBean.getVideo());
            ((NewGameVideoInfoViewHolder) holder).bind(cardGameListBean, cardGameListBean.getCardName(), cardGameListBean.getCardId(), playerView, trackListener);
        } else if (holder instanceof SingleGameViewHolder) {
            // Binding is skipped when ListUtils reports the slot at this position as invalid.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            // Single-game cards without a single-game object are not bound.
            if (((RecommendResultBean) items.get(position)).getSingleGameVo() == null) {
                return;
            }
            ((SingleGameViewHolder) holder).bindData(((RecommendResultBean) items.get(position)),trackListener);
        } else if (holder instanceof SingleGameVideoViewHolder) {
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            if (((RecommendResultBean) items.get(position)).getSingleGameVo() == null) {
                return;
            }
            RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
            // The card picture is the cover, and the player is reused from the cache after the
            // first bind.
            YiYuanPlayerView playerView = getVideoPlayer(position, recommendResultBean.getPic(), recommendResultBean.getVideoPath());
            ((SingleGameVideoViewHolder) holder).bindSingleGameVideoData(recommendResultBean, playerView,trackListener);
        } else if (holder instanceof GameListViewHolder) {//游戏列表
            // Both guards must pass before the nested adapter is fetched or created.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            if (((RecommendResultBean) items.get(position)).getCardGameList() == null) {
                return;
            }
            // getGameListAdapter works from the same position, so the nested list and the card
            // always come from the same entry.
            RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
            ((GameListViewHolder) holder).bind(recommendResultBean, getGameListAdapter(position));
        } else if (holder instanceof HalfActiveViewHolder) {//半版卡片
            // Half-size cards are bound only when the slot passes the ListUtils check.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            ((HalfActiveViewHolder) holder).bindData((RecommendResultBean) items.get(position));
        } else if (holder instanceof HalfActiveVideoViewHolder) {
            // The video variant uses the same validity check as the image variant.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            ((HalfActiveVideoViewHolder) holder).bind(((RecommendResultBean) items.get(position)));
        } else if (holder instanceof HeadTopicViewHolder) {//顶部卡片
            ((HeadTopicViewHolder) holder).setHeadTopicVHData(topResult);
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).updateLoadState(selectedIndex, hasMore);
        } else if (holder instanceof NewGameFuLiViewHolder) {
            // Welfare and report cards share this holder type and its guards.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            // A card with no game list is left unbound.
            if (((RecommendResultBean) items.get(position)).getCardGameList() == null) {
                return;
            }
            ((NewGameFuLiViewHolder) holder).bindData(position, (RecommendResultBean) items.get(position), trackListener);
        } else if (holder instanceof NewGameCardViewHolder) {
            ((NewGameCardViewHolder) holder).bind((RecommendResultBean) items.get(position));
        } else if (holder instanceof SlideCardViewHolder) {
            ((SlideCardViewHolder) holder).bindSlideCards((RecommendResultBean) items.get(position), trackListener);
        } else if (holder instanceof ActiveCardViewHolder) {
            // The rounded-corner options are passed to the holder along with the card.
            if (ListUtils.safeGet(items, position).isInvalid()) {
                return;
            }
            ((ActiveCardViewHolder) holder).bindData((RecommendResultBean) items.get(position), transformOptions);
        } else if (holder instanceof SingleGameImageViewHolder) {
            ((SingleGameImageViewHolder) holder).bind((RecommendResultBean) items.get(position), null);
        } else if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).bind((RecommendResultBean) items.get(position), null);
        } else if (holder instanceof RankCardViewHolder) {
            ((RankCardViewHolder) holder).bind((RecommendResultBean) items.get(position),trackListener);
        } else if (holder instanceof SwipeShellHolder) {
            ((SwipeShellHolder) holder).bindData(activity, (RecommendResultBean) items.get(position),trackListener);
        } else if (holder instanceof OfficialChoiceViewHolder) {
            // A cached player is requested for every official choice card, using its picture and
            // videoPath whatever their values.
            RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
            YiYuanPlayerView playerView = getVideoPlayer(position, recommendResultBean.getPic(), recommendResultBean.getVideoPath());
            ((OfficialChoiceViewHolder) holder).bindCard((RecommendResultBean) items.get(position), playerView, trackListener);
        } else if (holder instanceof ClassifyNavCardViewHolder) {
            ((ClassifyNavCardViewHolder) holder).setData((RecommendResultBean) items.get(position),trackListener);
        }
    }

    /**
     * Every value that resolveViewType returns has a branch below.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type is inflated with parent but not attached, as RecyclerView requires.
        if (viewType == TYPE_SINGLE_GAME) {
            ItemRecommendSingleGameBinding itemRecommendSingleGameBinding = ItemRecommendSingleGameBinding.inflate(LayoutInflater.from(context), parent, false);
            return new SingleGameViewHolder(itemRecommendSingleGameBinding);
        } else if (viewType == TYPE_SINGLE_GAME_VIDEO) {
            ItemRecommendSingleGameVideoBinding itemRecommendSingleGameVideoBinding = ItemRecommendSingleGameVideoBinding.inflate(LayoutInflater.from(context), parent, false);
            return new SingleGameVideoViewHolder(itemRecommendSingleGameVideoBinding);
        } else if (viewType == TYPE_GAME_LIST_ITEM) {//游戏列表
            ItemRecomGameListBinding itemRecomGameListBinding = ItemRecomGameListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new GameListViewHolder(itemRecomGameListBinding);
        } else if (viewType == TYPE_HALF_ACTIVE_ITEM_IMAGE) {//半版卡
            View itemRecommendHalfActiveBinding = LayoutInflater.from(context).inflate(R.layout.item_recommend_half_active, parent, false);
            return new HalfActiveViewHolder(itemRecommendHalfActiveBinding);
        } else if (viewType == TYPE_HALF_ACTIVE_ITEM_VIDEO) {//半版视频
            View itemRecommendHalfActiveVideoBinding = LayoutInflater.from(context).inflate(R.layout.item_recommend_half_active_video, parent, false);
            return new HalfActiveVideoViewHolder(itemRecommendHalfActiveVideoBinding);
        } else if (viewType == TYPE_FOOTER) {//底部
            View itemLoadMoreView = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(itemLoadMoreView);
        } else if (viewType == TYPE_NEW_GAME_FULI) {//新游福利
            View newGameFuli = LayoutInflater.from(context).inflate(R.layout.item_home_xyfl, parent, false);
            // Types 8 and 10 share NewGameFuLiViewHolder, with different layouts and the boolean
            // flag false here and true for type 10.
            return new NewGameFuLiViewHolder(newGameFuli, false);
        } else if (viewType == TYPE_NEW_GAME_CARD) {//新游卡
            return new NewGameCardViewHolder(ItemNewGameCardBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_NEW_GAME_SUB_CARD_INFO) {//新游子卡
            ItemNewGameSubCardBinding itemNewGameSubCardBinding = ItemNewGameSubCardBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NewGameInfoViewHolder(itemNewGameSubCardBinding);
        } else if (viewType == TYPE_NEW_GAME_VIDEO_SUB_CARD_INFO) {//新游子卡有视频的
            ItemNewGameVideoSubCardBinding itemNewGameVideoSubCardBinding = ItemNewGameVideoSubCardBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NewGameVideoInfoViewHolder(itemNewGameVideoSubCardBinding);
        } else if (viewType == TYPE_NEW_GAME_REPORT) {//资讯举报
            View newGameReport = LayoutInflater.from(context).inflate(R.layout.item_home_report, parent, false);
            return new NewGameFuLiViewHolder(newGameReport, true);
        } else if (viewType == TYPE_SLIDE_CARD_ITEM) {//卡条卡
            ItemSlideCardBinding itemSlideCardBinding = ItemSlideCardBinding.inflate(LayoutInflater.from(context), parent, false);
            return new SlideCardViewHolder(itemSlideCardBinding, 1);
        } else if (viewType == TYPE_ACTIVE_CARD_ITEM) {//活动卡
            return new ActiveCardViewHolder(ItemRecommendActiveCardBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_SINGLE_GAME_IMAGE) {//游戏图片卡
            return new SingleGameImageViewHolder(ItemOneGameAllImageBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_GAME_IMAGE) {//游戏图片卡
            return new SingleGameFullVideoViewHolder(ItemOneGameAllVideoBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_OFFICIAL_CHOICE_CARD) {//官方精选卡
            return new OfficialChoiceViewHolder(ItemOfficialChoiceCardBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_RANK_CARD) {//壳卡
            // Type 21 uses the swipe shell holder, while type 22 below uses RankCardViewHolder.
            return new SwipeShellHolder(NewCardSwipeShellBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_DARA_RANK_CARD) {//榜单聚合卡
            return new RankCardViewHolder(ItemRankCardBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == TYPE_CLASSIFY_NAV_CARD) {//分类卡
            return new ClassifyNavCardViewHolder(ItemClassifyNavCardLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        // Not reached for any type that getItemViewType returns.
        return null;
    }

    /**
     * Paired with onViewDetachedFromWindow: full-video image cards play only while their view is
     * attached.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HeadTopicViewHolder) {
            // The flag keeps the head topic animation from running again when the holder scrolls
            // back into view.
            if (!headTopicShown) {
                headTopicShown = true;
                ((HeadTopicViewHolder) holder).postInitAnimation();
            }
        } else if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).startPlay();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Leaving the window releases the full-video holder's player; the next attach starts
        // playback again.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).releaseVideo();
        }
    }

    /**
     * Only half-size, new-game and active card holders report anything. The card's key id is also
     * sent as the title-position string, so key id 42 becomes "42", and module and type names are
     * empty.
     */
    public final void trackExposure(@NonNull RecyclerView.ViewHolder holder, int position) {
        //卡片曝光
        if (holder instanceof HalfActiveViewHolder
                || holder instanceof HalfActiveVideoViewHolder
                || holder instanceof NewGameCardViewHolder
                || holder instanceof ActiveCardViewHolder) {
            // Nothing is reported when ListUtils says the slot is not valid.
            if (ListUtils.safeGet(items, position).isValid()) {
                RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
                // Reuses the click listener's reporting path, sending the card's type, link type
                // and jump URL.
                trackListener.onCardClick(recommendResultBean.getType(), recommendResultBean.getKeyId(), recommendResultBean.getTitle(),
                        recommendResultBean.getKeyId() + "", recommendResultBean.getJumpurl(), recommendResultBean.getLinkType(), "", "");
            }
        }
    }

    /**
     * Runs for the holders picked in onBindViewHolder.
     */
    private void handleItemClick(@NonNull RecyclerView.ViewHolder holder, int position, View v) {
        // Passes the click to the GrowingIO SDK before any other step.
        VdsAgent.lambdaOnClick(v);
        // The card is reported before the validity check, and the holder type decides whether
        // anything is sent.
        trackExposure(holder, position);
        // Navigation stops here if the slot is invalid.
        if (ListUtils.safeGet(items, position).isInvalid()) {
            return;
        }

        // Only RecommendResultBean rows navigate; sub-card rows do not navigate here.
        if (items.get(position) instanceof RecommendResultBean) {
            RecommendResultBean filterItem = (RecommendResultBean) items.get(position);
            // Every click builds its own TrackData, so no tracking state carries over between
            // clicks.
            TrackData trackData = newTrackData();
            // The destination comes from the card's link type, jump URL and subject type; the
            // GrowingIO card data holds the key id as text, the title and the card type.
            JumpKit.jumpByLinkType(v.getContext(),
                    filterItem.getLinkType(), filterItem.getJumpurl(),
                    filterItem.getSubjectType(),
                    GrowingData.Companion.createCardData(filterItem.getKeyId() + "", filterItem.getTitle(), filterItem.getType()), trackData);
        }
    }
}
