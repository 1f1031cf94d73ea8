/*
 * Collapses the mini control bar by running two animator sets in parallel. Over 500 ms the menu
 * container fades from alpha 1 to 0.2 while its layout width shrinks from bar.barWidth to 0, and
 * the container is set to GONE when that set ends. At the same time the float icon fades out over
 * 300 ms, is switched to the control drawable, and then fades back in over 300 ms.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;

/**
 * description:隐藏悬浮栏
 */
public class HideBarRunnable implements Runnable {
    public final CloudGameCtlBarMini bar;

    public HideBarRunnable(CloudGameCtlBarMini ctlBarMini) {
        bar = ctlBarMini;
    }

    @Override
    public void run() {
        Log.i("CloudGameCtlBarMini", "width  is " + bar.barWidth);
        AnimatorSet set = new AnimatorSet();
        Animator alpha = ObjectAnimator.ofFloat(bar.menuContainer, "alpha", 1F, 0.2F);
        // The width is animated through layout params on each frame. If barWidth is still 0, this
        // runs from 0 to 0.
        ValueAnimator scaleAnimator = ValueAnimator.ofInt(bar.barWidth, 0);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = bar.menuContainer.getLayoutParams();
                params.width = (int) animation.getAnimatedValue();
                bar.menuContainer.setLayoutParams(params);
            }
        });
        // The container turns GONE only after both the fade and the shrink have finished, so the
        // collapse stays visible.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                bar.menuContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bar.menuContainer, View.GONE);
            }
        });
        set.play(alpha).with(scaleAnimator);
        set.setDuration(500);
        set.start();

        AnimatorSet sets = new AnimatorSet();
        Animator imageAlpha = ObjectAnimator.ofFloat(bar.floatMenuIcon, "alpha", 1F, 0F);
        // The drawable is swapped while the icon is fully transparent, so the new image appears
        // only through the fade-in.
        imageAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                bar.floatMenuIcon.setImageResource(R.drawable.unisdk_float_menu_control);
            }
        });
        Animator beforeImageAlpha = ObjectAnimator.ofFloat(bar.floatMenuIcon, "alpha", 0F, 1F);

        sets.play(imageAlpha).before(beforeImageAlpha);
        sets.setDuration(300);
        sets.start();
    }
}
