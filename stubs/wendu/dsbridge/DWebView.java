// Stand-in for DSBridge DWebView (wendu.dsbridge, not served): a WebView with the DSBridge protocol. Pages that
// load dsbridge.js call Java objects added with addJavascriptObject (window._dsbridge.call), and Java calls the
// page's registered handlers with callHandler (window._handleMessageFromNative), getting answers back through
// the "_dsb" namespace (returnValue/dsinit/hasNativeMethod/closePage).
package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";
    private static boolean isDebug = false;

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    @SuppressWarnings("rawtypes")
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<CallInfo> callInfoList = new ArrayList<>();
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
        isDebug = enabled;
    }

    private void init() {
        // Only JavaScript is switched on here, whereas DSBridge's own DWebView also installs its
        // WebChromeClient and sets further WebSettings when it starts.
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new InnerJavascriptInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptObject(), "_dsb");
    }

    /** Adds the Java object whose @JavascriptInterface methods the page may call as namespace.method. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** handler is raw, as the callers pass null or an untyped lambda; the page's answer arrives in it. */
    @SuppressWarnings("rawtypes")
    public synchronized void callHandler(String method, Object[] args, OnReturnValue handler) {
        CallInfo info = new CallInfo(method, ++callID, args);
        if (handler != null) {
            handlerMap.put(info.callbackId, handler);
        }
        if (callInfoList != null) {
            callInfoList.add(info);
        } else {
            dispatchJavascriptCall(info);
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    @SuppressWarnings("rawtypes")
    public void callHandler(String method, OnReturnValue handler) {
        callHandler(method, null, handler);
    }

    /** Asks the page whether it registered handlerName; the answer arrives through existCallback. */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                callInfoList = new ArrayList<>();
            }
        }
        runOnMainThread(() -> DWebView.super.loadUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                callInfoList = new ArrayList<>();
            }
        }
        runOnMainThread(() -> DWebView.super.loadUrl(url, additionalHttpHeaders));
    }

    @Override
    public void reload() {
        synchronized (this) {
            callInfoList = new ArrayList<>();
        }
        runOnMainThread(DWebView.super::reload);
    }

    public void evaluateJavascript(String script) {
        runOnMainThread(() -> DWebView.super.evaluateJavascript(script, null));
    }

    private void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private void dispatchJavascriptCall(CallInfo info) {
        evaluateJavascript(String.format("window._handleMessageFromNative(%s)", info));
    }

    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (CallInfo info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            callInfoList = null;
        }
    }

    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    private void printDebugInfo(String error) {
        Log.d(LOG_TAG, error);
        if (isDebug) {
            evaluateJavascript(String.format("alert('%s')", "DEBUG ERR MSG:\\n" + error.replaceAll("\\'", "\\\\'")));
        }
    }

    /** The "_dsbridge" object the page's dsbridge.js talks to. */
    private final class InnerJavascriptInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String[] nameStr = parseNamespace(methodName.trim());
            String name = nameStr[1];
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                if (jsb == null) {
                    printDebugInfo("Js bridge called, but can't find a corresponded JavascriptInterface object for " + methodName);
                    return ret.toString();
                }
                Object arg = null;
                String callback = null;
                JSONObject args = new JSONObject(argStr);
                if (args.has("_dscbstub")) {
                    callback = args.getString("_dscbstub");
                }
                if (args.has("data")) {
                    arg = args.get("data");
                }
                Method method = null;
                boolean async = false;
                try {
                    method = jsb.getClass().getMethod(name, Object.class, CompletionHandler.class);
                    async = true;
                } catch (NoSuchMethodException e) {
                    try {
                        method = jsb.getClass().getMethod(name, Object.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                }
                if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                    printDebugInfo("Not find method \"" + methodName + "\" implementation! please check if the signature or namespace of the method is right.");
                    return ret.toString();
                }
                method.setAccessible(true);
                if (async) {
                    method.invoke(jsb, arg, new Completion(callback));
                } else {
                    Object retData = method.invoke(jsb, arg);
                    ret.put("code", 0);
                    ret.put("data", retData);
                }
            } catch (JSONException | IllegalAccessException e) {
                printDebugInfo(String.format("Call failed：%s", e.getMessage()));
            } catch (InvocationTargetException e) {
                Log.e(LOG_TAG, "Call failed: " + methodName, e.getCause());
                printDebugInfo(String.format("Call failed：The parameter of \"%s\" in Java is invalid.", methodName));
            }
            return ret.toString();
        }
    }

    /** Answers an asynchronous JS call through the callback stub the page passed. */
    private final class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object retValue, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", retValue);
                String script = String.format("%s(%s.data);", callback, ret);
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateJavascript(script);
            } catch (JSONException e) {
                Log.e(LOG_TAG, "complete failed", e);
            }
        }
    }

    /** The "_dsb" namespace dsbridge.js uses for its own calls. */
    private final class InnerJavascriptObject {
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String methodName = jsonObject.getString("name").trim();
            String type = jsonObject.getString("type").trim();
            String[] nameStr = parseNamespace(methodName);
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                return false;
            }
            boolean async;
            Method method;
            try {
                method = jsb.getClass().getMethod(nameStr[1], Object.class, CompletionHandler.class);
                async = true;
            } catch (NoSuchMethodException e) {
                try {
                    method = jsb.getClass().getMethod(nameStr[1], Object.class);
                    async = false;
                } catch (NoSuchMethodException ex) {
                    return false;
                }
            }
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                return false;
            }
            return "all".equals(type) || (async && "asyn".equals(type)) || (!async && "syn".equals(type));
        }

        @JavascriptInterface
        public String closePage(Object object) {
            // The hosting Activity is finished with no further check, whereas DSBridge first
            // consults the close-window listener set on the view, which can stop the page from
            // closing.
            runOnMainThread(() -> {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
            return null;
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
            dispatchStartupQueue();
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            int id = jsonObject.getInt("id");
            boolean isCompleted = jsonObject.getBoolean("complete");
            Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
            OnReturnValue<Object> handler;
            synchronized (DWebView.this) {
                handler = (OnReturnValue<Object>) handlerMap.get(id);
                if (isCompleted) {
                    handlerMap.remove(id);
                }
            }
            if (handler != null) {
                Object value = data;
                runOnMainThread(() -> handler.onValue(value));
            }
        }
    }

    private static final class CallInfo {
        final String method;
        final int callbackId;
        final String data;

        CallInfo(String method, int callbackId, Object[] args) {
            this.method = method;
            this.callbackId = callbackId;
            this.data = args == null ? "[]" : new JSONArray(java.util.Arrays.asList(args)).toString();
        }

        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                json.put("method", method);
                json.put("callbackId", callbackId);
                json.put("data", data);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
