// Part of the backend stand-in (see BackendServer): chat rooms (NIM teams) and the message center.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.ImServer;

import java.util.ArrayList;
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
        router.on(r -> Res.data(roomView(room(r))), "yunXinImApp/getRoomDetail");
        router.on(ChatApi::enter, "yunXinImApp/enterRoom");
        router.on(ChatApi::circleOfRoom, "yunXinImApp/swapCommentId");
        router.on(ChatApi::enterInfo, "yunXinImApp/getEnterRoomInfo");
        router.on(r -> Res.data(roomType(room(r))), "yunXinImApp/getRoomDetailByTid");
        router.on(ChatApi::tidOfGame, "yunXinImApp/gameIdswapTid");
        router.on(ChatApi::messages, "message/listv2");
        router.on(ChatApi::readAll, "messageType/readAllMessages");
        router.on(ChatApi::redPoints, "redPoint/appRedPointShow");
        router.on(ChatApi::clearRedPoint, "redPoint/updateAppRedPoint");
    }

    private static JsonObject room(Req r) {
        JsonObject room = r.store.find("rooms", "tid", r.need("tid"));
        if (room == null) throw ApiError.bad("群聊不存在");
        return room;
    }

    private static JsonObject roomView(JsonObject room) {
        JsonObject v = room.deepCopy();
        v.addProperty("memberCount", room.getAsJsonArray("members").size());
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
        im.createTeam(tid, false, room.get("roomName").getAsString(), null, accids);
        im.addMembers(tid, null, Collections.singletonList(UserApi.imRegistered(user).get("accid").getAsString()));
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
        JsonObject answer = Res.ok();
        JsonArray list = new JsonArray();
        list.add(o);
        answer.add("dataList", list);
        answer.addProperty("canSeeQuestion", true);
        return answer;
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

    /** MessageBean: {code, data:{page:{…result}, *MsgNum unread counts}}. */
    private static JsonObject messages(Req r) {
        String msgType = r.str("msgType");
        List<JsonObject> all = mine(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : all) {
            if (msgType.isEmpty() || m.get("msgType").getAsString().equals(msgType)) rows.add(0, m);
        }
        JsonObject data = new JsonObject();
        data.add("page", Res.pageData(rows, r));
        String[][] counts = {{"systemMsgNum", "1"}, {"actMsgNum", "2"}, {"praiseMsgNum", "3"}, {"fansMsgNum", "4"}};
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
