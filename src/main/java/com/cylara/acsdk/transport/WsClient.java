package com.cylara.acsdk.transport;

import android.os.SystemClock;

import framing.Frame;

import com.cylara.utils.AsyncExecutor;
import com.cylara.utils.Log;

import handshake.Handshake;

import websocket.WebSocket;

import wsclient.WebSocketClient;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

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
    public WebSocketClient client;
    public boolean open;
    public boolean pinging;
    public SSLContext sslContext;
    public long closeDeadline;

    public WsClient(String tag) {
        TAG = tag;
    }

    public WsClient() {
        this("WsClient");
    }

    public void onConnected() {}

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
        if (client != null)
            client.send(json);
    }

    public void send(ByteBuffer data) {
        if (client != null)
            client.send(data);
    }

    public void setKeyStore(KeyStore keyStore, String password) {
        try {
            if (keyStore == null) {
                sslContext = null;
            } else {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, password.toCharArray());
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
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
                uri.deleteCharAt(uri.length() - 1);
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
        if (client == null)
            openSocket(uri.toString());
    }

    public void close(long timeout) {
        closeNow(timeout, Const.None);
    }

    private boolean closeNow(long timeout, int id) {
        synchronized (this) {
            pinging = false;
            open = false;
            if (client == null || id >= 0 && id != client.hashCode())
                return false;
            try {
                if (timeout == 0) {
                    Log.info(TAG, "client.close() -1");
                    client.close();
                    Log.info(TAG, "client.close() -2");
                } else {
                    Log.info(TAG, "client.closeBlocking() -1");
                    boolean bok = client.closeBlocking(timeout);
                    Log.info(TAG, "client.closeBlocking() -2");
                    if (!bok) {
                        Log.info(TAG, "client.closeConnection() -1");
                        client.closeConnection(1000, "");
                        Log.info(TAG, "client.closeConnection() -2");
                    }
                }
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
                return false;
            } finally {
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
                client = new WebSocketClient(new URI(url)) {
                    private String logPrefix() {
                        return "[" + getRemoteSocketAddress() + "]";
                    }

                    @Override
                    public void onOpen(Handshake handshake) {
                        Log.info(TAG, logPrefix() + "[onOpen]");
                        open = true;
                        WsClient.this.onConnected();
                    }

                    @Override
                    public void onMessage(String msg) {
                        try {
                            WsClient.this.onJson(new JSONObject(msg));
                        } catch (Exception e) {
                            Log.error(TAG, e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMessage(ByteBuffer msg) {
                        WsClient.this.onBinary(msg);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        Log.info(TAG, logPrefix() + "[onClose] " + code + "," + reason + "," + remote);
                        pinging = false;
                        open = false;
                        WsClient.this.onClosed(code, reason);
                        final int id = this.hashCode();
                        AsyncExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (closeNow(0, id)) {
                                    closeDeadline = SystemClock.elapsedRealtime() + 10000;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Exception ex) {
                        Log.info(TAG, logPrefix() + "[onError] " + ex.toString());
                        pinging = false;
                        open = false;
                        WsClient.this.onError(ex);
                    }

                    @Override
                    public void onWriteCompleted(WebSocket webSocket, int i) {
                        WsClient.this.onWriteDone(i);
                    }

                    @Override
                    public void onWebsocketPong(WebSocket connection, Frame frame) {
                        WsClient.this.onPong();
                    }

                    @Override
                    public void onWebsocketPing(WebSocket connection, Frame frame) {
                        super.onWebsocketPing(connection, frame);
                        if (open && !pinging) {
                            pinging = true;
                            WsClient.this.onPingReceived();
                        }
                    }
                };
                client.setTcpNoDelay(true);
                if (sslContext != null) {
                    client.setSocketFactory(sslContext.getSocketFactory());
                }
                Log.info(TAG, "client.connect() " + client.hashCode());
                client.connect();
            } catch (Exception e) {
                Log.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
    }

    /* package */ static class Const {
        public static final int None = -1;
    }
}
