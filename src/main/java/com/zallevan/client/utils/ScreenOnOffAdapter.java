/*
 * No-op ScreenOnOffListener that ignores every screen change.
 */
package com.zallevan.client.utils;

public class ScreenOnOffAdapter implements ScreenMonitor.ScreenOnOffListener {
    @Override
    public void onScreenChanged(boolean on) {
        //do nothing
    }
}
