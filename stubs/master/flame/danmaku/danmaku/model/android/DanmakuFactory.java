// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): makes danmakus of a type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public static final long COMMON_DANMAKU_DURATION = 3800;

    public BaseDanmaku createDanmaku(int type) {
        return createDanmaku(type, null);
    }

    /** A danmaku of the type whose scroll duration follows the context's speed factor. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        BaseDanmaku danmaku = new BaseDanmaku(type);
        float factor = context != null ? context.scrollSpeedFactor : 1f;
        danmaku.duration = (long) (COMMON_DANMAKU_DURATION * factor);
        return danmaku;
    }
}
