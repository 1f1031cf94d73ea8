// Stand-in for the NetEase NIM SDK (com.netease.nimlib): changes to the account's super-teams and their members.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;

import java.util.List;

/**
 * Unlike the SDK's interface, which comes from NIMClient.getService, this stub class passes each
 * registration to its ImConnection under an event key.
 */
public class SuperTeamServiceObserver {
    private final ImConnection connection;

    public SuperTeamServiceObserver(ImConnection connection) {
        this.connection = connection;
    }

    public void observeTeamUpdate(Observer<List<SuperTeam>> observer, boolean register) {
        connection.observe(ImConnection.SUPER + ImConnection.TEAM_UPDATE, observer, register);
    }

    public void observeMemberUpdate(Observer<List<SuperTeamMember>> observer, boolean register) {
        connection.observe(ImConnection.SUPER + ImConnection.MEMBER_UPDATE, observer, register);
    }

    public void observeMemberRemove(Observer<List<SuperTeamMember>> observer, boolean register) {
        connection.observe(ImConnection.SUPER + ImConnection.MEMBER_REMOVE, observer, register);
    }
}
