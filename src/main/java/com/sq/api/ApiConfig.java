/*
 * Holds one API's settings, keyed by apiType. Host, socket URL, timeouts, app key and signer are
 * set only through Builder, while headers and the user's token, id, access token and secret key
 * can still be set on the built object. Builder writes straight into a single ApiConfig, and build
 * hands back that same object. So calling build twice, or calling Builder setters after build,
 * changes one shared config. ApiConfigManager stores these configs by apiType.
 */
package com.sq.api;

import com.sq.api.sign.DefaultSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * Where one API lives (host, socket URL, timeouts), how its requests are signed, and the caller's
 * current credentials and headers.
 */
public class ApiConfig {
    /**
     * Final, and used as the ApiConfigManager key. A null type makes addConfig throw, because
     * ConcurrentHashMap refuses null keys.
     */
    private final String apiType;
    private String host;
    private String socketUrl;
    /**
     * Both timeouts stay 15000 unless the builder sets another value.
     */
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private String appKey;
    private DefaultSigner signer;
    private Map<String, String> headers = new HashMap<>();
    private String userToken;
    private String userId;
    private String accessToken;
    private String secretKey;

    private ApiConfig(String apiType) {
        this.apiType = apiType;
    }

    public String getApiType() {
        return apiType;
    }

    public String getHost() {
        return host;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getAppKey() {
        return appKey;
    }

    public DefaultSigner getSigner() {
        return signer;
    }

    /**
     * Returns the live map, so a caller's changes reach this config directly.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        // Copies the given map, so the caller's later edits don't leak in. A null argument becomes
        // an empty map rather than a null field.
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public static class Builder {
        private final ApiConfig config;

        public Builder(String apiType) {
            config = new ApiConfig(apiType);
        }

        public Builder setHost(String host) {
            config.host = host;
            return this;
        }

        public Builder setSocketUrl(String socketUrl) {
            config.socketUrl = socketUrl;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setSigner(DefaultSigner signer) {
            config.signer = signer;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public ApiConfig build() {
            return config;
        }
    }
}
