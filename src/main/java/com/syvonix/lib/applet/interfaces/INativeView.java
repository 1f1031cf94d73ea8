package com.syvonix.lib.applet.interfaces;

import java.util.Map;

/** A native view an applet page embeds (player, pusher…), and how it answers the page. */
public interface INativeView {

    /** Result of a native view task, as a plain key/value map. */
    interface ICallback {
        void onSuccess(Map<String, Object> data);

        void onFail(Map<String, Object> data);
    }
}
