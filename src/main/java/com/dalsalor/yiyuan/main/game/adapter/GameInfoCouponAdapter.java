/*
 * Binds coupon rows for a game screen. Each CouponListResult.DataListBean fills the amount,
 * platform name and expiry text. Once a live Activity is known, the row also loads the platform
 * icon and picks the usage-condition text, the rebate tip and the claim button styling. The caller
 * has to set the public activity field before rows bind; otherwise each row stops after the three
 * basic text fields.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.yiyuan.bean.details.CouponListResult;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

public class GameInfoCouponAdapter  extends BaseQuickAdapter<CouponListResult.DataListBean, BaseViewHolder> {

    /**
     * Host activity used as the Glide context. If it is null or finishing, convert skips
     * everything after the basic texts.
     */
    public Activity activity;

    protected GameInfoCouponAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponListResult.DataListBean data) {
        RelativeLayout rl = helper.getView(R.id.rl_parent);
        ImageView ivPlatform = helper.getView(R.id.iv_platform);
        TextView tvGet = helper.getView(R.id.tv_get);

        // These three fields are set before the activity checks, so they still show when the rest
        // of the row is skipped.
        helper.setText(R.id.tv_money,data.getReduceAmount()+"")
                        .setText(R.id.tv_platform,data.getPlatformname())
                        .setText(R.id.tv_time, TimeUtils.formatTime(data.getEndTime())+"  到期");

        if (activity == null) {
            return;
        }
        // Returning here avoids starting a Glide load tied to an activity that is already going
        // away.
        if (activity.isFinishing()) {
            return;
        }

        Glide.with(activity).load(data.getPlatformicon()).into(ivPlatform);

        // A threshold of 0 means no minimum spend. Any other value shows the full-amount
        // condition; for example, a full amount of 100 gives 满100元可用.
        if (data.getIsThreshold() == 0) {
            String content = "任意金额可用";
            helper.setText(R.id.tv_content,content);

        }else {
            //使用条件
            if (StringUtils2.isEmpty(data.getFullAmount() + "")){
                helper.setText(R.id.tv_content,"未知条件");
            }else {
                //使用条件
                helper.setText(R.id.tv_content,"满"+data.getFullAmount()+"元可用"+"  适用");
            }
        }

        // Coupon type 0 hides the rebate tip, and every other type shows it with the recharge
        // explanation.
        if (data.getCouponType() == 0) {
            helper.setGone(R.id.tv_fan_tip, true);
        }else {
            helper.setGone(R.id.tv_fan_tip, false);
            helper.setText(R.id.tv_fan_tip,data.getRechargeExplain());
        }





        // Status 1 is drawn as claimable, with white text and the normal background. Any other
        // status gets the used background and dark text.
        if (data.getStatus() == 1) {
            tvGet.setText("领取");
            tvGet.setTextColor(0xFFFFFFFF);
            rl.setBackgroundResource(R.drawable.bg_list_coupon);

          tvGet.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                }
            });



        }else {
            rl.setBackgroundResource(R.drawable.bg_list_coupon_null);
            tvGet.setText("已领取");
            tvGet.setTextColor(0xFF141C20);

        }
    }


}
