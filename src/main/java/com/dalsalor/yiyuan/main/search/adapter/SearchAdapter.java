/*
 * Binds search result rows from a list of SearchBean. Data binding fills each row, and then the
 * game name is set again with every occurrence of the search text coloured in the app colour. A
 * tap opens the game page. Games with a download URL that are neither H5 nor open for reservation
 * bind the download button to a DownloadEntity built from the bean. Every row also gives the light
 * game view its status and H5 info. The caller sets searchText and searchType.
 */
package com.dalsalor.yiyuan.main.search.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;

import java.util.List;

/**
 * The games a search found (or recommends): each row shows the game with the searched text marked
 * in its name, opens the game page on a tap and carries the game's download button.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private final Activity activity;
    private final List<SearchBean> data;
    private String searchText = "";
    /** 0 for the plain result list; other values mark where the rows are shown. */
    private int searchType = 0;

    public SearchAdapter(Activity activity, List<SearchBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText == null ? "" : searchText;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are game ids, so two rows for the same game share an id.
        return data.get(position).getGameId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(SearchLayoutBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        SearchBean bean = data.get(position);
        SearchLayoutBinding binding = holder.binding;
        binding.setSearchBean(bean);
        // Pending bindings run at once, so gameNameText already holds this row's bound name when
        // the next line reads it. Without this, a recycled row could read stale text.
        binding.executePendingBindings();
        binding.gameNameText.setText(markSearchText(binding.gameNameText.getText()));
        binding.getRoot().setOnClickListener(v -> GameInfoActivity.jump(activity, bean.getGameId(), null));
        if (!bean.isH5GameOrReserve() && !TextUtils.isEmpty(bean.getDownloadUrl())) {
            binding.downloadButton.bind(toDownloadEntity(bean), null, position, null);
        }
        // An H5 game or one open for reservation shows the light game button (直接玩, 预约 / 已预约) instead.
        binding.lightGameView.updateStatus(bean.getStatus(), bean.getReserve(), bean.getReserveStatus(), null, "搜索");
        binding.lightGameView.setGameInfo(activity, new H5GameInfo(bean.getGameId(), String.valueOf(bean.getGameName()), String.valueOf(bean.getGameIcon())),
                bean.getMiniGame() == 1 ? 1 : 0, bean.getH5url(), bean.getMiniGameAppid(), bean.getGameScreens());
    }

    private CharSequence markSearchText(CharSequence name) {
        // An empty search text is not marked. indexOf("") matches at every index, and the loop
        // below would never move forward.
        if (name == null || searchText.isEmpty()) {
            return name;
        }
        String text = name.toString();
        // Matching is exact and case-sensitive. For the name "Sky Hero Sky" and the search "Sky",
        // spans cover 0–3 and 9–12.
        int start = text.indexOf(searchText);
        if (start < 0) {
            return name;
        }
        SpannableString marked = new SpannableString(text);
        // The colour is resolved once per marked name.
        int color = ContextCompat.getColor(activity, com.norteria.webgame.R.color.appColor);
        // Each search starts just past the previous match, so matches never overlap: searching
        // "aaa" for "aa" marks only 0–2.
        while (start >= 0) {
            marked.setSpan(new ForegroundColorSpan(color), start, start + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(searchText, start + searchText.length());
        }
        return marked;
    }

    /**
     * Copies the bean fields the download button uses. Every entity built here starts with status
     * 0.
     */
    private static DownloadEntity toDownloadEntity(SearchBean bean) {
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(bean.getGameId());
        entity.setUrl(bean.getDownloadUrl());
        entity.setIcon(bean.getGameIcon());
        entity.setGameName(bean.getGameName());
        entity.setMd5(bean.getMd5code());
        entity.setPackageName(bean.getPackageName());
        entity.setPackageType(bean.getPackageType());
        entity.setGameNamePrefix(bean.getGameNamePrefix());
        entity.setGameNameSuffix(bean.getGameNameSuffix());
        entity.setStatus(0);
        return entity;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        final SearchLayoutBinding binding;

        SearchViewHolder(SearchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
