/*
 * Click listener whose onClick only reports the click to VdsAgent; the constructor takes a
 * BarrageManager but keeps no reference to it.
 */
package com.sq.sdk.cloudgame.ui;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BarrageClickListener implements View.OnClickListener {

    public BarrageClickListener(BarrageManager manager) {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
