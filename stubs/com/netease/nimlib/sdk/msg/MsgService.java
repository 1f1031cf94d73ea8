// Stand-in for the NetEase NIM SDK (com.netease.nimlib): sending, recalling, storing and querying messages, and the conversation
// list, for the connection's logged-in account (all kept by the in-process ImServer).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImConnection;
import com.netease.nimlib.ImFuture;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Arrays;
import java.util.List;

public class MsgService {
    private final ImConnection connection;

    public MsgService(ImConnection connection) {
        this.connection = connection;
    }

    private String me() {
        return connection.getAccount();
    }

    private static ImServer server() {
        return ImServer.get();
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        server().registerParser(parser);
    }

    /** Delivered to every member of the team (or the other person); the sender's own observers are not told. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return ImFuture.code(server().send(connection, message));
    }

    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        return ImFuture.code(server().revoke(me(), message));
    }

    /** Kept in this account's store only; with notify the receive observers get it as a new message. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        server().saveLocal(connection, message, null, time, notify);
        return ImFuture.code(ImServer.OK);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        server().saveLocal(connection, message, fromAccount, 0, false);
        return ImFuture.code(ImServer.OK);
    }

    public void updateIMMessage(IMMessage message) {
        server().updateLocal(me(), message);
    }

    public void updateIMMessageStatus(IMMessage message) {
        server().updateLocal(me(), message);
    }

    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        server().deleteLocal(me(), message, false);
    }

    /** Gone from this account's store and, for it alone, from the server history. */
    public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        server().deleteLocal(me(), message, true);
        return ImFuture.of(System.currentTimeMillis());
    }

    public void clearChattingHistory(String account, SessionTypeEnum type, boolean ignore) {
        server().clearLocal(me(), account, type);
    }

    /** The server history this account sees starts after now; other accounts keep theirs. */
    public void clearServerHistory(String sessionId, SessionTypeEnum type, boolean sync, String ext) {
        server().clearServer(me(), sessionId, type);
    }

    /** From this account's store; asc orders the result by time, else newest first. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                 int limit, boolean asc) {
        return ImFuture.of(order(server().queryLocal(me(), anchor, 0, direction, limit, null), asc));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor,
                                                                      long toTime, QueryDirectionEnum direction,
                                                                      int limit, boolean asc) {
        return ImFuture.of(order(server().queryLocal(me(), anchor, toTime, direction, limit, types), asc));
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return server().queryLocal(me(), uuids);
    }

    /** From the server history: QUERY_OLD gives newest first, QUERY_NEW oldest first. */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                   QueryDirectionEnum direction, boolean persist) {
        return ImFuture.of(server().pull(me(), anchor, toTime, direction, limit, null, persist));
    }

    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                       QueryDirectionEnum direction,
                                                                       MsgTypeEnum[] types) {
        return ImFuture.of(server().pull(me(), anchor, toTime, direction, limit,
                types == null ? null : Arrays.asList(types), false));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return ImFuture.of(server().recents(me()));
    }

    /** The session on screen (null for none): its unread count is cleared and new messages do not add to it. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        server().setChatting(connection, account, type);
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        server().clearUnread(me(), account, type);
    }

    public int getTotalUnreadCount() {
        return server().totalUnread(me());
    }

    private static List<IMMessage> order(List<IMMessage> list, boolean asc) {
        list.sort((a, b) -> asc ? Long.compare(a.getTime(), b.getTime()) : Long.compare(b.getTime(), a.getTime()));
        return list;
    }
}
