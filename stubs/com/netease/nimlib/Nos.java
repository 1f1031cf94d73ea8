// Stand-in for the NetEase NIM SDK (com.netease.nimlib): NOS, the IM cloud's file store. A message's file (an image)
// is uploaded here when the message is sent and served back over HTTP on loopback, so every member's phone loads it
// by its url.
package com.netease.nimlib;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Nos {
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static HttpServer http;

    private Nos() {
    }

    /** Stores the file's bytes and answers the url they are served from. */
    public static synchronized String upload(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/nos/", ex -> {
                byte[] stored = FILES.get(ex.getRequestURI().getRawPath());
                ex.sendResponseHeaders(stored == null ? 404 : 200, stored == null ? -1 : stored.length);
                if (stored != null) {
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(stored);
                    }
                }
                ex.close();
            });
            http.start();
        }
        String path = "/nos/" + (FILES.size() + 1) + "/" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
        FILES.put(path, bytes);
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }
}
