package com.sq.sdk.cloudgame.ui;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Starts the bullet comments once the view is prepared, with the thread that feeds the chat lines.
 */
public class BarrageCallback implements DrawHandler.Callback {
    public final BarrageManager manager;

    public BarrageCallback(BarrageManager manager) {
        this.manager = manager;
    }

    @Override
    public void prepared() {
        manager.running = true;
        manager.danmakuView.start();
        final Thread sendThread = new Thread(new BarrageSender(manager));
        sendThread.start();
    }

    @Override
    public void updateTimer(DanmakuTimer timer) {
    }

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {
    }

    @Override
    public void drawingFinished() {
    }
}
