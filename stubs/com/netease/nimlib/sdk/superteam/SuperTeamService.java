// Stand-in for the NetEase NIM SDK (com.netease.nimlib): super-teams: query, members, mute, nickname, leave, profile updates, send.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.TeamOps;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class SuperTeamService extends TeamOps<SuperTeam, SuperTeamMember> {
    public SuperTeamService(ImConnection connection) {
        super(connection, true);
    }

    /** Owner and managers only. */
    public InvocationFuture<Void> muteTeamMembers(String tid, List<String> accounts, boolean mute) {
        return mute(tid, accounts, mute);
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return connection.getService(MsgService.class).sendMessage(message, resend);
    }
}
