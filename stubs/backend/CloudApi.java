// Part of the backend stand-in (see BackendServer): starting and ending cloud-game sessions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * A start (on-hook or try-play) opens a session row {userDeviceId, userId, gameId, clientToken,
 * playType, kind (onHook / tryPlay), startedAt, active} in cloudSessions and answers what the
 * cloud client needs to reach the cloud-phone service: the game's package, the client token and key, the user's device id (the
 * userPhoneId the service gives an instance to) and endpointDomain, the service's host:port. The
 * service runs apart from this server (cloudphone.CloudPhoneServer); whoever starts both names its
 * domain with the system property cloudphone.domain (CloudPhoneServer.domain()). Without it a start
 * answers that cloud play is unavailable.
 * Games playable in the cloud are rows {gameId, tryPlay, tryPlaySeats, tryPlayMinutes} in cloudGames.
 * A try-play start takes a free seat of the game (tryPlaySeats less its active try-play sessions);
 * when none is free, or users queued before, the user waits in cloudQueue {userId, gameId} and the
 * answer says so (lineUpStatus 1, place and waiting time). The queue page's poll (userType 2) only reads
 * a queued user's place (or gives the seat when their turn comes); a user no longer queued gets an error. Heartbeats count on the session and answer
 * the time left of the trial (tryPlayMinutes).
 * On-hook runs a game on one of the user's cloud phones, rows {deviceId, userId, deviceName, endTime,
 * free} in cloudDevices (endTime in seconds; past it the phone has expired); a user without phones
 * may take one free trial phone for FREE_TRIAL_S. A phone runs one game: a new start ends the one before.
 * Games that can run on-hook have onHook 1 in cloudGames.
 */
final class CloudApi {

    private CloudApi() {
    }

    static void register(Router router) {
        router.on(CloudApi::onHookStart, "suQiOnHook/startInfoMut");
        router.on(CloudApi::onHookGames, "suQiOnHook/getgamelist");
        router.on(CloudApi::devices, "suQiOnHook/getuserdevicelist");
        router.on(r -> Res.data(deviceView(r, myDevice(r))), "suQiOnHook/refreshuserdevice");
        router.on(CloudApi::renameDevice, "suQiOnHook/edituserdevice");
        router.on(CloudApi::freePop, "suQiOnHook/suQiOnHookFreePop");
        router.on(CloudApi::tryPlayStart, "suQiTryPlay/startInfo");
        router.on(CloudApi::end, "suQiOnHook/endInfoMut", "suQiTryPlay/endInfo");
        router.on(CloudApi::initInfo, "suQiOnHook/getSuQiOnHookInitInfo", "suQiTryPlay/getSuQiOnHookInitInfo");
        router.on(CloudApi::tryPlayStatus, "suQiTryPlay/suQiTryPlayStatus");
        router.on(CloudApi::heartBeat, "suQiTryPlay/suQiTryPlayHeartBeat");
        router.on(CloudApi::endLineUp, "suQiTryPlay/suQiTryPlayEndLineUp");
    }

    /** The cloud service the SDK is set up with (CloudTypeBean): a game cloud at the service's domain. */
    private static JsonObject initInfo(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("cloudType", 2);
        data.addProperty("domainName", System.getProperty("cloudphone.domain", ""));
        return Res.data(data);
    }

    private static JsonObject cloudGame(Req r) {
        return r.store.find("cloudGames", "gameId", r.need("gameId"));
    }

    private static List<JsonObject> tryPlays(Req r, String gameId) {
        return r.store.where("cloudSessions", x -> x.get("gameId").getAsString().equals(gameId)
                && x.has("kind") && x.get("kind").getAsString().equals("tryPlay") && x.get("active").getAsBoolean());
    }

    private static JsonObject tryPlayStatus(Req r) {
        JsonObject g = cloudGame(r);
        JsonObject data = new JsonObject();
        data.addProperty("gameTimeStatus", g != null && g.get("tryPlay").getAsInt() == 1 ? 1 : 0);
        return Res.data(data);
    }

