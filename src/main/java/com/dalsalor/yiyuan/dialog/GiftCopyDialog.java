/*
 * Shows a gift code. A tap on the copy text puts the code on the clipboard, shows a toast, closes
 * the dialog and then calls copyListener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogGiftcopyBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.common.ClipboardUtils;
import app.common.SafeToastUtils;

/**
 * 礼包码复制提示弹窗
 */
public class GiftCopyDialog extends Dialog {

    public String giftCode;
    public View.OnClickListener copyListener;

    public GiftCopyDialog(@NonNull Context context, String giftCode, View.OnClickListener copyListener) {
        super(context, R.style.customDialog_1);
        this.giftCode = giftCode;
        this.copyListener = copyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGiftcopyBinding binding = DialogGiftcopyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The code follows a fixed label and two spaces; a null giftCode appears as the text
        // "null".
        binding.codeText.setText("礼包码  " + giftCode);
        binding.copyText.setOnClickListener(this::onCopyClick);
    }

    private void onCopyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        ClipboardUtils.copyToClipboard(getContext(), giftCode);
        SafeToastUtils.showToastSafe(getContext(), "已复制到粘贴板");
        dismiss();
        if (copyListener != null) {
            // The listener is given null instead of the tapped view, so it must not rely on its
            // argument, and it runs after the dialog has closed.
            copyListener.onClick(null);
        }
    }
}
