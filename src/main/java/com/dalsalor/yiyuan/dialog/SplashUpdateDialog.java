package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;

/**
 * Consent dialog shown again when the privacy terms changed since the user agreed: the same
 * agree / leave choice as the first-launch dialog, with the notice that the terms were updated.
 * Agreeing stores the new terms version.
 */
public class SplashUpdateDialog extends SplashTipDialog {

    public SplashUpdateDialog(@NonNull Activity context, View.OnClickListener listener, ProtocolBean protocolBean) {
        super(context, listener, protocolBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.contentText.setText(new SpannableStringBuilder("我们更新了用户协议和隐私政策，请您阅读并同意更新后的条款。\n")
                .append(binding.contentText.getText()));
    }
}
