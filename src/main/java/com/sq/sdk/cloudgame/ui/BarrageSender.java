package com.sq.sdk.cloudgame.ui;

import java.util.Random;

import master.flame.danmaku.controller.i_2;
import master.flame.danmaku.controller.l_2;
import master.flame.danmaku.danmaku.model.android.e_2;
import master.flame.danmaku.danmaku.model.c_2;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Background loop that posts a random text from the manager as a danmaku roughly every half second
 * until running turns false.
 */
public class BarrageSender implements Runnable {
    public final BarrageManager manager;

    public BarrageSender(BarrageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (manager.running) {
            Random random = new Random();
            // barrageTexts must not be empty, or nextInt throws and the thread ends.
            int index = random.nextInt(manager.barrageTexts.size());
            String text = manager.barrageTexts.get(index);
            // Rechecked so a stop during the pick posts nothing more.
            if (manager.running) {
                e_2 factory = manager.danmakuContext.j;
                c_2 danmaku = factory.a(1, factory.k);
                danmaku.c = text;
                danmaku.m = 6;
                danmaku.k = 56;
                danmaku.y = true;
                danmaku.f = -1;
                danmaku.g(manager.danmakuView.getCurrentTime());
                DanmakuView view = manager.danmakuView;
                if (view.c != null) {
                    // 加入绘制任务并通知刷新
                    l_2 handler = view.c;
                    i_2 drawTask = handler.j;
                    if (drawTask != null) {
                        danmaku.H = handler.a.h;
                        danmaku.D = handler.h;
                        drawTask.SUnionSdkQQ(danmaku);
                        handler.obtainMessage(11).sendToTarget();
                    }
                }
            }
            try {
                // The delay varies slightly with the pick. For example, index 3 waits 503 ms.
                Thread.sleep(500 + index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
