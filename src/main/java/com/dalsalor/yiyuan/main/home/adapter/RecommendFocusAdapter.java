/*
 * Shows a recommended-games list as a single featured card, because the item count is at most one
 * and only the first game is ever bound. Before display, prepareGameData rewrites each game's
 * status, icon and download fields, and passes regular downloadable games to the inherited
 * handleGameDownload. Binding fills the card's views, loads images with Glide and sets up two
 * click targets. The link area opens the game's link through the shared RecommendListAdapter when
 * a link type is set and otherwise acts as a plain item click; the card root always goes to the
 * item listener. After each bind an impression event is posted, using tracking data looked up from
 * the view.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mixiyou.xunwang7.R;

import app.ui.style.PackageTypeStyleKt;

import java.util.List;

public class RecommendFocusAdapter extends ADownloadAdapter<RecommendFocusAdapter.FocusViewHolder2, RecomTopResult.KeygameVoBean> {

    public Context context2;
    /**
     * Receives openLink calls for linked items together with their tracking data, so it must be
     * non-null whenever an item has a nonzero link type.
     */
    public RecommendListAdapter listAdapter;
    public OnItemClickListener2 itemClickListener;
    /**
     * Glide options that disk-cache all variants. They are built once in the constructor and
     * applied to both the default cover and the remote game icon.
     */
    public RequestOptions requestOptions;

    public RecommendFocusAdapter(Context context, List<RecomTopResult.KeygameVoBean> items, RecommendListAdapter adapter, OnItemClickListener2 itemClickListener) {
        super(context, items);
        this.context2 = context;
        this.listAdapter = adapter;
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // Returns 1 for any non-empty list and 0 for a null or empty one. With items [A, B, C],
        // only position 0 (A) is bound; B and C never appear.
        return getItems() != null && getItems().size() > 0 ? 1 : 0;
    }

    /**
     * Overrides the inherited hook with an empty body, so this adapter reports nothing through it.
     */
    @Override
    public void growinIo(DownloadEntity downloadEntity, int position, String sourcePage) {

    }

    private void onTagClick(RecomTopResult.KeygameVoBean item, int position, View v) {
        handleLinkClick(item, position, v);
    }

    private void onItemViewClick(int position, RecomTopResult.KeygameVoBean item, View v) {
        notifyItemClick(position, item, v);
    }


    /**
     * Maps online status 1 to status 9 and 2 to status 10. A download object copies its platform
     * id, game id, name and URL onto the bean. A null bean is ignored and left unchanged.
     */
    @Override
    public void prepareGameData(RecomTopResult.KeygameVoBean keygameVoBean) {
        if(null == keygameVoBean){
            return;
        }

        if (keygameVoBean.getOnlineStatus() == 1){
            keygameVoBean.setStatus(9);
        }else if (keygameVoBean.getOnlineStatus() == 2){
            keygameVoBean.setStatus(10);
        }

        // Copies gameicon into the icon field; onBindViewHolder still reads gameicon directly.
        keygameVoBean.setIcon(keygameVoBean.getGameicon());

        if (keygameVoBean.getGameDownObj() != null) {
            RecomTopResult.KeygameVoBean.GameDownObjBean downObj = keygameVoBean.getGameDownObj();
            keygameVoBean.setPlatformId(downObj.getPlatformId());
            keygameVoBean.setGameId(downObj.getPfgameId());
            keygameVoBean.setGameName(downObj.getPfgamename());
            // 设置下载链接
            keygameVoBean.setUrl(downObj.getGameDownUrl());
            // 游戏类型 3 为 H5 游戏
            Integer downloadStatus = downObj.getGameType() == 3
                    ? 8
                    : 1;
            // Example: game type 3 gives 8, so status 8 is set and handleGameDownload is skipped.
            // Type 1 gives 1, so the bean goes through handleGameDownload instead.
            if(downloadStatus == 8){
                keygameVoBean.setStatus(8);
            }else{
                handleGameDownload(keygameVoBean);
            }

        }else {
            // Without a download object, the online-status mapping is repeated, and 12 becomes the
            // fallback when the status is neither 1 nor 2.
            if (keygameVoBean.getOnlineStatus() == 1){
                keygameVoBean.setStatus(9);
            }else if (keygameVoBean.getOnlineStatus() == 2){
                keygameVoBean.setStatus(10);
            }else {
                keygameVoBean.setStatus(12);
            }
        }
    }

    /**
     * Looks up the first-level tab title and id by their track keys, starting from the given view.
     * Both are cast to String, so a non-String value throws ClassCastException. The result is an
     * install track for the recommend page, named after the game.
     */
    public TrackData buildTrackData(View view, String gameName) {
        String firstLevelTitle = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_name");
        String firstLevelId = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_id");
        return TrackData.createInstallTrack().asRecommendPage().setName(gameName).setTabTitle(firstLevelTitle).setTabId(firstLevelId);
    }

    public final void handleLinkClick(RecomTopResult.KeygameVoBean item, int position, View v) {
        // A link type of 0 means no link, so the tap is handled exactly like a plain item click.
        boolean hasLink = item.getLinkType() != 0;
        if (hasLink) {
            TrackData trackData = buildTrackData(v, item.getGameName());
            listAdapter.openLink(item.getLinkType(),item.getJumpurl(),item.getSubjectType(),null,trackData);
        } else {
            notifyItemClick(position, item, v);
        }
    }

    public final void notifyItemClick(int position, RecomTopResult.KeygameVoBean item, View v) {
        // The listener is optional; with none set, item clicks are dropped without effect.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position, item);
        }
    }

    private void reportItemShown(FocusViewHolder2 holder, RecomTopResult.KeygameVoBean item) {
        TrackData trackData = buildTrackData(holder.itemView, item.getGameName());
        // Joins the class name and the adapter position, e.g. RecommendFocusAdapter0 for the
        // single card. The position is read when the posted task runs, not at bind time.
        String sourcePage = RecommendFocusAdapter.class.getSimpleName() + holder.getBindingAdapterPosition();
        TrackReportKt.markImpressionWithIndex(
                holder.itemView,
                trackData,
                sourcePage,
                item.getGameId(),
                item.getGameName(),
                item.getGameOs()
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FocusViewHolder2 holder, final int position) {
        // position is always 0 here, because getItemCount never exceeds 1.
        final RecomTopResult.KeygameVoBean item = getItems().get(position);

        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvNamePrefix.setText(item.getGameNamePrefix());
        holder.binding.choicenessTagImage.setUrlImage(item.getChoicenessTagIcon());
        holder.binding.choicenessGameIcon.setVisibility(item.hasChoicenessGameIcon() ? View.VISIBLE:View.GONE);

        // Only the first tag is shown; a null or empty tag list hides the whole tag row.
        if(null!=item.getTagList() && item.getTagList().size()>0){
            holder.binding.tvTag.setText(item.getTagList().get(0));
            holder.binding.tagLayout.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tagLayout.setVisibility(View.GONE);
        }

        GameSuffixBindingAdapter.hideGameSuffix(holder.binding.tvNameSuffix,item.getGameNameSuffix());

        // A null or empty player count hides the players row instead of showing a blank value.
        if(TextUtils.isEmpty(item.getPlayersNum())){
            holder.binding.playersLayout.setVisibility(View.GONE);
        }else{
            ViewBindingAdapters.setPlayerCount(holder.binding.tvPlayersNum,item.getPlayersNum());
            holder.binding.playersLayout.setVisibility(View.VISIBLE);
        }

        // isOfficial 0 hides the badge. Any other value shows it and loads the small label icon
        // into it.
        if (item.getIsOfficial() == 0) {
            holder.binding.ivOfficialLabel.setVisibility(View.GONE);
        } else {
            holder.binding.ivOfficialLabel.setVisibility(View.VISIBLE);
            Glide.with(context2)
                    .load(item.getLabelSmallIcon())
                    .into(holder.binding.ivOfficialLabel);
        }
        // Without a game icon, the bundled default cover is loaded; otherwise the remote icon
        // loads with a loading placeholder. Both paths apply requestOptions.
        if (StringUtils2.isEmpty(item.getGameicon())) {
            Glide.with(context)
                    .load(R.drawable.classify_list_default)
                    .apply(requestOptions)
                    .into(holder.binding.ivGameIcon); // 使用默认封面

        } else {
            Glide.with(context)
                    .load(item.getGameicon())
                    .placeholder(R.drawable.ic_loading)
                    .apply(requestOptions)
                    .into(holder.binding.ivGameIcon);
        }

        ViewBindingAdapters.setScoreText(holder.binding.tvScore,item.getScore());

        // 设置活动标签
        if(null != item.getActivityTagList() && item.getActivityTagList().size() > 0){
            // Activity tags are bound only when the list is non-empty; otherwise their layout is
            // hidden.
            holder.binding.activityTagLayout.setVisibility(View.VISIBLE);
            GameTagBindingAdapter.bindGameTags(
                    holder.binding.activityTagLayout,
                    item.getActivityTagList(),
                    2,
                    false
            );
        }else{
            holder.binding.activityTagLayout.setVisibility(View.GONE);
        }

        // Uses the same nonzero-link-type test as handleLinkClick, so the layout's gift state
        // matches what a tap on the link area does.
        final boolean valiShowGift = item.getLinkType() != 0;

        // 使用布局中的文本属性

        holder.binding.setPromotional(item.getPromotional());

        holder.binding.setShowGift(valiShowGift);
        // Both listeners capture the bind-time position and item. Since only position 0 is ever
        // bound, the captured position stays valid.
        holder.binding.linkArea.setOnClickListener(v -> onTagClick(item, position, v));

        // 直接在每个item的根布局上设置点击事件
        holder.itemView.setOnClickListener(v -> onItemViewClick(position, item, v));

        // 上报曝光事件
        holder.itemView.post(() -> reportItemShown(holder, item));

        // Package-type styling runs after every other field has been set on the binding.
        PackageTypeStyleKt.styleFocusGame(holder.binding);

    }

    @NonNull
    @Override
    public FocusViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, as RecyclerView requires. Every view type
        // gets the same focus-card layout.
        ItemFocusGameBinding binding = ItemFocusGameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FocusViewHolder2(binding);
    }

    public static class FocusViewHolder2 extends RecyclerView.ViewHolder {
        public ItemFocusGameBinding binding;
        public FocusViewHolder2(ItemFocusGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnItemClickListener2 {
        /**
         * Receives the clicked view, the adapter position and the bean. It fires for card taps and
         * for link-area taps on items that have no link.
         */
        void onItemClick(View v, int position, RecomTopResult.KeygameVoBean item);
    }

}
