/*
 * Builds the recommendation feed shown in a RecyclerView: optional header rows, then card rows,
 * then one load-more footer. Header rows are recomputed on every call from topResult, the posted
 * loadingState value and newUserGift, so every position is offset by that header count. appendData
 * flattens server pages into items, splitting group cards and new-game cards into one row per
 * sub-card. getItemViewType maps each row to a view type, and onCreateViewHolder and
 * onBindViewHolder turn that type into a holder type that bind dispatches on. Video rows share
 * players cached by adapter position, and the attach, detach and recycle callbacks start and stop
 * playback and countdowns.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.custom.swipeview.SwipeShellHolder;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBinding;
import com.dalsalor.yiyuan.databinding.ItemGuessYouLikeBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding;
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBinding;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBinding;
import com.dalsalor.yiyuan.databinding.ItemRankCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding;
import com.dalsalor.yiyuan.databinding.ItemSlideCardBinding;
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBinding;
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBinding;
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ActiveCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ClassifyNavCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FocusViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GuessYouLikeViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadBannerViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadTopicViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameFuLiViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewUserGiftViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OfficialChoiceViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RankCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListContentViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListTitleViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameFullVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameImageViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SlideCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SwimMoreGameViewHolder;
import com.dalsalor.yiyuan.main.home.helper.CardListProcessor;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import listener.CardClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import roundedimage.RoundedCornersTransformation;

import app.common.JumpKit;
import app.common.ListUtils;

public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    public String tag = getClass().getSimpleName();
    public FragmentActivity context;
    public RecomHeadBannerAdapter bannerAdapter;
    public NewLessHeadBannerAdapter newLessBannerAdapter;
    public BannerIndicatorAdapter bannerIndicatorAdapter;
    public RecommendFocusAdapter focusAdapter;
    // 上拉加载状态
    public int moreLoadStatus = 0;
    /**
     * Flattened card rows, holding RecommendResultBean and RecommendResultBean.CardGameListBean
     * objects; index 0 sits just after the header rows. getItems hands out this same list.
     */
    public List<Object> items = new ArrayList<>();
    public Map<Integer, RecomGameListItemAdapter> gameListAdapters = new HashMap<>();
    public RequestOptions diskRequestOptions;
    public RequestOptions bitmapRequestOptions;
    /**
     * Set each time a banner header is bound, so scrollBanner acts on the last bound banner
     * holder; it stays null until the first bind.
     */
    public HeadBannerViewHolder headBannerHolder;
    /**
     * Passed to the footer with moreLoadStatus on each footer bind, together deciding what the
     * load-more row shows.
     */
    public boolean hasMoreData = false;
    public RecomTopResult topResult;
    /**
     * Makes the topic intro animation run only on the first time a topic holder is attached during
     * this adapter's life.
     */
    public boolean topicShown = false;
    /**
     * Handed to the banner holder on bind; it stays null unless setHeaderView was called first.
     */
    public View headerView;
    public HashMap bindCache = new HashMap();
    public NewUserGiftBean newUserGift;
    /**
     * Click handler for the new-user gift header, passed with newUserGift to NewUserGiftViewHolder
     * on bind.
     */
    public Function1<NewUserGiftBean, Object> newUserGiftCallback;

    /**
     * Shared click reporter passed to most card holders; every card click, and the click reports
     * from trackExposure, end in one GGSMD report whose last argument is fixed at 2.
     */
    public CardClickListener clickListener = new CardClickListener() {
        @Override
        public void onCardClick(int cardType, final int cardId, final String cardName, String processPath, String jumpPath, int linkType, String jumpUrl, String subjectType) {
            GGSMD.reportHomeCardListClick(cardType
                    , cardId
                    , cardName
                    , processPath
                    , jumpPath
                    , linkType
                    , jumpUrl
                    , subjectType
                    , 2);
        }
    };


    /**
     * The activity serves as inflater context, Glide transform context, player context and player
     * lifecycle owner. The three helpers are only stored, for the banner holder, the banner bind
     * and the guess-you-like holders.
     */
    public RecommendListAdapter(FragmentActivity context, BannerLoopHelper bannerLoopHelper,
                                Function0 imageOptimizationHelper,
                                GuessYouLikeViewHolder.CardListener cardListener) {
        this.context = context;
        // Cache both source and transformed images on disk.
        diskRequestOptions = new RequestOptions();
        diskRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Rounded-corner options, handed only to ActiveCardViewHolder.bindData.
        bitmapRequestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(context));
        this.bannerLoopHelper = bannerLoopHelper;
        cardActionHelper = imageOptimizationHelper;
        this.guessYouLikeCardListener = cardListener;
    }

    /**
     * Row click for card holders that do not handle their own clicks. It first sends the click
     * reports, then opens the card's link when the row is a RecommendResultBean; other row objects
     * get only the reports.
     */
    private void onCardClick(RecyclerView.ViewHolder holder, int position, View it) {
        // Lets the GrowingIO SDK record the click before the adapter handles it.
        VdsAgent.lambdaOnClick(it);
        trackExposure(holder, position);
        // position comes from the bind-time closure, so after inserts or removals it can point
        // past the list; an absent entry ends the click here.
        if (ListUtils.safeGet(items, position).isAbsent()) {
            return;
        }
        if (items.get(position) instanceof RecommendResultBean) {
            RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
            // Tab name and id are read from the clicked view's tree, so they reflect the page
            // hosting the list.
            TrackData trackData = buildTrackData(it, recommendResultBean);
            String cardId = recommendResultBean.getKeyId() + "";
            String cardName = recommendResultBean.getTitle();
            int cardType = recommendResultBean.getType();
            GrowingData growingData = GrowingData.Companion.createCardData(cardId, cardName, cardType);
            // The link type, URL and subject type choose the destination, and the growing and
            // track data travel with the jump.
            JumpKit.jumpByLinkType(it.getContext(),recommendResultBean.getLinkType(),
                    recommendResultBean.getJumpurl(), recommendResultBean.getSubjectType(),
                    growingData, trackData);
        }
    }

    /**
     * Callback for SingleGameViewHolder, which resolves the bean from the bind-time position when
     * clicked.
     */
    private Unit onSingleGameIndexClick(int position) {
        trackSingleGame((RecommendResultBean) items.get(position));
        return null;
    }

    /**
     * Callback for SingleGameVideoViewHolder. The bean is captured at bind time, so a later shift
     * in items does not change which card is reported.
     */
    private Unit onSingleGameBeanClick(RecommendResultBean recommendResultBean) {
        trackSingleGame(recommendResultBean);
        return null;
    }


    /**
     * Click on the focus (key game) header. It reports the key game, then opens the game detail
     * page with import-game growing data and game-source track data.
     */
    private void onKeygameClick(View it, int position, RecomTopResult.KeygameVoBean data) {
        GGSMD.trackKeyGameClick(data.getGameId()
                , data.getGameName()
                , data.getLinkType()
                , data.getJumpurl()
                , data.getJumpurl());
        TrackData trackData = buildGameTrackData(it, data.getGameName());
        GameInfoActivity.jump(
                context,
                data.getGameId(),
                GrowingData.Companion.createImportGameData(data.getGameId() + "", data.getGameName()),
                trackData);
    }

    /**
     * Despite its name, this sends click reports, and only for half-active, half-active-video,
     * new-game-card and active-card holders. Active cards get a high-card report, half-active
     * cards a home-card report, and all four then go through clickListener.
     */
    public final void trackExposure(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HalfActiveViewHolder
                || holder instanceof HalfActiveVideoViewHolder
                || holder instanceof NewGameCardViewHolder
                || holder instanceof ActiveCardViewHolder) {
            // isValid is checked here, not just isAbsent, before the entry is cast to
            // RecommendResultBean.
            if (!ListUtils.safeGet(items, position).isValid()) {
                return;
            }
            RecommendResultBean recommendResultBean = (RecommendResultBean) items.get(position);
            if (holder instanceof ActiveCardViewHolder) {
                GGSMD.customHighCardClick(recommendResultBean.getKeyId()
                        , recommendResultBean.getTitle()
                        , recommendResultBean.getJumpurl()
                        , recommendResultBean.getJumpurl()
                        , recommendResultBean.getLinkType()
                        , recommendResultBean.getJumpurl());
            } else if (holder instanceof HalfActiveViewHolder) {
                GGSMD.reportHomeCardClick(recommendResultBean.getKeyId(),
                        recommendResultBean.getTitle()
                        , recommendResultBean.getKeyId()
                        , recommendResultBean.getJumpurl()
                        , recommendResultBean.getLinkType()
                );
            }
            // The processPath slot receives the key id as a string, and subjectType is always
            // empty here.
            clickListener.onCardClick(recommendResultBean.getType()
                    , recommendResultBean.getKeyId()
                    , recommendResultBean.getTitle()
                    , String.valueOf(recommendResultBean.getKeyId())
                    , recommendResultBean.getJumpurl()
                    , recommendResultBean.getLinkType()
                    , recommendResultBean.getJumpurl()
                    , "");
        }
    }

    /**
     * Reports only when the card carries a single-game object; the game id and name come from that
     * object, not from the card.
     */
    public final void trackSingleGame(RecommendResultBean bean) {
        if (bean != null && bean.getSingleGameVo() != null) {
            GGSMD.trackSingleGameCardClick(bean.getKeyId(),
                    bean.getTitle(), "", "", 2
                    , String.valueOf(bean.getSingleGameVo().getGameId())
                    , bean.getSingleGameVo().getGameName());
        }
    }

    /**
     * Public jump entry for holders or banner adapters that received this adapter; it resolves the
     * link against the activity context.
     */
    public void openLink(int key, String url, int flag, GrowingData growingData, TrackData trackData) {
        JumpKit.jumpByLinkType(context, key, url, flag, growingData, trackData);
    }

    /**
     * Resets the bound banner holder to page 0; if no banner holder has been bound yet, it only
     * logs a debug line.
     */
    public void scrollBanner() {
        if (headBannerHolder != null) {
            headBannerHolder.syncAdapterPosition(0);
        } else {
            LogUtils.logDebug(tag, "当前状态下不能滚动");
        }
    }

    /**
     * Checks only the regular banner adapter; when bannerType is 1 the new banner adapter is in
     * use and this returns false unless an older regular adapter with one item remains.
     */
    public boolean isBannerTypeOne(){
        return bannerAdapter != null && bannerAdapter.getDataCount() == 1;
    }

    /**
     * Stores the gift and its callback, then fully refreshes. buildHeaderTypes adds the gift
     * header only while topResult is non-null, so a gift set before setTopResult is not shown
     * until then.
     */
    public void setNewUserGift(NewUserGiftBean newUserGift, Function1<NewUserGiftBean, Object> onCardClick) {
        this.newUserGift = newUserGift;
        this.newUserGiftCallback = onCardClick;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the header adapters from a new top result and refreshes the whole list. With no
     * banners, loadingState becomes false and buildHeaderTypes drops the banner row. Otherwise it
     * becomes true and one banner row appears.
     */
    public void setTopResult(@Nullable RecomTopResult topResult) {
        this.topResult = topResult;
        // postValue applies the value later on the main thread, so buildHeaderTypes can still read
        // the old value during the notifyDataSetChanged below; the banner row follows the posted
        // value.
        if (topResult == null || topResult.getBannerList() == null || topResult.getBannerList().size() <= 0) {
            loadingState.postValue(false);
        } else {

            // Banner type 1 selects the new banner layout and adapter (TYPE_HEAD_NEW_LESS_BANNER);
            // any other value selects the regular one. buildHeaderTypes makes the same choice.
            if(topResult.getBannerType() == 1){
                if(newLessBannerAdapter != null){
                    newLessBannerAdapter.releaseAll();
                }
                // The previous adapter of the same kind is released before it is replaced; an
                // adapter of the other kind is kept as it is.
                newLessBannerAdapter = new NewLessHeadBannerAdapter(context, topResult.getBannerList(),this);
            }else {
                if(bannerAdapter != null){
                    bannerAdapter.releaseAll();
                }
                bannerAdapter = new RecomHeadBannerAdapter(context, topResult, this);
            }


            // The indicator is rebuilt for either banner kind from the same top result.
            bannerIndicatorAdapter = new BannerIndicatorAdapter(topResult, context);
            loadingState.postValue(true);
        }


        // A focus adapter is built only when a key game exists; otherwise the previous
        // focusAdapter is kept, but the focus header row disappears because buildHeaderTypes
        // checks getKeygameVo.
        if(topResult != null && topResult.getKeygameVo() != null){
            List<RecomTopResult.KeygameVoBean> list = new ArrayList<>();
            list.add(topResult.getKeygameVo());
            focusAdapter = new RecommendFocusAdapter(context, list, this,this::onKeygameClick);
        }

        // Header count may have changed, so no finer notify is used.
        notifyDataSetChanged();
    }

    /**
     * Adds one server page to items, or replaces them when clearTop is true; a null result does
     * nothing.
     */
    public void appendData(RecommendListResult it, boolean clearTop) {
        if (it != null) {
            // Clearing also drops every cached player, since their adapter positions no longer
            // match any row.
            if (clearTop) {
                items.clear();
                playerViews.clear();
                notifyDataSetChanged();
            }
            // Taken before adding, so it is the old row count; the new rows are inserted
            // before the footer, at the old footer position one row earlier.
            int appendPosition = getItemCount();
            // Assumes a non-null data page and result list.
            List<RecommendResultBean> list = it.getDataPage().getResult();
            for(RecommendResultBean bean:list){
                // Types 13, 22 and 24 with empty lists are skipped entirely, so they never get a
                // row.
                if(!isValidCard(bean)){
                    continue;
                }
                // A type 2 group is not added itself; only the rows built from it by
                // CardListProcessor are added.
                if (bean.getType() == 2) { //卡片组
                    List<Object> objs = CardListProcessor.buildCardList(bean);
                    items.addAll(objs);
                    continue;
                }
                items.add(bean);
                // A type 9 card adds one row for itself and then one row per sub-card, each tagged
                // with the parent's id, title and type. getCardViewType relies on that card type
                // of 9 to pick the sub-card view types.
                if(bean.getType() == 9){
                    List<RecommendResultBean.CardGameListBean> multiCardList = bean.getCardGameList();
                    for(int i = 0,size = multiCardList.size();i < size;i++){
                        RecommendResultBean.CardGameListBean item= multiCardList.get(i);
                        item.setCardId(bean.getKeyId());
                        item.setCardName(bean.getTitle());
                        item.setCardType(bean.getType());
                        // First and last flags drive getNewGameCardVideoViewType; for example,
                        // three sub-cards get first, middle and last, and a single sub-card gets
                        // both flags.
                        if(i == size - 1){
                            item.setLastCard(true);
                        }else {
                            item.setLastCard(false);
                        }
                        item.setFirstCard(i == 0);
                        // Only the first sub-card can be marked empty-titled, and only when the
                        // parent has neither a title nor a new-game image.
                        if (i == 0 && StringUtils2.isEmpty(bean.getTitle()) && StringUtils2.isEmpty(bean.getNewGameImg())) {
                            item.setEmptyTitle(true);
                        }
                        items.add(item);
                    }
                }
            }
            // Example: with 10 rows before and 4 added, appendPosition is 10, the count is 14, and
            // rows 9 to 12 are inserted, a length of 4; the footer moves to 13.
            notifyItemRangeInserted(appendPosition - 1, getItemCount() - appendPosition);
        }
    }

    /**
     * Returns false for slide (13), rank (22) and tag-classify (24) cards whose list is null or
     * empty; every other type passes.
     */
    public final boolean isValidCard(RecommendResultBean it) {
        switch (it.getType()){
            case 13:
                return it.getSlideCardList() != null && !it.getSlideCardList().isEmpty();
            case 24:
                return it.getCardTagClassifyList() != null && !it.getCardTagClassifyList().isEmpty();
            case 22:
                return it.getCardChartsList() != null && !it.getCardChartsList().isEmpty();
        }
        return true;
    }

    public void setHeaderView(View it) {
        this.headerView = it;
    }

    @Override
    public int getItemCount() {
        // Recomputed on each call, so the count follows topResult, newUserGift and loadingState
        // without any cache.
        int headSize = buildHeaderTypes().size();
        // 加上 头部item和上拉加载的item
        return items.size() + headSize + 1;
    }

    /**
     * Row order is headers, then cards, then the footer. For example, with two headers and five
     * items the count is 8: position 7 is TYPE_MORE, position 1 is the second header type, and
     * position 4 is card index 2.
     */
    @Override
    public int getItemViewType(int initPosition) {
        int customSize = getItemCount();

        List<Integer> headerTypes = buildHeaderTypes();

        int headSize = headerTypes.size();

        Log.d("getItemViewType_", " initPosition:" + initPosition + ",size:" + headSize + ",itemCount:" + customSize);

        // The last row is always the load-more footer, even when items is empty.
        if (initPosition + 1 >= customSize) {
            return TYPE_MORE;
        }

        if (headSize > 0 && initPosition < headSize) {
            Log.d("getItemViewType_", " headSize:" + headerTypes.size());
            return headerTypes.get(initPosition);
        }

        // Card rows are looked up by their index within items, past the headers.
        return getCardViewType(initPosition - headSize);

    }

    /**
     * Chooses a card's view type from its object class and card type. Indexes outside items return
     * 0, the same value as TYPE_MORE, which creates a footer holder.
     */
    public final int getCardViewType(int initPosition) {
        if (initPosition >= 0 && initPosition < items.size()) {
            Object obj = items.get(initPosition);
            // New-game sub-cards without video use the plain column layout; those with video pick
            // a layout by their position in the group.
            if(obj instanceof RecommendResultBean.CardGameListBean && ((RecommendResultBean.CardGameListBean) obj).getCardType() == 9){
                RecommendResultBean.CardGameListBean item;
                item = (RecommendResultBean.CardGameListBean) items.get(initPosition);
                // An empty video string selects the plain column layout.
                if (item.getVideo().isEmpty()) {
                    return TYPE_NEW_GAME_CARD_COLUMN_INFO;
                }
                return getNewGameCardVideoViewType(item.isLastCard(),item.isFirstCard());
            }
            // Rows with card type 2 are split by their draw info into a title row and content
            // rows.
            if(obj instanceof RecommendResultBean.CardGameListBean && ((RecommendResultBean.CardGameListBean) obj).getCardType() == 2 ){
                RecommendResultBean.CardGameListBean item = (RecommendResultBean.CardGameListBean) obj;
                return item.getDrawInfo().isMediaTitle() ? TYPE_RECOMMEND_GAME_LIST_TITLE : TYPE_RECOMMEND_GAME_LIST_CONTENT;
            }
            // Any other object is cast to RecommendResultBean; a type 7 single-game card picks its
            // video layout only when it has a video path.
            if (((RecommendResultBean) items.get(initPosition)).getType() == 7) {
                if (TextUtils.isEmpty(((RecommendResultBean) items.get(initPosition)).getVideoPath())) {
                    return TYPE_SINGLE_GAME;
                } else {
                    return TYPE_SINGLE_GAME_VIDEO;
                }
            }

            if (((RecommendResultBean) items.get(initPosition)).getType() == 9) {
                return TYPE_NEW_GAME_CONTENT;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 8) {
                return TYPE_XYFL_CONTENT;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 10) {
                return TYPE_HOME_REPORT_CONTENT;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 13) {
                return TYPE_SLIDE_CARD;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 14) {
                return TYPE_ACTIVE_CARD;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 18) {
                return getGameImageViewType(initPosition);
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 20) {
                return TYPE_OFFICIAL_CHOICE_CONTENT;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 21) {
                return TYPE_SWIPE_CONTENT;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 22) {
                return TYPE_RANK_CARD;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 23) {
                return TYPE_OPEN_SERVICE;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 24) {
                return TYPE_TAG_GAME_LIST;
            }
            if (((RecommendResultBean) items.get(initPosition)).getType() == 25) {
                return TYPE_GUESS_YOU_LIKE;
            }
            // Any type not matched above falls back to a half-active card, video or not by its
            // video path.
            if (TextUtils.isEmpty(((RecommendResultBean) items.get(initPosition)).getVideoPath())) {
                return TYPE_GAME_ACTIVE;
            }
            return TYPE_GAME_ACTIVE_VIDEO;
        }
        return 0;
    }

    /**
     * Type 18 cards take their layout from the first image-card entry: card type 1 selects the
     * full-video layout, and anything else, including an empty or null list, selects the image
     * layout.
     */
    public final int getGameImageViewType(int position) {
        List<GameImageCardListBean> list = ((RecommendResultBean) items.get(position)).getGameImageCardList();
        if (list != null && list.size() > 0) {
            return list.get(0).getCardType() == 1 ? TYPE_ALL_VIDEO : TYPE_ALL_IMAGE;
        }
        return TYPE_ALL_IMAGE;
    }

    /**
     * The first-and-last check must come first, or a lone sub-card would be treated as a first
     * card.
     */
    private int getNewGameCardVideoViewType(boolean isLastCard, boolean isFirstCard) {
        if (isLastCard && isFirstCard) {
            return TYPE_NEW_GAME_CARD_SINGLE_INFO;
        }
        if (isFirstCard) {
            return TYPE_NEW_GAME_CARD_VIDEO_FIRST_INFO;
        }
        if (isLastCard) {
            return  TYPE_NEW_GAME_CARD_VIDEO_LAST_INFO;
        }

        return TYPE_NEW_GAME_CARD_VIDEO_INFO;
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder produced. Each branch reads items at
     * the card index, and several branches return early when the entry is absent or lacks the data
     * the holder needs.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyHolder, int initPosition) {
        Log.d(tag, "onBindViewHolder: holder->" + recyHolder.getClass() + "  initPosition->" + initPosition);
        // Negative for header rows and equal to items.size() for the footer; the branches for
        // those holders do not read items.
        final int position = initPosition - buildHeaderTypes().size();

        // Holders in this list handle clicks themselves or are not cards; the rest get the generic
        // row click, rebuilt on every bind with the current position.
        if (!(recyHolder instanceof FootViewHolder)
                && !(recyHolder instanceof RecommendGameListTitleViewHolder)
                && !(recyHolder instanceof RecommendGameListContentViewHolder)
                && !(recyHolder instanceof FocusViewHolder)
                && !(recyHolder instanceof HeadBannerViewHolder)
                && !(recyHolder instanceof HeadTopicViewHolder)
                && !(recyHolder instanceof BottomViewHolder)
                && !(recyHolder instanceof SingleGameViewHolder)
                && !(recyHolder instanceof SingleGameVideoViewHolder)
                && !(recyHolder instanceof NewGameFuLiViewHolder)
                && !(recyHolder instanceof SlideCardViewHolder)
                && !(recyHolder instanceof NewUserGiftViewHolder)
                && !(recyHolder instanceof NewGameInfoViewHolder)
                && !(recyHolder instanceof NewGameVideoInfoViewHolder)
                && !(recyHolder instanceof SwipeShellHolder)
                && !(recyHolder instanceof RankCardViewHolder)
                && !(recyHolder instanceof ClassifyNavCardViewHolder)
        ) {

            // The lambda captures this bind's position, so it must be re-bound after rows shift.
            recyHolder.itemView.setOnClickListener(it -> onCardClick(recyHolder, position, it));
        }
        // Sub-cards without video bind here and return, skipping the chain below.
        if (recyHolder instanceof NewGameInfoViewHolder) {
            RecommendResultBean.CardGameListBean bean = (RecommendResultBean.CardGameListBean) items.get(position);
            ((NewGameInfoViewHolder) recyHolder).bind(bean, bean.getCardName(), bean.getCardId(), clickListener);
            return;
        }
        if (recyHolder instanceof NewGameVideoInfoViewHolder) {
            RecommendResultBean.CardGameListBean bean = (RecommendResultBean.CardGameListBean) items.get(position);
            // Players are keyed by adapter position (initPosition), not card index, matching the
            // key onViewRecycled removes.
            YiYuanPlayerView player = getVideoPlayer(initPosition, bean.getVideoPicture(), bean.getVideo());
            ((NewGameVideoInfoViewHolder) recyHolder).bind(bean, bean.getCardName(), bean.getCardId(), player,
                    clickListener);
        } else if (recyHolder instanceof SingleGameViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            // A single-game card without its game object is left unbound.
            if (((RecommendResultBean) items.get(position)).getSingleGameVo() == null) {
                return;
            }
            ((SingleGameViewHolder) recyHolder).bindData((RecommendResultBean) items.get(position), clickListener);
            ((SingleGameViewHolder) recyHolder).setClickCallback(() -> onSingleGameIndexClick(position));
        } else if (recyHolder instanceof SingleGameVideoViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            if (((RecommendResultBean) items.get(position)).getSingleGameVo() == null) {
                return;
            }
            RecommendResultBean bean = (RecommendResultBean) items.get(position);
            // The card's cover image and video path are used only when this position has no cached
            // player yet.
            YiYuanPlayerView player = getVideoPlayer(initPosition, bean.getPic(), bean.getVideoPath());
            ((SingleGameVideoViewHolder) recyHolder).bindSingleGameVideoData(bean, player
                    , clickListener);
            ((SingleGameVideoViewHolder) recyHolder).setClickCallback(() -> onSingleGameBeanClick(bean));
        } else if (recyHolder instanceof RecommendGameListTitleViewHolder) {
            RecommendResultBean.CardGameListBean bean = (RecommendResultBean.CardGameListBean) items.get(position);
            ((RecommendGameListTitleViewHolder) recyHolder).bind(bean);
        } else if (recyHolder instanceof RecommendGameListContentViewHolder) {
            RecommendResultBean.CardGameListBean bean = (RecommendResultBean.CardGameListBean) items.get(position);
            ((RecommendGameListContentViewHolder) recyHolder).bind(bean);
        } else if (recyHolder instanceof HalfActiveViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            ((HalfActiveViewHolder) recyHolder).bindData((RecommendResultBean) items.get(position));
        } else if (recyHolder instanceof HalfActiveVideoViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            ((HalfActiveVideoViewHolder) recyHolder).bind((RecommendResultBean) items.get(position));
        } else if (recyHolder instanceof HeadBannerViewHolder) {
            // Kept so scrollBanner can reach the banner later; both banner adapters are passed and
            // the holder receives whichever was built.
            headBannerHolder = ((HeadBannerViewHolder) recyHolder);
            headBannerHolder.setHeadBannerVHData(headerView, bannerAdapter, newLessBannerAdapter,bannerIndicatorAdapter, topResult, cardActionHelper);
        } else if (recyHolder instanceof HeadTopicViewHolder) {
            ((HeadTopicViewHolder) recyHolder).setHeadTopicVHData(topResult);
        } else if (recyHolder instanceof FocusViewHolder) {
            ((FocusViewHolder) recyHolder).bindList(topResult, focusAdapter);
        } else if (recyHolder instanceof FootViewHolder) {
            ((FootViewHolder) recyHolder).updateLoadState(moreLoadStatus, hasMoreData);
        } else if (recyHolder instanceof NewGameFuLiViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            // New-game welfare and home-report holders need a game list; a null list leaves the
            // holder unbound.
            if (((RecommendResultBean) items.get(position)).getCardGameList() == null) {
                return;
            }
            ((NewGameFuLiViewHolder) recyHolder).bindData(position, (RecommendResultBean) items.get(position),
                    clickListener);
        } else if (recyHolder instanceof NewGameCardViewHolder) {
            ((NewGameCardViewHolder) recyHolder).bind((RecommendResultBean) items.get(position));
        } else if (recyHolder instanceof SlideCardViewHolder) {
            ((SlideCardViewHolder) recyHolder).bindSlideCards((RecommendResultBean) items.get(position),
                    clickListener);
        } else if (recyHolder instanceof NewUserGiftViewHolder) {
            ((NewUserGiftViewHolder) recyHolder).bind(newUserGift,newUserGiftCallback);
        } else if (recyHolder instanceof ActiveCardViewHolder) {
            if (ListUtils.safeGet(items, position).isAbsent()) {
                return;
            }
            ((ActiveCardViewHolder) recyHolder).bindData((RecommendResultBean) items.get(position),bitmapRequestOptions);
        } else if (recyHolder instanceof SingleGameImageViewHolder) {
            ((SingleGameImageViewHolder) recyHolder).
                    bind((RecommendResultBean) items.get(position), clickListener);
        } else if (recyHolder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) recyHolder).
                    bind((RecommendResultBean) items.get(position), clickListener);
        } else if (recyHolder instanceof RankCardViewHolder) {
            ((RankCardViewHolder) recyHolder).bind((RecommendResultBean) items.get(position), clickListener);
        } else if (recyHolder instanceof SwipeShellHolder) {
            ((SwipeShellHolder) recyHolder).bindData(context,(RecommendResultBean) items.get(position),
                   clickListener);
        } else if (recyHolder instanceof OfficialChoiceViewHolder) {
            // Official-choice cards share the per-position player cache with the other video rows.
            RecommendResultBean bean = (RecommendResultBean) items.get(position);
            YiYuanPlayerView player = getVideoPlayer(initPosition, bean.getPic(), bean.getVideoPath());
            ((OfficialChoiceViewHolder) recyHolder).bindCard((RecommendResultBean) items.get(position),player,
                    clickListener);
        } else if (recyHolder instanceof SwimMoreGameViewHolder) {
            ((SwimMoreGameViewHolder) recyHolder).bindOpenServiceList((RecommendResultBean) items.get(position),
                    clickListener);
        } else if(recyHolder instanceof ClassifyNavCardViewHolder){
            ((ClassifyNavCardViewHolder) recyHolder).setData((RecommendResultBean) items.get(position),
                    clickListener);
        } else if (recyHolder instanceof GuessYouLikeViewHolder) {
            ((GuessYouLikeViewHolder) recyHolder).bindCard(initPosition, (RecommendResultBean) items.get(position));
        }
    }

    /**
     * Maps each view type to its layout and holder.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types not handled below, including 0 returned for out-of-range cards, reach the final
        // return.
        if (viewType == TYPE_SINGLE_GAME) {
            return new SingleGameViewHolder(ItemRecommendSingleGameBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        if (viewType == TYPE_SINGLE_GAME_VIDEO) {
            return new SingleGameVideoViewHolder(ItemRecommendSingleGameVideoBinding.inflate(LayoutInflater.from(context),
                    parent, false));
        }
        if (viewType == TYPE_RECOMMEND_GAME_LIST_TITLE) {
            ItemRecommendGameListTitleBinding binding = ItemRecommendGameListTitleBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new RecommendGameListTitleViewHolder(binding, clickListener);
        }
        if (viewType == TYPE_RECOMMEND_GAME_LIST_CONTENT) {
            ItemRecommendGameListContentBinding binding = ItemRecommendGameListContentBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new RecommendGameListContentViewHolder(binding, clickListener);
        }
        if (viewType == TYPE_GAME_ACTIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_half_active, parent, false);
            return new HalfActiveViewHolder(view);
        }
        if (viewType == TYPE_GAME_ACTIVE_VIDEO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_half_active_video, parent, false);
            return new HalfActiveVideoViewHolder(view);
        }
        if (viewType == TYPE_MORE) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(view);
        }
        if (viewType == TYPE_HEAD_BANNER || viewType == TYPE_HEAD_NEW_LESS_BANNER) {
            // 普通头部总会先被加载，新banner类型再换成新布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_header, parent, false);
            if (viewType == TYPE_HEAD_NEW_LESS_BANNER) {
                view = LayoutInflater.from(context).inflate(R.layout.recommend_new_banner_item, parent, false);
            }
            return new HeadBannerViewHolder(view, bannerLoopHelper);
        }
        if (viewType == TYPE_HEAD_TOPIC) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_topic_list, parent, false);
            return new HeadTopicViewHolder(view);
        }
        if (viewType == TYPE_HEAD_FOUCUS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_focus_game, parent, false);
            return new FocusViewHolder(view);
        }
        // Types 8 and 10 share NewGameFuLiViewHolder and differ only in layout and the boolean
        // flag, false here and true for the home report.
        if (viewType == TYPE_XYFL_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_xyfl, parent, false);
            return new NewGameFuLiViewHolder(view, false);
        }
        if (viewType == TYPE_NEW_GAME_CONTENT) {
            return new NewGameCardViewHolder(ItemNewGameCardBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        if (viewType == TYPE_NEW_GAME_CARD_COLUMN_INFO) {
            ItemNewGameSubCardBinding binding = ItemNewGameSubCardBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NewGameInfoViewHolder(binding);
        }
        if (viewType == TYPE_NEW_GAME_CARD_SINGLE_INFO
                || viewType == TYPE_NEW_GAME_CARD_VIDEO_LAST_INFO
                || viewType == TYPE_NEW_GAME_CARD_VIDEO_INFO
                || viewType == TYPE_NEW_GAME_CARD_VIDEO_FIRST_INFO) {
            ItemNewGameVideoSubCardBinding binding = ItemNewGameVideoSubCardBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new NewGameVideoInfoViewHolder(binding);
        }
        if (viewType == TYPE_HOME_REPORT_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_report, parent, false);
            return new NewGameFuLiViewHolder(view, true);
        }
        if (viewType == TYPE_SLIDE_CARD) {
            ItemSlideCardBinding binding = ItemSlideCardBinding.inflate(LayoutInflater.from(context), parent, false);
            return new SlideCardViewHolder(binding, 0);
        }
        if (viewType == TYPE_SIGN_UP_CARD) {
            ItemNewUserGiftBinding binding = ItemNewUserGiftBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NewUserGiftViewHolder(binding);
        }
        if (viewType == TYPE_ACTIVE_CARD) {
            return new ActiveCardViewHolder(ItemRecommendActiveCardBinding.inflate(LayoutInflater.from(context), parent,
                    false));
        }
        if (viewType == TYPE_ALL_IMAGE) {
            return new SingleGameImageViewHolder(ItemOneGameAllImageBinding.inflate(LayoutInflater.from(context), parent,
                    false));
        }
        if (viewType == TYPE_ALL_VIDEO) {
            return new SingleGameFullVideoViewHolder(ItemOneGameAllVideoBinding.inflate(LayoutInflater.from(context),
                    parent, false));
        }
        if (viewType == TYPE_OFFICIAL_CHOICE_CONTENT) {
            return new OfficialChoiceViewHolder(ItemOfficialChoiceCardBinding.inflate(LayoutInflater.from(context), parent,
                    false));
        }
        if (viewType == TYPE_SWIPE_CONTENT) {
            return new SwipeShellHolder(NewCardSwipeShellBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        if (viewType == TYPE_RANK_CARD) {
            return new RankCardViewHolder(ItemRankCardBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        if (viewType == TYPE_OPEN_SERVICE) {
            return new SwimMoreGameViewHolder(ItemSwimMoreGameOpenTimeBinding.inflate(LayoutInflater.from(context), parent,
                    false));
        }
        if (viewType == TYPE_TAG_GAME_LIST) {
            return new ClassifyNavCardViewHolder(ItemClassifyNavCardLayoutBinding.inflate(LayoutInflater.from(context),
                    parent, false));
        }
        if (viewType == TYPE_GUESS_YOU_LIKE) {
            return new GuessYouLikeViewHolder(ItemGuessYouLikeBinding.inflate(LayoutInflater.from(context), parent, false),
                    guessYouLikeCardListener);
        }
        return null;
    }

    // 最后一项为加载更多进度条或者自动换页
    private static final int TYPE_MORE = 0;
    // 头banner
    private static final int TYPE_HEAD_BANNER = 5;
    //新活动类型的Banner
    private static final int TYPE_HEAD_NEW_LESS_BANNER = 52;
    // 头部话题
    private static final int TYPE_HEAD_TOPIC = 6;
    // 头部精选
    private static final int TYPE_HEAD_FOUCUS = 7;
    //重点游戏
    private static final int TYPE_SINGLE_GAME = 1;
    /**
     * Video variants use the negative of their plain type (1 and -1, 3 and -3).
     */
    private static final int TYPE_SINGLE_GAME_VIDEO = -1;

    private static final int TYPE_ALL_IMAGE = 18;

    private static final int TYPE_ALL_VIDEO = 19;
    //(新)-新游开测
    private static final int TYPE_NEW_GAME_CARD_COLUMN_INFO = 91;
    /**
     * New-game sub-card types: 91 is the plain column without video, and 92 and 1001 to 1003 are
     * the video single, first, middle and last layouts.
     */
    private static final int TYPE_NEW_GAME_CARD_SINGLE_INFO = 92;
    private static final int TYPE_NEW_GAME_CARD_VIDEO_INFO = 1002;
    private static final int TYPE_NEW_GAME_CARD_VIDEO_FIRST_INFO = 1001;
    private static final int TYPE_NEW_GAME_CARD_VIDEO_LAST_INFO = 1003;
    //新游开测
    private static final int TYPE_NEW_GAME_CONTENT = 9;
    //新游福利
    private static final int TYPE_XYFL_CONTENT = 8;

    //活动类型的卡片
    private static final int TYPE_ACTIVE_CARD = 14;

    //官方精选
    private static final int TYPE_OFFICIAL_CHOICE_CONTENT = 20;

    private static final int TYPE_HOME_REPORT_CONTENT = 10;
    // 左右滑动轮播组件
    private static final int TYPE_SLIDE_CARD = 13;

    // 新人礼包
    private static final int TYPE_SIGN_UP_CARD = 15;

    /**
     * Title and content rows for type 2 groups, numbered well away from the server card types.
     */
    private static final int TYPE_RECOMMEND_GAME_LIST_TITLE = 2000;
    private static final int TYPE_RECOMMEND_GAME_LIST_CONTENT = 2001;

    private static final int TYPE_GAME_ACTIVE = 3;

    private static final int TYPE_GAME_ACTIVE_VIDEO = -3;

    private static final int TYPE_SWIPE_CONTENT = 21;

    private static final int TYPE_RANK_CARD = 22;
    /**
     * 开服
     */
    private static final int TYPE_OPEN_SERVICE = 23;

    /**
     * 标签
     */
    private static final int TYPE_TAG_GAME_LIST = 24;

    /**
     * 猜你喜欢
     */
    private static final int TYPE_GUESS_YOU_LIKE = 25;



    /**
     * Builds card-source install tracking for a clicked card. The tab title and id are found by
     * walking from the clicked view with TrackNodeUtils, and the index is fixed at 0.
     */
    public TrackData buildTrackData(View it, RecommendResultBean data) {
        String parentName = (String) TrackNodeUtils.findTrackValue(it, "load_source_1_name");
        String parentId = (String) TrackNodeUtils.findTrackValue(it, "load_source_1_id");
        TrackData trackData = TrackData.createInstallTrack().cardSource()
                .setName(data.getTitle())
                .setId(String.valueOf(data.getKeyId()))
                .setIndex(0)
                .setType(String.valueOf(data.getType()))
                .setTabTitle(parentName).setTabId(parentId);
        return trackData;
    }

    /**
     * Game-source variant of buildTrackData for the focus header, carrying only the game name and
     * the tab context.
     */
    public TrackData buildGameTrackData(View it, String gameName) {
        String parentName = (String) TrackNodeUtils.findTrackValue(it, "load_source_1_name");
        String parentId = (String) TrackNodeUtils.findTrackValue(it, "load_source_1_id");
        TrackData trackData = TrackData.createInstallTrack().gameSource()
                .setName(gameName)
                .setTabTitle(parentName).setTabId(parentId);
        return trackData;
    }

    // 上拉加载状态
    public void setMoreStatus(int status) {
        // Repeating the same status is ignored, so no redundant footer rebind happens.
        if (status == moreLoadStatus) {
            return;
        }
        Log.d(tag, "changeMoreStatus: " + status);
        moreLoadStatus = status;
        // Refreshes only the footer, which is always the last row.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * True when a banner row should be shown. setTopResult posts its value, and buildHeaderTypes
     * reads it; null counts as false.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Header row types in fixed order: banner, topic, gift, focus. For example, banners posted
     * true, bannerType 1, no topics, a gift and a key game give [52, 15, 7]. With no topResult the
     * list is empty, whatever the gift.
     */
    public List<Integer> buildHeaderTypes() {
        List<Integer> items = new ArrayList<>();
        if (topResult != null) {
            // The banner row follows the posted flag, not the banner list itself, so it can lag
            // setTopResult until the post is applied.
            if (loadingState.getValue() != null && loadingState.getValue()) {
                if(topResult.getBannerType() == 1){
                    items.add(TYPE_HEAD_NEW_LESS_BANNER);
                }else{
                    items.add(TYPE_HEAD_BANNER);
                }

            }
            if (topResult.getSubjectList() != null && topResult.getSubjectList().size() > 0) {
                items.add(TYPE_HEAD_TOPIC);
            }

            // The gift row needs only newUserGift, but sits inside the topResult check.
            if(newUserGift != null){
                items.add(TYPE_SIGN_UP_CARD);
            }

            if (topResult.getKeygameVo() != null) {
                items.add(TYPE_HEAD_FOUCUS);
            }
        }
        return items;
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Converts an adapter position to a card index. It returns -1 when there are no items or the
     * position is outside the row count; header rows give negative values and the footer gives
     * items.size().
     */
    public int getDataPosition(int position){
        if(items.isEmpty()){
            return -1;
        }
        if(position < 0 || position >= getItemCount()){
            return -1;
        }
        int headerSize = buildHeaderTypes().size();
        // With a non-negative header count the minimum is always position minus headers; for
        // example, position 5 with 2 headers gives 3.
        return Math.min(position, position - headerSize);
    }

    /**
     * Starts attach-time work: the one-time topic animation, the gift countdown, and full-video
     * playback.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d(tag, "onViewAttachedToWindow: " + holder.getClass());
        // topicShown is never reset here, so detaching the topic holder and attaching it again
        // does not replay the animation.
        if (holder instanceof HeadTopicViewHolder && !topicShown) {
            topicShown = true;
            ((HeadTopicViewHolder) holder).postInitAnimation();
        }
        if (holder instanceof NewUserGiftViewHolder){
            ((NewUserGiftViewHolder) holder).startCountdown();
        }

        if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).startPlay();
        }
    }

    /**
     * Stops the gift countdown, releases full-video playback or resets the topic holder, then
     * calls tryResume on any player view in the row.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.d(tag, "onViewDetachedFromWindow: " + holder.getClass());
        if (holder instanceof NewUserGiftViewHolder) {
            ((NewUserGiftViewHolder) holder).stopCountdown();
        } else if (holder instanceof SingleGameFullVideoViewHolder) {
            ((SingleGameFullVideoViewHolder) holder).releaseVideo();
        } else if (holder instanceof HeadTopicViewHolder) {
            ((HeadTopicViewHolder) holder).reset();
        }
        // Found by the id that getVideoPlayer assigns, so only players created there, or views
        // with that id in the layout, match.
        View dkVideo = holder.itemView.findViewById(R.id.dkVideo);
        if (dkVideo instanceof YiYuanPlayerView) {
            ((YiYuanPlayerView) dkVideo).tryResume();
        }
    }

    /**
     * Player cache keyed by adapter position; getVideoPlayer fills it, and recycling or a clearTop
     * append empties it.
     */
    public HashMap<Integer, YiYuanPlayerView> playerViews = new HashMap<>();

    /**
     * Stops holder work on recycle and removes the cached player for the holder's current
     * position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        Log.d(tag, "onViewRecycled: " + holder);
        if (holder instanceof NewUserGiftViewHolder){
            ((NewUserGiftViewHolder) holder).stopCountdown();
        }else if(holder instanceof SingleGameFullVideoViewHolder){
            ((SingleGameFullVideoViewHolder) holder).releaseVideo();
        }
        // getBindingAdapterPosition can be NO_POSITION (-1) for a recycled holder, in which case
        // no key matches and the cached player stays.
        YiYuanPlayerView pop = playerViews.remove(holder.getBindingAdapterPosition());
        if (pop != null) {
            pop.resumeIfNotFullscreen();
        }
    }

    /**
     * Returns the cached player for an adapter position, creating one on first use. A new player
     * gets the dkVideo id, the thumbnail, a playVideo call with the given path and false, and the
     * activity as lifecycle owner. Later calls for that position return the same player and ignore
     * thumb and path.
     */
    @Nullable
    public final YiYuanPlayerView getVideoPlayer(int initPosition, String thumb, String path) {
        YiYuanPlayerView dkVideo = null;
        if (playerViews.containsKey(initPosition)) {
            dkVideo = playerViews.get(initPosition);
        } else {
            dkVideo = new YiYuanPlayerView(context);
            // This id lets onViewDetachedFromWindow find the player inside any row.
            dkVideo.setId(R.id.dkVideo);
            playerViews.put(initPosition, dkVideo);
            dkVideo.setThumbView(thumb);
            dkVideo.playVideo(path, false);
            dkVideo.setLifecycleOwner(context);
        }

        return dkVideo;
    }

    /**
     * Passed to every HeadBannerViewHolder this adapter creates.
     */
    public BannerLoopHelper bannerLoopHelper;
    /**
     * Passed through to the banner holder on bind; the adapter never invokes it itself.
     */
    public Function0 cardActionHelper;
    public GuessYouLikeViewHolder.CardListener guessYouLikeCardListener;

}
