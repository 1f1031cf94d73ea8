/*
 * Builds one shared Apache HttpClient for HTTP 1.1 with pooled connections, fixed timeouts and a
 * fixed user agent, and passes requests through to it. getInstance creates the helper on its first
 * call and returns the same object afterwards. When the https and http schemes register without
 * error, the client runs on a thread-safe pooled connection manager. If any exception is thrown
 * while building them, it falls back to a client made from the same parameters without that
 * registry.
 */
package app.http;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class HttpHelper {
    /**
     * Set once by whichever constructor ran; every request sent through execute uses this client.
     */
    public final DefaultHttpClient client;

    /**
     * Stays null until getInstance first runs; getInstance builds a helper only while this is
     * null.
     */
    public static HttpHelper instance = null;

    /**
     * Synchronized on the class, so two threads calling at once cannot both see null and build two
     * clients.
     */
    public static synchronized HttpHelper getInstance() {
        if (HttpHelper.instance == null) {
            final HttpParams httpParams = new BasicHttpParams();
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);
            // Turns off the Expect: 100-continue handshake, so request bodies are sent without
            // waiting for an interim server reply.
            httpParams.setBooleanParameter("http.protocol.expect-continue", false);
            // 最大连接数
            ConnManagerParams.setMaxTotalConnections(httpParams, 50);
            // 设置每个路由最大的连接个数
            ConnPerRouteBean connPerRoute = new ConnPerRouteBean(30);
            // One host and port route may hold at most 30 of the 50 pooled connections, so a
            // single host cannot fill the whole pool.
            ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
            // 从池中获取连接超时
            ConnManagerParams.setTimeout(httpParams, 1000);
            // 连接超时
            HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
            // 请求超时
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            // Socket接收到的buffer的大小
            HttpConnectionParams.setSocketBufferSize(httpParams, 8 * 2 * 1024);
            HttpProtocolParams.setUseExpectContinue(httpParams, false);
            // Redirects are followed automatically and authentication challenges are not answered.
            HttpClientParams.setRedirecting(httpParams, true);
            HttpClientParams.setAuthenticating(httpParams, false);
            HttpProtocolParams.setUserAgent(httpParams, "msp");
            try {
                SSLSocketFactory factory = SSLSocketFactory.getSocketFactory();
                // https connections fail when the certificate's host names do not match the
                // requested host under the strict rules.
                factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                // SSL
                Scheme schemeSSL = new Scheme("https", factory, 443);
                Scheme schemeWAP = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);
                SchemeRegistry schemeRegistry = new SchemeRegistry();
                schemeRegistry.register(schemeSSL);
                schemeRegistry.register(schemeWAP);
                // The pool applies the 50 total and 30 per route limits set above; a request that
                // waits more than 1000 ms for a free connection fails with a timeout.
                ClientConnectionManager connectionManager = new ThreadSafeClientConnManager(httpParams,
                        schemeRegistry);
                HttpHelper.instance = new HttpHelper(connectionManager, httpParams);
            } catch (Exception e) {
                // Fallback client built from the same parameters, without the custom scheme
                // registry or the thread-safe manager.
                HttpHelper.instance = new HttpHelper(httpParams);
            }
        }

        return HttpHelper.instance;
    }

    public HttpHelper(HttpParams httpParams) {
        this.client = new DefaultHttpClient(httpParams);
    }

    public HttpHelper(ClientConnectionManager connectionManager, HttpParams httpParams) {
        this.client = new DefaultHttpClient(connectionManager, httpParams);
    }

    /**
     * Sends the request on the shared client and returns its response; any exception reaches the
     * caller unchanged.
     */
    public final HttpResponse execute(HttpUriRequest httpUriRequest) throws Exception {
        try {
            return this.client.execute(httpUriRequest);
        } catch (Exception e) {
            throw e;
        }
    }
}
