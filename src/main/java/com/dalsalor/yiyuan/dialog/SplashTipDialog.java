/*
 * Decides at startup whether the user must accept the privacy terms, and shows that prompt. The
 * version number saved under "first_open_private_1" is compared with the server's privacy version
 * code from ProtocolBean. Depending on the result, show() opens this first-time dialog, opens
 * SplashUpdateDialog, or calls the listener at once. The dialog's text holds two clickable ranges
 * that open the user agreement and the privacy policy in WebActivity. Cancel finishes the host
 * activity, while agree saves the version and passes control on to the listener.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.databinding.DialogSplashBinding;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.CollectToGioManager;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

import app.api.CommunityUrlBuilder;

public class SplashTipDialog extends Dialog {
    public View.OnClickListener listener;
    public DialogSplashBinding binding;
    public Activity activity;
    public final ProtocolBean protocolBean;

    /**
     * Example: with a valid bean of version 5, a stored -1 shows this dialog, a stored 3 shows
     * SplashUpdateDialog, and a stored 5 goes straight to the listener.
     */
    public static void show(ProtocolBean protocolBean,Activity activity, View.OnClickListener listener) {
        // A missing bean or a nonzero code skips the version comparison, so only whether anything
        // has been stored decides the outcome.
        if (null == protocolBean || protocolBean.getCode()!=0){
            if (-1 == PreferenceUtils.getInt4(BTApp.getContext(), "first_open_private_1", -1)) {
                // A null bean here makes onAgreeClick store 1 instead of a server version.
                Dialog dialog = new SplashTipDialog(activity, listener,null);
                dialog.show();
                VdsAgent.showDialog(dialog);
            } else {
                // The listener gets a null view whenever no dialog is shown, so it must not rely
                // on its argument.
                if (listener != null) listener.onClick(null);
            }
            return;
        }
        int version = protocolBean.getYsVersionCode();
        int localVersion = PreferenceUtils.getInt4(BTApp.getContext(), "first_open_private_1", -1);
        if (-1 == localVersion) {
            Dialog dialog = new SplashTipDialog(activity, listener,protocolBean);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }else {
            if (localVersion<version){
                Dialog dialog = new SplashUpdateDialog(activity,listener,protocolBean);
                dialog.show();
                VdsAgent.showDialog(dialog);
            }else {
                if (listener != null) listener.onClick(null);
            }
        }
    }

    /**
     * protocolBean may be null, which is the case when show() had no usable server response.
     */
    public SplashTipDialog(@NonNull Activity context, View.OnClickListener listener,ProtocolBean protocolBean) {
        super(context, R.style.customDialog_1);
        this.activity = context;
        this.listener = listener;
        this.protocolBean = protocolBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding, together with MATCH_PARENT width, lets the content span
            // the full screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        binding = DialogSplashBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(BTApp.getInstances().getString(R.string.string_agreement_first));

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, CommunityUrlBuilder.USER_AGREEMENT_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(@NonNull View widget) {
                VdsAgent.onClick(this, widget);
                WebActivity.jump(activity, CommunityUrlBuilder.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The spans use fixed character offsets (14–20 and 21–27) into string_agreement_first, so
        // editing that text means moving these ranges. A string shorter than 27 characters makes
        // setSpan throw IndexOutOfBoundsException.
        stringBuilder.setSpan(clickableSpan1,14,20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(clickableSpan2,21,27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same ranges get a colour span, because the underline is turned off in
        // updateDrawState and only this colour marks the links.
        stringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.tips_main_texture)),
                14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.tips_main_texture)),
                21,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(stringBuilder);
        // A transparent highlight stops the tapped link range from showing a pressed background.
        binding.contentText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.agreeButton.setOnClickListener(this::onAgreeClick);

        // Back and outside taps cannot close the dialog, so the user must pick cancel or agree.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        CollectToGioManager.INSTANCE.uploadWithLogin("satrt_page_privacy_pageview_count");
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        CollectToGioManager.INSTANCE.uploadWithLogin("satrt_page_privacy_cancel_click_count");
        // Nothing is stored on cancel, so the next launch shows the prompt again.
        activity.finish();
    }

    private void onAgreeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != protocolBean){
            // Storing the server version means a later show() with the same version calls the
            // listener directly. A higher version triggers the update dialog instead.
            PreferenceUtils.putInt("first_open_private_1",protocolBean.getYsVersionCode());
        }else {
            PreferenceUtils.putInt("first_open_private_1",1);
        }
        PreferenceUtils.putBoolean("first_private_agree",true);
        // The dialog is dismissed before the listener runs, so the listener's next screen is not
        // covered by it.
        dismiss();
        if (listener != null) listener.onClick(view);

        CollectToGioManager.INSTANCE.uploadWithLogin("satrt_page_privacy_agree_click_count");
    }
}
