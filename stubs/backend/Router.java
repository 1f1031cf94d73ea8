// Part of the backend stand-in (see BackendServer): endpoint table.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** Endpoint paths (relative to /appapi/, or host/path for other hosts) to their handlers. */
final class Router {

    interface Route {
        JsonObject handle(Req r);
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** Registers one handler under one or more paths. */
    void on(Route route, String... paths) {
        for (String p : paths) routes.put(p, route);
    }

    Route find(String path) {
        return routes.get(path);
    }
}
