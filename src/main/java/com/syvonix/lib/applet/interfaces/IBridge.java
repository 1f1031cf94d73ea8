package com.syvonix.lib.applet.interfaces;

/** The calls a script makes into the engine and the results the engine hands back to it. */
public interface IBridge {
    void invoke(String event, String params, String callbackId);

    String invoke(String event, String params);

    void publish(String event, String params, String viewIds);

    void webInvoke(String event, String params, String viewId);

    void webPublish(String event, String params, String viewIds);

    void callback(String callbackId, String result);

    void webCallback(String callbackId, String result);
}
