// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the IM cloud behind the SDK, in memory for this
// process. It keeps the accounts (with the token the app's backend issues), teams and super-teams, every
// sent message (the server's roaming history) and each account's local message store and conversation list,
// and hands new messages, recalls and team events to the observers of every connection logged in with an
// account they concern. The backend stand-in calls the public methods marked "backend" to set up accounts
// and teams, as the app's real backend does through the IM server API.
package com.netease.nimlib;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {
    /** Result codes as the SDK reports them. */
    public static final int OK = 200;
    public static final int NOT_FOUND = 404;
    public static final int BAD_PARAM = 414;
    public static final int LOGIN_REFUSED = 302;
    public static final int NO_PERMISSION = 802;
    public static final int NO_TEAM = 803;
    public static final int NOT_MEMBER = 804;
    public static final int NOT_LOGGED_IN = 1000;

    private static final ImServer INSTANCE = new ImServer();

    private static final class Account {
        final NimUserInfo info;
        String token;
        /** Local store: session key -> messages in time order. */
        final Map<String, List<IMMessage>> local = new HashMap<>();
        final Map<String, RecentContact> recents = new HashMap<>();
        /** Server history this account cleared (session key -> time) or deleted for itself (uuids). */
        final Map<String, Long> clearedBefore = new HashMap<>();
        final Set<String> deleted = new HashSet<>();

        Account(String id) {
            info = new NimUserInfo(id);
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, TeamRec> teams = new HashMap<>();
    /** Server history: team session key, or the pair of accounts for one-to-one, -> messages in time order. */
    private final Map<String, List<IMMessage>> roaming = new HashMap<>();
    private final List<ImConnection> online = new ArrayList<>();
    private MsgAttachmentParser parser;
    /** The app server's copy of team events (told the team id and account when a member leaves). */
    private java.util.function.BiConsumer<String, String> leaveHook;
    private long lastTime;
    private long lastServerId;

    private ImServer() {
    }

    public static ImServer get() {
        return INSTANCE;
    }

    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private Account account(String id) {
        return id == null ? new Account(null) : accounts.computeIfAbsent(id, Account::new);
    }

    static String key(SessionTypeEnum type, String sessionId) {
        return type.getValue() + ":" + sessionId;
    }

    private static String roamingKey(String me, SessionTypeEnum type, String sessionId) {
        if (type != SessionTypeEnum.P2P || me == null) {
            return key(type, sessionId);
        }
        return me.compareTo(sessionId) < 0 ? "0:" + me + "|" + sessionId : "0:" + sessionId + "|" + me;
    }

    private void emitTo(String account, String event, Object payload) {
        for (ImConnection c : online) {
            if (account != null && account.equals(c.account)) {
                c.emit(event, payload);
            }
        }
    }

    // ---- accounts ----

    /** Backend: creates or updates an account; a null field stays as it was. */
    public synchronized void registerUser(String accid, String token, String name, String avatar, String extension) {
        Account a = account(accid);
        if (token != null) {
            a.token = token;
        }
        a.info.update(name, avatar, extension);
        for (ImConnection c : online) {
            c.emit(ImConnection.USER_INFO, Collections.singletonList(a.info));
        }
    }

    /** The first token an account logs in with (or the backend registered) is the one it keeps. */
    public synchronized int login(ImConnection c, LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return LOGIN_REFUSED;
        }
        // Unlike the NIM cloud, which refuses a login for an account its server never created,
        // this stub creates an unknown account on its first login and keeps that login's token.
        Account a = account(info.getAccount());
        if (a.token != null && !a.token.equals(info.getToken())) {
            c.status = StatusCode.PWD_ERROR;
            c.emit(ImConnection.ONLINE_STATUS, c.status);
            return LOGIN_REFUSED;
        }
        a.token = info.getToken();
        // Every other connection logged in with the same account is kicked out here, whatever
        // device it stands for. The NIM cloud instead decides this by client platform and the
        // app's multi-device login setting.
        for (ImConnection other : new ArrayList<>(online)) {
            if (other != c && info.getAccount().equals(other.account)) {
                online.remove(other);
                other.account = null;
                other.status = StatusCode.KICKOUT;
                other.emit(ImConnection.ONLINE_STATUS, StatusCode.KICKOUT);
            }
        }
        online.remove(c);
        c.account = info.getAccount();
        c.chatting = null;
        c.status = StatusCode.LOGINED;
        online.add(c);
        c.emit(ImConnection.ONLINE_STATUS, StatusCode.LOGINED);
        return OK;
    }

    public synchronized void logout(ImConnection c) {
        online.remove(c);
        c.account = null;
        c.chatting = null;
        c.status = StatusCode.UNLOGIN;
    }

    /** Backend: whether the account has a logged-in connection. */
    public synchronized boolean isOnline(String account) {
        for (ImConnection c : online) {
            if (account.equals(c.account)) return true;
        }
        return false;
    }

    public synchronized NimUserInfo userInfo(String account) {
        Account a = accounts.get(account);
        return a == null ? null : a.info;
    }

    public synchronized List<NimUserInfo> users(Collection<String> ids) {
        List<NimUserInfo> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (ids == null || ids.contains(a.info.getAccount())) {
                list.add(a.info);
            }
        }
        return list;
    }

    public synchronized int updateUser(String me, Map<UserInfoFieldEnum, Object> fields) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        registerUser(me, null, text(fields.get(UserInfoFieldEnum.Name)), text(fields.get(UserInfoFieldEnum.AVATAR)),
                text(fields.get(UserInfoFieldEnum.EXTEND)));
        return OK;
    }

    // ---- messages ----

    public synchronized void registerParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public synchronized int send(ImConnection c, IMMessage m) {
        String me = c.account;
        int code = me == null ? NOT_LOGGED_IN : OK;
        if (code == OK && isTeam(m.getSessionType())) {
            TeamRec t = team(m.getSessionId(), m.getSessionType());
            MemberRec member = t == null ? null : t.members.get(me);
            code = t == null ? NO_TEAM : member == null ? NOT_MEMBER
                    : (member.mute || t.allMute) && member.type == TeamMemberType.Normal ? NO_PERMISSION : OK;
        }
        if (code == OK && m.getAttachment() instanceof ImageAttachment && !((ImageAttachment) m.getAttachment()).upload()) {
            code = NOT_FOUND;
        }
        if (code != OK) {
            m.setStatus(MsgStatusEnum.fail);
            c.emit(ImConnection.MSG_STATUS, m);
            return code;
        }
        m.setFromAccount(me);
        m.setFromNick(account(me).info.getName());
        m.setDirect(MsgDirectionEnum.Out);
        m.setTime(now());
        m.setServerId(++lastServerId);
        m.setStatus(MsgStatusEnum.success);
        deliver(m, me, Collections.emptyList());
        c.emit(ImConnection.MSG_STATUS, m);
        return OK;
    }

    /** Backend: a message sent in the name of account from (the server's send API), as his own client sends it. */
    public synchronized int post(String from, IMMessage m) {
        ImConnection c = new ImConnection();
        c.account = from;
        return send(c, m);
    }

    /** Stores m on the server and in every concerned account's local store; all but the sender get it as new. */
    private void deliver(IMMessage m, String sender, Collection<String> alsoTo) {
        roaming.computeIfAbsent(roamingKey(m.getFromAccount(), m.getSessionType(), m.getSessionId()),
                k -> new ArrayList<>()).add(viewFor(m, m.getFromAccount()));
        Set<String> to = new LinkedHashSet<>(participants(m));
        to.addAll(alsoTo);
        for (String acc : to) {
            boolean own = acc.equals(sender);
            IMMessage view = own ? m : viewFor(m, acc);
            storeLocal(account(acc), view, !acc.equals(m.getFromAccount()));
            if (!own) {
                emitTo(acc, ImConnection.RECEIVE, Collections.singletonList(view));
            }
        }
    }

    private List<String> participants(IMMessage m) {
        if (isTeam(m.getSessionType())) {
            TeamRec t = team(m.getSessionId(), m.getSessionType());
            return t == null ? new ArrayList<>() : new ArrayList<>(t.members.keySet());
        }
        List<String> list = new ArrayList<>();
        list.add(m.getFromAccount());
        if (m.getSessionType() == SessionTypeEnum.P2P) {
            list.add(m.getSessionId());
        }
        return list;
    }

    /** The message as account acc holds it: its own direction, one-to-one session named after the other side,
     * and a custom attachment of its own, read back through the app's parser. */
    private IMMessage viewFor(IMMessage m, String acc) {
        boolean out = acc != null && acc.equals(m.getFromAccount());
        IMMessage v = m.copy(m.getSessionType() == SessionTypeEnum.P2P && !out ? m.getFromAccount() : m.getSessionId());
        v.setDirect(out ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        v.setStatus(MsgStatusEnum.success);
        MsgAttachment attachment = m.getAttachment();
        if (m.getMsgType() == MsgTypeEnum.custom && parser != null && attachment != null) {
            v.setAttachment(parser.parse(attachment.toJson(false)));
        }
        if (m.getRemoteExtension() != null) {
            v.setRemoteExtension(new HashMap<>(m.getRemoteExtension()));
        }
        return v;
    }

    private void storeLocal(Account a, IMMessage m, boolean incoming) {
        String k = key(m.getSessionType(), m.getSessionId());
        List<IMMessage> list = a.local.computeIfAbsent(k, x -> new ArrayList<>());
        list.removeIf(m::isTheSame);
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > m.getTime()) {
            i--;
        }
        list.add(i, m);
        RecentContact rc = a.recents.computeIfAbsent(k, x -> new RecentContact(m.getSessionId(), m.getSessionType()));
        boolean unread = incoming && m.getConfig().enableUnreadCount && m.getMsgType() != MsgTypeEnum.notification
                && m.getMsgType() != MsgTypeEnum.tip && !isChatting(a.info.getAccount(), k);
        rc.update(m, unread);
        emitTo(a.info.getAccount(), ImConnection.RECENT, Collections.singletonList(rc));
    }

    private boolean isChatting(String account, String k) {
        for (ImConnection c : online) {
            if (k.equals(c.chatting) && account != null && account.equals(c.account)) {
                return true;
            }
        }
        return false;
    }

    /** Saves a message in the connection's own store only (a local tip, an inserted notice). */
    public synchronized void saveLocal(ImConnection c, IMMessage m, String from, long time, boolean notify) {
        m.setFromAccount(from != null ? from : m.getFromAccount() != null ? m.getFromAccount() : c.account);
        m.setDirect(m.getFromAccount() != null && m.getFromAccount().equals(c.account)
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (time > 0) {
            m.setTime(time);
        }
        storeLocal(account(c.account), m, false);
        if (notify) {
            c.emit(ImConnection.RECEIVE, Collections.singletonList(m));
        }
    }

    /** Writes changes the app made to a stored message (extension, status) back to the store. */
    public synchronized void updateLocal(String me, IMMessage m) {
        List<IMMessage> list = account(me).local.get(key(m.getSessionType(), m.getSessionId()));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isTheSame(m)) {
                    list.set(i, m);
                }
            }
        }
    }

    public synchronized boolean deleteLocal(String me, IMMessage m, boolean alsoServer) {
        Account a = account(me);
        List<IMMessage> list = a.local.get(key(m.getSessionType(), m.getSessionId()));
        if (alsoServer) {
            a.deleted.add(m.getUuid());
        }
        m.setDeleted(true);
        return list != null && list.removeIf(x -> {
            boolean same = m.isTheSame(x);
            if (same) {
                x.setDeleted(true);
            }
            return same;
        });
    }

    public synchronized void clearLocal(String me, String sessionId, SessionTypeEnum type) {
        account(me).local.remove(key(type, sessionId));
    }

    public synchronized void clearServer(String me, String sessionId, SessionTypeEnum type) {
        account(me).clearedBefore.put(key(type, sessionId), now());
    }

    /** From the local store: the limit messages nearest the anchor on the given side, nearest first. */
    public synchronized List<IMMessage> queryLocal(String me, IMMessage anchor, long toTime, QueryDirectionEnum dir,
                                                   int limit, Collection<MsgTypeEnum> types) {
        List<IMMessage> list = account(me).local.get(key(anchor.getSessionType(), anchor.getSessionId()));
        return pick(list, anchor, toTime, dir, limit, types);
    }

    public synchronized List<IMMessage> queryLocal(String me, Collection<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<IMMessage> list : account(me).local.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    /** From the server history, nearest the anchor first; what the account already holds comes from its store. */
    public synchronized List<IMMessage> pull(String me, IMMessage anchor, long toTime, QueryDirectionEnum dir,
                                             int limit, Collection<MsgTypeEnum> types, boolean persist) {
        Account a = account(me);
        String k = key(anchor.getSessionType(), anchor.getSessionId());
        long cleared = a.clearedBefore.getOrDefault(k, 0L);
        List<IMMessage> visible = new ArrayList<>();
        for (IMMessage m : roaming.getOrDefault(roamingKey(me, anchor.getSessionType(), anchor.getSessionId()),
                Collections.emptyList())) {
            if (m.getTime() > cleared && !a.deleted.contains(m.getUuid())) {
                visible.add(m);
            }
        }
        List<IMMessage> result = new ArrayList<>();
        List<IMMessage> local = a.local.getOrDefault(k, Collections.emptyList());
        for (IMMessage m : pick(visible, anchor, toTime, dir, limit, types)) {
            IMMessage held = null;
            for (IMMessage l : local) {
                if (l.isTheSame(m)) {
                    held = l;
                }
            }
            if (held == null) {
                held = viewFor(m, me);
                if (persist && me != null) {
                    storeLocal(a, held, false);
                }
            }
            result.add(held);
        }
        return result;
    }

    private static List<IMMessage> pick(List<IMMessage> src, IMMessage anchor, long toTime, QueryDirectionEnum dir,
                                        int limit, Collection<MsgTypeEnum> types) {
        List<IMMessage> out = new ArrayList<>();
        if (src == null) {
            return out;
        }
        boolean old = dir != QueryDirectionEnum.QUERY_NEW;
        long at = anchor.getTime() > 0 ? anchor.getTime() : old ? Long.MAX_VALUE : 0;
        for (int n = src.size(), i = 0; i < n && out.size() < limit; i++) {
            IMMessage m = src.get(old ? n - 1 - i : i);
            long t = m.getTime();
            if ((old ? t > at : t < at) || m.isTheSame(anchor)) {
                continue;
            }
            if (toTime > 0 && (old ? t < toTime : t > toTime)) {
                break;
            }
            if (types == null || types.contains(m.getMsgType())) {
                out.add(m);
            }
        }
        return out;
    }

    /** Backend: the team's messages on the server (its history), oldest first. */
    public synchronized List<IMMessage> teamMessages(String tid, boolean superTeam) {
        List<IMMessage> list = roaming.get(key(superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team, tid));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The sender, or a team's owner or manager, may recall; everyone else in the session is told. */
    public synchronized int revoke(String me, IMMessage m) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        List<IMMessage> list = roaming.get(roamingKey(me, m.getSessionType(), m.getSessionId()));
        IMMessage stored = null;
        for (IMMessage r : list == null ? Collections.<IMMessage>emptyList() : list) {
            if (r.isTheSame(m)) {
                stored = r;
            }
        }
        if (stored == null) {
            return NOT_FOUND;
        }
        // This stub checks no time limit. The NIM cloud refuses to recall a message once its
        // configured recall period has passed.
        if (!me.equals(stored.getFromAccount()) && !isAdmin(team(m.getSessionId(), m.getSessionType()), me)) {
            return NO_PERMISSION;
        }
        list.remove(stored);
        for (String acc : participants(stored)) {
            IMMessage view = viewFor(stored, acc);
            deleteLocal(acc, view, false);
            if (!acc.equals(me)) {
                emitTo(acc, ImConnection.REVOKE, new RevokeMsgNotification(view, me));
            }
        }
        return OK;
    }

    // ---- conversations ----

    public synchronized List<RecentContact> recents(String me) {
        List<RecentContact> list = new ArrayList<>(account(me).recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /** The session on screen: its unread count is cleared and stays so while it is shown. */
    public synchronized void setChatting(ImConnection c, String sessionId, SessionTypeEnum type) {
        c.chatting = isEmpty(sessionId) || type == null ? null : key(type, sessionId);
        if (c.chatting != null) {
            clearUnread(c.account, sessionId, type);
        }
    }

    public synchronized void clearUnread(String me, String sessionId, SessionTypeEnum type) {
        RecentContact rc = account(me).recents.get(key(type, sessionId));
        if (rc != null && rc.getUnreadCount() > 0) {
            rc.clearUnread();
            emitTo(me, ImConnection.RECENT, Collections.singletonList(rc));
        }
    }

    public synchronized int totalUnread(String me) {
        int total = 0;
        for (RecentContact rc : account(me).recents.values()) {
            total += rc.getUnreadCount();
        }
        return total;
    }

    // ---- teams ----

    private static boolean isTeam(SessionTypeEnum type) {
        return type == SessionTypeEnum.Team || type == SessionTypeEnum.SUPER_TEAM;
    }

    private TeamRec team(String tid, SessionTypeEnum type) {
        TeamRec t = teams.get(tid);
        return t != null && t.superTeam == (type == SessionTypeEnum.SUPER_TEAM) ? t : null;
    }

    private static boolean isAdmin(TeamRec t, String account) {
        MemberRec m = t == null ? null : t.members.get(account);
        return m != null && m.type != TeamMemberType.Normal;
    }

    public synchronized TeamRec team(String me, String tid, boolean superTeam) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        return t == null ? null : t.viewFor(me);
    }

    public synchronized List<TeamRec> myTeams(String me, boolean superTeam) {
        List<TeamRec> list = new ArrayList<>();
        for (TeamRec t : teams.values()) {
            if (t.superTeam == superTeam && t.members.containsKey(me)) {
                list.add(t.viewFor(me));
            }
        }
        return list;
    }

    /** The team's members, or only the muted ones; null when there is no such team. */
    public synchronized List<MemberRec> members(String tid, boolean superTeam, boolean mutedOnly) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        if (t == null) {
            return null;
        }
        List<MemberRec> list = new ArrayList<>();
        for (MemberRec m : t.members.values()) {
            if (!mutedOnly || m.mute) {
                list.add(m);
            }
        }
        return list;
    }

    public synchronized MemberRec member(String tid, boolean superTeam, String account) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        return t == null ? null : t.members.get(account);
    }

    /** Backend: creates the team if it is new (owner first), names it, and adds the members it lacks quietly. */
    public synchronized void createTeam(String tid, boolean superTeam, String name, String owner,
                                        Collection<String> members) {
        // This stub lets the caller choose the team id, while the NIM server assigns an id when it
        // creates a team.
        TeamRec t = teams.get(tid);
        if (t == null) {
            t = new TeamRec(tid, superTeam, now());
            // A team the backend made without an owner has no creator account: "" like the SDK's empty fields.
            t.creator = owner == null ? "" : owner;
            teams.put(tid, t);
        }
        if (name != null) {
            t.name = name;
        }
        if (owner != null && !t.members.containsKey(owner)) {
            t.members.put(owner, new MemberRec(tid, owner, now(), owner));
        }
        if (owner != null) {
            t.members.get(owner).type = TeamMemberType.Owner;
        }
        for (String acc : members == null ? Collections.<String>emptyList() : members) {
            if (!t.members.containsKey(acc)) {
                t.members.put(acc, new MemberRec(tid, acc, now(), owner));
            }
        }
        emitTeam(t);
    }

    /** Backend: members join (an invite notification tells the team). */
    public synchronized int addMembers(String tid, String operator, Collection<String> accounts) {
        TeamRec t = teams.get(tid);
        if (t == null) {
            return NO_TEAM;
        }
        List<String> added = new ArrayList<>();
        for (String acc : accounts) {
            if (!t.members.containsKey(acc)) {
                t.members.put(acc, new MemberRec(tid, acc, now(), operator(t, operator)));
                added.add(acc);
            }
        }
        if (!added.isEmpty()) {
            notifyTeam(t, operator, new MemberChangeAttachment(type(t, NotificationType.InviteMember,
                    NotificationType.SUPER_TEAM_INVITE), added), added);
            emitTeam(t);
        }
        return OK;
    }

    /** Backend: a member's role and extension (null leaves either as it is); role changes are announced. */
    public synchronized int updateMember(String tid, String account, TeamMemberType role, Map<String, Object> extension) {
        TeamRec t = teams.get(tid);
        MemberRec m = t == null ? null : t.members.get(account);
        if (m == null) {
            return t == null ? NO_TEAM : NOT_MEMBER;
        }
        if (extension != null) {
            m.extension = new HashMap<>(extension);
        }
        if (role != null && role != m.type) {
            NotificationType type = role == TeamMemberType.Owner
                    ? type(t, NotificationType.TransferOwner, NotificationType.SUPER_TEAM_CHANGE_OWNER)
                    : role == TeamMemberType.Manager
                    ? type(t, NotificationType.AddTeamManager, NotificationType.SUPER_TEAM_ADD_MANAGER)
                    : type(t, NotificationType.RemoveTeamManager, NotificationType.SUPER_TEAM_REMOVE_MANAGER);
            String operator = t.creator;
            if (role == TeamMemberType.Owner) {
                MemberRec old = t.members.get(t.creator);
                if (old != null) {
                    old.type = TeamMemberType.Normal;
                }
                t.creator = account;
            }
            m.type = role;
            notifyTeam(t, operator, new MemberChangeAttachment(type, Collections.singletonList(account)),
                    Collections.emptyList());
        }
        emitMembers(t, ImConnection.MEMBER_UPDATE, Collections.singletonList(m));
        return OK;
    }

    /** Owner and managers may remove normal members (the owner also managers); admin skips the check. */
    public synchronized int removeMembers(String tid, boolean superTeam, String operator, Collection<String> accounts,
                                          boolean admin) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        if (t == null) {
            return NO_TEAM;
        }
        if (accounts == null || accounts.isEmpty()) {
            return BAD_PARAM;
        }
        MemberRec op = t.members.get(operator);
        List<MemberRec> removed = new ArrayList<>();
        for (String acc : accounts) {
            MemberRec m = t.members.get(acc);
            if (m == null) {
                continue;
            }
            if (!admin && (op == null || op.type == TeamMemberType.Normal || m.type == TeamMemberType.Owner
                    || op.type == TeamMemberType.Manager && m.type == TeamMemberType.Manager)) {
                return NO_PERMISSION;
            }
            removed.add(m);
        }
        List<String> gone = new ArrayList<>();
        for (MemberRec m : removed) {
            t.members.remove(m.account);
            m.inTeam = false;
            gone.add(m.account);
        }
        notifyTeam(t, operator, new MemberChangeAttachment(type(t, NotificationType.KickMember,
                NotificationType.SUPER_TEAM_KICK), gone), gone);
        emitMembers(t, ImConnection.MEMBER_REMOVE, removed);
        emitTeam(t);
        return OK;
    }

    /** Any member but the owner may leave. */
    public synchronized int quit(String me, String tid, boolean superTeam) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        MemberRec m = t == null ? null : t.members.get(me);
        if (m == null) {
            return t == null ? NO_TEAM : NOT_MEMBER;
        }
        if (m.type == TeamMemberType.Owner) {
            return NO_PERMISSION;
        }
        t.members.remove(me);
        m.inTeam = false;
        notifyTeam(t, me, new MemberChangeAttachment(type(t, NotificationType.LeaveTeam,
                NotificationType.SUPER_TEAM_LEAVE), Collections.singletonList(me)), Collections.singletonList(me));
        emitMembers(t, ImConnection.MEMBER_REMOVE, Collections.singletonList(m));
        emitTeam(t);
        if (leaveHook != null) {
            leaveHook.accept(tid, me);
        }
        return OK;
    }

    /** Backend: hook told (team id, account) whenever a member leaves a team. */
    public synchronized void onLeave(java.util.function.BiConsumer<String, String> hook) {
        leaveHook = hook;
    }

    /** Owner and managers may mute or unmute normal members; admin (backend) skips the check. */
    public synchronized int mute(String tid, boolean superTeam, String operator, Collection<String> accounts,
                                 boolean mute, boolean admin) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        if (t == null) {
            return NO_TEAM;
        }
        if (accounts == null || accounts.isEmpty()) {
            return BAD_PARAM;
        }
        if (!admin && !isAdmin(t, operator)) {
            return NO_PERMISSION;
        }
        List<MemberRec> changed = new ArrayList<>();
        for (String acc : accounts) {
            MemberRec m = t.members.get(acc);
            if (m == null) {
                return NOT_MEMBER;
            }
            changed.add(m);
        }
        List<String> targets = new ArrayList<>();
        for (MemberRec m : changed) {
            m.mute = mute;
            targets.add(m.account);
        }
        notifyTeam(t, operator, new MuteMemberAttachment(type(t, NotificationType.MuteTeamMember,
                NotificationType.SUPER_TEAM_MUTE_TLIST), targets, mute), Collections.emptyList());
        emitMembers(t, ImConnection.MEMBER_UPDATE, changed);
        return OK;
    }

    public synchronized int updateNick(String me, String tid, boolean superTeam, String nick) {
        MemberRec m = member(tid, superTeam, me);
        if (m == null) {
            return NOT_MEMBER;
        }
        m.nick = nick;
        emitMembers(teams.get(tid), ImConnection.MEMBER_UPDATE, Collections.singletonList(m));
        return OK;
    }

    /** Name, icon, notice, introduction, extension, whole-team mute: owner and managers, or admin (backend). */
    public synchronized int updateTeam(String tid, boolean superTeam, String operator, Map<TeamFieldEnum, Object> fields,
                                       boolean admin) {
        TeamRec t = team(tid, superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team);
        if (t == null) {
            return NO_TEAM;
        }
        if (!admin && !isAdmin(t, operator)) {
            return NO_PERMISSION;
        }
        for (Map.Entry<TeamFieldEnum, Object> e : fields.entrySet()) {
            String v = text(e.getValue());
            switch (e.getKey()) {
                case Name: t.name = v; break;
                case ICON: t.icon = v; break;
                case Announcement: t.announcement = v; break;
                case Introduce: t.introduce = v; break;
                case Extension: t.extension = v; break;
                case AllMute: t.allMute = Boolean.parseBoolean(v); break;
            }
        }
        notifyTeam(t, operator, new UpdateTeamAttachment(type(t, NotificationType.UpdateTeam,
                NotificationType.SUPER_TEAM_UPDATE_T_INFO), fields), Collections.emptyList());
        emitTeam(t);
        return OK;
    }

    private static String operator(TeamRec t, String operator) {
        return operator != null ? operator : t.creator;
    }

    private static NotificationType type(TeamRec t, NotificationType team, NotificationType superTeam) {
        return t.superTeam ? superTeam : team;
    }

    /** A team event as a notification message in the team's session, from the operator, to every member. */
    private void notifyTeam(TeamRec t, String operator, MsgAttachment attachment, Collection<String> alsoTo) {
        IMMessage n = new IMMessage(null, t.id, t.superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team,
                MsgTypeEnum.notification, now());
        n.setContent("");
        n.setAttachment(attachment);
        n.setFromAccount(operator(t, operator));
        n.setFromNick(account(n.getFromAccount()).info.getName());
        n.setServerId(++lastServerId);
        n.setStatus(MsgStatusEnum.success);
        deliver(n, null, alsoTo);
    }

    private void emitTeam(TeamRec t) {
        for (ImConnection c : online) {
            if (c.account != null && t.members.containsKey(c.account)) {
                c.emit((t.superTeam ? ImConnection.SUPER : "") + ImConnection.TEAM_UPDATE,
                        Collections.singletonList(t.viewFor(c.account)));
            }
        }
    }

    private void emitMembers(TeamRec t, String event, List<MemberRec> members) {
        Set<String> to = new HashSet<>(t.members.keySet());
        for (MemberRec m : members) {
            to.add(m.account);
        }
        for (ImConnection c : online) {
            if (c.account != null && to.contains(c.account)) {
                c.emit((t.superTeam ? ImConnection.SUPER : "") + event, new ArrayList<>(members));
            }
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String text(Object o) {
        return o == null ? null : o.toString();
    }
}
