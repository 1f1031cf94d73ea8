/*
 * Callbacks a streaming session reports through: connection, termination and disconnection events,
 * errors as a code plus text, state and mode changes, typed stream samples and widget requests
 * with string arguments.
 */
package com.cylara.acsdk.player;

import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.AcsWidget;

/**
 * Events of a streaming session.
 */
public interface PlayerStateListener {
    void onConnected();

    void onTerminated();

    void onError(int code, String msg);

    void onStateChanged(int state);

    void onModeChanged(boolean enabled);

    void onPlayerInfo(PlayerInfo info);

    void onStreamSample(int type, StreamSample sample);

    void onWsDisconnected();

    void onNetDisconnected();

    void showWidget(AcsWidget widget, String... args);
}
