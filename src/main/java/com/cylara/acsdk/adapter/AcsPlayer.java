package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.AcsInput;

/**
 * Names shared by the player: a notification's arguments and the local input callback.
 */
public class AcsPlayer {
    /**
     * A player notification: code, value and message.
     */
    public static class AcsArgs {
        public int code;
        public long value;
        public String msg;
    }

    /**
     * Local input on the player view, as it is sent to the device.
     */
    public interface CtrlCallback {
        void onKeySample(AcsInput.KeySample sample);

        void onTouchSample(AcsInput.TouchSample sample);
    }
}
