// Part of the backend stand-in (see BackendServer): starting and ending cloud-game sessions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A start (on-hook or try-play) opens a session row {userDeviceId, userId, gameId, clientToken,
 * playType, active} in cloudSessions and answers what the cloud client needs to reach the
 * cloud-phone service: the game's package, the client token and key, the user's device id (the
 * userPhoneId the service gives an instance to) and endpointDomain, the service's host:port. The
 * service runs apart from this server (cloudphone.CloudPhoneServer); whoever starts both names its
 * domain with the system property cloudphone.domain (CloudPhoneServer.domain()). Without it a start
 * answers that cloud play is unavailable.
 */
final class CloudApi {

    private CloudApi() {
    }

    static void register(Router router) {
        router.on(CloudApi::start, "suQiOnHook/startInfoMut", "suQiTryPlay/startInfo");
        router.on(CloudApi::end, "suQiOnHook/endInfoMut", "suQiTryPlay/endInfo");
    }

    private static JsonObject start(Req r) {
        JsonObject user = r.user();
        JsonObject game = GameApi.game(r, "gameId");
        String domain = System.getProperty("cloudphone.domain", "");
        if (domain.isEmpty()) throw ApiError.bad("云游戏暂不可用");
        String userId = user.get("id").getAsString();
        String device = r.str("deviceId");
        JsonObject s = new JsonObject();
        s.addProperty("userDeviceId", device.isEmpty() || device.equals("0") ? "ud" + userId + "-" + r.store.randomHex(4) : device);
        s.addProperty("userId", userId);
        s.add("gameId", game.get("gameId"));
        s.addProperty("playType", r.num("playType", 0));
        s.addProperty("clientToken", r.store.randomHex(16));
        s.addProperty("active", true);
        r.store.table("cloudSessions").add(s);

        JsonObject data = new JsonObject();
        data.add("pkgName", game.get("packageName"));
        data.addProperty("userId", userId);
        data.addProperty("orientation", 0);
        data.addProperty("devicePosition", 1);
        data.addProperty("deviceId", 0);
        data.add("errorCodeList", new JsonArray());
        data.add("clientToken", s.get("clientToken"));
        data.addProperty("clientSecretKey", r.store.randomHex(16));
        data.add("userDeviceId", s.get("userDeviceId"));
        data.add("userPhoneId", s.get("userDeviceId"));
        data.addProperty("bindStatus", 0);
        data.addProperty("instanceId", "");
        data.addProperty("suQiDeviceId", "");
        data.addProperty("regionId", "local");
        data.addProperty("endpointDomain", domain);
        data.add("gameId", game.get("gameId"));
        data.add("gameName", game.get("gameName"));
        return Res.data(data);
    }

    /** Ends the caller's active sessions on deviceId. */
    private static JsonObject end(Req r) {
        String userId = r.user().get("id").getAsString();
        String device = r.need("deviceId");
        for (JsonObject s : r.store.where("cloudSessions", x -> x.get("userId").getAsString().equals(userId)
                && x.get("userDeviceId").getAsString().equals(device) && x.get("active").getAsBoolean())) {
            s.addProperty("active", false);
            s.addProperty("speErrorCode", r.str("speErrorCode"));
        }
        return Res.data("");
    }
}
