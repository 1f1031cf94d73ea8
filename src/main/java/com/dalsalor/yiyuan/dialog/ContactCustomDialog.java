/*
 * Reuses the OKDialog layout and listener to tell a user whose account has no bound phone to
 * contact support. It relabels the title and both buttons.
 */
package com.dalsalor.yiyuan.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogOkBinding;

public class ContactCustomDialog extends OKDialog {

    public ContactCustomDialog(@NonNull Context context, @NonNull OKDialog.OKDialogListener listener) {
        super(context, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so these texts replace anything the base dialog sets there.
        DialogOkBinding okBinding = getBinding();
        okBinding.titleView.setText("您的账号未绑定手机\n请联系客服找回");
        okBinding.negativeButton.setText("取消");
        okBinding.positiveButton.setText("联系客服");
    }
}
