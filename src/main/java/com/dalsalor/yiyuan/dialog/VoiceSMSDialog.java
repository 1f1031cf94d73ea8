/*
 * Shows a confirm/cancel dialog where cancel only closes it and confirm closes it and forwards the
 * click to the caller's listener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogVoicesmsBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class VoiceSMSDialog extends Dialog {
    public View.OnClickListener listener;
    public VoiceSMSDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.customDialog_1);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogVoicesmsBinding binding = DialogVoicesmsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.okButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Cancel never notifies the listener.
     */
    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
    }

    /**
     * With a null listener, confirm does nothing at all and the dialog stays open.
     */
    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != listener){
            dismiss();
            listener.onClick(view);
        }
    }
}
