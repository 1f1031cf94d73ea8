/*
 * Loops on its own thread while manager.running holds: each pass picks a random text, builds a
 * right-to-left scrolling comment at the view's current time, adds it to the view, then sleeps
 * about half a second.
 */
package com.sq.sdk.cloudgame.ui;

import java.util.Random;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;

public class BarrageSender implements Runnable {
    public final BarrageManager manager;

    public BarrageSender(BarrageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (manager.running) {
            Random random = new Random();
            // barrageTexts must not be empty: nextInt(0) throws IllegalArgumentException, which is
            // not caught and ends the thread.
            int index = random.nextInt(manager.barrageTexts.size());
            String text = manager.barrageTexts.get(index);
            // Checked again so no comment is added if running was cleared after the loop test.
            if (manager.running) {
                DanmakuFactory factory = manager.danmakuContext.mDanmakuFactory;
                BaseDanmaku danmaku = factory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, manager.danmakuContext);
                danmaku.text = text;
                danmaku.padding = 6;
                danmaku.textSize = 56;
                danmaku.isLive = true;
                // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                danmaku.textColor = -1;
                danmaku.setTime(manager.danmakuView.getCurrentTime());
                manager.danmakuView.addDanmaku(danmaku);
            }
            try {
                // The delay grows with the chosen index, e.g. index 3 sleeps 503 ms; an interrupt
                // is only printed and the loop goes on.
                Thread.sleep(500 + index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
