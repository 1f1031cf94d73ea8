/*
 * Shows a two-button choice whose texts come from a DescXiaoHaoDialogBean. The no-recycle button
 * calls onKeep and the ok-recycle button calls onRecycle, and each then dismisses the dialog. A
 * note below the text names the recycle value in red only in recycle mode 1.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.bean.xiaohao.DescXiaoHaoDialogBean;
import com.dalsalor.yiyuan.databinding.DialogXiaohaoRecycleBinding;
import com.dalsalor.yiyuan.html.Html;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class NewXiaoHaoDialog extends Dialog {

    public XiaoHaoDialogListener listener;
    public DescXiaoHaoDialogBean descBean;
    public DialogXiaohaoRecycleBinding binding;
    public String recycleValue;
    public int recycleMode;

    public NewXiaoHaoDialog(@NonNull Context context, String recycleValue, int recycleMode, @NonNull DescXiaoHaoDialogBean descBean, @NonNull XiaoHaoDialogListener listener) {
        super(context, R.style.customDialog_1);
        this.descBean = descBean;
        this.listener = listener;
        this.recycleValue = recycleValue;
        this.recycleMode = recycleMode;
    }

    /**
     * The listener runs while the dialog is still showing; dismiss follows even when the listener
     * field was set to null.
     */
    private void onKeepClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onKeep();
        }
        dismiss();
    }

    private void onRecycleClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onRecycle();
        }
        dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogXiaohaoRecycleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (descBean != null) {
            binding.firstDescText.setText(descBean.getFirstDesc());
            binding.secondDescText.setText(descBean.getSecondDesc());
            // An empty or null label text leaves the layout's own button label in place.
            if (!TextUtils.isEmpty(descBean.getNoRecycleTv())) {
                binding.noRecycleButton.setText(descBean.getNoRecycleTv());
            }
            if (!TextUtils.isEmpty(descBean.getOkRecycleTv())) {
                binding.okRecycleButton.setText(descBean.getOkRecycleTv());
            }

        }

        String keepRecycle = "";
        // The value appears only when StringUtils2.isValid accepts it and recycleMode is 1. For
        // example, value "30" with mode 1 gives the note with 30 in red, while mode 0 or a
        // rejected value gives the short note.
        if (StringUtils2.isValid(recycleValue) && recycleMode == 1) {
            keepRecycle = "（使用转游价值<font color='#FF6D6D'>" + recycleValue + "</font>,兑换后小号将被系统回收）";
        }else {
            keepRecycle = "（兑换后小号将被系统回收）";
        }

        // Html.fromHtml is given the HTML string so the font tag can render as colour rather than literal
        // text.
        binding.descText.setText(Html.fromHtml(keepRecycle));
        binding.noRecycleButton.setOnClickListener(this::onKeepClick);
        binding.okRecycleButton.setOnClickListener(this::onRecycleClick);
    }


    public interface XiaoHaoDialogListener {
        void onRecycle();

        void onKeep();
    }
}
