/*
 * Shows a centred confirm dialog in a PopupWindow that is 8/9 of the screen width, with a title,
 * optional content text and one or two buttons. The activity window is dimmed while the dialog is
 * open and restored when it is dismissed. Empty text hides its view, and VdsAgent is told about
 * each visibility change, click and show. The static field holds the most recently created popup,
 * and both button handlers dismiss it through that field before they call the listener.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

public class ConfirmPopupUtils {

    /**
     * Reassigned on every successful showPopup call and read by the click handlers when a click
     * happens, not when the dialog is built.
     */
    public static PopupWindow popupWindow;

    public static void showPopup(Activity activity, String title, View view, ConfirmCancelListener listener, String content, String cancel, String confirm) {
        // Nothing is inflated or shown when validation fails; the method only logs and returns.
        if (TextUtils.isEmpty(title)) {
            LogUtils.logError("ShowNoYesPopUtils", "title不能为空");
            return;
        }
        if (TextUtils.isEmpty(cancel) && TextUtils.isEmpty(confirm)) {
            LogUtils.logError("ShowNoYesPopUtils", "按钮不能同时为空");
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_app_base, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // A divider that is hidden whenever either button is hidden, so a lone button has no
        // separator beside it.
        View v = contentView.findViewById(R.id.v);

        tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvContent, View.GONE);
        }

        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCancel, View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCancel, View.GONE);
            v.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v, View.GONE);
        }

        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
            tvConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvConfirm, View.VISIBLE);
        } else {
            tvConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvConfirm, View.GONE);
            v.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v, View.GONE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The popup is dismissed first, so its dismiss listener restores the window alpha
                // before the caller's callback runs.
                popupWindow.dismiss();
                listener.onCancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
                listener.onConfirm();
            }
        });
        // The popup width is 8/9 of the screen width in pixels, using integer arithmetic: a
        // 1080-pixel screen gives 1080 * 8 / 9 = 960.
        int width = DisplayUtils.getScreenWidth(activity);
        popupWindow = new PopupWindow(contentView, width * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it, and that dismissal also restores alpha through the listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(activity, 1f);
            }
        });

        // The window is dimmed to half opacity just before showing, and onDismiss sets it back to
        // 1.
        AppUtils.setWindowAlpha(activity, 0.5f);
        PopupWindow window = popupWindow;
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(window, view, Gravity.CENTER, 0, 0);
    }

    public interface ConfirmCancelListener {

        void onConfirm();

        void onCancel();
    }

}
