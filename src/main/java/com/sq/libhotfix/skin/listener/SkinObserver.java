/*
 * Callback with no arguments, called when the skin is updated.
 */
package com.sq.libhotfix.skin.listener;

public interface SkinObserver {
    void onSkinUpdate();
}
