/*
 * Lists VIP tiers as RecyclerView rows, each showing the tier's condition as a yuan amount and its
 * level name. The list and context come in through the constructor. Rows are inflated from
 * ItemNewVipBinding, and a divider line separates each row from the next.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.ItemNewVipBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.VipViewHolder>{

    public Context context;
    public List<GameInfoResult.DataBean.VipListBean> vipList;

    public NewVipAdapter(Context context, List<GameInfoResult.DataBean.VipListBean> data) {
        vipList = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final VipViewHolder holder, int position) {
        GameInfoResult.DataBean.VipListBean vipBean = vipList.get(position);
        // The condition gets a ¥ prefix; for example, a condition of 500 shows as ¥500.
        holder.binding.tvVipMoney.setText("¥" + vipBean.getCondition());
        holder.binding.tvName.setText(vipBean.getLevel());
        // The last row hides its divider, and all others show it. Both branches set visibility
        // explicitly because a recycled holder may carry the other state. Each change is also
        // reported to VdsAgent.
        if (position == vipList.size() - 1) {
            holder.binding.vLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.vLine, View.GONE);
        } else {
            holder.binding.vLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.vLine, View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewVipBinding binding = ItemNewVipBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VipViewHolder(binding);
    }

    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public ItemNewVipBinding binding;

        public VipViewHolder(ItemNewVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
