/*
 * Builds and shows a styled AlertDialog from settings collected by a Builder. The constructor
 * copies the builder's fields, and show() calls createDialog to inflate a one- or two-button
 * layout, or the caller's custom view, then adjusts the window and displays it. A button click
 * dismisses the dialog before calling its listener. A dismiss reapplies Utils.setupWindow to the
 * host window. Because createDialog runs on every show(), dialog stays null until the first show,
 * and isShowing and dismiss guard against that.
 */
package com.zallevan.client.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallevan.client.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cylara.utils.Log;
import com.sq.sdk.cloudgame.R;

public class AcsPlayDialog {
    private String title;
    private String confirmText;
    private OnButtonClickListener confirmListener;

    private AlertDialog dialog;
    private CharSequence content;
    private Context context;

    private String cancelText;
    private OnButtonClickListener cancelListener;

    private boolean cancelable;

    private View customView;

    private static String TAG = "AcsPlayDialog";


    /**
     * Only copies settings; no view or window exists until show() runs createDialog.
     */
    private AcsPlayDialog(AcsPlayDialog.Builder builder) {
        this.title = builder.title;
        Builder.getIcon(builder);
        this.content = builder.content;
        this.confirmText = builder.confirmText;
        this.confirmListener = builder.confirmListener;
        this.cancelText = builder.cancelText;
        this.cancelListener = builder.cancelListener;
        this.context = builder.context;
        this.customView = builder.customView;
        this.cancelable = builder.cancelable;
    }

    /**
     * Picks the two-button layout only when both cancelText and confirmText are non-empty, so
     * confirmText "OK" with no cancelText gives the single-button layout. Click listeners read the
     * dialog field when clicked, which is after it is assigned at the end of this method.
     */
    private void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AcsDialog);
        int layoutResId;
        if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(confirmText)) {
            layoutResId = R.layout.streamsdk_view_dialog_tip_two_button;
        } else {
            layoutResId = R.layout.streamsdk_view_dialog_tip_single_button;
        }
        View contentView = View.inflate(context, layoutResId, (ViewGroup) null);
        TextView dialogTitle = (TextView) contentView.findViewById(R.id.dialog_title);
        TextView dialogMessage = (TextView) contentView.findViewById(R.id.dialog_content);
        TextView dialogConfirm = (TextView) contentView.findViewById(R.id.dialog_confirm);
        TextView dialogCancel = (TextView) contentView.findViewById(R.id.dialog_cancel);
        ViewGroup container = (ViewGroup) contentView.findViewById(R.id.parent);
        // A tap on the root view acts as cancel, but only when cancelable is true: it dismisses,
        // then calls cancelListener if one is set.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!cancelable) {
                    return;
                }
                dialog.dismiss();
                if (cancelListener == null) {
                    return;
                }
                cancelListener.onClick(dialog);
            }
        });
        // A custom view replaces the container's children, and the title, message and button setup
        // below is skipped; detaching it from an earlier parent first avoids the
        // IllegalStateException addView throws for a view that already has one.
        if (customView != null) {
            container.removeAllViews();
            ViewParent parent = customView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(customView);
            }
            container.addView(customView);
        } else {
            // The null checks let a layout without a cancel or confirm view pass through without
            // wiring that button.
            if (dialogCancel != null) {
                dialogCancel.setText(this.cancelText);
                dialogCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                        if (cancelListener == null) {
                            return;
                        }
                        cancelListener.onClick(dialog);
                    }
                });
            }

            if (dialogConfirm != null) {
                dialogConfirm.setText(this.confirmText);
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                        if (confirmListener == null) {
                            return;
                        }
                        confirmListener.onClick(dialog);
                    }
                });
            }

            // A null or empty title falls back to the streamsdk_dialog_title string resource.
            dialogMessage.setText(this.content);
            dialogTitle.setText(TextUtils.isEmpty(this.title)
                    ? context.getResources().getText(R.string.streamsdk_dialog_title)
                    : this.title);
            dialogConfirm.setText(this.confirmText);
        }

        builder.setView(contentView);
        // The back-key cancel follows the builder's cancelable flag on both the builder and the
        // created dialog.
        builder.setCancelable(this.cancelable);
        dialog = builder.create();
        dialog.setCancelable(this.cancelable);
        // A transparent window background leaves only the inflated layout visible, stretched to
        // full width and wrapped in height.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window starts non-focusable; show() clears this flag only after dialog.show(), so it
        // is added to the screen without focus and becomes focusable afterwards.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Uses the host Activity's window when the context is an Activity, otherwise the
                // dialog's own window.
                Utils.setupWindow(context instanceof Activity && (context != null)
                        ? ((Activity) context).getWindow()
                        : AcsPlayDialog.this.dialog.getWindow());
            }
        });
    }

    /**
     * False before the first show(), since dialog is only assigned inside createDialog.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void show() {
        createDialog();
        if (dialog == null) {
            Log.error(TAG, "createDialog error, dialog is null");
            return;
        }
        // Window setup runs before display; on API 28 and above it also sets cutout mode 1 through
        // WindowFlags and requests a stable fullscreen layout on the decor view.
        Utils.setupWindow(dialog.getWindow());
        Window window = dialog.getWindow();
        final int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            WindowFlags.setCutoutMode(layoutParams, 1);
            window.setAttributes(layoutParams);
            window.getDecorView().setSystemUiVisibility(flag);
        }
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Cleared only now that the window is showing, so from here on it can take key and touch
        // focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides the current dialog only; a later show() builds a fresh one from the stored settings.
     */
    public void dismiss() {
        if (dialog == null) {
            Log.error(TAG, "dismiss error, dialog is null");
            return;
        }
        dialog.dismiss();
    }

    /**
     * Receives the AlertDialog, which the click handlers have already dismissed before calling
     * onClick.
     */
    public interface OnButtonClickListener {
        void onClick(AlertDialog dialog);
    }

    /**
     * Settings for one dialog: cancelable starts true, icon starts at streamsdk_ic_bell_white, and
     * every other field stays null until set.
     */
    public static final class Builder {
        private String title;

        private int icon = R.drawable.streamsdk_ic_bell_white;
        private CharSequence content;
        private String confirmText;
        private OnButtonClickListener confirmListener;
        private OnButtonClickListener cancelListener;
        private String cancelText;

        private Context context;
        private View customView;

        private boolean cancelable;

        public Builder(Context context) {
            this.cancelable = true;
            this.context = context;
        }

        static int getIcon(Builder builder) {
            return builder.icon;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmListener(OnButtonClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setIcon(int resId) {
            this.icon = resId;
            return this;
        }

        public Builder setIconRes(int resId) {
            return this;
        }

        public Builder setCancelable(boolean flag) {
            this.cancelable = flag;
            return this;
        }

        /**
         * Each call builds a new dialog that shares this builder's context, listeners and custom
         * view.
         */
        public AcsPlayDialog build() {
            return new AcsPlayDialog(this);
        }
    }
}
