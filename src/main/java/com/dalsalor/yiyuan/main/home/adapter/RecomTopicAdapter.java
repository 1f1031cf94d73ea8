/*
 * Shows a horizontal list of topic tiles, each with an image (or a default picture when the image
 * string is empty) and a title, through BaseQuickAdapter's single-layout convert callback. After
 * each bind it posts an impression report for the tile, building track data only when the tile
 * sits under the recommend page. addSpacingDecoration spreads the leftover screen width as gaps
 * around a given number of visible tiles. updateList replaces the data through the base adapter.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class RecomTopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {

    public Context context;

    public RecomTopicAdapter(Context context, List<RecomTopResult.SubjectListBean> list) {
        super(R.layout.item_recommend_topic, list);
        this.context = context;
    }

    /**
     * Marks the image as an impression, carrying the track data plus the optional game and subject
     * ids.
     */
    private void reportItemClick(ImageView imageView, RecomTopResult.SubjectListBean item, int index) {
        TrackData trackData = createTrackData(imageView, item, index);

        String gameId = null;
        String subjectKeyId = null;

        // Link type 2 passes the jump URL as the game id and the game OS as the subject key id.
        // Every other link type passes null for both.
        if (item.getLinkType() == 2) {
            gameId = item.getJumpurl();
            subjectKeyId = item.getGameOs();
        }

        // createTrackData returns null outside the recommend page, so no impression is recorded
        // there.
        if (trackData != null) {
            TrackReportKt.markViewImpression2(
                    imageView,
                    trackData,
                    null,
                    gameId, null
                    , subjectKeyId //GameOs
            );
        }
    }

    @Override
    public void convert(BaseViewHolder holder, RecomTopResult.SubjectListBean item) {
        ImageView img = holder.getView(R.id.iv_img);

        if (!StringUtils2.isNullOrEmpty(item.getImages())) {
            Glide.with(context).load(item.getImages()).into(img);
        } else {
            img.setImageResource(R.drawable.classify_list_default);
        }

        holder.setText(R.id.tv_name, item.getTitle());

        // The position is taken at bind time and captured for the deferred report.
        int index = getItemPosition(item);

        // Deferred to the view's message queue so the ancestor track-value lookup runs once the
        // tile is in the hierarchy.
        img.post(() -> reportItemClick(img, item, index));
    }

    public final TrackData createTrackData(View view, RecomTopResult.SubjectListBean item, int index) {
        String tabTitle = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_name");
        String tabId = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_id");

        Class<?> rootViewClass = TrackParams.findRootViewClass(view);

        if (rootViewClass == RecommendFragment.class) {
            return TrackData.createInstallTrack()
                    .setTopicTab()
                    .setName(item.getTitle())
                    .setIndex(index)
                    .setTabTitle(tabTitle)
                    .setTabId(tabId)
                    ;
        } else {
            return null;
        }
    }

    public void addSpacingDecoration(RecyclerView recyclerView, int visibleItemCount) {
        // 可用宽度 = 屏幕宽度 - 每个Item的宽度 * 可见Item数量 - 28dp，再均分为6份作为间距
        int spacing = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(66, context) * visibleItemCount - DensityUtils.dpToPx(28, context)) / 6;
        // Example: a 1080 px screen at 3 px per dp with 4 visible tiles gives (1080 − 4×198 − 84)
        // / 6 = 34. A zero or negative result, meaning the tiles do not fit, adds no decoration.
        if (spacing > 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter != null) {
                        int position = parent.getChildAdapterPosition(view);
                        // The first tile gets only a left gap. Later tiles get 4/3 of the spacing
                        // on the left (34 becomes 45), and the last tile also gets one spacing on
                        // the right. Each call adds another decoration, so calling twice doubles
                        // the gaps.
                        if (position == 0) {
                            outRect.set(spacing, 0, 0, 0);
                        } else {
                            if (position == adapter.getItemCount() - 1) {
                                outRect.set((int) (spacing * 4.0F / 3.0F), 0, spacing, 0);
                            } else {
                                outRect.set((int) (spacing * 4.0F / 3.0F), 0, 0, 0);
                            }
                        }
                    }
                }
            });
        }
    }

    public void updateList(List<RecomTopResult.SubjectListBean> subjectList) {
        setList(subjectList);
    }
}
