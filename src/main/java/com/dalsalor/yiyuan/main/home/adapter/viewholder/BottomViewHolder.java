/*
 * Binds one game entry of a recommendation card into a recycled row. bind fills the name, tags,
 * player count or server-opening time, score and icons, and for the selected row a cover image or
 * video, then sets margins by row position. After binding it posts a tracking call that combines
 * the parent card held since construction with the game's id, name and OS.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.mixiyou.xunwang7.R;

public class BottomViewHolder extends RecyclerView.ViewHolder {

    public ItemRecomGameListBottomItemBinding binding;
    /**
     * Parent card given at construction. It stays fixed for this holder, so every report carries
     * this card's title, key id and type even after the row is rebound to another game.
     */
    public RecommendResultBean resultBean;

    public BottomViewHolder(ItemRecomGameListBottomItemBinding binding, RecommendResultBean resultBean) {
        super(binding.getRoot());
        this.binding = binding;
        this.resultBean = resultBean;
    }

    /**
     * Builds the card-level track data for the current adapter position and passes it to
     * TrackReportKt.markViewImpression2 on the row's root view, together with this game's id as a
     * string, its name and its OS.
     */
    private void reportClick(RecommendResultBean.CardGameListBean gameBean){
        TrackData trackData = buildTrackData(binding.getRoot(),resultBean,getBindingAdapterPosition());
        TrackReportKt.markViewImpression2(binding.getRoot(),
                trackData,null,gameBean.getGameId()+"",gameBean.getGameName(),gameBean.getGameOs());
    }

    /**
     * Only String values found under the two load-source keys become the tab title and tab id; any
     * other type, or no value, leaves them null. The key id and type become strings by
     * concatenation, and the index is the position passed in, so the third row gives index 2.
     */
    public final TrackData buildTrackData(View itemView, RecommendResultBean parentBean, int position){
        Object loadSection = TrackNodeUtils.findTrackValue(itemView,"load_source_1_name");
        Object loadSectionId = TrackNodeUtils.findTrackValue(itemView,"load_source_1_id");
        return TrackData.createInstallTrack()
                .setDefaultId()
                .setName(parentBean.getTitle())
                .setId(parentBean.getKeyId() + "")
                .setIndex(position)
                .setType(parentBean.getType()+"")
                .setTabTitle(loadSection instanceof String ? (String) loadSection: null)
                .setTabId(loadSectionId instanceof String ? (String) loadSectionId: null);
    }

    /**
     * Every row gets the same horizontal margins, 12 dp at the start and 8 dp at the end, each
     * converted through DensityUtils on every call.
     */
    public final int getStartMargin(){
        return DensityUtils.dpToPx(12,itemView.getContext());
    }

    public final int getEndMargin(){
        return DensityUtils.dpToPx(8,itemView.getContext());
    }

    @SuppressLint("SetTextI18n")
    public void bind(final RecommendResultBean.CardGameListBean gameList, boolean isSelect, int showMode, int position, int size) {
        applyMargins(position, size, isSelect);
        binding.nameMarquee.setText(gameList.getGameNamePrefix());
        binding.qualityLabel.setUrlImage(gameList.getChoicenessTagIcon());
        binding.qualityLabel.setVisibility(gameList.hasChoicenessTagIcon() ? View.VISIBLE : View.GONE);
        GameSuffixBindingAdapter.hideGameSuffix(binding.titleText, gameList.getGameNameSuffix());
        // Only the first tag is shown. A null or empty tag list hides both the tag text and the
        // first divider.
        if (gameList.getTagList() != null && gameList.getTagList().size() > 0) {
            binding.leftText.setText(gameList.getTagList().get(0));
            binding.leftText.setVisibility(View.VISIBLE);
            binding.dividerOne.setVisibility(View.VISIBLE);
        } else {
            binding.leftText.setVisibility(View.GONE);
            binding.dividerOne.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(gameList.getPlayersNum())){
            binding.dividerTwo.setVisibility(View.GONE);
            binding.rightText.setVisibility(View.GONE);
        }else {
            ViewBindingAdapters.setPlayerCount(binding.rightText,gameList.getPlayersNum());
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }
        // When the server-opening time is shown, it takes the place of the player count and hides
        // the right text and the second divider, even if a count was set above.
        if (gameList.showOpenServerTime()){
            binding.subtitleMarquee.setVisibility(View.VISIBLE);
            binding.subtitleMarquee.setText(gameList.getOpenServerTimeStr());
            binding.rightText.setVisibility(View.GONE);
            binding.dividerTwo.setVisibility(View.GONE);
        }else {
            binding.subtitleMarquee.setVisibility(View.GONE);
        }

        // The second divider is settled last, from the final visibility of both side texts, and
        // shows only when neither is GONE. For example, a tag with no player count gives a visible
        // left text and a GONE right text, so the divider is hidden.
        if (binding.leftText.getVisibility() == View.GONE || binding.rightText.getVisibility() == View.GONE) {
            binding.dividerTwo.setVisibility(View.GONE);
        } else {
            binding.dividerTwo.setVisibility(View.VISIBLE);
        }

        // A score of zero or below shows placeholder text instead of a number and hides the score
        // icon.
        if (gameList.getScore() <= 0) {
            binding.countText.setText("暂无评分");
            binding.iconTwo.setVisibility(View.GONE);
        } else {
            binding.countText.setText(gameList.getScore() + "");
            binding.iconTwo.setVisibility(View.VISIBLE);
        }

        Glide.with(itemView.getContext())
                .load(gameList.getGameIcon())
                .placeholder(R.drawable.ic_loading)
                .into(binding.iconFour);

        if (gameList.getActivityTagList()!=null && gameList.getActivityTagList().size() > 0) {
            binding.orderLayout.setVisibility(View.VISIBLE);
            NewTagBindingAdapter.Companion.getLazyInstance().setLabelViewGroup(binding.orderLayout,
                    gameList.getActivityTagList(), gameList.hasChoicenessTagIcon());
        } else {
            binding.orderLayout.setVisibility(View.GONE);
        }

        if (gameList.getIsOfficial() == 1) { //0 非官方 1 官方
            binding.iconThree.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(gameList.getLabelSmallIcon())
                    .into(binding.iconThree);
        } else {
            binding.iconThree.setVisibility(View.GONE);
        }

        // Only the selected row shows the cover card. showMode 1 loads the header image, and any
        // other value plays the video over its thumbnail, passing false as playVideo's second
        // argument.
        if (isSelect) {
            binding.coverCard.setVisibility(View.VISIBLE);
            if (showMode == 1) {
                binding.iconOne.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.GONE);
                Glide.with(itemView.getContext())
                        .load(gameList.getHeaderImg())
                        .placeholder(R.drawable.ic_loading)
                        .into(binding.iconOne);
            } else {
                binding.playerView.setThumbView(gameList.getVideoPicture());
                binding.playerView.playVideo(gameList.getVideo(), false);
                binding.iconOne.setVisibility(View.GONE);
                binding.playerView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.coverCard.setVisibility(View.GONE);
        }

        binding.setSelected(isSelect);

        // Posting defers the report until after bind returns, so the adapter position and the
        // track values are read at that later moment.
        binding.getRoot().post(()->{
            reportClick(gameList);
        });
    }

    public final void applyMargins(int position, int size, boolean isSelect) {
        // The cast requires contentLayout to sit inside a LinearLayout. The margins are changed on
        // the params object the view already holds.
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        // In a list of more than one, a selected first row gets 16 dp above and 14 dp below.
        // Position 0 is tested before the last-row case, so a single-row list (position 0, size 1)
        // takes the second branch: 14 dp on top if selected, else 0, and 12 dp below. The last row
        // gets 10 dp on top and 16 dp below, and any other row 10 dp on each side.
        if (position == 0 && isSelect && size > 1) {
            // 第一条并且被选中
            contentLayoutParams.setMargins(getStartMargin(), DensityUtils.dpToPx(16, itemView.getContext()),
                    getEndMargin(), DensityUtils.dpToPx(14, itemView.getContext()));
        } else if (position == 0) { // 第一条
            contentLayoutParams.setMargins(getStartMargin(), isSelect ? DensityUtils.dpToPx(14, itemView.getContext()) :
                            0,
                    getEndMargin(), DensityUtils.dpToPx(12, itemView.getContext()));
        } else if (position == size - 1) { // 最后一条
            contentLayoutParams.setMargins(getStartMargin(), DensityUtils.dpToPx(10, itemView.getContext()),
                    getEndMargin(), DensityUtils.dpToPx(16, itemView.getContext()));
        } else {
            contentLayoutParams.setMargins(getStartMargin(), DensityUtils.dpToPx(10, itemView.getContext()),
                    getEndMargin(), DensityUtils.dpToPx(10, itemView.getContext()));
        }
    }
}
