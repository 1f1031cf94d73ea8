// Stand-in for the NetEase NIM SDK (com.netease.nimlib): turns a custom message's attachment JSON back into the app's attachment class.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
