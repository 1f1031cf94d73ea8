/*
 * Implements both callback methods as no-ops, ignoring the data map.
 */
package com.syvonix.lib.applet.media.video.callback

import com.syvonix.lib.applet.interfaces.INativeView

class EmptyCallback: INativeView.ICallback {
    override fun onSuccess(data: Map<String, Any>) {

    }

    override fun onFail(data: Map<String, Any>) {

    }
}
