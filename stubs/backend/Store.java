// Part of the backend stand-in (see BackendServer): the in-memory store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables of JSON rows, seeded from data/*.json (a file holding an array is a table named after the
 * file; settings.json holds the setting codes), plus the sessions, SMS codes and stored files.
 * Everything lives in memory: a restart starts again from the data files.
 */
public final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject settings = new JsonObject();

    static Store load(Path dir) throws IOException {
        Store s = new Store();
        try (DirectoryStream<Path> json = Files.newDirectoryStream(dir, "*.json")) {
            for (Path f : json) {
                String name = f.getFileName().toString().replace(".json", "");
                JsonElement e = BackendServer.parseJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                if (e == null) throw new IOException("bad JSON in " + f);
                if (name.equals("settings")) {
                    s.settings = e.getAsJsonObject();
                } else {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : e.getAsJsonArray()) rows.add(row.getAsJsonObject());
                    s.tables.put(name, rows);
                }
            }
        }
        Path fileDir = dir.resolve("files");
        if (Files.isDirectory(fileDir)) {
            try (DirectoryStream<Path> fs = Files.newDirectoryStream(fileDir)) {
                for (Path f : fs) s.files.put(f.getFileName().toString(), Files.readAllBytes(f));
            }
        }
        return s;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row;
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** Adds a row, giving it the next number in idField when it has none. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (!row.has(idField)) {
            long max = 0;
            for (JsonObject r : table(table)) {
                if (r.has(idField)) max = Math.max(max, r.get(idField).getAsLong());
            }
            row.addProperty(idField, max + 1);
        }
        table(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** A setting by code (settings.json), or null. */
    public synchronized JsonElement setting(String code) {
        return settings.get(code);
    }

    // --- sessions ---

    synchronized String newSession(JsonObject user) {
        String token = randomHex(16);
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    synchronized void endSession(String token) {
        sessions.remove(token);
    }

    synchronized JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }

    // --- SMS codes ---

    synchronized String sendSmsCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10_000)); // the app's code entry takes four digits
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last code sent to mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Checks and uses up the code sent to mobile. */
    synchronized boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    // --- files ---

    synchronized String putFile(String name, byte[] bytes) {
        String key = randomHex(4) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return key;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
