// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): supplies the danmakus a view
// starts with.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {
    protected DanmakuContext mContext;
    private IDanmakus mDanmakus;

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (mDanmakus == null) {
            mDanmakus = parse();
        }
        return mDanmakus;
    }

    protected abstract IDanmakus parse();
}
