/*
 * Shows a dialog built from the caller's layout, which must contain the radio group and the cancel
 * and confirm buttons that bindViews looks up. Creating an instance displays it at once, and
 * touches outside do not close it. Confirm passes the checked radio button id to the Listener only
 * when it differs from the last id passed, then dismisses; cancel only dismisses.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.R;

/**
 * 主要处理对话框
 */

public final class CloudDialog {
    public Dialog dialog;
    /**
     * -1 is what RadioGroup returns when nothing is checked, so confirming with no selection never
     * calls the listener.
     */
    public int checkedId = -1;
    public Listener listener;
    public RadioGroup radioGroup;

    public CloudDialog(Context context, int layoutId, Listener listener) {
        this.listener = listener;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View layout = mInflater.inflate(layoutId, null);
        bindViews(layout);
        dialog = new AlertDialog.Builder(context, R.style.AcsDialog).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Content is set after show because AlertDialog builds its own content when first shown,
        // which would replace a view set earlier.
        dialog.getWindow().setContentView(layout);
    }

    @SuppressWarnings("CodeBlock2Expr")
    public final void bindViews(View layout) {
        radioGroup = layout.findViewById(R.id.sq_cloudplay_ctrl_dialog_rs_type);
        Button cancel = layout.findViewById(R.id.sq_cloudplay_ctrl_dialog_rs_cancel);
        cancel.setOnClickListener(v -> {
            CloudDialog.this.onCancelClick(v);
        });
        Button confirm = layout.findViewById(R.id.sq_cloudplay_ctrl_dialog_rs_confirm);
        confirm.setSelected(true);
        confirm.setOnClickListener(v -> {
            CloudDialog.this.onConfirmClick(v);

        });
    }

    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        int newId = radioGroup.getCheckedRadioButtonId();

        // Confirming the same choice twice, e.g. id 7 and then id 7 again, notifies only once,
        // since checkedId keeps the last id passed on.
        if (checkedId != newId) {
            checkedId = newId;
            if (listener != null) {
                listener.onSelected(checkedId);
            }
        }
        dialog.dismiss();
    }

    private void onCancelClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dialog.dismiss();
    }

    public interface Listener {
        void onSelected(int viewId);
    }
}
