package com.sq.sdk.cloudgame.ui;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.f_2;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * State shared between BarrageCallback and the BarrageSender thread. running is the only stop
 * signal for that thread.
 */
public class BarrageManager {
    public DanmakuContext danmakuContext;
    public DanmakuView danmakuView;
    public boolean running;
    public List<String> barrageTexts = new ArrayList<>();

    /**
     * This parser supplies an f_2 instance as its data source.
     */
    public master.flame.danmaku.danmaku.parser.a_2 parser = new master.flame.danmaku.danmaku.parser.a_2() {
        @Override
        public master.flame.danmaku.danmaku.model.a_2 SUnionSdkEE() {
            return new f_2();
        }
    };
}
