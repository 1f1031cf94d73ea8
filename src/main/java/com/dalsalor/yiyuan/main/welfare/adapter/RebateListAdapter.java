/*
 * Shows paged welfare application records through BaseQuickAdapter with its load-more module,
 * binding title, game name prefix, description, order id, icon and status text for each record.
 * The record's handle status chooses the status and content colours, and whether btn_recharge
 * appears, what it reads and what a click does. Re-apply clicks build a WelfareApplyActivity
 * intent and hand it to the RebateCheckAgainListener given at construction, while the choose
 * action opens ApplyWelfareDetailActivity directly. Each of these navigations first passes
 * AccountUtils.requireLogin.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

import java.util.List;

import support.ToastUtils2;

public class RebateListAdapter extends BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    /**
     * Time in milliseconds of the last accepted click, shared by every row of this adapter.
     */
    public Long lastClickTime = 0L;

    /**
     * Accepts a click only if more than 800 ms have passed since the last accepted one, then
     * records the new time. For example, with lastClickTime at 1000, a click at 1500 is refused
     * and one at 1900 is accepted. Only the status 5 button calls it.
     */
    public final boolean isClickAllowed(Long currentTime) {
        if (currentTime - lastClickTime > 800) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
    /**
     * May be null; both places that use it check for null first.
     */
    public RebateCheckAgainListener checkAgainListener;//重新申请接口

    public RebateListAdapter(Context context, @Nullable List<RebateListResult.DataPageBean.ResultBean> data,RebateCheckAgainListener checkAgainListener) {
        // Every row inflates rcv_welfare_record_item.
        super(R.layout.rcv_welfare_record_item, data);
        this.context = context;
        this.checkAgainListener = checkAgainListener;
    }

    @Override
    public void convert(BaseViewHolder holder, RebateListResult.DataPageBean.ResultBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getGameNamePrefix())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_order,item.getOrderId());

        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView btnConfirm = holder.getView(com.game.sdk.R.id.btn_confirm);
        TextView btnRecharge = holder.getView(R.id.btn_recharge);

        // A record with an icon URL loads it with Glide. Without one, Glide is cleared on the
        // recycled view and the default background is set, so the row does not keep another
        // record's icon.
        if (!TextUtils.isEmpty(item.getGameIcon())) {
            Glide.with(context)
                    .load(item.getGameIcon())
                    .into((ImageView) holder.getView(R.id.iv_img));
        }else {
            Glide.with(context).clear((ImageView) holder.getView(R.id.iv_img));
            holder.getView(R.id.iv_img).setBackgroundResource(R.drawable.classify_list_default);
        }

        tvStatus.setText(item.getHStatusText());

        // The confirm button's id comes from com.game.sdk.R, and its click only leads to
        // showApplyToast.
        btnConfirm.setOnClickListener(v -> showApplyToast(v));

        // Only some cases set btn_recharge's visibility. Status 8 and unlisted values hide the
        // button and take the under-review colours.
        switch (item.getHandleStatus()) {
            // Statuses 1 to 3 hide the button and share one status colour; status 4 also hides it
            // but uses the grey status colour.
            case 1:
                holder.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#191B1B"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                break;
            case 2:
            case 3:
                holder.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#191B1B"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                break;
            case 4:
                holder.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                break;
            // Status 5 shows the button only when isShowApplyAgain is true and labels it 重新申请. Its
            // click is throttled by isClickAllowed and, after login, passes the intent, order id
            // and the button to the listener without starting any activity here.
            case 5:
                if (!item.isShowApplyAgain()){
                    //不显示
                    btnRecharge.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(btnRecharge, View.GONE);
                }else {
                    btnRecharge.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
                }
                tvStatus.setTextColor(Color.parseColor("#EE5251"));
                tvContent.setTextColor(Color.parseColor("#EE5251"));
                btnRecharge.setText("重新申请");
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (isClickAllowed(System.currentTimeMillis()) && AccountUtils.requireLogin(context)){
                            Intent intent = WelfareApplyActivity.createIntent(context, item.getWelfareId(), item.getAccount());
                            if (checkAgainListener != null) {
                                checkAgainListener.checkAgain(intent,item.getOrderId(),btnRecharge);
                            }
                        }
                    }
                });
                break;
            // Status 6 matches status 5 in button visibility and text but uses orange colours for
            // both texts. Its click goes through onReapplyClick, which does start the activity.
            case 6:
                tvStatus.setTextColor(Color.parseColor("#FF8C17"));
                tvContent.setTextColor(Color.parseColor("#FF8C17"));
                if (!item.isShowApplyAgain()){
                    //不显示
                    btnRecharge.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(btnRecharge, View.GONE);
                }else {
                    btnRecharge.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
                }
                btnRecharge.setText("重新申请");
                btnRecharge.setOnClickListener(v -> onReapplyClick(item,v));
                break;
            // Status 7 always shows the button as 去选择; after login, the click opens
            // ApplyWelfareDetailActivity with the record's applyResultId under the extra key id.
            case 7:
                tvStatus.setTextColor(Color.parseColor("#FFFFA03F"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                btnRecharge.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
                btnRecharge.setText("去选择");
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (AccountUtils.requireLogin(context)){
                            Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
                            intent.putExtra("id",item.getApplyResultId());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            // Status 9 handles the button like status 6 but uses the grey status colour.
            case 9:
                if (!item.isShowApplyAgain()){
                    //不显示
                    btnRecharge.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(btnRecharge, View.GONE);
                }else {
                btnRecharge.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
                }
                btnRecharge.setText("重新申请");
                btnRecharge.setOnClickListener(v -> onReapplyClick(item,v));
                tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                break;
            default:
                holder.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#191B1B"));
                tvContent.setTextColor(ColorUtils2.getResColor(com.norteria.webgame.R.color.appColor));
                break;
        }

    }

    /**
     * VdsAgent is told of the lambda click first. The toast appears only when the context is an
     * Activity; any other context gets no feedback.
     */
    private void showApplyToast(View v) {
        VdsAgent.lambdaOnClick(v);
        if (context instanceof Activity){
            ToastUtils2.showToast(context,"福利申请",Toast.LENGTH_SHORT);
        }
    }

    /**
     * After login, the listener receives the intent and order id before startActivity runs.
     * Because it holds the same Intent object, anything it adds to the intent reaches
     * WelfareApplyActivity.
     */
    private void onReapplyClick(RebateListResult.DataPageBean.ResultBean item,View v) {
        VdsAgent.lambdaOnClick(v);
        if (AccountUtils.requireLogin(context)){
            Intent intent = WelfareApplyActivity.createIntent(context, item.getWelfareId(), item.getAccount());
            if (checkAgainListener != null) {
                checkAgainListener.checkAgain(intent,item.getOrderId());
            }

            context.startActivity(intent);

        }

    }

    /**
     * The three-argument overload serves status 5, also receives the button, and leaves navigation
     * to the implementer. The two-argument overload serves statuses 6 and 9, where the adapter
     * starts the activity itself.
     */
    public interface RebateCheckAgainListener {
        void checkAgain(Intent intent,String orderId,TextView btnDelete);
        void checkAgain(Intent intent,String orderId);
    }

}
