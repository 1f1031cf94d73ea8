// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): display settings of a view.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int maximumLines;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** 0 means as many lines as fit. */
    public DanmakuContext setMaximumLines(int lines) {
        maximumLines = lines;
        return this;
    }
}
