package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows the menu again once the float icon has faded out.
 */
public class FadeOutListener extends AnimatorListenerAdapter {
    private final CloudGameCtlBarMini bar;

    public FadeOutListener(CloudGameCtlBarMini bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.menuContainer.setVisibility(android.view.View.VISIBLE);
    }
}