    private static JsonObject tryPlayStart(Req r) {
        String userId = r.user().get("id").getAsString();
        JsonObject g = cloudGame(r);
        if (g == null || g.get("tryPlay").getAsInt() != 1) throw ApiError.bad("该游戏暂不支持云试玩");
        String gameId = g.get("gameId").getAsString();
        int free = g.get("tryPlaySeats").getAsInt() - tryPlays(r, gameId).size();
        List<JsonObject> queue = r.store.where("cloudQueue", x -> x.get("gameId").getAsString().equals(gameId));
        int place = 0;
        while (place < queue.size() && !queue.get(place).get("userId").getAsString().equals(userId)) place++;
        // userType 2 is the queue page's status poll: it reads the caller's place and never joins.
        if (r.num("userType", 0) == 2 && place == queue.size()) throw ApiError.bad("已退出排队");
        if (place < free) {
            if (place < queue.size()) r.store.remove("cloudQueue", queue.get(place));
            return start(r, "tryPlay", "");
        }
        if (place == queue.size()) {
            JsonObject q = new JsonObject();
            q.addProperty("userId", userId);
            q.addProperty("gameId", gameId);
            r.store.table("cloudQueue").add(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lineUpStatus", 1);
        data.addProperty("lineUpNum", place + 1 - Math.max(free, 0));
        data.addProperty("lineUpTime", (place + 1 - Math.max(free, 0)) * 60);
        data.add("gameId", g.get("gameId"));
        return Res.data(data);
    }

    private static JsonObject endLineUp(Req r) {
        String userId = r.user().get("id").getAsString();
        for (JsonObject q : r.store.where("cloudQueue", x -> x.get("userId").getAsString().equals(userId))) {
            r.store.remove("cloudQueue", q);
        }
        return Res.ok();
    }

    /** Counts a heartbeat on the caller's try-play of gameId and answers the seconds left (TryPlayHeartBeatData). */
    private static JsonObject heartBeat(Req r) {
        String userId = r.user().get("id").getAsString();
        JsonObject g = cloudGame(r);
        JsonObject s = null;
        for (JsonObject x : g == null ? List.<JsonObject>of() : tryPlays(r, g.get("gameId").getAsString())) {
            if (x.get("userId").getAsString().equals(userId)) s = x;
        }
        if (s == null) throw ApiError.bad("试玩已结束");
        s.addProperty("beats", s.has("beats") ? s.get("beats").getAsInt() + 1 : 1);
        long played = (System.currentTimeMillis() - s.get("startedAt").getAsLong()) / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("userLessTime", Math.max(0, g.get("tryPlayMinutes").getAsInt() * 60 - played));
        return Res.data(data);
    }

    private static final long FREE_TRIAL_S = 2 * 3600L;

    private static String userId(Req r) {
        return r.user().get("id").getAsString();
    }

    private static List<JsonObject> myDevices(Req r) {
        String userId = userId(r);
        return r.store.where("cloudDevices", x -> x.get("userId").getAsString().equals(userId));
    }

    private static JsonObject myDevice(Req r) {
        JsonObject d = r.store.find("cloudDevices", "deviceId", r.need("deviceId"));
        if (d == null || !d.get("userId").getAsString().equals(userId(r))) throw ApiError.bad("设备不存在");
        return d;
    }

    private static List<JsonObject> hooks(Req r, String deviceId) {
        return r.store.where("cloudSessions", x -> x.get("userDeviceId").getAsString().equals(deviceId)
                && x.has("kind") && x.get("kind").getAsString().equals("onHook") && x.get("active").getAsBoolean());
    }

    /** A phone as the on-hook page reads it (DeviceBean): status 1 running a game, 2 expired, 3 free trial over, else 0. */
    private static JsonObject deviceView(Req r, JsonObject d) {
        JsonObject v = new JsonObject();
        v.add("deviceId", d.get("deviceId"));
        v.add("deviceName", d.get("deviceName"));
        v.add("endTime", d.get("endTime"));
        List<JsonObject> running = hooks(r, d.get("deviceId").getAsString());
        int status = 0;
        if (d.get("endTime").getAsLong() < System.currentTimeMillis() / 1000) {
            status = d.get("free").getAsInt() == 1 ? 3 : 2;
        } else if (!running.isEmpty()) {
            status = 1;
            JsonObject g = r.store.find("games", "gameId", running.get(0).get("gameId").getAsString());
            v.add("gameId", g.get("gameId"));
            v.add("gameName", g.get("gameName"));
        }
        v.addProperty("deviceStatus", status);
        return v;
    }

    private static boolean hasFree(Req r) {
        return myDevices(r).isEmpty();
    }

    private static JsonObject devices(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : myDevices(r)) list.add(deviceView(r, d));
        JsonObject data = new JsonObject();
        data.addProperty("haveFree", hasFree(r) ? 1 : 0);
        data.add("deviceList", list);
        return Res.data(data);
    }

    private static JsonObject freePop(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("haveFree", hasFree(r) ? 1 : 0);
        data.addProperty("hourTime", String.valueOf(FREE_TRIAL_S / 3600L));
        data.addProperty("hourDesc", "新用户可免费挂机" + FREE_TRIAL_S / 3600L + "小时");
        return Res.data(data);
    }

    /** Renames the caller's phone; the answer's message is the new name. */
    private static JsonObject renameDevice(Req r) {
        JsonObject d = myDevice(r);
        String name = r.need("deviceName").trim();
        if (name.isEmpty() || name.length() > 10) throw ApiError.bad("设备名称需为1-10个字");
        d.addProperty("deviceName", name);
        JsonObject o = Res.ok();
        o.addProperty("message", name);
        return o;
    }

    private static JsonObject onHookGames(Req r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject c : r.store.where("cloudGames", x -> x.has("onHook") && x.get("onHook").getAsInt() == 1)) {
            JsonObject g = r.store.find("games", "gameId", c.get("gameId").getAsString());
            JsonObject v = new JsonObject();
            v.add("gameId", g.get("gameId"));
            v.add("gameName", g.get("gameName"));
            v.add("gameExtIcon", g.get("gameIcon"));
            v.add("categoryName", g.get("gameTag"));
            v.addProperty("canHook", 1);
            v.addProperty("gameScreen", "0");
            rows.add(v);
        }
        return Res.list(rows);
    }

