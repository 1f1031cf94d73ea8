/*
 * Expands the mini control bar. The container's full width is cached in bar.barWidth on the first
 * run. Over 500 ms the container then fades from alpha 0.2 to 1 while its layout width grows from
 * 0 to that cached width, and the container is made visible as soon as the animation starts.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.Log;

/**
 * description:显示悬浮栏
 */
public class ShowBarRunnable implements Runnable {

    public final CloudGameCtlBarMini bar;

    public ShowBarRunnable(CloudGameCtlBarMini ctlBarMini) {
        bar = ctlBarMini;
    }

    @Override
    public void run() {
        // The width is read from the container only while barWidth is unset. Once a hide has
        // shrunk the width to 0, the cached value is what restores the full size.
        if (bar.barWidth <= 0) {
            bar.barWidth = bar.menuContainer.getWidth();
        }
        Log.i("CloudGameCtlBarMini", "width  is " + bar.barWidth);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bar.menuContainer, "alpha", 0.2F, 1F);
        // This grows the width from 0 to barWidth, the reverse of the shrink in HideBarRunnable.
        ValueAnimator scaleAnimator = ValueAnimator.ofInt(0, bar.barWidth);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = bar.menuContainer.getLayoutParams();
                params.width = (int) animation.getAnimatedValue();
                bar.menuContainer.setLayoutParams(params);
            }
        });

        set.play(alpha).with(scaleAnimator);
        set.setDuration(500);
        set.start();
        // Visibility is set right after the animation starts, so the growing width is seen from 0.
        bar.menuContainer.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bar.menuContainer, View.VISIBLE);

    }
}
