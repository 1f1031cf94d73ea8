/*
 * Shows a full-width dialog pinned to the bottom of the screen with two actions, forwarding each
 * tap to the matching constructor listener and then closing itself. The get-account view maps to
 * the positive listener and the no-password view to the negative one. Either listener may be null,
 * in which case a tap only dismisses.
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

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogLoginproblemBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class LoginProblemDialog extends Dialog {

    public View.OnClickListener negativeListener;
    public View.OnClickListener positiveListener;

    public LoginProblemDialog(@NonNull Context context, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        super(context, R.style.customDialog_1);
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;
    }

    /**
     * Passes the click to VdsAgent first, then to the caller's listener, and dismisses last so the
     * listener still runs while the dialog is showing.
     */
    private void onPositiveClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (positiveListener != null) {
            positiveListener.onClick(v);
        }
        dismiss();
    }

    private void onNegativeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (negativeListener != null) {
            negativeListener.onClick(v);
        }
        dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing is skipped when there is no window; otherwise bottom gravity, zero decor padding
        // and a MATCH_PARENT width let the content span the whole bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        DialogLoginproblemBinding binding = DialogLoginproblemBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.goGetAccountView.setOnClickListener(this::onPositiveClick);
        binding.noPwdView.setOnClickListener(this::onNegativeClick);
    }
}
