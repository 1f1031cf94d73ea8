/*
 * Lists the welfare content entries of a RebateInfoResult, one row per entry, with its charge
 * limit as a price, optional award text and any choice awards. The adapter starts with no result.
 * setData stores the result and refreshes the whole list, after which getItemCount and
 * onBindViewHolder both read through result.getData().getWelfareContentList(). Rows are built
 * through the generated ItemRebateInfoBinding, which the view holder keeps.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.databinding.ItemRebateInfoBinding;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RebateInfoAdapter extends RecyclerView.Adapter<RebateInfoAdapter.RebateInfoViewHolder> {

    public Context context;
    public RebateInfoResult result;

    public RebateInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a non-null result; after that, its data and content list are
        // read without further null checks.
        return result != null ? result.getData().getWelfareContentList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RebateInfoViewHolder holder, int position) {

        holder.binding.tvPrice.setText("¥" + result.getData().getWelfareContentList().get(position).getChargeLimit());
        // The top view is hidden for the first row only. Both branches set it, so a recycled row
        // is reset either way.
        if (position == 0) {
            holder.binding.viewTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.viewTop, View.GONE);
        } else {
            holder.binding.viewTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.viewTop, View.VISIBLE);
        }

        // When StringUtils2 reports the award as empty, both the title and content views are
        // hidden. Otherwise both are shown, with a full-width colon appended to the title.
        if (StringUtils2.isEmpty(result.getData().getWelfareContentList().get(position).getAward())) {
            holder.binding.tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tvContent, View.GONE);
            holder.binding.tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tv, View.GONE);
        } else {
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tvContent, View.VISIBLE);
            holder.binding.tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tv, View.VISIBLE);
            holder.binding.tv.setText(result.getData().getWelfareContentList().get(position).getAwardTitle() + "：");
            holder.binding.tvContent.setText(result.getData().getWelfareContentList().get(position).getAward());
        }

        // Choices show as a count label such as 3选1： plus a list joined by newlines with no
        // trailing newline; a null or empty list hides both views.
        if (result.getData().getWelfareContentList().get(position).getChoiceAward() != null && result.getData().getWelfareContentList().get(position).getChoiceAward().size() > 0) {
            holder.binding.tvNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tvNum, View.VISIBLE);
            holder.binding.tvPrize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tvPrize, View.VISIBLE);
            holder.binding.tvNum.setText(result.getData().getWelfareContentList().get(position).getChoiceAward().size() + "选" + result.getData().getWelfareContentList().get(position).getChoiceNum() + "：");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < result.getData().getWelfareContentList().get(position).getChoiceAward().size(); i++) {

                stringBuffer.append(result.getData().getWelfareContentList().get(position).getChoiceAward().get(i));
                if (i < result.getData().getWelfareContentList().get(position).getChoiceAward().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            holder.binding.tvPrize.setText(stringBuffer);
        } else {
            holder.binding.tvNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tvNum, View.GONE);
            holder.binding.tvPrize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tvPrize, View.GONE);
        }


    }

    @NonNull
    @Override
    public RebateInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, leaving attachment to
        // RecyclerView.
        ItemRebateInfoBinding binding = ItemRebateInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RebateInfoViewHolder(binding);
    }

    public static class RebateInfoViewHolder extends RecyclerView.ViewHolder {
        public ItemRebateInfoBinding binding;

        public RebateInfoViewHolder(ItemRebateInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the result and calls notifyDataSetChanged, so every row is rebound; passing null
     * empties the list.
     */
    public void setData(RebateInfoResult result) {
        this.result = result;
        notifyDataSetChanged();
    }
}
