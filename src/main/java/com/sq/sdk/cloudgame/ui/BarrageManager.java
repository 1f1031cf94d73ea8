/*
 * Shared state for the bullet comments: BarrageCallback sets running and starts danmakuView, and
 * BarrageSender reads these fields while it loops on its own thread.
 */
package com.sq.sdk.cloudgame.ui;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class BarrageManager {
    public DanmakuContext danmakuContext;
    public DanmakuView danmakuView;
    /**
     * Volatile because BarrageCallback writes it and the sender thread reads it; once false, the
     * loop ends after its current sleep.
     */
    public volatile boolean running;
    public List<String> barrageTexts = new ArrayList<>();

    /**
     * This parser supplies an empty Danmakus as its data source.
     */
    public BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            // The view starts with no comments; every comment is added live by BarrageSender.
            return new Danmakus();
        }
    };
}
