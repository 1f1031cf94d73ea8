// Stand-in for the NetEase NIM SDK (com.netease.nimlib): per-message switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** A received message with this off leaves the session's unread count alone. */
    public boolean enableUnreadCount = true;
}
