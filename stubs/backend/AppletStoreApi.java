// Part of the backend stand-in (see BackendServer): the applet store (mop.example, the engine's apiServer,
// paths /api/v1/mop/ and /api/v2/mop/): applet info, the latest framework pack and the store's
// small answers (domain certificates, report config), plus the package and framework zips; and the
// sample applet's own server (sample.example).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Applets are rows {appId, name, version, sequence, frameworkVersion, groupId} in applets; an applet's
 * package is zipped from data/applets/&lt;appId&gt;/ and the framework pack from data/applet-framework/
 * (its version is the rows' frameworkVersion) when asked for, and handed out as stored files. The store's
 * envelope is {data} on success and HTTP 4xx with {errcode, error} otherwise. Signatures are not checked.
 */
final class AppletStoreApi {

    private static final String HOST = "mop.example/api/";
    private static Path data;

    private AppletStoreApi() {
    }

    static void register(Router router, Path dataDir) {
        data = dataDir;
        for (String v : new String[] {"v1", "v2"}) {
            String base = HOST + v + "/mop/runtime/";
            router.on(AppletStoreApi::appInfo, base + "gray-release/app", base + "build/app-info");
            router.on(AppletStoreApi::framework, base + "latest-basic-pack");
            router.on(r -> ok(null), base + "domain/crt", base + "data-report/config",
                    base + "data-report/apm/private");
        }
        router.on(AppletStoreApi::hello, "sample.example/hello");
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.add("data", payload);
        o.addProperty("errcode", "OK");
        o.addProperty("error", "");
        return o;
    }

    private static JsonObject appInfo(Req r) {
        String appId = r.str("appId");
        JsonObject row = r.store.find("applets", "appId", appId);
        if (row == null) {
            JsonObject o = new JsonObject();
            o.addProperty("_status", 404);
            o.addProperty("errcode", "FS_APP_ID_NOT_FOUND");
            o.addProperty("error", "小程序不存在：" + appId);
            return o;
        }
        byte[] zip = zip(data.resolve("applets").resolve(appId));
        JsonObject app = row.deepCopy();
        app.addProperty("url", r.base + "/files/" + r.store.putFile(appId + ".zip", zip));
        app.addProperty("fileMd5", md5(zip));
        return ok(app);
    }

    private static JsonObject framework(Req r) {
        List<JsonObject> rows = r.store.table("applets");
        String version = rows.isEmpty() ? "1.0.0" : rows.get(0).get("frameworkVersion").getAsString();
        byte[] zip = zip(data.resolve("applet-framework"));
        JsonObject info = new JsonObject();
        info.addProperty("version", version);
        info.addProperty("downUrl", r.base + "/files/" + r.store.putFile("framework-" + version + ".zip", zip));
        info.addProperty("downMd5", md5(zip));
        return ok(info);
    }

    /** The sample applet's own server (its config's domain): greets the name it is given. */
    private static JsonObject hello(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("hello", r.has("name") ? r.str("name") : "world");
        return o;
    }

    /** The files under dir as a zip, entries in name order with a fixed time, so the md5 is stable. */
    static byte[] zip(Path dir) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                ZipEntry e = new ZipEntry(dir.relativize(f).toString().replace('\\', '/'));
                e.setTime(0);
                out.putNextEntry(e);
                out.write(Files.readAllBytes(f));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
