/*
 * Binds vouchers of one status to item rows; status is fixed per adapter, so every row gets the
 * same background and stamp. Each bind sets defaults first and then overrides them by status and
 * by voucher fields, because rows are recycled between vouchers. A tap on the row opens
 * VoucherDetailActivity. A tap on the name of a face voucher goes to listener.onTipsClick. The
 * layout also receives the listener as its handler.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2Binding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.util.List;

import listener.VoucherActionListener;

public class MyVoucherAdapter extends RecyclerView.Adapter<CommonVH<ItemVoucherV2Binding>> {

    public Activity context;
    public List<VoucherBase> vouchers;
    public int status;//0:可用,1:已使用,2:过期
    public VoucherActionListener listener;

    public MyVoucherAdapter(Activity context, List<VoucherBase> vouchers, int status, VoucherActionListener listener) {
        this.context = context;
        this.vouchers = vouchers;
        this.status = status;
        this.listener = listener;
    }

    private void onVoucherClick(VoucherBase item, View v) {
        VdsAgent.lambdaOnClick(v);
        VoucherDetailActivity.jump(context, item.getId(), item.getVoucherId(), true);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @NonNull
    @Override
    public CommonVH<ItemVoucherV2Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView adds the row itself.
        return new CommonVH<>(ItemVoucherV2Binding.inflate(LayoutInflater.from(context), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemVoucherV2Binding> holder, int position) {
        ItemVoucherV2Binding binding = holder.binding;
        VoucherBase item = vouchers.get(position);

        // The name click is set or cleared on every bind, so a recycled row never keeps the tips
        // click of an earlier face voucher.
        if (1 == item.getFaceVoucher()) {
            binding.setIcon(context.getResources().getDrawable(R.drawable.ic_tips));
            binding.nameView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Reports the adapter position captured at bind time.
                listener.onTipsClick(position);
            });
        } else {
            binding.setIcon(new ColorDrawable(Color.TRANSPARENT));
            binding.nameView.setOnClickListener(null);
        }
        binding.setVoucher(item);
        // Applies the voucher to the layout now rather than at the next frame.
        binding.executePendingBindings();


        binding.setHandler(listener);

        // Row defaults: disabled background and hidden action button; status 0 then swaps in the
        // normal background.
        binding.rootLayout.setBackground(context.getDrawable(R.drawable.bg_voucher_disable));
        binding.actionButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.actionButton, View.GONE);

        //0:可用,1:已使用,2:过期
        switch (status) {
            case 0:
                binding.rootLayout.setBackground(context.getDrawable(R.drawable.bg_voucher));
                binding.ivVoucherStatus.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivVoucherStatus.setVisibility(View.VISIBLE);
                binding.ivVoucherStatus.setImageDrawable(context.getDrawable(R.drawable.voucher_already_use));
                break;
            case 2:
                binding.ivVoucherStatus.setVisibility(View.VISIBLE);
                binding.ivVoucherStatus.setImageDrawable(context.getDrawable(R.drawable.voucher_already_expire));
                break;
        }

        // Face vouchers override the status: the action button shows and the stamp is hidden, so a
        // face voucher in a status 1 list shows no used stamp.
        if (1 == item.getFaceVoucher()) {
            binding.actionButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.actionButton, View.VISIBLE);
            binding.ivVoucherStatus.setVisibility(View.GONE);
        }

        if (1 == item.getClassify()) {
            binding.tvRangeTag.setText("单游券");
            //游戏卡券
            binding.tvRangeTag.setBackgroundResource(R.drawable.bg_r4_maincolo3);
        } else {
            //全场卡券
            binding.tvRangeTag.setText("全场券");
            binding.tvRangeTag.setBackgroundResource(R.drawable.bg_r3_ff6047);
            binding.tvVoucherLimit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tvVoucherLimit, View.VISIBLE);
            // Ranges 1 and 2 each get a limit line; any other value hides it.
            if (item.getUserGameRange() == 1) {
                binding.tvVoucherLimit.setText("仅限【0.1折/0.05折游戏使用】");
            } else if (item.getUserGameRange() == 2) {
                binding.tvVoucherLimit.setText("仅限【非0.1折/0.05折游戏使用】");
            } else {
                binding.tvVoucherLimit.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.tvVoucherLimit, View.GONE);
            }
        }

        // Opens the detail screen with the voucher's id and voucherId.
        holder.binding.getRoot().setOnClickListener(v -> {
            onVoucherClick(item, v);
        });
    }
}
