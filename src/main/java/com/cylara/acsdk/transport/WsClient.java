/*
 * Wraps one OkHttp WebSocket at a time and turns its listener events into overridable callbacks:
 * text frames are parsed into a JSONObject for onJson, binary frames go to onBinary, and open,
 * close and failure update the open flag before onConnected, onClosed or onError run. Callers may
 * set TLS material with setKeyStore before connect, which builds the URL with an encoded query and
 * opens a socket only when none is held. Sends go straight to the held socket and report their
 * size through onWriteDone. openSocket and closeNow synchronize on the instance, and close events
 * name their socket by hashCode so a late event from an old socket cannot tear down a newer one.
 */
package com.cylara.acsdk.transport;

import android.os.SystemClock;

import com.cylara.utils.TaskExecutor;
import com.cylara.utils.Log;

import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONObject;

/**
 * 异步的 Json 及二进制 WebSocket 通讯客户端。
 * 1.支持 ws 及 wss 连接；
 * 2.Json 字符串接收及发送；
 * 3.二进制接收和发送回调；
 * 4.主动连接及主动关闭；
 */

public class WsClient {
    public final String TAG;
    /**
     * The live socket, or null before connect and after any closeNow; connect, send and closeNow
     * all test it for null.
     */
    public WebSocket client;
    public X509TrustManager trustManager;
    /**
     * Set true by the listener's onOpen and cleared by openSocket, closeNow and the close and
     * failure callbacks.
     */
    public boolean open;
    public boolean pinging;
    public SSLContext sslContext;
    /**
     * Set by the close callback to ten seconds past the elapsed-realtime clock, but only when that
     * callback's socket was still the held one.
     */
    public long closeDeadline;

    public WsClient(String tag) {
        TAG = tag;
    }

    public WsClient() {
        this("WsClient");
    }

    public void onConnected() {}

    /**
     * Default handler just prints the trace; subclasses override it to react to connection
     * failures.
     */
    public void onError(Exception e) {
        e.printStackTrace();
    }

    public void onJson(JSONObject json) {}

    public void onBinary(ByteBuffer data) {}

    public void onWriteDone(int byteCount) {}

    public void onClosed(int code, String reason) {}

    public void onPingReceived() {}

    public void onPong() {}

    public final boolean isOpen() {
        return open;
    }

    public void send(String json) {
        // OkHttp's send returns true once the frame is queued, so onWriteDone gets the string's
        // character count, not the bytes sent on the wire.
        if (client != null && client.send(json))
            onWriteDone(json.length());
    }

    public void send(ByteBuffer data) {
        if (client != null) {
            // Read before ByteString.of, which copies the remaining bytes and moves the buffer's
            // position to its limit, leaving remaining() at zero.
            int count = data.remaining();
            if (client.send(ByteString.of(data)))
                onWriteDone(count);
        }
    }

