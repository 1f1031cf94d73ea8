// Stand-in for the NetEase NIM SDK (com.netease.nimlib): one member of a team or super-team as the in-process IM service keeps it.
package com.netease.nimlib;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.Map;

public final class MemberRec implements TeamMember, SuperTeamMember {
    final String tid;
    final String account;
    final long joinTime;
    final String invitor;
    TeamMemberType type = TeamMemberType.Normal;
    String nick;
    boolean mute;
    boolean inTeam = true;
    Map<String, Object> extension = new HashMap<>();

    MemberRec(String tid, String account, long joinTime, String invitor) {
        this.tid = tid;
        this.account = account;
        this.joinTime = joinTime;
        this.invitor = invitor;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return nick;
    }

    @Override
    public boolean isInTeam() {
        return inTeam;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public String getInvitorAccid() {
        return invitor;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }
}
