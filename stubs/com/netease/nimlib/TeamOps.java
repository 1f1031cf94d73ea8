// Stand-in for the NetEase NIM SDK (com.netease.nimlib): what TeamService and SuperTeamService share, for the connection's
// logged-in account; T and M are the team and member types of the one or the other.
package com.netease.nimlib;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class TeamOps<T, M> {
    protected final ImConnection connection;
    private final boolean superTeam;

    protected TeamOps(ImConnection connection, boolean superTeam) {
        this.connection = connection;
        this.superTeam = superTeam;
    }

    private String me() {
        return connection.getAccount();
    }

    private static ImServer server() {
        return ImServer.get();
    }

    public InvocationFuture<T> queryTeam(String tid) {
        TeamRec t = server().team(me(), tid, superTeam);
        return t == null ? ImFuture.code(ImServer.NO_TEAM) : ImFuture.of((T) t);
    }

    /** Null when there is no such team. */
    public T queryTeamBlock(String tid) {
        return (T) server().team(me(), tid, superTeam);
    }

    /** The teams the account is a member of. */
    public InvocationFuture<List<T>> queryTeamList() {
        return ImFuture.of((List<T>) new ArrayList<Object>(server().myTeams(me(), superTeam)));
    }

    public InvocationFuture<List<M>> queryMemberList(String tid) {
        List<MemberRec> members = server().members(tid, superTeam, false);
        return members == null ? ImFuture.code(ImServer.NO_TEAM) : ImFuture.of((List<M>) new ArrayList<Object>(members));
    }

    public M queryTeamMemberBlock(String tid, String account) {
        return (M) server().member(tid, superTeam, account);
    }

    public List<M> queryMutedTeamMembers(String tid) {
        List<MemberRec> members = server().members(tid, superTeam, true);
        return members == null ? null : (List<M>) new ArrayList<Object>(members);
    }

    public InvocationFuture<Void> quitTeam(String tid) {
        return ImFuture.code(server().quit(me(), tid, superTeam));
    }

    public InvocationFuture<Void> removeMembers(String tid, List<String> accounts) {
        return ImFuture.code(server().removeMembers(tid, superTeam, me(), accounts, false));
    }

    public InvocationFuture<Void> updateMyTeamNick(String tid, String nick) {
        return ImFuture.code(server().updateNick(me(), tid, superTeam, nick));
    }

    public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
        return ImFuture.code(server().updateTeam(tid, superTeam, me(), Collections.singletonMap(field, value), false));
    }

    protected InvocationFuture<Void> mute(String tid, List<String> accounts, boolean mute) {
        return ImFuture.code(server().mute(tid, superTeam, me(), accounts, mute, false));
    }
}
