// Stand-in for the NetEase NIM SDK (com.netease.nimlib): changes to the account's teams and their members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Unlike the SDK's interface, which comes from NIMClient.getService, this stub class passes each
 * registration to its ImConnection under an event key.
 */
public class TeamServiceObserver {
    private final ImConnection connection;

    public TeamServiceObserver(ImConnection connection) {
        this.connection = connection;
    }

    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        connection.observe(ImConnection.TEAM_UPDATE, observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        connection.observe(ImConnection.MEMBER_UPDATE, observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        connection.observe(ImConnection.MEMBER_REMOVE, observer, register);
    }
}
