package com.cylara.acsdk.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cylara.acsdk.core.MediaInfo;

/**
 * A stream player as the player screen sees it: the handler it reports to, the view it would draw
 * into, and its started/paused state. Frames are not rendered.
 */
public class StreamPlayer {
    protected volatile Handler mUiHandler;
    protected View videoView;
    protected final MediaInfo mediaInfo = new MediaInfo();
    protected volatile boolean started;
    protected volatile boolean paused;

    public void setHandler(Handler handler) {
        mUiHandler = handler;
    }

    public void setVideoView(View view) {
        videoView = view;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    /**
     * One line of stream details for the debug panel.
     */
    public String getDetail() {
        return mediaInfo.width + "x" + mediaInfo.height + " " + (started ? paused ? "paused" : "playing" : "stopped");
    }

    public void stop() {
        started = false;
    }

    /**
     * Reports an error (code, text resource) to the player screen as a terminate message.
     */
    public void notifyError(int code, int resId) {
        Handler handler = mUiHandler;
        if (handler != null && videoView != null) {
            handler.sendMessage(Message.obtain(handler, 1201, code + ": " + videoView.getContext().getString(resId)));
        }
    }
}
