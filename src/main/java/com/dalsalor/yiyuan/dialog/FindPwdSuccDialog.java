/*
 * Shows a password-recovery success message in the OKDialog layout, leaving only the positive
 * button visible and adding a subtitle.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FindPwdSuccDialog extends OKDialog {


    public FindPwdSuccDialog(@NonNull Context context, @NonNull OKDialogListener listener) {
        super(context, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogOkBinding binding = getBinding();
        binding.titleView.setText("找回密码成功");
        // Each setVisibility is followed by the matching VdsAgent call with the same view and
        // value, and the pairs must stay in step.
        binding.negativeButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.negativeButton, View.GONE);
        binding.extraView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.extraView, View.GONE);
        binding.subtitleView.setTextColor(Color.parseColor("#8A8A8F"));
        binding.subtitleView.setText("您现在可以去登录啦!");
        // The subtitle is made VISIBLE here rather than relying on the layout's own setting.
        binding.subtitleView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.subtitleView, View.VISIBLE);
        binding.positiveButton.setText("我知道了");
    }
}
