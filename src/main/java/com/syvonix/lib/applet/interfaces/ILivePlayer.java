package com.syvonix.lib.applet.interfaces;

import android.content.Context;
import android.view.View;

import com.syvonix.lib.applet.model.ShowNativeViewParams;

import java.util.Map;

/** A live-player implementation the host app provides (instantiated by class name, plugin "live-player"). */
public interface ILivePlayer {

    View onCreateLivePlayer(Context context, ShowNativeViewParams params, Callback callback);

    void onUpdateLivePlayer(Context context, ShowNativeViewParams params, View view);

    void onInvoke(Context context, String eventName, Map<String, Object> data, INativeView.ICallback callback);

    void onPagePause(boolean isBackground);

    void onPageResume(boolean isBackground);

    void onDestroyLivePlayer(Context context, String livePlayerId, View livePlayerView);

    /** Events the player reports back to the page. */
    interface Callback {
        void onStateChange(Map<String, Object> params);

        void onNetStatus(Map<String, Object> params);

        void onFullScreenChange(Map<String, Object> params);
    }
}
