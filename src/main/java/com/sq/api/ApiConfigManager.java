/*
 * Keeps one shared registry of ApiConfig objects, keyed by apiType.
 */
package com.sq.api;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered API configs, by API type.
 */
public class ApiConfigManager {
    private static final ApiConfigManager INSTANCE = new ApiConfigManager();
    private final ConcurrentHashMap<String, ApiConfig> configs = new ConcurrentHashMap<>();

    public static ApiConfigManager getInstance() {
        return INSTANCE;
    }

    public void addConfig(ApiConfig config) {
        // A second config of the same type replaces the first.
        configs.put(config.getApiType(), config);
    }

    public ApiConfig getConfig(String apiType) {
        // A null type returns null instead of letting the map throw.
        return apiType == null ? null : configs.get(apiType);
    }
}
