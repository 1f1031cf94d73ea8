package com.sq.api.core.ssl;

import javax.net.ssl.HttpsURLConnection;

/**
 * TLS settings of the streaming SDK's own connections: the platform's default trust and host checks.
 */
public class StreamSdkSslHelper {
    private static final StreamSdkSslHelper INSTANCE = new StreamSdkSslHelper();

    public static StreamSdkSslHelper getInstance() {
        return INSTANCE;
    }

    public void configure(HttpsURLConnection connection) {
        connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }
}
