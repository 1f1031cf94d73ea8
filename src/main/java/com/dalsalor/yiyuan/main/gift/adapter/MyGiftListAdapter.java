/*
 * Shows a user's gifts in a RecyclerView, one data-bound row per MyGiftBean, and handles taps on
 * each row. Tapping the row opens the gift page, but only when type is 0. The action button
 * depends on the gift's button status: it either copies the gift code to the clipboard, shows a
 * toast and reports the record id to the CopyCallback, or opens the game's info page with gift
 * tracking data.
 */
package com.dalsalor.yiyuan.main.gift.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;

import java.util.List;

import app.common.ClipboardUtils;
import app.common.SafeToastUtils;

public class MyGiftListAdapter extends RecyclerView.Adapter<CommonVH<ItemMyGiftBinding>> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null, and the owner
     * must notify the adapter after changing it.
     */
    public List<MyGiftBean> gifts;
    public Activity activity;
    public int type;
    public CopyCallback callback;

    public MyGiftListAdapter(Activity activity, List<MyGiftBean> gifts, int type, CopyCallback callback) {
        this.activity = activity;
        this.gifts = gifts;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @NonNull
    @Override
    public CommonVH<ItemMyGiftBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CommonVH<>(ItemMyGiftBinding.inflate(LayoutInflater.from(activity), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemMyGiftBinding> h, int i) {

        ItemMyGiftBinding binding = h.binding;

        MyGiftBean gift = gifts.get(i);
        binding.setGift(gift);
        // Applies the new gift to the bound views now rather than on the next frame, so a recycled
        // row never briefly shows the previous gift's data.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> openGiftMain(gift, v));
        // A draw mode of 2 hides the action button; any other value shows it.
        binding.tvAction.setVisibility(gift.getDrawMode() == 2 ? View.GONE : View.VISIBLE);
        // Button status 0 means copy mode, and the label then depends on copy status (0 for first
        // copy, anything else for copy again). Any other button status shows the download label.
        binding.tvAction.setText(gift.getButtonStatus() == 0 ? gift.getCopyStatus() == 0 ? "复制" : "再次复制" : "去下载");
        binding.tvAction.setOnClickListener(v -> onButtonClick(gift, v));
    }

    private void openGiftMain(MyGiftBean gift, View v) {
        if (type == 0) {
            GiftMainActivity.Companion.jump(activity, gift.getId());
        }
    }

    private void onButtonClick(MyGiftBean gift, View v) {
        // Uses the same status test as the label in onBindViewHolder, so the action always matches
        // the text shown.
        if (gift.getButtonStatus() == 0) {
            ClipboardUtils.copyToClipboard(activity, gift.getCode());
            SafeToastUtils.showToastSafe(activity, "复制成功");
            // Not null-checked, so the adapter must be built with a non-null callback.
            callback.onGiftCopied(gift.getGiftRecordId());
        } else {
            GameInfoActivity.jump(activity, gift.getGameId(), createTrackData());
        }
    }

    public final TrackData createTrackData() {
        return TrackData.createGiftTrack().setTopicTab();
    }

    public interface CopyCallback {
        void onGiftCopied(int giftRecordId);
    }
}
