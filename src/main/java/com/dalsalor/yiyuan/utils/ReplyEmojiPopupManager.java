/*
 * Shows and positions a single reused ReplyEmojiView popup next to a chat anchor view.
 * showReplyEmoji shows the view and then dismisses it, so the content view can be measured. It
 * then calls calculatePosition, which chooses above or below the anchor and records that choice in
 * positionAbove. showReplyEmoji reads the flag to orient the view before placing it. dismiss drops
 * the view, so the next show builds a new one.
 */
package com.dalsalor.yiyuan.utils;

import android.view.Gravity;
import android.view.View;

import com.dalsalor.yiyuan.bean.chart.MoreOperationBean;
import com.dalsalor.yiyuan.bean.chart.emoji.PostReplyEmojiBean;
import com.dalsalor.yiyuan.main.chat.model.MessageActionListener;
import com.dalsalor.yiyuan.main.chat.view.ReplyEmojiView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.common.AppConstants;

public class ReplyEmojiPopupManager {
    /**
     * Lazily created with double-checked locking on the class.
     */
    public volatile static ReplyEmojiPopupManager instance;
    public ReplyEmojiView replyEmojiView = null;

    public static ReplyEmojiPopupManager getInstance() {
        if (instance == null) {
            synchronized (ReplyEmojiPopupManager.class) {
                if (instance == null) {
                    instance = new ReplyEmojiPopupManager();
                }
            }
        }
        return instance;
    }


    /**
     * Written by calculatePosition and read straight afterwards by showReplyEmoji, so it must be
     * computed before showAt is called.
     */
    public boolean positionAbove = false;

    /**
     * 计算Popup应该显示的位置
     */
    public final int[] calculatePosition(View anchorView, View popupView, int offset) {
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);

        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        int anchorHeight = anchorView.getMeasuredHeight();

        // 获取屏幕宽高
        int screenWidth = DensityUtils.getScreenWidth(anchorView.getContext());
        int screenHeight = DensityUtils.getScreenHeight(anchorView.getContext());

        // 判断是显示在上方还是下方
        positionAbove = anchorLocation[1] > AppConstants.topOffset + offset;

        if (positionAbove) {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] - offset;
        } else {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] + anchorHeight;
        }

        // 确保不会超出屏幕边界
        if (location[1] + popupHeight > screenHeight) {
            location[1] = anchorLocation[1] - offset;
            positionAbove = true;
        }

        // 横向位置调整（如果需要）
        location[0] = Math.max(0, Math.min(location[0], screenWidth - popupWidth));

        return location;
    }

    /**
     * 关闭表情包选择
     */
    public void dismiss() {
        if (replyEmojiView != null) {
            replyEmojiView.dismiss();
            replyEmojiView = null;
        }
    }

    public void showReplyEmoji(MoreOperationBean operationBean, PostReplyEmojiBean replyBean, View anchorView, boolean isRight, MessageActionListener listener) {
        if (replyEmojiView == null) {
            replyEmojiView = new ReplyEmojiView(AccountUtils.getAppContext());
        }

        // The height is read before this show; on the first call it can be 0, so the measured height is used then.
        int heightOffset = replyEmojiView.getHeight();
        replyEmojiView.show(operationBean, replyBean, listener);
        // 触发测量以获取准确高度和宽度
        replyEmojiView.dismiss();
        replyEmojiView.getContentView().measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
        );

        if (heightOffset <= 0) {
            heightOffset = replyEmojiView.getContentView().getMeasuredHeight();
        }
        int[] position = calculatePosition(anchorView, replyEmojiView.getContentView(), heightOffset);
        // Only the vertical coordinate of the computed position is used; x is a fixed inset of
        // 54dp for right-side messages and 16dp otherwise.
        int paddingXESrc;
        if (isRight) {
            paddingXESrc = DensityUtils.dpToPx(54, replyEmojiView.getContext());
        } else {
            paddingXESrc = DensityUtils.dpToPx(16, replyEmojiView.getContext());
        }

        int paddingXES = paddingXESrc;
        // Orients the view from positionAbove and the side before it is placed on screen.
        replyEmojiView.showAt(positionAbove, isRight, anchorView);
        replyEmojiView.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                paddingXES,
                position[1]
        );
        VdsAgent.showAtLocation(replyEmojiView, anchorView, Gravity.NO_GRAVITY, paddingXES, position[1]);
    }
}
