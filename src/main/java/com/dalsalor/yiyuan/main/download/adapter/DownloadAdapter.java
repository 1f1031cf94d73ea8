/*
 * Shows download tasks as rows in a RecyclerView list. setEntities swaps in the list and redraws
 * it. onBindViewHolder fills each row's icon, name and a first network icon from its
 * DownloadEntity, wires tap and long press, then binds the row's DownloadButton and registers a
 * listener on it. Each time that listener fires, updateDownloadItem redraws the status area
 * through updateStatusView and picks the network icon by connection type. In the downloading state
 * the speed and remaining-time texts come from formatSpeed and formatRemainingTime, and both
 * double the entity's progress value to get a per-second rate.
 */
package com.dalsalor.yiyuan.main.download.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.databinding.ItemMyGameDownloadBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.common.NetworkStateUtils;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder>{

    /**
     * Rows in display order. setEntities stores the caller's list by reference, and getItemCount
     * reports 0 while it is null.
     */
    public List<DownloadEntity> entities = new ArrayList<>();
    public Activity activity;
    /**
     * Receives each long press with the row view and the position that row had when it was last
     * bound.
     */
    public LongClickListener longClickListener;

    public DownloadAdapter(Activity activity, LongClickListener longClickListener) {
        this.activity = activity;
        this.longClickListener = longClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        ItemMyGameDownloadBinding binding = ItemMyGameDownloadBinding.inflate(LayoutInflater.from(activity),parent,false);
        return new ViewHolder(binding);
    }

    public void setEntities(List<DownloadEntity> entities) {
        this.entities = entities;
        // The whole list is redrawn, since nothing records which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    public final TrackData createTrackData(){
        // Labels the event with the host activity's simple class name and this adapter's simple
        // class name.
        return TrackData.create(activity.getClass().getSimpleName(),getClass().getSimpleName());
    }

    public List<DownloadEntity> getEntities() {
        return entities;
    }

    /**
     * Doubles the value to get a per-second rate, then picks a unit by steps of 1024, 1024000 and
     * 1024000000 and rounds half up to one decimal. For example, 600 becomes 1200, which is at
     * least 1024, so 1200/1024 = 1.17 prints "1.2KB/s".
     */
    public String formatSpeed(long speed){
        if(speed<=0){
            // Zero or negative input skips the doubling and returns this fixed text.
            return "0 KB/s";
        }
        //下载进度翻两倍作为每秒速度
        speed = speed*2;
        BigDecimal speedTemp = BigDecimal.valueOf(speed);
        // Scale 1 also shows in the bytes branch: 300 doubles to 600 and prints "600.0B/s".
        speedTemp = speedTemp.setScale(1, RoundingMode.HALF_UP);
        String result = "";
        //小于1024
        if(speed<1024){
            result = speedTemp.toString()+"B/s";
        }else if(speed>=1024 && speed < 1024000){
            result = speedTemp.divide(BigDecimal.valueOf(1024), 1, RoundingMode.HALF_UP).toString()+"KB/s";
        }else if(speed>=1024000 && speed < 1024000000){
            // The MB divisor is 1024000, not 1048576. For example, 1,500,000 doubles to 3,000,000,
            // and 3,000,000/1,024,000 = 2.93 prints "2.9MB/s".
            result = speedTemp.divide(BigDecimal.valueOf(1024000), 1, RoundingMode.HALF_UP).toString()+"MB/s";
        }else{
            result = speedTemp.divide(BigDecimal.valueOf(1024000000), 1, RoundingMode.HALF_UP).toString()+"GB/s";
        }

        return result;
    }

    /**
     * Divides the remaining amount by twice speed to get whole seconds, truncated by the int cast.
     * For example, speed 1000 with 150000 left gives 150000/2000 = 75 seconds, shown as 1 minute
     * 15 seconds. With speed 0 the double division gives Infinity, which casts to
     * Integer.MAX_VALUE and shows as over an hour; if nothing remains it gives NaN, which casts to
     * 0.
     */
    public String formatRemainingTime(long speed, long remainingTotal){
        //每秒下载的量
        double size50ms = speed/0.5;
        //剩余时间 秒
        int remainingTime = (int) (remainingTotal/size50ms);
        // Both bounds are strict: exactly 3600 seconds shows 60 minutes 0 seconds, and exactly 60
        // shows 60 seconds.
        if (remainingTime > 3600) {
            return "（大于1小时）";
        } else if (remainingTime > 60) {
            int m = remainingTime / 60;
            int s = remainingTime % 60;
            return "（剩" + m + "分" + s + "秒）";
        } else {
            return "（剩" + remainingTime + "秒）";
        }
    }

    /**
     * Chooses by the entity's status code. Every listed code except 1 shows a fixed message in
     * statusText and hides downloadLayout. Code 1 does the reverse and fills in speed and
     * remaining time. Any other code leaves both views as the last bind set them. Each visibility
     * change is repeated to VdsAgent with the same view and value.
     */
    public void updateStatusView(ItemMyGameDownloadBinding binding,DownloadEntity entity){
        // Codes 0 and 5 share one message and colour.
        if (entity.getStatus() == 0 || entity.getStatus() == 5) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("下载失败，请重试");
            binding.statusText.setTextColor(Color.parseColor("#EE5251"));
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
        } else if (entity.getStatus() == 14) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("网络连接中断");
            binding.statusText.setTextColor(Color.parseColor("#8A8A8F"));
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
        } else if (entity.getStatus() == 7) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("已暂停");
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
            binding.statusText.setTextColor(Color.parseColor("#8A8A8F"));
        } else if (entity.getStatus() == 2) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("下载完成");
            binding.statusText.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
        } else if (entity.getStatus() == 13) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("准备下载请稍等");
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
        } else if (entity.getStatus()== 6) {
            binding.statusText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.VISIBLE);
            binding.statusText.setText("等待中，最多同时下载2个游戏");
            binding.downloadLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.GONE);
        } else if (entity.getStatus() == 1) {

            binding.statusText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.statusText, View.GONE);
            binding.downloadLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.downloadLayout, View.VISIBLE);
            // The raw progress value is passed in, and formatSpeed doubles it.
            binding.progressText.setText(formatSpeed(entity.getProgress()));
            binding.progressText.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
            // The remaining amount is total minus offset.
            binding.sizeText.setText(formatRemainingTime(entity.getProgress(), entity.getTotal() - entity.getOffset()));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemMyGameDownloadBinding binding = holder.binding;
        DownloadButton downloadButton = binding.downloadButton;
        // position indexes entities directly, since this list has no header rows.
        DownloadEntity entity = entities.get(position);

        //图标为空时使用默认图
        if(StringUtils2.isEmpty(entity.getIcon())){
            binding.icon.setImageResource(R.drawable.classify_list_default);
        }else{
            Glide.with(activity).load(entity.getIcon()).into(binding.icon);
        }

        // The display name prefers gameNamePrefix and falls back to gameName when the prefix is
        // empty.
        String name = entity.getGameNamePrefix();

        //如果gameNamePrefix是空 则匹配gameName
        if(StringUtils2.isEmpty(name)){
            name = entity.getGameName();
        }

        // The suffix view is hidden on every bind.
        binding.suffixText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.suffixText, View.GONE);
        binding.nameText.setText(name);

        // Only two icons are possible here; updateDownloadItem later picks among five by
        // connection type.
        if ("NETWORK_WIFI".equals(NetworkStateUtils.getNetworkState(activity))) {
            binding.networkIcon.setImageResource(R.drawable.icon_wifi);
        } else {
            binding.networkIcon.setImageResource(R.drawable.icon_4g);
        }

        // The lambda captures this bind's entity, so a tap opens the game of the row as it is
        // bound now.
        holder.itemView.setOnClickListener(v -> onItemClick(entity,v));

        // position is fixed at bind time, and that value is what longClickListener receives.
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(position,v));

        // An isGame of 3 overwrites the entity's status with 8 before the button binds, so the
        // button sees 8.
        if(entity.getIsGame() == 3){
            entity.setStatus(8);
        }


        // The listener ignores the status entity passed to it and redraws the row from the entity
        // captured at this bind.
        downloadButton.addListener(status -> updateDownloadItem(binding,entity,status));
        // The button is bound with the same entity and position, and its action results go to
        // onActionResult.
        downloadButton.bind(entity, null, position, DownloadAdapter::onActionResult);

    }

    private void updateDownloadItem(ItemMyGameDownloadBinding binding,DownloadEntity thisEntity,DownloadEntity entity){
        updateStatusView(binding,thisEntity);

        //改变网络图标
        String network = NetworkUtils.getNetworkType(activity);
        int res;
        // Any type string other than the four listed gets the Wi-Fi icon.
        switch (network){
            case "2G":
                res = R.drawable.icon_2g;
                break;
            case "3G":
                res = R.drawable.icon_3g;
                break;
            case "4G":
                res = R.drawable.icon_4g;
                break;
            case "5G":
                res = R.drawable.icon_5g;
                break;
                default:
                    res = R.drawable.icon_wifi;
                    break;
        }
        binding.networkIcon.setImageResource(res);
    }

    public static void onActionResult(DownloadEntity entity, int action, String content){

    }

    private void onItemClick(DownloadEntity entity,View view){
        // VdsAgent is told of the click before navigation starts.
        VdsAgent.lambdaOnClick(view);
        TrackData trackData = createTrackData();
        GameInfoActivity.jump(activity,entity.getGameId(), trackData);
    }

    private boolean onItemLongClick(int position,View view){
        // Returning true consumes the long press, so no click is delivered after it.
        longClickListener.onLongClick(view,position);
        return true;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ItemMyGameDownloadBinding binding;
        public ViewHolder(ItemMyGameDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface LongClickListener{
        void onLongClick(View view, int position);
    }


}
