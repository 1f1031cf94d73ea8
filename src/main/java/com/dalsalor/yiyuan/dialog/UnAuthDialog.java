/*
 * Reuses OKDialog and, after its onCreate has inflated the binding, replaces the message and
 * button texts with a real-name verification prompt of "not now" versus "verify".
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;

public class UnAuthDialog extends OKDialog{
    public UnAuthDialog(@NonNull Context context, @NonNull OKDialogListener listener) {
        super(context, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogOkBinding binding = getBinding();
        binding.messageText.setText("根据国家相关规定\n游戏用户需实名认证");
        binding.negativeButton.setText("暂不");
        binding.positiveButton.setText("去实名");
    }
}
