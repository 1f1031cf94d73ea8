/*
 * Confirm dialog in which each button calls the matching OKDialogListener method and then
 * dismisses. Its button labels are cleared on creation and left for the caller to set through
 * getBinding.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class OKDialog extends Dialog {

    public DialogOkBinding binding;
    public OKDialogListener listener;

    public OKDialog(@NonNull Context context, @NonNull OKDialogListener listener) {
        super(context, R.style.customDialog_1);
        this.listener = listener;
    }

    /**
     * The listener runs while the dialog is still showing, and dismiss follows whether or not a
     * listener is set.
     */
    private void onPositiveClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onPositive();
        }
        dismiss();
    }

    private void onNegativeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onNegative();
        }
        dismiss();

    }

    /**
     * Returns null until onCreate has run, which happens during the first show().
     */
    public DialogOkBinding getBinding(){
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOkBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.negativeButton.setOnClickListener(this::onNegativeClick);
        binding.positiveButton.setOnClickListener(this::onPositiveClick);
        // The layout's 确定/取消 labels are the two-option dialogs'; this dialog's buttons are labelled by its users.
        binding.tvOk.setText("");
        binding.tvCancel.setText("");
    }


    public interface OKDialogListener {
        void onPositive();

        void onNegative();
    }

    /** The listener under the name the logout and settings screens use. */
    public interface ClickListener extends OKDialogListener {
    }
}
