/*
 * Pairs the player client and controller client that share one video-player-id, and notifies a
 * listener whenever a non-null controller is set.
 */
package com.syvonix.lib.applet.page.embedded.video

class VideoEmbeddedClients {
    var videoPlayerClient: VideoPlayerEmbeddedClient? = null
        internal set
    var controllerClient: VideoControllerEmbeddedClient? = null
        internal set(value) {
            if (value != null) {
                // The listener runs before the field is assigned, so during the callback
                // controllerClient still returns the previous value.
                listener?.onControllerAttached(value)
            }
            field = value
        }
    var listener: ControllerCallback? = null

    interface ControllerCallback {
        fun onControllerAttached(controllerClient: VideoControllerEmbeddedClient)
    }
}
