/*
 * Renders one RecyclerView row per entry of the result's contentDataListV2, each showing a
 * recharge tier's price, whether the charged amount has reached it and what the tier awards. The
 * constructor keeps the context and result; getItemCount sizes the list from that result, and
 * onBindViewHolder combines the shared base data (charged money, pay type) with the tier at the
 * bound position. Rows are inflated from item_join_rebate_info, and their views are looked up once
 * in the view holder. When a tier offers choice awards, the row lists either the awards already
 * received or all the choices, one per line.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.enums.WelfarePayType;
import com.dalsalor.yiyuan.utils.extension.PayTypeTextFormatter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class JoinRebateInfoAdapter extends RecyclerView.Adapter<JoinRebateInfoAdapter.JoinRebateInfoViewHolder> {

    public Context context;
    public JoinRebateInfoResult data;
    public int index;

    public JoinRebateInfoAdapter(Context context, JoinRebateInfoResult data, int index) {
        this.context = context;
        this.data = data;
        this.index = index;
    }

    @Override
    public int getItemCount() {
        if (data != null && data.getContentDataListV2() != null) {
            return data.getContentDataListV2().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinRebateInfoViewHolder holder, int position) {
        WelfarePayType welfarePayType = data.getBaseData().getWelfarePayType();
        // The tier heading passes through PayTypeTextFormatter with the base data's pay type, as
        // the shortfall text does further down.
        holder.tvTierTitle.setText(PayTypeTextFormatter.format("充值档位",welfarePayType));//充值档位
        holder.tvPrice.setText("¥" + data.getContentDataListV2().get(position).getChargeLimit());//价格
        // Only the first row shows the title block; later rows show rebate_info_devices instead.
        // Both branches set both views, so a recycled holder never keeps another row's state, and
        // each setVisibility is mirrored to VdsAgent with the same value.
        if (position == 0) {
            holder.llTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.llTitle, View.VISIBLE);
            holder.rebateInfoDevices.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.rebateInfoDevices, View.GONE);

        } else {
            holder.llTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llTitle, View.GONE);
            holder.rebateInfoDevices.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.rebateInfoDevices, View.VISIBLE);

        }
        //计算充值金额是否已满
        if (data.getBaseData().getChargeMoney() >= (data.getContentDataListV2().get(position).getChargeLimit())) {
            // Reached when the base charge money is at least this tier's chargeLimit. In that
            // case, activityType 5 combined with receiveType 2 shows the tier's own thresholdMsg,
            // and any other combination shows the fixed reached label.
            if(data.getWelfareData().getActivityType() == 5 && data.getBaseData().getReceiveType() == 2){
                holder.tvStatus.setText(data.getContentDataListV2().get(position).getThresholdMsg());

            }else{
                holder.tvStatus.setText("已达到");
            }
        } else {
            // The shortfall is chargeLimit minus chargeMoney, so a limit of 100 against 30 charged
            // appends 70 after the ¥ before pay-type formatting.
            String textTag = PayTypeTextFormatter.format("需继续充值¥" + (data.getContentDataListV2().get(position).getChargeLimit() - data.getBaseData().getChargeMoney()),welfarePayType);
            holder.tvStatus.setText(textTag);
        }
        // The award title gets a full-width colon appended, and the award body goes into
        // tvContent.
        holder.tvAwardTitle.setText(data.getContentDataListV2().get(position).getAwardTitle() + "：");//礼包内容
        holder.tvContent.setText(data.getContentDataListV2().get(position).getAward());
        // The choice views appear only for a non-null, non-empty choiceAward list; otherwise both
        // are hidden so a recycled row does not show old choices.
        if (data.getContentDataListV2().get(position).getChoiceAward() != null && data.getContentDataListV2().get(position).getChoiceAward().size() > 0) {
            holder.tvNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvNum, View.VISIBLE);
            holder.tvPrize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvPrize, View.VISIBLE);
            // Awards already received take precedence and are listed under the selected label
            // instead of the full choice list.
            if (data.getContentDataListV2().get(position).getReceiveAward() != null && data.getContentDataListV2().get(position).getReceiveAward().size()>0){
                holder.tvNum.setText("已选择：");
                StringBuffer stringBuffer = new StringBuffer();
                // Entries are joined with newlines and no trailing newline, so [A, B, C] becomes
                // A, B and C on three lines.
                for (int i = 0; i < data.getContentDataListV2().get(position).getReceiveAward().size(); i++) {

                    stringBuffer.append(data.getContentDataListV2().get(position).getReceiveAward().get(i));
                    if (i < data.getContentDataListV2().get(position).getReceiveAward().size() - 1) {
                        stringBuffer.append("\n");
                    }
                }
                holder.tvPrize.setText(stringBuffer);
            }else {
                // The label is the total choice count, then 选, then choiceNum, so 4 choices with a
                // choiceNum of 2 gives 4选2：.
                holder.tvNum.setText(data.getContentDataListV2().get(position).getChoiceAward().size() + "选" + data.getContentDataListV2().get(position).getChoiceNum() + "：");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < data.getContentDataListV2().get(position).getChoiceAward().size(); i++) {

                    stringBuffer.append(data.getContentDataListV2().get(position).getChoiceAward().get(i));
                    if (i < data.getContentDataListV2().get(position).getChoiceAward().size()-1) {
                        stringBuffer.append("\n");
                    }
                }
                holder.tvPrize.setText(stringBuffer);
            }
        } else {
            holder.tvNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvNum, View.GONE);
            holder.tvPrize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvPrize, View.GONE);
        }
    }

    @NonNull
    @Override
    public JoinRebateInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_rebate_info, parent, false);
        return new JoinRebateInfoViewHolder(view);
    }

    public static class JoinRebateInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTierTitle;
        public TextView tvPrice;
        public TextView tvStatus;
        public TextView tvContent;
        public TextView tvNum;
        public TextView tvPrize;
        public TextView tvAwardTitle;
        public LinearLayout llTitle;
        public View rebateInfoDevices;

        public JoinRebateInfoViewHolder(View itemView) {
            super(itemView);
            // The root's layout params are replaced so every row spans the parent's width and
            // wraps its height, whatever the layout file declared.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            tvTierTitle = itemView.findViewById(R.id.tv_tier_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPrize = itemView.findViewById(R.id.tv_prize);
            // The award title view uses the layout id tv.
            tvAwardTitle = itemView.findViewById(R.id.tv);
            llTitle = itemView.findViewById(R.id.ll_title);
            rebateInfoDevices = itemView.findViewById(R.id.rebate_info_devices);
        }
    }
}
