// Stand-in for the NetEase NIM SDK (com.netease.nimlib): observers of new messages, send results, recalls and conversation changes.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/**
 * A class bound to one connection here, while in the SDK MsgServiceObserve is an interface
 * obtained from NIMClient.getService.
 */
public class MsgServiceObserve {
    private final ImConnection connection;

    public MsgServiceObserve(ImConnection connection) {
        this.connection = connection;
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        connection.observe(ImConnection.RECEIVE, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        connection.observe(ImConnection.MSG_STATUS, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        connection.observe(ImConnection.REVOKE, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        connection.observe(ImConnection.RECENT, observer, register);
    }
}
