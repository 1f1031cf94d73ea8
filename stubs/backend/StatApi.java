// Part of the backend stand-in (see BackendServer): analytics reports and heartbeats.
package backend;

import com.google.gson.JsonObject;

/** Reports the app sends on its own (buried points, exposures, heartbeats) are kept in the events table. */
final class StatApi {

    private StatApi() {
    }

    static void register(Router router) {
        router.on(StatApi::record, "statistics/collectburiedpoint", "growingio/collectdata/nologin",
                "community/stat/batchExposure", "user/appheartbeat", "search/reportclickevent",
                "homeBannerRecommend/report", "communityBanner/staticsUserBehavior",
                "gamedownload/savegamedownrecord", "gamedownload/error/msg");
    }

    private static JsonObject record(Req r) {
        JsonObject e = r.params.deepCopy();
        e.addProperty("endpoint", r.path);
        e.addProperty("receivedAt", System.currentTimeMillis());
        JsonObject user = r.optUser();
        if (user != null) e.add("reportedBy", user.get("id"));
        r.store.table("events").add(e);
        return Res.ok();
    }
}
