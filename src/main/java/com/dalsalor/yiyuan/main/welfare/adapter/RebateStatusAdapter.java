/*
 * Draws a horizontal progress bar of steps, one row per StatusDataBean, with each row taking an
 * equal share of the screen width. The constructor reads the screen width from the Activity's
 * display metrics and keeps the list and the current status code. For each row, convert finds the
 * step matching that status and styles steps before it, at it and after it as done, current and
 * pending. The styling covers the icon, the text and the connecting lines on either side.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.StatusDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class RebateStatusAdapter extends BaseQuickAdapter<StatusDataBean, BaseViewHolder> {

    public int screenWidth = 0;
    public List<StatusDataBean> data;
    public int status;//当前步骤

    /**
     * The context must be an Activity, since it is cast to one to read the display width.
     */
    public RebateStatusAdapter(Context context, int layoutResId, @Nullable List<StatusDataBean> data, int status) {
        super(layoutResId, data);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.data = data;
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder holder, StatusDataBean item) {
        View vLeft = holder.getView(R.id.v_left);
        View vRight = holder.getView(R.id.v_right);
        TextView tvStatus = holder.getView(R.id.tv_status);

        if (data != null && data.size() > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // For example, a 1080-pixel-wide screen with 4 steps makes each row 270 pixels wide; a
            // null or empty list leaves the width untouched.
            layoutParams.width = screenWidth / data.size();
            holder.itemView.setLayoutParams(layoutParams);
        }

        // The first step hides its left line and the last hides its right line. Both lines are
        // made visible first, so recycled views do not keep hidden lines.
        vLeft.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vLeft, View.VISIBLE);
        vRight.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vRight, View.VISIBLE);
        // The checks are exclusive, so in a one-step list the single item is treated as the first
        // and only its left line is hidden.
        if (holder.getAdapterPosition() == 0) {
            vLeft.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(vLeft, View.INVISIBLE);
        } else if (holder.getAdapterPosition() == data.size() -1) {
            vRight.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(vRight, View.INVISIBLE);
        }

        holder.setText(R.id.tv_status, item.getStatusMsg());
        // The current step is the last index whose status equals the adapter's status. If none
        // match, it stays 0, so the first step is treated as current.
        int nowPosition = 0;
        for(int i = 0; i< data.size() ; i++){
            if (data.get(i).getStatus() == status) {
                nowPosition = i;
            }
        }
        // Earlier steps get the done icon, bold dark text and both lines in the highlight colour.
        if (holder.getAdapterPosition() < nowPosition) {
            holder.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ed);
            holder.setBackgroundColor(R.id.v_right, 0xFF50B9C0);
            holder.setBackgroundColor(R.id.v_left, 0xFF50B9C0);
            holder.setTextColor(R.id.tv_status, 0xFF141C20);
            tvStatus.getPaint().setFakeBoldText(true);
        } else if (holder.getAdapterPosition() == nowPosition) {
            //当前状态
            tvStatus.getPaint().setFakeBoldText(true);
            holder.setBackgroundColor(R.id.v_right, 0xFFCACACC);
            holder.setBackgroundColor(R.id.v_left, 0xFF50B9C0);
            holder.setTextColor(R.id.tv_status, 0xFF141C20);
            // At the current step, status 5 or 6 shows the error icon with the error text colour,
            // status 4 shows the done icon, and any other status shows the in-progress icon. The
            // left line takes the highlight colour and the right line the grey.
            if (status == 5 || status == 6) {
                //失效
                holder.setImageResource(R.id.iv_status, R.drawable.ic_rebate_err);
                holder.setTextColor(R.id.tv_status, 0xFFEE5251);
            } else if (status == 4) {
                holder.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ed);
            } else {
                holder.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ing);
            }
        } else {
            //之后的状态
            tvStatus.getPaint().setFakeBoldText(false);
            // Later steps get the pending icon, grey text and two grey lines, and bold is turned
            // off in case a recycled view was bold.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_rebate_done);
            holder.setBackgroundColor(R.id.v_right, 0xFFCACACC);
            holder.setBackgroundColor(R.id.v_left, 0xFFCACACC);
            holder.setTextColor(R.id.tv_status, 0xFF8A8A8F);
        }

    }
}
