/*
 * Defines what a host-supplied live pusher must offer the engine. The engine creates the pusher
 * view with onCreateLivePusher, giving it a Callback for reporting events, and later passes
 * changed parameters to onUpdateLivePusher. For each native view it gets an EventHandler, which
 * carries the page's commands such as start, pause, background music and torch. The engine also
 * forwards page pause and resume, reads the current parameters, the state and named boolean flags,
 * and finally tears the pusher down with onDestroyLivePusher.
 */
package com.syvonix.lib.applet.interfaces;

import android.content.Context;
import android.view.View;

import com.syvonix.lib.applet.model.LivePusherParams;
import com.syvonix.lib.applet.model.ShowNativeViewParams;

import java.util.Map;

/**
 * A live-pusher implementation the host app provides (instantiated by class name). state uses the
 * pusher's own codes (32 = pushing, 34 = paused by the page).
 */
public interface ILivePusher {

    /**
     * Both parameter objects come with the call; the returned view is the one later given to
     * update and destroy.
     */
    View onCreateLivePusher(Context context, LivePusherParams livePusherParams, ShowNativeViewParams params, Callback callback);

    void onUpdateLivePusher(Context context, LivePusherParams livePusherParams, ShowNativeViewParams params, View view);

    /**
     * Returns the object that handles the page's commands for the pusher with this native view id
     * and view.
     */
    EventHandler onCreateEventHandler(Context context, String nativeViewId, View view);

    void onPagePause(boolean isBackground);

    /**
     * Paired with onPagePause and given the same flag.
     */
    void onPageResume(boolean isBackground);

    /**
     * The id and view say which pusher to release.
     */
    void onDestroyLivePusher(Context context, String livePusherId, View livePusherView);

    LivePusherParams getLivePusherParams();

    /**
     * The codes follow the pusher's own numbering shown above.
     */
    int getState();

    /**
     * Reads the flag that setBooleanValue stored under the same key.
     */
    boolean getBooleanValue(String key);

    void setBooleanValue(String key, boolean value);

    /** Events the pusher reports back to the page. */
    interface Callback {
        /**
         * Each event's details travel as a key/value map that goes back to the page.
         */
        void onStateChange(Map<String, Object> params);

        void onNetStatus(Map<String, Object> params);

        void onError(Map<String, Object> params);

        /**
         * Start and complete carry no data; progress and volume events carry a map.
         */
        void onBgmStart();

        void onBgmProgress(Map<String, Object> params);

        void onBgmComplete();

        void onAudioVolumeNotify(Map<String, Object> params);
    }

    /** The page's commands to one pusher. */
    interface EventHandler {
        /**
         * Each command takes its arguments as a map and reports success or failure through the
         * given INativeView.ICallback.
         */
        void livePusherStart(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherStop(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherResume(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherPause(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherSwitchCamera(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherSnapshot(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherStartPreview(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherStopPreview(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherPlayBGM(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherPauseBGM(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherResumeBGM(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherStopBGM(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherSetBGMVolume(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherSetMICVolume(Map<String, Object> data, INativeView.ICallback callback);

        void livePusherToggleTorch(Map<String, Object> data, INativeView.ICallback callback);
    }
}
