// Part of the backend stand-in (see BackendServer): start-up data and settings.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers from settings.json: init, device init, setting codes, version, protocol, splash screen, channel,
 * channel replace time, OAID certificates.
 */
final class SettingApi {

    private SettingApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.root(object(r, "init")), "user/init");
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
