/*
 * Logout confirmation that reuses OKDialog with the given ClickListener and only changes the texts
 * and style of its views after the parent's onCreate.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LoginOutDialog extends OKDialog {

    public LoginOutDialog(@NonNull Context context, @NonNull ClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before getBinding() is used, and the settings below are applied after those of the
        // parent's onCreate.
        super.onCreate(savedInstanceState);

        DialogOkBinding dialogBinding = this.getBinding();
        dialogBinding.titleText.setText("退出登录");
        dialogBinding.contentText.setTextColor(Color.parseColor("#8A8A8F"));
        dialogBinding.contentText.setText("确定退出当前账号？");
        // The content text is made visible explicitly, and the change is reported to VdsAgent.
        dialogBinding.contentText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(dialogBinding.contentText, View.VISIBLE);
        // The one-argument setTextSize uses sp, so 15 scales with the user's font size setting.
        dialogBinding.contentText.setTextSize(15);

        dialogBinding.positiveButton.setText("确定");
        dialogBinding.negativeButton.setText("取消");
    }
}
