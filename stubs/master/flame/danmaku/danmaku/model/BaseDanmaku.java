// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): one comment to fly over the view.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    public int textColor = 0xffffffff;
    public int textShadowColor = 0xff000000;
    public float textSize = -1;
    public int padding;
    public int borderColor;
    public byte priority;
    public boolean isLive;
    /**
     * Here duration is a plain millisecond count, 3800 by default; the library holds a Duration
     * object instead.
     */
    public long duration = 3800;
    public Object tag;

    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
