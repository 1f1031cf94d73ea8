/*
 * Builds and shows a styled, immersive AlertDialog whose texts, buttons and listeners are
 * collected through the fluent Builder and copied once into this object by the constructor.
 * createDialog() picks a layout, inflates it, applies optional colours and sizes from the SDK's
 * DialogUIConfig, and then either embeds a caller-supplied view or fills in the title, content and
 * button handlers. show() calls createDialog() again on every call, so each show produces a fresh
 * AlertDialog and fresh view references. confirmView, countdownView and alertDialog stay null
 * until createDialog() runs, so autoClickConfirm, setCountdown, dismiss and isShowing do nothing
 * useful before show().
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallevan.client.player.WindowFlags;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.DialogUIConfig;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;

public class CloudPlayerDialog {
    private static final String TAG = "AcsPlayDialog";
    public String title;
    public CharSequence content;
    public int layoutRes;
    public String confirmText;
    public DialogListener confirmListener;
    public String cancelText;
    public DialogListener cancelListener;
    /**
     * Drives three things: the AlertDialog's own cancelability, whether tapping the dialog root
     * dismisses it, and, through the Builder default, defaults to non-cancelable.
     */
    public boolean cancelable;
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Points at whichever button createDialog() wired as "confirm": the single OK button or the
     * confirm button of the two-button row.
     */
    public TextView confirmView;
    public TextView countdownView;
    public View customView;
    /**
     * Reassigned on every createDialog() call; null before the first show().
     */
    public AlertDialog alertDialog;

    /**
     * Each builder value is copied once here, so calling Builder setters after build() does not
     * change this dialog.
     */
    public CloudPlayerDialog(Builder builder) {
        this.title = Builder.getTitle(builder);
        Builder.getIconRes(builder);
        this.content = Builder.getContent(builder);
        this.confirmText = Builder.getConfirmText(builder);
        this.confirmListener = Builder.getConfirmListener(builder);
        this.cancelText = Builder.getCancelText(builder);
        this.cancelListener = Builder.getCancelListener(builder);
        this.context = Builder.getContext(builder);
        this.customView = Builder.getCustomView(builder);
        this.cancelable = Builder.getCancelable(builder);
        this.dismissListener = Builder.getDismissListener(builder);
        this.layoutRes = Builder.getLayoutRes(builder);
    }

    /**
     * Fluent setters return the same Builder for chaining; the static getters exist only for the
     * CloudPlayerDialog constructor to read the collected values.
     */
    public static final class Builder {
        public Context context;
        public String title;
        public int iconRes = R.drawable.unisdk_ic_bell_white;
        public int layoutRes;
        public CharSequence content;
        public String confirmText;
        public DialogListener confirmListener;
        public String cancelText;
        public DialogListener cancelListener;
        public boolean cancelable = false;
        public DialogInterface.OnDismissListener dismissListener;
        public View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getIconRes(Builder builder) {
            return builder.iconRes;
        }

        public static CharSequence getContent(Builder builder) {
            return builder.content;
        }

        public static String getConfirmText(Builder builder) {
            return builder.confirmText;
        }

        public static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static DialogListener getConfirmListener(Builder builder) {
            return builder.confirmListener;
        }

        public static DialogListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static View getCustomView(Builder builder) {
            return builder.customView;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static int getLayoutRes(Builder builder) {
            return builder.layoutRes;
        }

        public Builder icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder confirm(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder confirmListener(DialogListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder cancel(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder cancelListener(DialogListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder customView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder orientation(int orientation) {
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setDialogLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CloudPlayerDialog build() {
            return new CloudPlayerDialog(this);
        }
    }

    public final void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AcsDialog);
        int dialogRes;
        try {
            dialogRes = R.layout.unisdk_dialog_tip_default;
        } catch (Throwable e) {
            Log.w(TAG, "createDialog error " + e.getMessage());
            dialogRes = R.layout.unisdk_custom_view_dialog_tip_two_button;
        }
        // The layout is chosen in three steps, each overriding the last: the default tip layout,
        // then a non-zero customizeDialogXmlId from the config, then a non-zero layoutRes. For
        // example, config id set and layoutRes 0 gives the config layout; both set gives
        // layoutRes.
        final DialogUIConfig dialogUIConfig;
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (startConfig != null && startConfig.getDialogUIConfig() != null) {
            Log.i(TAG, "customize dialog style by upLayer ");
            dialogUIConfig = startConfig.getDialogUIConfig();
            if (dialogUIConfig.customizeDialogXmlId != 0) {
                dialogRes = dialogUIConfig.customizeDialogXmlId;
            }
        } else {
            dialogUIConfig = null;
        }
        // layoutRes 优先级最高
        if (layoutRes != 0) {
            dialogRes = layoutRes;
        }
        // Inflated without a parent, so any of the ids below may be absent in a custom layout;
        // every use is null-checked.
        View view = View.inflate(context, dialogRes, null);
        TextView titleView = view.findViewById(R.id.sq_cloudplay_msg_dialog_title);
        TextView contentView = view.findViewById(R.id.sq_cloudplay_msg_dialog_content);
        View twoButtonView = view.findViewById(R.id.sq_cloudplay_msg_dialog_two_button);
        TextView okButton = view.findViewById(R.id.sq_cloudplay_msg_dialog_ok);
        TextView cancelButton = view.findViewById(R.id.sq_cloudplay_msg_dialog_cancel);
        // Both texts must be non-empty to get two buttons. For example, confirm "OK" with cancel
        // null shows only the single OK button.
        if (TextUtils.isEmpty(cancelText) || TextUtils.isEmpty(confirmText)) {
            if (twoButtonView != null) {
                twoButtonView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(twoButtonView, View.GONE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(okButton, View.VISIBLE);
            }
            // In single-button mode the OK view doubles as the confirm target, so autoClickConfirm
            // clicks it.
            confirmView = view.findViewById(R.id.sq_cloudplay_msg_dialog_ok);
            if (confirmView != null && dialogUIConfig != null) {
                if (!TextUtils.isEmpty(dialogUIConfig.okColor)) {
                    // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
                    // so the config colours must be in a form such as "#RRGGBB".
                    confirmView.setTextColor(Color.parseColor(dialogUIConfig.okColor));
                }
                if (dialogUIConfig.buttonTextSizeSp > 0) {
                    // setTextSize takes sp, so the configured sp value is passed as is.
                    confirmView.setTextSize(dialogUIConfig.buttonTextSizeSp);
                }
            }
        } else {
            if (twoButtonView != null) {
                twoButtonView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(twoButtonView, View.VISIBLE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(okButton, View.GONE);
            }
            // In two-button mode confirm and cancel are separate views; the cancel one gets its
            // own styling below.
            confirmView = view.findViewById(R.id.sq_cloudplay_msg_dialog_confirm);
            if (confirmView != null && dialogUIConfig != null) {
                if (!TextUtils.isEmpty(dialogUIConfig.confirmColor)) {
                    confirmView.setTextColor(Color.parseColor(dialogUIConfig.confirmColor));
                }
                if (dialogUIConfig.buttonTextSizeSp > 0) {
                    confirmView.setTextSize(dialogUIConfig.buttonTextSizeSp);
                }
            }
            if (cancelButton != null && dialogUIConfig != null) {
                if (!TextUtils.isEmpty(dialogUIConfig.cancelColor)) {
                    cancelButton.setTextColor(Color.parseColor(dialogUIConfig.cancelColor));
                }
                if (dialogUIConfig.buttonTextSizeSp > 0) {
                    cancelButton.setTextSize(dialogUIConfig.buttonTextSizeSp);
                }
            }
        }
        // Kept so setCountdown can fill it in later; stays null if the layout lacks this id.
        countdownView = view.findViewById(R.id.sq_cloudplay_msg_dialog_count_down);
        ViewGroup customContainer = view.findViewById(R.id.parent);
        if (dialogUIConfig != null) {
            if (titleView != null) {
                if (!TextUtils.isEmpty(dialogUIConfig.titleColor)) {
                    titleView.setTextColor(Color.parseColor(dialogUIConfig.titleColor));
                }
                if (dialogUIConfig.titleTextSizeSp > 0) {
                    titleView.setTextSize(dialogUIConfig.titleTextSizeSp);
                }
            }
            if (contentView != null) {
                if (!TextUtils.isEmpty(dialogUIConfig.contentColor)) {
                    contentView.setTextColor(Color.parseColor(dialogUIConfig.contentColor));
                }
                if (dialogUIConfig.contentTextSizeSp > 0) {
                    contentView.setTextSize(dialogUIConfig.contentTextSizeSp);
                }
            }
            // Replaces the Builder title before it is applied, but the title is only written when
            // no custom view is embedded.
            if (!TextUtils.isEmpty(dialogUIConfig.titleAlert)) {
                title = dialogUIConfig.titleAlert;
            }
        }

        // A tap on the root itself, not on a child that handles its own click, dismisses the
        // dialog and reports cancel only when cancelable is true.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!cancelable) {
                    return;
                }
                alertDialog.dismiss();
                if (cancelListener == null) {
                    return;
                }
                cancelListener.onClick(alertDialog);
            }
        });

        // 使用自定义view
        if (customView != null && customContainer != null) {
            // The container is emptied first, and customView is detached from any previous parent,
            // because addView throws IllegalStateException for a view that still has a parent.
            // This also lets the same view be reused when show() rebuilds the dialog.
            customContainer.removeAllViews();
            ViewGroup group = (ViewGroup) customView.getParent();
            if (group != null) {
                group.removeView(customView);
            }
            customContainer.addView(customView);
        } else {
            // Without a custom view, the texts and click handlers are attached to the layout's own
            // views.
            if (cancelButton != null) {
                cancelButton.setText(cancelText);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The dialog is dismissed before the listener runs, so the listener
                        // receives an already-dismissed dialog.
                        alertDialog.dismiss();
                        if (cancelListener == null) {
                            return;
                        }
                        cancelListener.onClick(alertDialog);
                    }
                });
            }
            if (confirmView != null) {
                confirmView.setText(confirmText);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        alertDialog.dismiss();
                        if (confirmListener == null) {
                            return;
                        }
                        confirmListener.onClick(alertDialog);
                    }
                });
            }
            if (contentView != null) {
                contentView.setText(content);
            }
            if (titleView != null) {
                // An empty or null title falls back to the localized default tips title.
                titleView.setText(TextUtils.isEmpty(title) ? HotFixHandler.getString(R.string.unisdk_dialog_tips_title) : title);
            }
            if (confirmView != null) {
                confirmView.setText(confirmText);
            }
        }

        builder.setView(view);
        builder.setCancelable(cancelable);

        alertDialog = builder.create();
        // Cancelability is applied to both the builder and the created dialog, so back presses and
        // outside touches follow the same flag.
        alertDialog.setCancelable(cancelable);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is created non-focusable; show() clears this flag only after hiding the
        // system UI and adjusting the window layout.
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The caller's dismiss listener runs first. The system UI is then hidden again on the
        // Activity window when the context is an Activity, otherwise on the dialog's own window.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                Window window = null;
                if (context != null && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    window = activity.getWindow();
                } else {
                    window = alertDialog.getWindow();
                }
                Utils.hideSystemUi(window);
            }
        });
    }

    /**
     * Simulates a tap, so it runs the same dismiss-then-confirmListener path as a user click. It
     * has no effect before createDialog().
     */
    public void autoClickConfirm() {
        if (confirmView != null) {
            confirmView.performClick();
        }
    }

    /**
     * Logs an error and returns when nothing has been created yet.
     */
    public void dismiss() {
        if (alertDialog == null) {
            Log.e(TAG, "dismiss error, dialog is null");
            return;
        }
        alertDialog.dismiss();
    }

    /**
     * Returns false until show() has created a dialog.
     */
    public boolean isShowing() {
        if (alertDialog == null) {
            return false;
        }
        return alertDialog.isShowing();
    }

    /**
     * Works only after createDialog() has found the countdown view. The number is shown as plain
     * text, e.g. 5 becomes "5".
     */
    public void setCountdown(int seconds) {
        if (countdownView != null) {
            countdownView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(countdownView, View.VISIBLE);
            countdownView.setText(seconds + "");
        }
    }

    public void show() {
        // The dialog is rebuilt from the stored fields on every call, replacing the previous
        // alertDialog reference.
        createDialog();
        if (alertDialog == null) {
            Log.e(TAG, "createDialog error, dialog is null");
            return;
        }
        // For a finishing Activity the new dialog is created but never shown.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        alertDialog.show();
        VdsAgent.showDialog(alertDialog);
        Window window = alertDialog.getWindow();
        // The system UI is hidden right after showing, while the window is still non-focusable.
        Utils.hideSystemUi(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // On API 28 and above the dialog may draw into the display cutout and lay out as
        // fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (attributes != null) {
                //允许内容显示在刘海
                WindowFlags.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
            // 使 dialog 显示在刘海屏上
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Width and height are set to WRAP_CONTENT here, replacing the MATCH_PARENT width set in
        // createDialog().
        if (attributes != null) {
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Receives the AlertDialog that was just dismissed by the button or root tap.
     */
    public interface DialogListener {
        void onClick(AlertDialog dialog);
    }
}
