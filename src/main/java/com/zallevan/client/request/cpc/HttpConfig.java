package com.zallevan.client.request.cpc;

import android.text.TextUtils;

/**
 * Where the cloud-phone client API lives: the worker domain (host[:port]) from the start request,
 * and the HTTP timeouts. Loopback and explicit http:// domains are reached over plain HTTP.
 */
public class HttpConfig {
    public enum CloudEnv {
        LOCAL,
        PRO,
        PRO_CLUSTER
    }

    private static volatile String workerDomain = "";
    private static volatile int domainPort = 0;
    private static volatile boolean forceRefresh;

    public static String getWorkerDomain() {
        return workerDomain;
    }

    public static int getDomainPort() {
        return domainPort;
    }

    public static int getConnectTimeout() {
        return 15000;
    }

    public static int getReadTimeout() {
        return 15000;
    }

    public static boolean isForceRefresh() {
        return forceRefresh;
    }

    /**
     * The API config was rebuilt for the current domain.
     */
    public static void markRefreshed() {
        forceRefresh = false;
    }

    /**
     * Points the client at a new domain; the API config is rebuilt on the next request.
     */
    public static boolean updateDomain(String domain, int port) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        boolean changed = !domain.equals(workerDomain) || port != domainPort;
        workerDomain = domain;
        domainPort = port;
        if (changed) {
            forceRefresh = true;
        }
        return true;
    }

    /**
     * scheme://host[:port] of the worker domain.
     */
    public static String getBaseUrl() {
        String domain = workerDomain;
        if (domain.startsWith("http://") || domain.startsWith("https://")) {
            return stripSlash(domain);
        }
        String host = domainPort > 0 && domain.indexOf(':') < 0 ? domain + ":" + domainPort : domain;
        boolean local = host.startsWith("127.0.0.1") || host.startsWith("localhost") || host.startsWith("10.0.2.2");
        return (local ? "http://" : "https://") + stripSlash(host);
    }

    private static String stripSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
