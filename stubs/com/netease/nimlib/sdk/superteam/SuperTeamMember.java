// Stand-in for the NetEase NIM SDK (com.netease.nimlib): one member of a super-team.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface SuperTeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isInTeam();

    boolean isMute();

    long getJoinTime();

    String getInvitorAccid();

    Map<String, Object> getExtension();
}
