/*
 * Binds the game entries of one recommendation card to BottomViewHolder rows and handles taps on
 * them. In card style 1 or 2, the first row can be drawn as a header if that game has a header
 * image or a video respectively; otherwise the style falls back to 0. Tapping a valid game opens
 * its info page with growth data and with tracking data derived from where the view sits in the
 * view tree. The click is then reported through the CardClickListener if one is set, and through
 * GGSMD otherwise. Both update methods replace the cards and rebind every row.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.StringUtils2;

import listener.CardClickListener;

import java.util.HashMap;
import java.util.List;

import app.common.ListUtils;

public class RecomGameListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RecommendResultBean recommendResult;
    public int position;
    public List<RecommendResultBean.CardGameListBean> cards;
    public String cardName;
    public long createdAt;
    public CardClickListener listener;
    public int cardStyle = 0;
    public HashMap<Integer, YiYuanPlayerView> playerViews = new HashMap<>();

    public RecomGameListItemAdapter(Context context, List<RecommendResultBean.CardGameListBean> cards, int cardStyle, int position, String cardName, RecommendResultBean recommendResult, CardClickListener listener) {
        this.context = context;
        this.position = position;
        this.cards = cards;
        this.cardName = cardName;
        // Stores whole seconds, not milliseconds; for example, 12_345 ms becomes 12.
        this.createdAt = (System.currentTimeMillis() / 1000L);
        this.recommendResult = recommendResult;
        this.listener = listener;
        this.cardStyle = cardStyle;
        playerViews.clear();
    }

    @Override
    public int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one type, so onCreateViewHolder always builds a BottomViewHolder, and the
        // header look is decided only at bind time.
        return 0;
    }

    /**
     * Reads the tab title and id stored on ancestor views under the source keys, then chooses the
     * track by the root view's class. Under the recommend page it returns an install track with
     * card name, id, index and type. Under the choice page it returns a download track with only
     * the index. Under any other root it returns null.
     */
    public TrackData buildTrackData(View itemView, RecommendResultBean item, int positionOfItem) {
        String tabTitle = (String) TrackNodeUtils.findTrackValue(itemView, "load_source_1_name");
        String tabId = (String) TrackNodeUtils.findTrackValue(itemView, "load_source_1_id");

        Class<?> rootViewClass = TrackParams.findRootViewClass(itemView);

        if (rootViewClass == RecommendFragment.class) {

            return TrackData.createInstallTrack()
                    .setRecommendTab()
                    .setName(item.getTitle())
                    .setId(item.getKeyId() + "")
                    .setIndex(positionOfItem)
                    .setType(item.getType() + "")
                    .setTabTitle(tabTitle)
                    .setTabId(tabId);

        } else if (rootViewClass == ChoiceGameFragment.class) {

            return TrackData.createDownloadTrack()
                    .setChoiceTab()
                    .setIndex(positionOfItem);

        } else {

            return null;
        }
    }

    /**
     * True only for style 1 or 2 with at least two cards whose first entry exists and has the
     * asset that style needs. For example, style 2 with three cards but an empty first video gives
     * false. Binding is looser: it allows a header even when there is only one card.
     */
    public boolean isHeaderShown() {
        if (cardStyle == 0) {
            return false;
        }
        if (cards.isEmpty()) {
            return false;
        }
        if (cards.size() <= 1) {
            return false;
        }
        RecommendResultBean.CardGameListBean game = cards.get(0);
        if (game == null) {
            return false;
        }
        if (cardStyle == 1 && StringUtils2.isNullOrEmpty(game.getHeaderImg())) {
            return false;
        }
        if (cardStyle == 2 && StringUtils2.isNullOrEmpty(game.getVideo())) {
            return false;
        }
        return true;
    }

    public void updateCards(List<RecommendResultBean.CardGameListBean> cards, RecommendResultBean recommendResult) {
        this.cards = cards;
        this.recommendResult = recommendResult;
        notifyDataSetChanged();
    }

    public void updateCardsWithSource(List<RecommendResultBean.CardGameListBean> cards, int position, String cardName, RecommendResultBean recommendResult) {
        this.position = position;
        this.cards = cards;
        this.cardName = cardName;
        this.recommendResult = recommendResult;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {

        RecommendResultBean.CardGameListBean cardGameBean = cards.get(i);

        // Only row 0 can ever be a header.
        boolean showHeader = i == 0 && cardStyle != 0;
        if (showHeader) {
            if (cardStyle == 1 && StringUtils2.isNullOrEmpty(cardGameBean.getHeaderImg())) {
                // Resets the field itself, not just this row. Later binds and both update methods
                // then keep style 0 until a new adapter is built.
                cardStyle = 0;
                showHeader = false;
            } else if (cardStyle == 2 && StringUtils2.isNullOrEmpty(cardGameBean.getVideo())) {
                cardStyle = 0;
                showHeader = false;
            }
        }
        ((BottomViewHolder) h).bind(cardGameBean, showHeader, cardStyle, i, cards.size());

        //点击进入游戏详情并上报统计
        h.itemView.setOnClickListener(v -> {
            // Re-reads the list when the click happens, because an update may have replaced cards
            // after this row was bound. The captured i is the position from bind time.
            if (ListUtils.safeGet(cards, i).isValid()) {
                RecommendResultBean.CardGameListBean cardGameBean1 = cards.get(i);
                int id = recommendResult.getKeyId();
                String title = recommendResult.getTitle();

                TrackData trackData = buildTrackData(v, recommendResult, i);

                GameInfoActivity.jump(context, cardGameBean1.getGameId(), GrowingData.Companion.createCardData(id + "", title, recommendResult.getType()), trackData);

                if (listener != null) {

                    listener.onCardClick(recommendResult.getType(), id, title, "", "", 2, cardGameBean1.getGameId() + "", cardGameBean1.getGameName());
                } else {
                    // Without a listener, the report uses a 1-based position, so row 0 is reported
                    // as 1.
                    GGSMD.reportMultiGameCardClick(id, title, i + 1, cardGameBean1.getGameId(), cardGameBean1.getGameName());
                }
            }


        });


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemRecomGameListBottomItemBinding binding = ItemRecomGameListBottomItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        // Each holder is handed the recommendResult held at creation time, even if updateCards
        // replaces it later.
        return new BottomViewHolder(binding, recommendResult);

    }
}
