package com.sq.sdk.cloudgame.ui;

import master.flame.danmaku.controller.l_2;
import master.flame.danmaku.danmaku.model.c_2;
import master.flame.danmaku.danmaku.model.k_2;

public class BarrageCallback implements l_2.c_2 {
    /**
     * 弹幕管理器
     */
    public final BarrageManager manager;
    public BarrageCallback(BarrageManager manager) {
        this.manager = manager;
    }
    /**
     * running is set before the thread starts, otherwise the sender loop would exit at once. Each
     * call starts another sender thread.
     */
    @Override
    public void SUnionSdkEE() {
        manager.running = true;
        manager.danmakuView.d();
        final Thread sendThread = new Thread(new BarrageSender(manager));
        sendThread.start();
    }

    @Override
    public void SUnionSdkQQ(c_2 danmaku) {
    }

    @Override
    public void SUnionSdkRR() {
    }

    @Override
    public void SUnionSdkQQ(k_2 timer) {
    }
}
