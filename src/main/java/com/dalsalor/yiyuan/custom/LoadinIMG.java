/*
 * Loading overlay that inflates its layout and shows the loadinggif raw resource through Glide; in
 * the layout editor it only paints a white background.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalsalor.yiyuan.databinding.LayoutLoadingBinding;
import com.bumptech.glide.Glide;

public class LoadinIMG extends RelativeLayout {

    public LayoutLoadingBinding binding;

    public LoadinIMG(Context context) {
        super(context);
        initView();
    }

    public LoadinIMG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadinIMG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        if (isInEditMode()) {
            // 预览态根本不需要这些个
            this.setBackgroundColor(Color.WHITE);
        } else {
            // 加载GIF动画
            binding = LayoutLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);

            // Being clickable lets the overlay consume taps so views underneath don't receive
            // them.
            setClickable(true);

            // The Glide load runs from a posted runnable after construction; loadGif returns early
            // if the binding was never inflated.
            post(this::loadGif);
        }
    }

    /**
     * 加载loading动画
     */
    public final void loadGif() {
        if (binding == null) {
            return;
        }
        //加载GIF动画
        Glide.with(getContext())
                .load("android.resource://" + getContext().getPackageName() + "/raw/loadinggif")
                .into(binding.loadingImage);
    }
}
