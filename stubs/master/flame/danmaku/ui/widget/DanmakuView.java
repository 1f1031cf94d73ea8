// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster, not served): a View that
// plays danmakus on its own clock. Each one enters at its time on a free line and scrolls across the view (or
// stays, for fixed types) for its duration; the callback hears prepared/updateTimer/danmakuShown/drawingFinished.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final Danmakus mPending = new Danmakus();
    private final List<Shown> mShown = new ArrayList<>();
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback mCallback;
    private DanmakuContext mContext = new DanmakuContext();
    private long[] mLineFreeAt = new long[0];
    private long mBaseUptime;
    private long mPausedAt;
    private boolean mPrepared;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mDrawingCache;
    private boolean mFinishedReported;

    private static final class Shown {
        final BaseDanmaku danmaku;
        final int line;
        final float textWidth;

        Shown(BaseDanmaku danmaku, int line, float textWidth) {
            this.danmaku = danmaku;
            this.line = line;
            this.textWidth = textWidth;
        }
    }

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /**
     * This only stores the flag that isDanmakuDrawingCacheEnabled reports back, and drawing never
     * uses it. When the flag is on, the library renders danmakus through cached bitmaps.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCache = enable;
    }

    public boolean isDanmakuDrawingCacheEnabled() {
        return mDrawingCache;
    }

    /** Loads the parser's danmakus; callback.prepared() follows on the UI thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mContext = config != null ? config : new DanmakuContext();
        IDanmakus danmakus = parser.setConfig(mContext).getDanmakus();
        if (danmakus != null) {
            for (BaseDanmaku d : danmakus.getCollection()) {
                mPending.addItem(d);
            }
        }
        mPrepared = true;
        post(() -> {
            if (mCallback != null && mPrepared) {
                mCallback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        mTimer.update(position);
        mBaseUptime = SystemClock.uptimeMillis() - position;
        mStarted = true;
        mPaused = false;
        postInvalidateOnAnimation();
    }

    public void pause() {
        if (mStarted && !mPaused) {
            mPausedAt = getCurrentTime();
            mPaused = true;
        }
    }

    public void resume() {
        if (mPrepared && mStarted && mPaused) {
            mBaseUptime = SystemClock.uptimeMillis() - mPausedAt;
            mPaused = false;
            postInvalidateOnAnimation();
        } else if (!mStarted) {
            start();
        }
    }

    public void stop() {
        mStarted = false;
        mPaused = false;
        synchronized (mShown) {
            mShown.clear();
        }
        invalidate();
    }

    public void release() {
        stop();
        mPrepared = false;
        mPending.clear();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void clearDanmakusOnScreen() {
        synchronized (mShown) {
            mShown.clear();
        }
        invalidate();
    }

    /** Adds a danmaku; it shows when the clock reaches its time. */
    public void addDanmaku(BaseDanmaku item) {
        mPending.addItem(item);
        mFinishedReported = false;
        postInvalidateOnAnimation();
    }

    public long getCurrentTime() {
        if (!mStarted) {
            return mTimer.currMillisecond;
        }
        return mPaused ? mPausedAt : SystemClock.uptimeMillis() - mBaseUptime;
    }

    private float textSizeOf(BaseDanmaku d) {
        float size = d.textSize > 0 ? d.textSize : 25 * getResources().getDisplayMetrics().density;
        return size * mContext.scaleTextSize;
    }

    private int takeLine(long now, long freeAfter, float lineHeight) {
        int lines = Math.max(1, (int) (getHeight() / lineHeight));
        if (mContext.maximumLines > 0) {
            lines = Math.min(lines, mContext.maximumLines);
        }
        if (mLineFreeAt.length != lines) {
            mLineFreeAt = new long[lines];
        }
        int best = 0;
        for (int i = 0; i < lines; i++) {
            if (mLineFreeAt[i] <= now) {
                best = i;
                break;
            }
            if (mLineFreeAt[i] < mLineFreeAt[best]) {
                best = i;
            }
        }
        mLineFreeAt[best] = now + freeAfter;
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mStarted) {
            return;
        }
        long now = getCurrentTime();
        mTimer.update(now);
        if (mCallback != null) {
            mCallback.updateTimer(mTimer);
        }
        int width = getWidth();
        for (BaseDanmaku d : mPending.getCollection()) {
            if (d.getTime() > now) {
                break;
            }
            mPending.removeItem(d);
            mPaint.setTextSize(textSizeOf(d));
            float textWidth = mPaint.measureText(String.valueOf(d.text)) + d.padding * 2;
            float lineHeight = mPaint.getFontSpacing() + d.padding * 2;
            long freeAfter = (long) (d.duration * textWidth / Math.max(width + textWidth, 1));
            int line = takeLine(now, d.getType() == BaseDanmaku.TYPE_SCROLL_RL || d.getType() == BaseDanmaku.TYPE_SCROLL_LR
                    ? freeAfter : d.duration, lineHeight);
            synchronized (mShown) {
                mShown.add(new Shown(d, line, textWidth));
            }
            if (mCallback != null) {
                mCallback.danmakuShown(d);
            }
        }
        synchronized (mShown) {
            Iterator<Shown> it = mShown.iterator();
            while (it.hasNext()) {
                Shown s = it.next();
                BaseDanmaku d = s.danmaku;
                float progress = (now - d.getTime()) / (float) Math.max(d.duration, 1);
                if (progress > 1f) {
                    it.remove();
                    continue;
                }
                mPaint.setTextSize(textSizeOf(d));
                float lineHeight = mPaint.getFontSpacing() + d.padding * 2;
                float x;
                switch (d.getType()) {
                    case BaseDanmaku.TYPE_SCROLL_LR:
                        x = -s.textWidth + progress * (width + s.textWidth);
                        break;
                    case BaseDanmaku.TYPE_FIX_TOP:
                    case BaseDanmaku.TYPE_FIX_BOTTOM:
                        x = (width - s.textWidth) / 2;
                        break;
                    default:
                        x = width - progress * (width + s.textWidth);
                        break;
                }
                float y = d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM
                        ? getHeight() - s.line * lineHeight - d.padding - mPaint.descent()
                        : s.line * lineHeight + d.padding - mPaint.ascent();
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(3);
                mPaint.setColor(d.textShadowColor);
                canvas.drawText(String.valueOf(d.text), x + d.padding, y, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(d.textColor);
                canvas.drawText(String.valueOf(d.text), x + d.padding, y, mPaint);
            }
            if (mShown.isEmpty() && mPending.isEmpty()) {
                if (!mFinishedReported && mCallback != null) {
                    mFinishedReported = true;
                    mCallback.drawingFinished();
                }
                return;
            }
        }
        if (!mPaused) {
            postInvalidateOnAnimation();
        }
    }
}
