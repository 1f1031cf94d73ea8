/*
 * Binds voucher rows into RecyclerView items using ItemVoucherV2Binding. The list holds plain
 * Objects, and each one is cast to VoucherBase when it is bound. The face-voucher flag, status,
 * classify value and game range decide which badges, tags, limit text and click handlers appear.
 * Name clicks are reported to the VoucherActionListener with the row position.
 */
package com.dalsalor.yiyuan.main.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2Binding;
import com.mixiyou.xunwang7.R;

import java.util.List;

import listener.VoucherActionListener;

/**
 * 优惠券列表适配器
 */
public class VoucherListAdapter extends RecyclerView.Adapter<CommonVH<ViewBinding>> {

    public Activity activity;
    public List<Object> vouchers;
    public VoucherActionListener listener;

    public VoucherListAdapter(Activity activity, List<Object> vouchers, VoucherActionListener listener) {
        this.activity = activity;
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets type 1 whenever the list is non-empty. onCreateViewHolder ignores the
        // type and always inflates the same layout.
        return vouchers != null && vouchers.size() > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ViewBinding> holder, int position) {
        ItemVoucherV2Binding binding = (ItemVoucherV2Binding) holder.binding;
        VoucherBase voucher = (VoucherBase) vouchers.get(position);

        binding.setVoucher(voucher);
        binding.executePendingBindings();
        binding.setHandler(listener);

        // Rows are recycled, so the action button is reset to hidden on each bind and shown again
        // only when the rules below allow it.
        binding.actionButton.setVisibility(View.GONE);


        if (1 == voucher.getFaceVoucher()) {
            // For face vouchers the action button appears only when the status is 1 or 4.
            if (1 == voucher.getCurrentStatus() ||
                    4 == voucher.getCurrentStatus()
            ) {
                binding.actionButton.setVisibility(View.VISIBLE);
            }

            binding.ivVoucherStatus.setVisibility(View.GONE);
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_tips);
            binding.setIcon(drawable);

            // The lambda captures the position at bind time and passes it to onExplain.
            binding.nameView.setOnClickListener(v -> listener.onExplain(position));
        } else {
            // For other vouchers the status icon shows only when the status is 1. The click
            // listener is cleared so a recycled row does not keep a face voucher's handler.
            binding.ivVoucherStatus.setVisibility(1 == voucher.getCurrentStatus() ? View.VISIBLE : View.GONE);
            binding.setIcon(new ColorDrawable(Color.TRANSPARENT));
            binding.nameView.setOnClickListener(null);
        }

        // A classify value of 1 tags the row as a single-game voucher with no limit line. Any
        // other value tags it as a store-wide voucher.
        if (1 == voucher.getClassify()) {
            binding.tvRangeTag.setText("单游券");
            binding.tvRangeTag.setBackgroundResource(R.drawable.bg_r4_maincolo3);
            binding.tvVoucherLimit.setVisibility(View.GONE);
        } else {
            binding.tvRangeTag.setText("全场券");
            binding.tvRangeTag.setBackgroundResource(R.drawable.bg_r3_ff6047);

            binding.tvVoucherLimit.setVisibility(View.VISIBLE);
            // Example: a classify value of 2 with a game range of 2 shows the tag for games that
            // are not 0.1x or 0.05x discounted. A range other than 1 or 2 hides the limit line.
            if (voucher.getUserGameRange() == 1) {
                binding.tvVoucherLimit.setText("仅限【0.1折/0.05折游戏使用】");
            } else if (voucher.getUserGameRange() == 2) {
                binding.tvVoucherLimit.setText("仅限【非0.1折/0.05折游戏使用】");
            } else {
                binding.tvVoucherLimit.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public CommonVH<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new CommonVH<>(ItemVoucherV2Binding.inflate(inflater, parent, false));
    }
}
