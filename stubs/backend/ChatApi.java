// Part of the backend stand-in (see BackendServer): chat rooms (NIM teams) and the message center.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Rooms (rooms.json) are NIM teams by tid with their member user ids; entering a room joins it, in
 * the store and in the IM stand-in's team (ImServer, same process; the team is set up with the
 * room's members the first time), and answers the user's NIM account (accid + imToken). Messages
 * (messages.json) belong to one user ("userId") or to everyone ("all").
 */
final class ChatApi {

    private ChatApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.data(roomView(r, room(r))), "yunXinImApp/getRoomDetail");
        router.on(ChatApi::enter, "yunXinImApp/enterRoom");
        router.on(ChatApi::circleOfRoom, "yunXinImApp/swapCommentId");
        router.on(ChatApi::enterInfo, "yunXinImApp/getEnterRoomInfo");
        router.on(r -> Res.data(roomType(room(r))), "yunXinImApp/getRoomDetailByTid");
        router.on(ChatApi::tidOfGame, "yunXinImApp/gameIdswapTid");
        router.on(ChatApi::messages, "message/listv2", "message/listv3");
        router.on(ChatApi::readAll, "messageType/readAllMessages");
        router.on(ChatApi::redPoints, "redPoint/appRedPointShow");
        router.on(ChatApi::clearRedPoint, "redPoint/updateAppRedPoint");
        router.on(ChatApi::circleConfig, "community/getconfiglist");
        router.on(r -> Res.list(jsonRows(circle(r).getAsJsonArray("icons"))), "community/geticonlist");
        router.on(ChatApi::circleAdmins, "community/circleadminrolelimitlist");
        router.on(r -> Res.list(r.store.table("communityOrders")), "community/getCommunityCommentOrder");
        router.on(r -> Res.list(r.store.table("emojiTabs")), "yunXinImApp/emojiTabList");
        router.on(ChatApi::emojisOfTab, "yunXinImApp/emojiTabJoinImageList");
        router.on(ChatApi::collectEmoji, "yunXinImApp/emojiCollect");
        router.on(ChatApi::addEmoji, "yunXinImApp/emojiAdd");
        router.on(ChatApi::collectedEmojis, "yunXinImApp/emojiCollectList");
        router.on(ChatApi::deleteEmojis, "yunXinImApp/emojiDel");
        router.on(ChatApi::topEmojis, "yunXinImApp/emojiTop");
        router.on(r -> Res.data(Res.array(r.store.where("shortcuts", x -> x.get("tid").getAsString().equals(r.need("tid"))))),
                "yunXinImApp/getShortcutBarList");
        router.on(ChatApi::redEnvelopes, "yunXinImApp/getImHbList");
        router.on(r -> Res.data(envelopeView(r, envelope(r, "id"))), "yunXinImApp/getImHbDetail");
        router.on(ChatApi::receiveEnvelope, "yunXinImApp/receiveImHb");
        router.on(ChatApi::envelopeRecord, "yunXinImApp/getImHbRecord");
        router.on(ChatApi::remindEnvelope, "yunXinImApp/setHbRemind");
        router.on(ChatApi::report, "yunXinImApp/reportUser");
        router.on(ChatApi::shareInfo, "appShare/get");
        router.on(ChatApi::sharedToGroup, "appShare/sendTid");
        router.on(r -> Res.list(r.store.table("emojiCommonTabs")), "yunXinImApp/emojicommon/getlist");
        router.on(ChatApi::commonEmojis, "yunXinImApp/emojiCommonInUseList");
        router.on(ChatApi::replyEmoji, "yunXinImApp/emojiCommonReply");
        router.on(ChatApi::emojiReplies, "yunXinImApp/emojicommon/replylist");
        router.on(ChatApi::managerOf, "yunXinImApp/communityCheckUserManager");
        router.on(r -> Res.data(Res.pageData(r.store.where("roomNotices", x -> x.get("tid").getAsString().equals(room(r).get("tid").getAsString())), r)),
                "yunXinImApp/getRoomNoticeList");
        router.on(ChatApi::gameAccounts, "gift/getGiftUserAccounts");
        router.on(ChatApi::checkTeamNick, "yunXinImApp/updateYunXinExt");
        router.on(ChatApi::emojiPack, "yunXinImApp/emojiCommonPackDownload");
        router.on(ChatApi::onlineUsers, "yunXinImApp/getImRoomOnlineUsers");
        router.on(ChatApi::gameCard, "yunXinImApp/imGameCard");
        router.on(ChatApi::businessInfo, "yunXinImApp/msgConInfo");
        router.on(ChatApi::dataCenterMessage, "yunXinImApp/dataCenter/messageSend");
        router.on(ChatApi::recall, "yunXinImApp/messageRecall");
        router.on(ChatApi::muteMember, "yunXinImApp/userMuteManagement");
        router.on(ChatApi::muteInfo, "yunXinImApp/getImUserRoomInfo");
        router.on(ChatApi::muteAuthor, "yunXinImApp/communityMuteUser");
        router.on(ChatApi::muteState, "yunXinImApp/communityCheckUserMute");
        router.on(ChatApi::answerCounts, "yunXinImApp/getQuestionAnswerCount");
    }

    private static JsonObject room(Req r) {
        JsonObject room = r.store.find("rooms", "tid", r.need("tid"));
        if (room == null) throw ApiError.bad("群聊不存在");
        return room;
    }

    /** A room's circle page (circles.json by communityId). */
    private static JsonObject circle(Req r) {
        JsonObject c = r.store.find("circles", "communityId", r.need("communityId"));
        if (c == null) throw ApiError.bad("圈子不存在");
        return c;
    }

    private static List<JsonObject> jsonRows(JsonArray a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** CommunityTopConfigBean: the circle with its notices and modules, and its post count. */
    private static JsonObject circleConfig(Req r) {
        JsonObject c = circle(r);
        JsonObject v = c.deepCopy();
        String id = c.get("communityId").getAsString();
        v.addProperty("communityCommentTotal", String.valueOf(r.store.where("posts",
                x -> x.get("communityId").getAsString().equals(id)).size()));
        v.add("comSignUserData", CircleApi.signConfig(r, id));
        v.add("androidCommunityName", c.get("circleName"));
        return Res.data(v);
    }

    /** CircleAdminBean rows: the admins of the circle of the room tid. */
    private static JsonObject circleAdmins(Req r) {
        JsonObject room = room(r);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject c = room.has("commentId") ? r.store.find("circles", "communityId", room.get("commentId").getAsString()) : null;
        if (c != null) {
            for (JsonElement id : c.getAsJsonArray("admins")) {
                JsonObject u = r.store.find("users", "id", id.getAsString());
                JsonObject a = new JsonObject();
                a.addProperty("userId", id.getAsInt());
                a.add("headImg", u.get("headImg"));
                rows.add(a);
            }
        }
        return Res.list(rows);
    }

    private static List<JsonObject> collects(Req r) {
        String userId = r.user().get("id").getAsString();
        return r.store.where("emojiCollects", x -> x.get("userId").getAsString().equals(userId));
    }

    /** NetworkEmojiBean rows of one tab (emojis.json), isAdded 1 for those the caller collected. */
    private static JsonObject emojisOfTab(Req r) {
        String tabId = r.need("tabId");
        List<JsonObject> mine = collects(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : r.store.where("emojis", x -> x.get("tabId").getAsString().equals(tabId))) {
            JsonObject v = e.deepCopy();
            v.addProperty("isAdded", mine.stream().anyMatch(c -> c.get("emojiId").equals(e.get("id"))) ? 1 : 0);
            rows.add(v);
        }
        return Res.list(rows);
    }

    /** Adds a network emoji (emojiId) to the caller's collection (emojiCollects rows). */
    private static JsonObject collectEmoji(Req r) {
        JsonObject emoji = r.store.find("emojis", "id", r.need("emojiId"));
        if (emoji == null) throw ApiError.bad("表情不存在");
        if (collects(r).stream().anyMatch(c -> c.get("emojiId").equals(emoji.get("id")))) throw ApiError.bad("已经添加过该表情");
        JsonObject c = new JsonObject();
        c.add("userId", r.user().get("id"));
        c.add("emojiId", emoji.get("id"));
        c.add("name", emoji.get("name"));
        c.add("url", emoji.get("url"));
        r.store.insert("emojiCollects", "collectId", c);
        return Res.data("ok");
    }

    /** Adds an uploaded picture (picUrl) to the caller's collection: an emojiCollects row of no network emoji (emojiId 0). */
    private static JsonObject addEmoji(Req r) {
        JsonObject c = new JsonObject();
        c.add("userId", r.user().get("id"));
        c.addProperty("emojiId", 0);
        c.addProperty("name", "");
        c.addProperty("url", r.need("picUrl"));
        return Res.data(r.store.insert("emojiCollects", "collectId", c));
    }

    /** CollectEmojiBean rows of the caller, newest first. */
    private static JsonObject collectedEmojis(Req r) {
        List<JsonObject> rows = new ArrayList<>(collects(r));
        Collections.reverse(rows);
        return Res.list(rows);
    }

    /** Drops the caller's collected emojis named by collectIds. */
    private static JsonObject deleteEmojis(Req r) {
        JsonArray ids = r.get("collectIds").getAsJsonArray();
        for (JsonObject c : collects(r)) if (ids.contains(c.get("collectId"))) r.store.remove("emojiCollects", c);
        return Res.ok();
    }

    /** Moves the caller's collected emojis named by collectIds to the newest end, so they are listed first. */
    private static JsonObject topEmojis(Req r) {
        JsonArray ids = r.get("collectIds").getAsJsonArray();
        for (JsonObject c : collects(r)) if (ids.contains(c.get("collectId")) && r.store.remove("emojiCollects", c)) r.store.table("emojiCollects").add(c);
        return Res.ok();
    }

    private static JsonObject envelope(Req r, String idParam) {
        JsonObject e = r.store.find("redEnvelopes", "id", r.need(idParam));
        if (e == null) throw ApiError.bad("红包不存在");
        return e;
    }

    private static List<JsonObject> receipts(Req r, JsonObject envelope) {
        String id = envelope.get("id").getAsString();
        return r.store.where("hbReceipts", x -> x.get("hbId").getAsString().equals(id));
    }

    /** RedEnvelopeBean for the caller: status 3 once all are taken, receiveStatus 1 once he took one. */
    private static JsonObject envelopeView(Req r, JsonObject e) {
        JsonObject v = e.deepCopy();
        List<JsonObject> taken = receipts(r, e);
        String userId = r.user().get("id").getAsString();
        v.addProperty("nowNum", taken.size());
        v.addProperty("receiveStatus", taken.stream().anyMatch(x -> x.get("userId").getAsString().equals(userId)) ? 1 : 0);
        if (e.get("status").getAsInt() == 2 && taken.size() >= e.get("count").getAsInt()) v.addProperty("status", 3);
        v.addProperty("nowTime", System.currentTimeMillis() / 1000);
        v.addProperty("remindStatus", reminders(r, e, userId).isEmpty() ? 0 : 1);
        return v;
    }

    private static List<JsonObject> reminders(Req r, JsonObject e, String userId) {
        return r.store.where("hbReminds", x -> x.get("hbId").getAsString().equals(e.get("id").getAsString())
                && x.get("userId").getAsString().equals(userId));
    }

    /** The caller asks to be told (by SMS) when the envelope hbId opens: an hbReminds row, once. */
    private static JsonObject remindEnvelope(Req r) {
        JsonObject e = envelope(r, "hbId");
        String userId = r.user().get("id").getAsString();
        if (reminders(r, e, userId).isEmpty()) {
            JsonObject row = new JsonObject();
            row.add("hbId", e.get("id"));
            row.addProperty("pollingId", r.str("pollingId"));
            row.addProperty("tid", r.str("tid"));
            row.addProperty("userId", userId);
            r.store.insert("hbReminds", "remindId", row);
        }
        return Res.data("ok");
    }

    /** TopRedEnvelopeTipsBean: the room's red envelopes at the root. */
    private static JsonObject redEnvelopes(Req r) {
        String tid = r.need("tid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : r.store.where("redEnvelopes", x -> x.get("tid").getAsString().equals(tid))) rows.add(envelopeView(r, e));
        return Res.list(rows);
    }

    /** Grabs one share for the caller (a member of the room): code 111 once all are taken. */
    private static JsonObject receiveEnvelope(Req r) {
        JsonObject e = envelope(r, "id");
        JsonObject user = r.user();
        JsonObject room = r.store.find("rooms", "tid", e.get("tid").getAsString());
        if (!room.getAsJsonArray("members").contains(user.get("id"))) throw ApiError.bad("请先加入群聊");
        JsonObject v = envelopeView(r, e);
        if (v.get("receiveStatus").getAsInt() == 1) throw ApiError.bad("你已经领取过该红包");
        if (v.get("status").getAsInt() != 2) return Res.fail(111, "手慢了，已被抢光");
        JsonObject receipt = new JsonObject();
        receipt.add("hbId", e.get("id"));
        receipt.add("userId", user.get("id"));
        receipt.add("num", e.get("award"));
        receipt.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.insert("hbReceipts", "receiptId", receipt);
        user.addProperty("integral", (user.has("integral") ? user.get("integral").getAsInt() : 0) + e.get("award").getAsInt());
        JsonObject result = new JsonObject();
        result.add("awardType", e.get("awardType"));
        result.add("type", e.get("type"));
        result.add("num", e.get("award"));
        return Res.data(result);
    }

    /** RedEnvelopeDetailsBean: the envelope, the caller's share and the page of who got what. */
    private static JsonObject envelopeRecord(Req r) {
        JsonObject e = envelope(r, "hbId");
        JsonObject user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        JsonElement roomName = r.store.find("rooms", "tid", e.get("tid").getAsString()).get("roomName");
        for (JsonObject x : receipts(r, e)) {
            JsonObject u = r.store.find("users", "id", x.get("userId").getAsString());
            JsonObject row = new JsonObject();
            row.add("nickname", u.get("nickname"));
            row.add("headImg", u.get("headImg"));
            row.addProperty("num", x.get("num").getAsString());
            row.add("createTime", x.get("createTime"));
            row.add("awardType", e.get("awardType"));
            row.add("roomName", roomName);
            rows.add(0, row);
            if (x.get("userId").equals(user.get("id"))) mine = x;
        }
        JsonObject data = new JsonObject();
        data.add("hbName", e.get("name"));
        data.add("awardType", e.get("awardType"));
        data.add("type", e.get("type"));
        data.add("hbNumber", e.get("count"));
        data.addProperty("hbReceiveNumber", rows.size());
        data.add("nickname", e.get("nickName")); // the sender
        data.add("headImg", e.get("icon"));
        data.addProperty("receiveStatus", mine == null ? 0 : 1);
        data.addProperty("num", mine == null ? "" : mine.get("num").getAsString());
        data.addProperty("integral", e.get("count").getAsInt() * e.get("award").getAsInt()); // the envelope's total
        data.addProperty("surplusIntegral", receipts(r, e).stream().mapToInt(x -> x.get("num").getAsInt()).sum()); // taken so far
        data.add("roomName", roomName);
        data.add("dataPage", Res.pageData(rows, r));
        return Res.data(data);
    }

    /** The room with NinGroupDetailBean's names: id and name, member count, circle name and description. */
    /** GameAccountsBean rows: the caller's roles (gameRoles.json) in the accounts of the room tid's game; accountType 1 when any. */
    private static JsonObject gameAccounts(Req r) {
        String game = room(r).get("gameId").getAsString();
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && x.get("gameId").getAsString().equals(game))) {
            for (JsonObject role : r.store.where("gameRoles", x -> x.get("account").equals(a.get("account")))) {
                JsonObject row = new JsonObject();
                row.addProperty("gameUserId", a.get("gameUserId").getAsString());
                row.add("gameUserNickname", a.get("nickName"));
                row.add("roleId", role.get("roleId"));
                row.add("roleName", role.get("roleName"));
                row.add("serverName", role.get("serverName"));
                row.add("serviceId", role.get("serverId"));
                rows.add(row);
            }
        }
        JsonObject o = Res.list(rows);
        o.addProperty("accountType", rows.isEmpty() ? 0 : 1);
        return o;
    }

    /** A member's nickname in the room tid (at most 16 characters), kept in teamNicks. */
    private static JsonObject checkTeamNick(Req r) {
        JsonObject room = room(r);
        JsonObject user = r.user();
        if (!room.getAsJsonArray("members").contains(user.get("id"))) throw ApiError.bad("请先加入群聊");
        String nick = r.need("nick").trim();
        if (nick.isEmpty() || nick.length() > 16) throw ApiError.bad("昵称需为1-16个字");
        r.store.table("teamNicks").removeIf(x -> x.get("tid").equals(room.get("tid")) && x.get("userId").equals(user.get("id")));
        JsonObject row = new JsonObject();
        row.add("tid", room.get("tid"));
        row.add("userId", user.get("id"));
        row.addProperty("nick", nick);
        r.store.table("teamNicks").add(row);
        return Res.ok();
    }

    /** A member reports another's message (type 1-6): a reports row; one report per message and reporter. */
    private static JsonObject report(Req r) {
        JsonObject user = r.user();
        String accid = r.need("accid");
        if (accid.equals(user.get("accid").getAsString())) throw ApiError.bad("不能举报自己");
        String msgid = r.need("msgid");
        if (!r.store.where("reports", x -> x.get("msgid").getAsString().equals(msgid)
                && x.get("userId").equals(user.get("id"))).isEmpty()) throw ApiError.bad("你已举报过该消息");
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("accid", accid);
        row.addProperty("tid", r.need("tid"));
        row.addProperty("type", r.needNum("type"));
        row.addProperty("content", r.need("content"));
        row.addProperty("msgid", msgid);
        r.store.insert("reports", "reportId", row);
        return Res.fail(0, "举报成功，我们会尽快处理");
    }

    /**
     * ShareInfoResult for a game (type 1), a post (type 2) or a wiki page (type 4): its card text
     * and the caller's group rooms to share it to (the first one selected).
     */
    private static JsonObject shareInfo(Req r) {
        String id = r.need("id");
        int type = r.needNum("type");
        JsonObject data = new JsonObject();
        JsonObject game;
        // The post page and the game page both ask with type 2: an id naming no post is a game.
        JsonObject post = type == 2 ? r.store.find("posts", "articleId", id) : null;
        if (post != null) {
            JsonObject author = r.store.find("users", "id", post.get("userId").getAsString());
            data.add("shareTitle", post.get("title"));
            data.add("shareText", post.get("content"));
            data.addProperty("commentUrl", "https://share.app.example/game/community/post/detail/" + id);
            data.addProperty("linkId", id);
            data.add("shareUser", author.get("nickname"));
            data.addProperty("linkJumpType", 3); // the card opens the post in the chat's detail sheet
            game = r.store.find("games", "gameId", post.get("gameId").getAsString());
        } else if (type == 4) {
            // A wiki page (content card) by its id among the wikis' pages: its title, its wiki and address.
            JsonObject wiki = null, page = null;
            for (JsonObject w : r.store.table("wikis")) {
                for (JsonElement e : w.getAsJsonArray("items")) {
                    if (page == null && e.getAsJsonObject().get("id").getAsString().equals(id)) {
                        wiki = w;
                        page = e.getAsJsonObject();
                    }
                }
            }
            if (page == null) throw ApiError.bad("百科不存在");
            data.add("shareTitle", page.get("content"));
            data.add("shareText", wiki.get("title"));
            data.add("sharePicture", page.get("icon"));
            data.add("commentUrl", page.get("url"));
            data.addProperty("linkId", id);
            data.addProperty("shareStatus", 1);
            game = r.store.find("games", "gameId", wiki.get("gameId").getAsString());
        } else {
            game = r.store.find("games", "gameId", id);
            if (game == null) throw ApiError.bad("游戏不存在");
            data.add("shareTitle", game.get("gameName"));
            data.add("sharePicture", game.get("gameIcon"));
            data.addProperty("linkId", id);
        }
        if (game != null) data.add("shareGroupPrefix", game.get("gameName"));
        data.addProperty("articleShareStatus", 1);
        data.addProperty("threeStatus", 1);
        JsonObject user = r.optUser();
        JsonArray rooms = new JsonArray();
        if (user != null) {
            for (JsonObject room : r.store.where("rooms", x -> x.getAsJsonArray("members").contains(user.get("id")))) {
                JsonObject g = new JsonObject();
                g.add("tId", room.get("tid"));
                g.add("roomName", room.get("roomName"));
                g.addProperty("icon", "");
                g.addProperty("select", rooms.size() == 0);
                g.addProperty("sessionType", 1);
                rooms.add(g);
            }
        }
        data.add("roomList", rooms);
        return Res.data(data);
    }

    /** A share reached the group tid: a groupShares row (who, where, when). */
    private static JsonObject sharedToGroup(Req r) {
        JsonObject row = new JsonObject();
        row.add("userId", r.user().get("id"));
        row.add("tid", room(r).get("tid"));
        row.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.insert("groupShares", "shareId", row);
        return Res.ok();
    }

    /** OnLineEmojiDetailBean rows: the system emojis of every tab. */
    private static JsonObject commonEmojis(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tab : r.store.table("emojiCommonTabs")) rows.addAll(jsonRows(tab.getAsJsonArray("emojiCommonOfTabList")));
        return Res.list(rows);
    }

    /**
     * The caller's emoji reply (commonId) on the message messageId of the room: an emojiReplies row;
     * the same emoji again takes his reply back.
     */
    private static JsonObject replyEmoji(Req r) {
        JsonObject me = r.user();
        String roomId = r.need("roomId"), messageId = r.need("messageId"), commonId = r.need("commonId");
        List<JsonObject> mine = r.store.where("emojiReplies", x -> x.get("roomId").getAsString().equals(roomId)
                && x.get("messageId").getAsString().equals(messageId) && x.get("commonId").getAsString().equals(commonId)
                && x.get("userId").equals(me.get("id")));
        if (!mine.isEmpty()) {
            r.store.remove("emojiReplies", mine.get(0));
            return Res.data("ok");
        }
        JsonObject row = new JsonObject();
        row.addProperty("roomId", roomId);
        row.addProperty("messageId", messageId);
        row.addProperty("commonId", Integer.parseInt(commonId));
        row.addProperty("commonName", r.str("commonName"));
        row.add("userId", me.get("id"));
        row.addProperty("nickname", r.has("nickname") ? r.str("nickname") : me.get("nickname").getAsString());
        row.add("userAccId", me.get("accid"));
        row.addProperty("speakAccId", r.str("speakAccId"));
        row.addProperty("replyTime", System.currentTimeMillis());
        r.store.insert("emojiReplies", "replyId", row);
        return Res.data("ok");
    }

    /** ReplyEmojiListBean rows: the emoji replies on each of messageIds (those that have any), by emoji. */
    private static JsonObject emojiReplies(Req r) {
        String roomId = r.str("roomId");
        JsonElement ids = r.get("messageIds");
        if (ids != null && ids.isJsonPrimitive()) ids = BackendServer.parseJson(ids.getAsString());
        List<JsonObject> rows = new ArrayList<>();
        if (ids == null || !ids.isJsonArray()) return Res.list(rows);
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonArray byEmoji = new JsonArray();
            for (JsonObject x : r.store.where("emojiReplies", x -> x.get("messageId").getAsString().equals(id.getAsString())
                    && (roomId.isEmpty() || x.get("roomId").getAsString().equals(roomId)))) {
                JsonObject e = null;
                for (JsonElement o : byEmoji) if (o.getAsJsonObject().get("emojiCommonId").equals(x.get("commonId"))) e = o.getAsJsonObject();
                if (e == null) {
                    e = new JsonObject();
                    e.add("emojiCommonId", x.get("commonId"));
                    e.add("emojiCommonLabel", x.get("commonName"));
                    e.add("replyOfEmojiUserList", new JsonArray());
                    byEmoji.add(e);
                }
                JsonObject u = new JsonObject();
                u.add("userId", x.get("userId"));
                u.add("nickname", x.get("nickname"));
                u.add("userAccId", x.get("userAccId"));
                u.add("replyTime", x.get("replyTime"));
                e.getAsJsonArray("replyOfEmojiUserList").add(u);
            }
            if (byEmoji.size() == 0) continue;
            JsonObject v = new JsonObject();
            v.add("messageId", id);
            v.add("replyOfMessageList", byEmoji);
            rows.add(v);
        }
        return Res.list(rows);
    }

    /**
     * CommunityManagerBean: an admin of the circle (by communityId, or the room tid's circle) holds every
     * code the app reads (1..11); anyone else none.
     */
    private static JsonObject managerOf(Req r) {
        String communityId = r.str("communityId");
        if (communityId.isEmpty() && r.has("tid")) {
            JsonObject room = r.store.find("rooms", "tid", r.str("tid"));
            if (room != null && room.has("commentId")) communityId = room.get("commentId").getAsString();
        }
        JsonObject circle = r.store.find("circles", "communityId", communityId);
        JsonObject user = r.optUser();
        boolean admin = circle != null && user != null && circle.getAsJsonArray("admins").contains(user.get("id"));
        JsonObject data = new JsonObject();
        data.addProperty("manager", admin);
        JsonArray codes = new JsonArray();
        if (admin) for (int c = 1; c <= 11; c++) codes.add(c); // chat 1 mute, 2 remove, 3 recall; posts 4 hide, 5/6 sort, 7 edit, 8/9 move, 10 lock; replies 10-11
        data.add("authCodes", codes);
        return Res.data(data);
    }

    /** The user ids of the admins of the room's circle (none for a room without one). */
    private static List<String> adminIds(Req r, JsonObject room) {
        List<String> ids = new ArrayList<>();
        JsonObject c = room.has("commentId") ? r.store.find("circles", "communityId", room.get("commentId").getAsString()) : null;
        if (c != null) for (JsonElement id : c.getAsJsonArray("admins")) ids.add(id.getAsString());
        return ids;
    }

    /**
     * Recalls the room's message whose server id is deleteMsgid: its sender or a manager of the team may; the IM
     * stand-in takes it back from every member's history and tells the others.
     */
    private static JsonObject recall(Req r) {
        JsonObject user = r.user();
        String tid = room(r).get("tid").getAsString();
        long serverId = Long.parseLong(r.need("deleteMsgid"));
        IMMessage message = null;
        for (IMMessage m : ImServer.get().teamMessages(tid, false)) {
            if (m.getServerId() == serverId) message = m;
        }
        if (message == null) throw ApiError.bad("消息不存在或已撤回");
        if (ImServer.get().revoke(user.get("accid").getAsString(), message) != ImServer.OK) throw ApiError.bad("无权撤回该消息");
        return Res.ok();
    }

    /**
     * A circle admin mutes (mute 1, for time seconds, reason muteDesc) or unmutes the room member accid: the IM
     * team mutes him and tells the members; roomMutes keeps when it ends.
     */
    private static JsonObject muteMember(Req r) {
        JsonObject user = r.user();
        JsonObject room = room(r);
        if (!adminIds(r, room).contains(user.get("id").getAsString())) throw ApiError.bad("你没有禁言权限");
        String tid = room.get("tid").getAsString();
        String accid = r.need("accid");
        boolean mute = r.needNum("mute") == 1;
        if (ImServer.get().mute(tid, false, user.get("accid").getAsString(), Collections.singletonList(accid), mute, true)
                != ImServer.OK) throw ApiError.bad("该用户不在群聊中");
        for (JsonObject m : r.store.where("roomMutes", x -> x.get("tid").getAsString().equals(tid)
                && x.get("accid").getAsString().equals(accid))) r.store.remove("roomMutes", m);
        if (mute) {
            JsonObject row = new JsonObject();
            row.addProperty("tid", tid);
            row.addProperty("accid", accid);
            row.addProperty("endTime", System.currentTimeMillis() / 1000 + r.needNum("time"));
            row.addProperty("muteDesc", r.str("muteDesc"));
            row.add("operatorId", user.get("id"));
            r.store.table("roomMutes").add(row);
        }
        return Res.ok();
    }

    /** NimTeamMemberBean: whether the caller is muted in the room and for how many seconds more. */
    private static JsonObject muteInfo(Req r) {
        String accid = r.user().get("accid").getAsString();
        String tid = room(r).get("tid").getAsString();
        long left = 0;
        for (JsonObject m : r.store.where("roomMutes", x -> x.get("tid").getAsString().equals(tid)
                && x.get("accid").getAsString().equals(accid))) {
            left = Math.max(0, m.get("endTime").getAsLong() - System.currentTimeMillis() / 1000);
        }
        JsonObject data = new JsonObject();
        data.addProperty("muteTime", left);
        data.addProperty("mute", left > 0 ? 1 : 0);
        return Res.data(data);
    }

    /**
     * An admin of a post's circle mutes (mute 1, for time seconds) or unmutes in the community the author of the
     * post or comment commentId: a communityMutes row while it lasts.
     */
    private static JsonObject muteAuthor(Req r) {
        JsonObject user = r.user();
        String id = r.need("commentId");
        JsonObject comment = reply(r, id); // a post's reply is named like a post: the reply goes first, as in CommunityApi.setStatus
        JsonObject post = r.store.find("posts", "articleId", comment != null ? comment.get("articleId").getAsString() : id);
        if (post == null) throw ApiError.bad("内容不存在");
        JsonObject circle = r.store.find("circles", "communityId", post.get("communityId").getAsString());
        if (circle == null || !circle.getAsJsonArray("admins").contains(user.get("id"))) throw ApiError.bad("你没有禁言权限");
        String author = (comment != null ? comment : post).get("userId").getAsString();
        for (JsonObject m : r.store.where("communityMutes", x -> x.get("userId").getAsString().equals(author))) {
            r.store.remove("communityMutes", m);
        }
        if (r.needNum("mute") == 1) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", author);
            row.addProperty("commentId", id);
            row.addProperty("endTime", System.currentTimeMillis() / 1000 + r.needNum("time"));
            row.addProperty("muteDesc", r.str("muteDesc"));
            row.add("operatorId", user.get("id"));
            r.store.table("communityMutes").add(row);
        }
        return Res.ok();
    }

    /** CommunityStatusBean: whether the author of the post or comment commentId is muted in the community now. */
    private static JsonObject muteState(Req r) {
        String id = r.need("commentId");
        JsonObject content = reply(r, id);
        if (content == null) content = r.store.find("posts", "articleId", id);
        if (content == null) throw ApiError.bad("内容不存在");
        String author = content.get("userId").getAsString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("mute", !r.store.where("communityMutes", x -> x.get("userId").getAsString().equals(author)
                && x.get("endTime").getAsLong() > now).isEmpty());
        data.addProperty("allMute", false);
        return Res.data(data);
    }

    /** The reply to a post (a comments row with articleId) of that id, or null. */
    private static JsonObject reply(Req r, String id) {
        JsonObject c = r.store.find("comments", "commentId", id);
        return c != null && c.has("articleId") ? c : null;
    }

    /** AnswerCountBean rows: for each question message (messageIds: uuids) the answers sent to it in its room. */
    private static JsonObject answerCounts(Req r) {
        r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : r.get("messageIds").getAsJsonArray()) {
            int count = 0;
            for (JsonObject room : r.store.table("rooms")) {
                for (IMMessage m : ImServer.get().teamMessages(room.get("tid").getAsString(), false)) {
                    java.util.Map<String, Object> ext = m.getRemoteExtension();
                    if (ext != null && id.getAsString().equals(ext.get("question_message_ID"))) count++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("messageId", id.getAsString());
            row.addProperty("answerCount", count);
            rows.add(row);
        }
        return Res.list(rows);
    }

    /** OnLineEmojiBean: the system emojis of every tab; this store holds no image pack (packUrl, Base64 of its URL, empty). */
    private static JsonObject emojiPack(Req r) {
        JsonObject data = new JsonObject();
        data.add("dataList", commonEmojis(r).get("dataList"));
        // The pack (a zip of the images named by emojiCommonName) is a stored file; its link goes out in Base64.
        String pack = "emoji-pack.zip";
        boolean stored = r.store.file(pack) != null;
        data.addProperty("packUrl", stored ? Base64.getEncoder().encodeToString(
                (r.base + "/files/" + pack).getBytes(StandardCharsets.UTF_8)) : "");
        data.addProperty("packName", stored ? pack : "");
        return Res.data(data);
    }

    /** NimOnlineUserListBean: the room's members logged in to the IM stand-in, and the caller, who has the room open. */
    private static JsonObject onlineUsers(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject caller = r.optUser();
        List<JsonElement> ids = new ArrayList<>();
        for (JsonElement m : room(r).getAsJsonArray("members")) ids.add(m);
        if (caller != null && !ids.contains(caller.get("id"))) ids.add(caller.get("id"));
        for (JsonElement m : ids) {
            JsonObject u = r.store.find("users", "id", m.getAsString());
            boolean self = caller != null && m.equals(caller.get("id"));
            if (u == null || !self && !ImServer.get().isOnline(u.get("accid").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.add("accid", u.get("accid"));
            o.add("nickname", u.get("nickname"));
            o.add("headImg", u.get("headImg"));
            o.addProperty("status", 2); // online (the app reads 1 as in a game)
            o.addProperty("type", r.num("type", 0));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("onlineTotal", rows.size());
        data.add("dataList", Res.array(rows));
        return Res.data(data);
    }

    /**
     * GetImGameCardBean: the room's game as the recommended card, shown for a minute (countNum
     * seconds, endTime); the app asks again at nextHoldUpTime (seconds), nowTime is the server clock in ms.
     */
    private static JsonObject gameCard(Req r) {
        JsonObject room = room(r);
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject g = r.store.find("games", "gameId", room.get("gameId").getAsString());
        if (g != null) {
            JsonObject card = GameApi.listRow(r, g);
            card.add("gameScore", g.get("score"));
            card.addProperty("countNum", 60);
            card.addProperty("endTime", now / 1000 + 60);
            rows.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", Res.array(rows));
        data.addProperty("nextHoldUpTime", now / 1000 + 600);
        data.addProperty("nowTime", now);
        return Res.data(data);
    }

    /**
     * BusResultBean rows for the messages' businesses (messageList[].businessList[]{businessType,
     * businessIds[]{businessId}}): 2 votes, 3 games, 4 emoji replies (none stored), 5 post or
     * comment states (status 1 once gone), 6 replied messages (status 1 marks a recalled one; none known here).
     */
    private static JsonObject businessInfo(Req r) {
        java.util.Map<Integer, JsonArray> byType = new java.util.TreeMap<>();
        for (JsonElement m : r.get("messageList").getAsJsonArray()) {
            String messageId = m.getAsJsonObject().get("messageId").getAsString();
            for (JsonElement b : m.getAsJsonObject().getAsJsonArray("businessList")) {
                int type = b.getAsJsonObject().get("businessType").getAsInt();
                JsonArray rows = byType.computeIfAbsent(type, k -> new JsonArray());
                for (JsonElement i : b.getAsJsonObject().getAsJsonArray("businessIds")) {
                    String id = i.getAsJsonObject().get("businessId").getAsString();
                    JsonObject row = null;
                    if (type == 2) {
                        JsonObject v = r.store.find("votes", "voteId", id);
                        if (v != null) row = VoteApi.view(r, v);
                    } else if (type == 3) {
                        JsonObject g = r.store.find("games", "gameId", id);
                        if (g != null) row = GameApi.upcoming(g, GameApi.view(r, g));
                    } else if (type == 4) {
                        row = new JsonObject();
                        row.addProperty("messageId", messageId);
                        row.add("replyOfMessageList", new JsonArray());
                    } else if (type == 5) {
                        JsonObject c = r.store.find("comments", "commentId", id);
                        JsonObject p = c != null ? null : r.store.find("posts", "articleId", id);
                        JsonObject author = c != null || p != null
                                ? r.store.find("users", "id", (c != null ? c : p).get("userId").getAsString()) : null;
                        row = new JsonObject();
                        row.addProperty("commentId", Integer.parseInt(id));
                        row.addProperty("status", author == null ? 1 : 0);
                        row.addProperty("content", c != null ? c.get("content").getAsString() : p != null ? p.get("title").getAsString() : "该内容已删除");
                        row.addProperty("headImg", author == null ? "" : author.get("headImg").getAsString());
                    } else if (type == 6) {
                        row = new JsonObject();
                        row.addProperty("messageId", id);
                        row.addProperty("status", 0);
                    }
                    if (row != null) rows.add(row);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (java.util.Map.Entry<Integer, JsonArray> e : byType.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("businessType", e.getKey());
            o.add("dataList", e.getValue());
            out.add(o);
        }
        return Res.list(out);
    }

    /** A user's action on a game (businessType, gameId) for its group tid: a dataCenterMessages row. */
    private static JsonObject dataCenterMessage(Req r) {
        JsonObject row = new JsonObject();
        row.add("userId", r.user().get("id"));
        row.addProperty("businessType", r.needNum("businessType"));
        row.addProperty("gameId", r.need("gameId"));
        row.addProperty("tid", r.str("tid"));
        row.addProperty("messageSource", r.num("messageSource", 0));
        row.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.insert("dataCenterMessages", "messageId", row);
        return Res.ok();
    }

    private static JsonObject roomView(Req r, JsonObject room) {
        JsonObject v = room.deepCopy();
        v.addProperty("memberCount", room.getAsJsonArray("members").size());
        v.addProperty("currentMember", room.getAsJsonArray("members").size());
        v.add("id", room.get("tid"));
        v.add("name", room.get("roomName"));
        JsonObject circle = room.has("commentId") ? r.store.find("circles", "communityId", room.get("commentId").getAsString()) : null;
        v.add("circleName", circle != null ? circle.get("circleName") : room.get("roomName"));
        v.addProperty("sessionType", 1);
        return v;
    }

    private static JsonObject enter(Req r) {
        JsonObject user = r.user();
        JsonObject room = room(r);
        JsonArray members = room.getAsJsonArray("members");
        String userId = user.get("id").getAsString();
        boolean first = true;
        List<String> accids = new ArrayList<>();
        for (JsonElement m : members) {
            if (m.getAsString().equals(userId)) first = false;
            JsonObject member = r.store.find("users", "id", m.getAsString());
            if (member != null) accids.add(UserApi.imRegistered(member).get("accid").getAsString());
        }
        if (first) members.add(userId);
        String tid = room.get("tid").getAsString();
        ImServer im = ImServer.get();
        // A member leaving the team in IM leaves the room here too (the IM server's event copy).
        Store store = r.store;
        im.onLeave((team, accid) -> leaveRoom(store, team, accid));
        boolean newTeam = im.members(tid, false, false) == null;
        // The first admin of the room's circle owns the team: he may recall and mute in the chat.
        JsonObject admin = null;
        for (String id : adminIds(r, room)) admin = admin != null ? admin : r.store.find("users", "id", id);
        im.createTeam(tid, false, room.get("roomName").getAsString(),
                admin == null ? null : UserApi.imRegistered(admin).get("accid").getAsString(), accids);
        im.addMembers(tid, null, Collections.singletonList(UserApi.imRegistered(user).get("accid").getAsString()));
        if (newTeam && room.has("history")) postHistory(r, tid, room.getAsJsonArray("history"));
        JsonObject o = new JsonObject();
        o.add("tid", room.get("tid"));
        o.add("roomId", room.get("tid"));
        o.add("roomName", room.get("roomName"));
        o.add("realRoomName", room.get("roomName"));
        o.add("gameId", room.get("gameId"));
        o.add("gameName", room.get("gameName"));
        o.add("accid", user.get("accid"));
        o.add("token", user.get("imToken"));
        o.addProperty("userLevel", user.has("level") ? user.get("level").getAsInt() : 1);
        o.addProperty("mute", 0);
        o.addProperty("firstEnterGameRoom", first);
        o.addProperty("todayFirstEnterRoom", first ? 1 : 0);
        o.addProperty("sessionType", 1);
        // The room's circle and its rule (群规则 in the group settings).
        o.addProperty("communityId", room.has("commentId") ? room.get("commentId").getAsString() : "");
        o.addProperty("circleId", room.has("circleId") ? room.get("circleId").getAsString() : "");
        JsonObject circle = room.has("commentId") ? r.store.find("circles", "communityId", room.get("commentId").getAsString()) : null;
        if (circle != null && circle.has("communityRule")) o.add("communityRule", circle.get("communityRule"));
        // A member entering for the first time is shown the room's newest notice marked popup (the 社区公告 dialog).
        JsonObject newest = null;
        for (JsonObject n : r.store.where("roomNotices", x -> x.get("tid").getAsString().equals(tid) && x.has("popup"))) {
            newest = newest == null || n.get("createTime").getAsLong() > newest.get("createTime").getAsLong() ? n : newest;
        }
        if (first && newest != null) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", newest.get("id").getAsInt());
            notice.add("title", newest.get("title"));
            notice.add("content", newest.get("content"));
            o.add("communityNotice", notice);
        }
        JsonObject answer = Res.ok();
        JsonArray list = new JsonArray();
        list.add(o);
        // The game's other groups follow the entered one (the chat title's "more groups" list).
        for (JsonObject other : r.store.where("rooms", x -> x.get("gameId").equals(room.get("gameId")) && !x.get("tid").equals(room.get("tid")))) {
            JsonObject g = new JsonObject();
            g.add("tid", other.get("tid"));
            g.add("roomId", other.get("tid"));
            g.add("roomName", other.get("roomName"));
            g.add("realRoomName", other.get("roomName"));
            list.add(g);
        }
        answer.add("dataList", list);
        answer.addProperty("canSeeQuestion", true);
        return answer;
    }

    /**
     * The room's seeded messages, sent once its team is made: history rows {from: user id, image: stored file, name},
     * or {from, post: article id}, the post's card as the share to a group sends it.
     */
    private static void postHistory(Req r, String tid, JsonArray history) {
        for (JsonElement e : history) {
            JsonObject h = e.getAsJsonObject();
            JsonObject from = r.store.find("users", "id", h.get("from").getAsString());
            if (from != null && h.has("post")) {
                postCard(r, tid, from, h.get("post").getAsString());
                continue;
            }
            byte[] bytes = r.store.file(h.get("image").getAsString());
            if (from == null || bytes == null) continue;
            try {
                java.io.File file = java.io.File.createTempFile("team", "-" + h.get("image").getAsString());
                file.deleteOnExit();
                java.nio.file.Files.write(file.toPath(), bytes);
                // A PNG's size is in its header (width and height from byte 16); the server decodes nothing.
                java.nio.ByteBuffer size = java.nio.ByteBuffer.wrap(bytes, 16, 8);
                IMMessage m = new IMMessage(null, tid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team,
                        com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.image, System.currentTimeMillis());
                m.setContent("");
                m.setAttachment(new com.netease.nimlib.sdk.msg.attachment.ImageAttachment(file, h.get("name").getAsString(),
                        size.getInt(), size.getInt()));
                ImServer.get().post(from.get("accid").getAsString(), m);
            } catch (java.io.IOException x) {
                throw new IllegalStateException(x);
            }
        }
    }

    /** A post's card (the app's community attachment, custom_type 12) sent by from to the team, with shareInfo's fields. */
    private static void postCard(Req r, String tid, JsonObject from, String articleId) {
        JsonObject post = r.store.find("posts", "articleId", articleId);
        JsonObject author = r.store.find("users", "id", post.get("userId").getAsString());
        String game = r.store.find("games", "gameId", post.get("gameId").getAsString()).get("gameName").getAsString();
        JsonObject data = new JsonObject();
        data.add("link_title", post.get("title"));
        data.add("link_desc", post.get("content"));
        data.addProperty("link_content", "https://share.app.example/game/community/post/detail/" + articleId);
        data.add("user_nim_name", author.get("nickname"));
        data.addProperty("group", game);
        data.addProperty("group_prefix", game);
        data.addProperty("link_id", articleId);
        data.add("sender_platform_id", from.get("id"));
        data.addProperty("from_type", 2);
        data.addProperty("topicType", 0);
        data.addProperty("link_jump_type", 3);
        JsonObject card = new JsonObject();
        card.addProperty("custom_type", 12);
        card.add("custom_data", data);
        String json = card.toString();
        IMMessage m = new IMMessage(null, tid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team,
                com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom, System.currentTimeMillis());
        m.setContent("");
        m.setAttachment(send -> json);
        String accid = from.get("accid").getAsString();
        ImServer.get().post(accid, m);
        // The sender keeps the copy the app's parser read back, as every member does.
        List<IMMessage> sent = ImServer.get().teamMessages(tid, false);
        ImServer.get().updateLocal(accid, sent.get(sent.size() - 1));
    }

    /** The user of NIM account accid is no longer a member of the room tid. */
    private static void leaveRoom(Store store, String tid, String accid) {
        JsonObject room = store.find("rooms", "tid", tid);
        JsonObject user = store.find("users", "accid", accid);
        if (room != null && user != null) room.getAsJsonArray("members").remove(user.get("id"));
    }

    /** SwapCommentBean: the room's circle (commentId 0: a room without a circle page). */
    private static JsonObject circleOfRoom(Req r) {
        JsonObject room = room(r);
        JsonObject data = new JsonObject();
        data.addProperty("commentId", room.has("commentId") ? room.get("commentId").getAsInt() : 0);
        data.add("tid", room.get("tid"));
        data.add("roomId", room.get("tid"));
        data.addProperty("circleId", room.has("circleId") ? room.get("circleId").getAsString() : "");
        data.add("circleName", room.get("roomName"));
        data.add("gameId", room.get("gameId"));
        return Res.data(data);
    }

    /** PreEnterRoomInfo: enterType 0 opens the chat; interestStatus 1 once the caller is a member. */
    private static JsonObject enterInfo(Req r) {
        JsonObject room = room(r);
        JsonObject user = r.optUser();
        boolean member = user != null && room.getAsJsonArray("members").contains(user.get("id"));
        JsonObject data = new JsonObject();
        data.addProperty("interestStatus", member ? 1 : 0);
        data.addProperty("enterType", 0);
        return Res.data(data);
    }

    /** ChartRoomTypeBean: type 0 is a game's team room. */
    private static JsonObject roomType(JsonObject room) {
        JsonObject data = new JsonObject();
        data.add("tid", room.get("tid"));
        data.addProperty("type", 0);
        return data;
    }

    private static JsonObject tidOfGame(Req r) {
        JsonObject room = r.store.find("rooms", "gameId", r.need("gameId"));
        if (room == null) throw ApiError.bad("该游戏没有群聊");
        JsonObject data = new JsonObject();
        data.add("tid", room.get("tid"));
        return Res.data(data);
    }

    private static List<JsonObject> mine(Req r) {
        String userId = r.user().get("id").getAsString();
        return r.store.where("messages", x -> x.get("userId").getAsString().equals(userId)
                || x.get("userId").getAsString().equals("all"));
    }

    /**
     * MessageBean: {code, data:{page:{…result}, *MsgNum unread counts}}; type (the app's) is the msgType
     * listed, 5 the fans messages (a fan's openid, and whether the caller follows him back).
     */
    private static JsonObject messages(Req r) {
        String msgType = r.str("type");
        String userId = r.user().get("id").getAsString();
        List<JsonObject> all = mine(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : all) {
            if (!msgType.isEmpty() && !m.get("msgType").getAsString().equals(msgType)) continue;
            if (m.has("openid")) {
                m = m.deepCopy();
                boolean back = FollowApi.follows(r, userId, m.get("openid").getAsString());
                m.addProperty("focusStatus", back ? 1 : 0);
                m.addProperty("newFocusStatus", back ? 3 : 1);
            }
            rows.add(0, m);
        }
        JsonObject data = new JsonObject();
        data.add("page", Res.pageData(rows, r));
        String[][] counts = {{"systemMsgNum", "1"}, {"actMsgNum", "2"}, {"praiseMsgNum", "3"}, {"fansMsgNum", "5"}};
        for (String[] c : counts) {
            int n = 0;
            for (JsonObject m : all) {
                if (m.get("msgType").getAsString().equals(c[1]) && m.get("readStatus").getAsInt() == 0) n++;
            }
            data.addProperty(c[0], n);
        }
        return Res.data(data);
    }

    /** The caller's red dots (redPoints rows {userId, pointType, pointNum, pointMsg}); none without a login. */
    private static JsonObject redPoints(Req r) {
        JsonObject user = r.optUser();
        if (user == null) return Res.list(new ArrayList<>());
        String userId = user.get("id").getAsString();
        return Res.list(r.store.where("redPoints", x -> x.get("userId").getAsString().equals(userId)));
    }

    /** Clears the caller's red dots of one type (infoType). */
    private static JsonObject clearRedPoint(Req r) {
        String userId = r.user().get("id").getAsString();
        String type = r.need("infoType");
        for (JsonObject p : r.store.where("redPoints", x -> x.get("userId").getAsString().equals(userId)
                && x.get("pointType").getAsString().equals(type))) {
            r.store.remove("redPoints", p);
        }
        return Res.ok();
    }

    private static JsonObject readAll(Req r) {
        for (JsonObject m : mine(r)) m.addProperty("readStatus", 1);
        return Res.ok();
    }
}