    /**
     * The one key store serves both as client key material and as trust anchors, and trustManager
     * keeps the last X509TrustManager found. A null store or any exception leaves sslContext null,
     * so openSocket falls back to OkHttp's default TLS setup; trustManager is not cleared in that
     * case.
     */
    public void setKeyStore(KeyStore keyStore, String password) {
        try {
            if (keyStore == null) {
                sslContext = null;
            } else {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, password.toCharArray());
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager)
                        trustManager = (X509TrustManager) manager;
                }
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            }
        } catch (Exception e) {
            Log.error(TAG, e.toString());
            e.printStackTrace();
            sslContext = null;
        }
    }

    public void connect(String url, Map<String, String> params) {
        StringBuilder uri = new StringBuilder(url);
        if (url.indexOf("/", 5) < 0)
            uri.append("/");
        // Keys are appended as given and values URL-encoded, so {a: "x y"} yields "?a=x+y"; an
        // encoding error is logged and the URI keeps whatever was appended so far.
        if (params != null && !params.isEmpty()) {
            try {
                uri.append("?");
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    uri.append(entry.getKey());
                    uri.append("=");
                    uri.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    uri.append("&");
                }
                // Removes the '&' left after the last pair.
                uri.deleteCharAt(uri.length() - 1);
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
        // When a socket is already held the built URI is discarded and nothing changes; call close
        // first to reconnect.
        if (client == null)
            openSocket(uri.toString());
    }

    public void close(long timeout) {
        // Const.None skips the hashCode check, so whatever socket is held gets closed.
        closeNow(timeout, Const.None);
    }

    private boolean closeNow(long timeout, int id) {
        synchronized (this) {
            pinging = false;
            open = false;
            // A non-negative id that differs from the held socket's hashCode means the event came
            // from a socket that was already replaced, so it is ignored and false returned.
            if (client == null || id >= 0 && id != client.hashCode())
                return false;
            try {
                // A normal close (1000) lets the server finish; cancel drops the connection at once.
                Log.info(TAG, "client.close() timeout " + timeout);
                // close returns false when the socket is already closing or closed; the callback
                // path (own id, zero timeout) also cancels. Otherwise the timeout is only logged.
                if (!client.close(1000, "") || timeout == 0 && id >= 0)
                    client.cancel();
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
                return false;
            } finally {
                // Runs even when close threw, so the instance can always reconnect afterwards.
                client = null;
            }
            return true;
        }
    }

    private void openSocket(String url) {
        synchronized (this) {
            pinging = false;
            open = false;
            try {
                Log.info(TAG, "wsOpen(" + url + ")");
                // A 10-second ping keeps the link alive, and a zero read timeout means an idle
                // socket is never dropped for lack of data.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .pingInterval(10, TimeUnit.SECONDS)
                        .readTimeout(0, TimeUnit.MILLISECONDS);
                // Both values are needed by sslSocketFactory; if either is missing OkHttp's
                // default trust setup is used.
                if (sslContext != null && trustManager != null) {
                    builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                }
                final String remote = url;
                // newWebSocket returns at once and connects in the background; the listener
                // methods below run on OkHttp's threads, not the caller's.
                client = builder.build().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                    private String logPrefix() {
                        return "[" + remote + "]";
                    }

                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        Log.info(TAG, logPrefix() + "[onOpen]");
                        open = true;
                        WsClient.this.onConnected();
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String msg) {
                        try {
                            // Only JSON objects reach onJson; a frame that fails to parse is
                            // logged and dropped.
                            WsClient.this.onJson(new JSONObject(msg));
                        } catch (Exception e) {
                            Log.error(TAG, e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        // asByteBuffer gives a read-only view of the frame bytes.
                        WsClient.this.onBinary(bytes.asByteBuffer());
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        // Echoes the peer's close code and reason to finish the close handshake,
                        // after which onClosed fires.
                        webSocket.close(code, reason);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        Log.info(TAG, logPrefix() + "[onClose] " + code + "," + reason);
                        pinging = false;
                        open = false;
                        WsClient.this.onClosed(code, reason);
                        // The id is captured so the deferred closeNow only clears this socket;
                        // closeNow runs on TaskExecutor rather than on the listener thread.
                        final int id = webSocket.hashCode();
                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (closeNow(0, id)) {
                                    closeDeadline = SystemClock.elapsedRealtime() + 10000;
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        Log.info(TAG, logPrefix() + "[onError] " + t);
                        pinging = false;
                        open = false;
                        // Zero timeout with this socket's id makes closeNow cancel it and drop the
                        // reference before the error is reported.
                        closeNow(0, webSocket.hashCode());
                        WsClient.this.onError(t instanceof Exception ? (Exception) t : new Exception(t));
                    }
                });
                Log.info(TAG, "client.connect() " + client.hashCode());
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
    }

    /* package */ static class Const {
        /**
         * Negative sentinel id that tells closeNow to skip its socket-identity check.
         */
        public static final int None = -1;
    }
}
