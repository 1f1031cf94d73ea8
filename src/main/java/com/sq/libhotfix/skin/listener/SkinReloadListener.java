/*
 * Callback with no arguments that an implementer receives on reload.
 */
package com.sq.libhotfix.skin.listener;

public interface SkinReloadListener {
    void onReload();
}