    /** Starts a game on the caller's phone deviceId, or on a new free trial phone (deviceId 0, userType 1). */
    private static JsonObject onHookStart(Req r) {
        String device = r.str("deviceId");
        if (device.isEmpty() || device.equals("0")) {
            if (r.num("userType", 0) != 1 || !hasFree(r)) throw ApiError.bad("请先购买设备");
            JsonObject d = new JsonObject();
            d.addProperty("userId", userId(r));
            d.addProperty("deviceName", "设备1");
            d.addProperty("endTime", System.currentTimeMillis() / 1000 + FREE_TRIAL_S);
            d.addProperty("free", 1);
            device = r.store.insert("cloudDevices", "deviceId", d).get("deviceId").getAsString();
        } else if (myDevice(r).get("endTime").getAsLong() < System.currentTimeMillis() / 1000) {
            throw ApiError.bad("设备已到期，请续费");
        }
        for (JsonObject s : hooks(r, device)) s.addProperty("active", false);
        return start(r, "onHook", device);
    }

    private static JsonObject start(Req r, String kind, String device) {
        JsonObject user = r.user();
        JsonObject game = GameApi.game(r, "gameId");
        String domain = System.getProperty("cloudphone.domain", "");
        if (domain.isEmpty()) throw ApiError.bad("云游戏暂不可用");
        String userId = user.get("id").getAsString();
        JsonObject s = new JsonObject();
        s.addProperty("userDeviceId", device.isEmpty() || device.equals("0") ? "ud" + userId + "-" + r.store.randomHex(4) : device);
        s.addProperty("userId", userId);
        s.add("gameId", game.get("gameId"));
        s.addProperty("playType", r.num("playType", 0));
        s.addProperty("clientToken", r.store.randomHex(16));
        s.addProperty("kind", kind);
        s.addProperty("startedAt", System.currentTimeMillis());
        s.addProperty("active", true);
        r.store.table("cloudSessions").add(s);

        JsonObject data = new JsonObject();
        data.add("pkgName", game.get("packageName"));
        data.addProperty("userId", userId);
        data.addProperty("orientation", 0);
        data.addProperty("devicePosition", 0);
        data.addProperty("deviceId", device.matches("\\d+") ? Long.parseLong(device) : 0);
        data.add("errorCodeList", new JsonArray());
        data.add("clientToken", s.get("clientToken"));
        data.addProperty("clientSecretKey", r.store.randomHex(16));
        data.add("userDeviceId", s.get("userDeviceId"));
        data.add("userPhoneId", s.get("userDeviceId"));
        data.addProperty("bindStatus", 0);
        data.addProperty("instanceId", "");
        data.addProperty("suQiDeviceId", "");
        data.addProperty("regionId", "1");
        data.addProperty("endpointDomain", domain);
        data.add("gameId", game.get("gameId"));
        data.add("gameName", game.get("gameName"));
        return Res.data(data);
    }

    /** Ends the caller's active sessions on deviceId (deviceUuid for a try-play). */
    private static JsonObject end(Req r) {
        String userId = r.user().get("id").getAsString();
        String device = r.has("deviceId") ? r.need("deviceId") : r.need("deviceUuid");
        for (JsonObject s : r.store.where("cloudSessions", x -> x.get("userId").getAsString().equals(userId)
                && x.get("userDeviceId").getAsString().equals(device) && x.get("active").getAsBoolean())) {
            s.addProperty("active", false);
            s.addProperty("speErrorCode", r.str("speErrorCode"));
        }
        return Res.data("");
    }
}
