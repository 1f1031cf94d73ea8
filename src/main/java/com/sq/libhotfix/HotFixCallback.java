package com.sq.libhotfix;

import com.sq.libhotfix.consts.HotFixEventCode;

/**
 * Receives the result of applying the hot-fix patch at start.
 */
public interface HotFixCallback {
    void onEvent(HotFixEventCode eventCode, String message);
}
