/*
 * Overlay that switches between a loading GIF, an error panel with a retry button and an
 * empty-data panel, and records the current mode in status. The status values follow the order of
 * StatusType: hide 0, loading 1, error 2, empty 3. The GIF is loaded by Glide on attach and
 * cleared on detach. Each visibility change is also passed to VdsAgent.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalor.yiyuan.databinding.LayoutLoadingNewBinding;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import function.VoidCallback;

/**
 * description: Loading状态加载新同意View
 */
public class LoadingView extends RelativeLayout {

    public enum StatusType {
        HIDE,
        LOADING,
        ERROR,
        EMPTY
    }

    public LayoutLoadingNewBinding binding;

    /**
     * Starts at 1, the loading state.
     */
    public int status = 1;

    /**
     * Invoked by the retry button; a tap does nothing while this is null.
     */
    public VoidCallback callback;


    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        binding = LayoutLoadingNewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Clickable so the overlay absorbs touches meant for the content beneath it.
        setClickable(true);
        binding.tvRetry.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    public void setCallback(VoidCallback callback) {
        this.callback = callback;
    }

    /**
     * 显示加载错误数据
     */
    public void showError(){
        // Hides the GIF, shows the network-error text and icon with the retry button, and makes
        // the whole view visible.
        status = 2;
        hideGif();
        binding.tvHint.setText(getContext().getString(R.string.network_error_retry));
        binding.ivHint.setImageResource(R.drawable.ic_network);
        binding.ivHint.setVisibility(VISIBLE);

        View retry = binding.tvRetry;
        retry.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(retry, VISIBLE);
        View container = binding.llyError;
        container.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(container, VISIBLE);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    /**
     * 显示空数据
     */
    public void showEmpty(String text, Drawable icon){
        status = 3;
        hideGif();
        // A null icon hides the image view instead of keeping the previous image.
        if (icon != null) {
            binding.ivHint.setImageDrawable(icon);
            binding.ivHint.setVisibility(VISIBLE);
        } else {
            binding.ivHint.setVisibility(GONE);
        }
        // The retry button is hidden for empty data, so callback cannot be triggered from this
        // state.
        binding.tvHint.setText(text);
        View retry = binding.tvRetry;
        retry.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(retry, GONE);

        View container = binding.llyError;
        container.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(container, VISIBLE);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    public void hideContainer(){
        View container = binding.llyError;
        container.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(container, GONE);
    }

    public void hide(){
        status = 0;
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
    }

    /**
     * Does not change this view's own visibility, so after hide() the view stays gone until
     * showError, showEmpty or a direct setVisibility call.
     */
    public void showLoading(){
        status = 1;
        hideContainer();
        binding.iv.setVisibility(VISIBLE);
    }

    public void hideGif(){
        binding.iv.setVisibility(GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor. An IllegalStateException from Glide is ignored so that
        // attaching never fails; the application context ties the request to the app rather than
        // to an activity.
        if (binding != null && !isInEditMode()) {
            try {
                // 加载GIF动画
                Glide.with(getContext().getApplicationContext())
                        .asGif()
                        .load("android.resource://" + getContext().getPackageName() + "/raw/loadinggif")
                        .into(binding.iv);
            } catch (IllegalStateException stateException) {
                // Do nothing
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the same application-context request manager as the load, so the request is
        // cancelled and the drawable released.
        Glide.with(getContext().getApplicationContext()).clear(binding.iv);
        binding.iv.setImageDrawable(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // Before inflation the background goes to this layout; afterwards it is applied to the inflated root.
        if (binding == null) {
            // Reached from the View constructor when a background attribute is set, because
            // binding is assigned only after super returns.
            super.setBackground(background);
            return;
        }
        binding.getRoot().setBackground(background);
    }
}
