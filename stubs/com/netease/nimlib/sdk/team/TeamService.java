// Stand-in for the NetEase NIM SDK (com.netease.nimlib): teams: query, members, mute, nickname, leave, profile updates.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.TeamOps;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Collections;

public class TeamService extends TeamOps<Team, TeamMember> {
    public TeamService(ImConnection connection) {
        super(connection, false);
    }

    /** Owner and managers only. */
    public InvocationFuture<Void> muteTeamMember(String tid, String account, boolean mute) {
        return mute(tid, account == null ? null : Collections.singletonList(account), mute);
    }
}
