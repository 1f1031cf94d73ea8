package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Confirms redeeming a recycled sub-account; the message names the account.
 */
public class XiaoHaoDialog extends OKDialog {

    private final String message;

    public XiaoHaoDialog(@NonNull Context context, @NonNull OKDialogListener listener, String message) {
        super(context, listener);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleText.setText("小号赎回");
        getBinding().contentText.setText(message);
        getBinding().contentText.setVisibility(View.VISIBLE);
        // The confirm button is the negative one: the redeem runs from onNegative.
        getBinding().negativeButton.setText("确认赎回");
        getBinding().positiveButton.setText("取消");
    }
}
