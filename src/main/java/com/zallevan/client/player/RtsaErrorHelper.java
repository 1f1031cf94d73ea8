package com.zallevan.client.player;

import com.cylara.acsdk.adapter.AcsPlayer;
import com.zallevan.client.request.RequestParams;

/**
 * Recognises the RTSA stream errors the player answers itself.
 */
public class RtsaErrorHelper {
    private static final RtsaErrorHelper INSTANCE = new RtsaErrorHelper();

    public static RtsaErrorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A 501 of the RTSA stream is retried on a new stream.
     */
    public boolean isRtsa501AutoStreamRetry(int code, AcsPlayer.AcsArgs args) {
        return code == -501 && RequestParams.getPlayerType() == PlayerType.PLAYER_RTSA;
    }

    /**
     * The same user joined the device from elsewhere (-409 or a "duplicated" message).
     */
    public boolean isDuplicatedUser(int code, AcsPlayer.AcsArgs args) {
        return code == -409 || args != null && args.msg != null && args.msg.contains("duplicated");
    }
}
