// Part of the backend stand-in (see BackendServer): start-up data and settings.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Answers from settings.json: init (with the campaign of the install's spread channel, spreads), device init,
 * setting codes, version, protocol, splash screen, channel, channel replace time, OAID certificates.
 */
final class SettingApi {

    private SettingApi() {
    }

    static void register(Router router) {
        router.on(SettingApi::init, "user/init");
        router.on(r -> Res.data(object(r, "appDeviceInit")), "appdevice/init");
        router.on(SettingApi::byCode, "setting/getByCode");
        router.on(SettingApi::checkVersion, "version/check", "version/userCheck");
        router.on(r -> Res.root(object(r, "protocol")), "version/ysversion");
        router.on(SettingApi::screen, "screen/getscreen");
        router.on(r -> Res.data(object(r, "discountGame")), "appdevice/getUserDiscountGameShow");
        router.on(r -> Res.data(r.store.setting("spreadChannelInfo")), "spread/getSpreadChannelInfo");
        router.on(SettingApi::replaceTime, "open.platform.example/spread/getreplacetime");
        router.on(SettingApi::certificate, "open.platform.example/packageCertificate/getCertificate");
    }

    /**
     * The start-up data; an install from a spread channel that names a campaign in spreads gets the campaign's
     * jumpType, gameId and page (spreadJumpH5Url; by default the game's H5 page).
     */
    private static JsonObject init(Req r) {
        JsonObject data = object(r, "init").deepCopy();
        JsonObject spread = spread(r);
        if (spread == null) return Res.root(data);
        for (String k : spread.keySet()) data.add(k, spread.get(k));
        JsonObject game = r.store.find("games", "gameId", spread.get("gameId").getAsString());
        if (!spread.has("spreadJumpH5Url") && game != null && game.has("h5url")) {
            data.add("spreadJumpH5Url", game.get("h5url"));
        }
        return Res.root(data);
    }

    /** The campaign (spreads) of the spread channel in the caller's expandJson; null for an install from none. */
    static JsonObject spread(Req r) {
        String json = r.str("expandJson"); // a GET's query holds it URL-encoded once more
        JsonElement channel = BackendServer.parseJson(json.startsWith("{") ? json
                : URLDecoder.decode(json, StandardCharsets.UTF_8));
        JsonElement id = channel != null && channel.isJsonObject()
                ? channel.getAsJsonObject().get("spreadChannel") : null;
        JsonElement spread = id == null ? null : object(r, "spreads").get(id.getAsString());
        return spread == null ? null : spread.getAsJsonObject();
    }

    /** When a channel may be replaced (channelConfig), with this server's time. */
    private static JsonObject replaceTime(Req r) {
        JsonObject data = object(r, "channelConfig").deepCopy();
        data.addProperty("nowTime", System.currentTimeMillis());
        return Res.data(data);
    }

    /** The link to a package's OAID certificate file (certificates, by packageName); none for other packages. */
    private static JsonObject certificate(Req r) {
        JsonElement file = object(r, "certificates").get(r.need("packageName"));
        return file == null ? Res.ok() : Res.data(r.base + "/files/" + file.getAsString());
    }

    private static JsonObject byCode(Req r) {
        String code = r.need("code");
        JsonElement value = object(r, "byCode").get(code);
        if (value == null) throw ApiError.bad("未知配置 " + code);
        return Res.data(value);
    }

    /**
     * data is the newest version when it is newer than the caller's versionCode, else absent (version/check,
     * and version/userCheck of the About screen, which sends its channel too).
     */
    private static JsonObject checkVersion(Req r) {
        JsonObject latest = object(r, "latestVersion");
        int mine = r.num("versionCode", 0);
        if (latest.get("versionCode").getAsInt() <= mine) return Res.ok();
        JsonObject data = latest.deepCopy();
        data.addProperty("url", r.base + "/files/" + latest.get("apk").getAsString());
        return Res.data(data);
    }

    /** The splash ad; its picture is a stored file, linked on this server. */
    private static JsonObject screen(Req r) {
        JsonObject data = object(r, "screen").deepCopy();
        String image = data.get("image").getAsString();
        if (!image.isEmpty()) data.addProperty("image", r.base + "/files/" + image);
        return Res.data(data);
    }

    private static JsonObject object(Req r, String name) {
        JsonElement e = r.store.setting(name);
        if (e == null || !e.isJsonObject()) throw new ApiError(500, "setting missing: " + name);
        return e.getAsJsonObject();
    }
}
