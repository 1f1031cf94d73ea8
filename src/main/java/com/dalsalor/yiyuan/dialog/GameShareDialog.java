/*
 * Bottom share sheet for a ShareBean. onCreate decides whether the group-share row is shown. A tap
 * on a share target writes the tap type into the bean, starts ShareUtil's share, notifies
 * clickListener once and closes the dialog. Every close also drops the listener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBinding;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class GameShareDialog extends Dialog {

    /**
     * Receives the tapped share type after the share has been started and before the dialog
     * closes.
     */
    public interface ShareClickListener {
        void click(int type);
    }

    public ShareBean shareBean;
    public ShareClickListener clickListener;

    /**
     * shareBean must be set before onCreate, because it is read there without a null check.
     */
    protected GameShareDialog(Context context) {
        super(context, R.style.customDialog_1);
    }

    @Override
    public void dismiss() {
        // Runs on every close path, including cancel, so the listener is not kept after the sheet
        // is gone.
        clickListener = null;
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = this.getWindow();
        if (win != null) {
            // Bottom-aligned, full width with no decor padding, so the sheet spans the screen from
            // edge to edge.
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }

        LayoutGameShareBinding binding = LayoutGameShareBinding.inflate(LayoutInflater.from(this.getContext()));
        this.setContentView(binding.getRoot());

        // For supported fromTypes, the group row is hidden when share-group info is missing or its
        // shareStatus is 0; otherwise it keeps the visibility set in the layout.
        if (ShareUtil.Companion.getInstance().isSupportedFromType(shareBean.getFromType())) {
            ShareInfoResult shareGroupListInfo = shareBean.getShareGroupListInfo();
            if (shareGroupListInfo == null) {
                binding.thirdShareLayout.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility(binding.thirdShareLayout, View.GONE);
            } else if (shareGroupListInfo.getShareStatus() == 0) {
                binding.thirdShareLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.thirdShareLayout, View.GONE);
            }
        } else {
            // 按 enableGroup 决定是否展示群分享
            int visibility = shareBean.getEnableGroup() ? View.VISIBLE : View.GONE;
            binding.thirdShareLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(binding.thirdShareLayout, visibility);
        }

        binding.cancelText.setOnClickListener(this::onCancelClick);

        EventTracker.reportListSharePopupView();

        binding.setShareClickListener(this::onShareClick);
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.dismiss();
    }

    private void onShareClick(int shareType) {
        // The tap type is stored in the bean before sharing, so ShareUtil receives the chosen
        // target together with the rest of the bean.
        this.shareBean.setClickType(shareType);

        ShareUtil.Companion.getInstance().share(this.getContext(), shareBean);

        if (clickListener != null) {
            clickListener.click(shareType);
            // Nulled right after the call, so the listener fires at most once per dialog.
            clickListener = null;
        }

        this.dismiss();
    }
}
