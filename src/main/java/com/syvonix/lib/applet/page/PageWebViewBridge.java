/*
 * Connects a page web view's script bridge to native code. Asynchronous invoke and publish calls
 * are logged and handed to an optional listener. Synchronous invoke answers only the loadJsFiles
 * request, by reading script files from the mini-app source directory. callback runs the page's
 * callback handler with a response, and two published events mark the web view as DOM-loaded or
 * view-ready before the listener sees them.
 */
package com.syvonix.lib.applet.page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvonix.lib.applet.interfaces.IBridge;
import com.syvonix.lib.applet.main.FinAppContext;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.modules.log.FLogExtKt;
import com.syvonix.lib.applet.page.view.webview.PageWebView;
import com.syvonix.lib.applet.utils.ContentUriUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageWebViewBridge implements IBridge {

    public PageWebView webView;
    public FinAppContext appContext;
    /**
     * Optional receiver of invoke and publish calls; while it is null those calls are only logged.
     */
    public BridgeListener listener;

    public PageWebViewBridge(@NonNull PageWebView webView) {
        this.webView = webView;
        // The app context is read once here and supplies the app id for every log call.
        appContext = webView.appContext;
    }

    @Override
    public void invoke(String event, String paramsJson, final String callbackId) {
        FLog.d("PageWebViewBridge", "invoke event=" + event + " params=" + paramsJson + " callbackId=" + callbackId);
        FLogExtKt.logPageToSdk(appContext.getAppId(), "invoke", event, paramsJson);
        if (null != listener) {
            // The listener is called directly, so it runs on whatever thread called into the
            // bridge.
            listener.onInvoke(webView, event, paramsJson, callbackId);
        }
    }

    @Override
    public void publish(String event, String paramsJson, final String callbackId) {
        FLog.d("PageWebViewBridge", "publish event=" + event + " params=" + paramsJson + " viewIds=" + callbackId);
        FLogExtKt.logPageToSdk(appContext.getAppId(), "publish", event, paramsJson);
        // The ready flags are set before the listener runs, so a listener that reads them during
        // this publish already sees true.
        if ("custom_event_DOMContentLoaded".equals(event)) {
            webView.setDomContentLoaded(true);
        } else if ("custom_event_viewReady".equals(event)) {
            webView.setViewReady(true);
        }
        if (null != listener) {
            listener.onPublish(webView, event, paramsJson, callbackId);
        }
    }

    @Override
    public void webInvoke(String event, String params, String viewId) {
    }

    @Override
    public void webCallback(String method, String paramsJson) {
    }

    @Override
    public void webPublish(String event, String paramsJson, String subscribeIds) {
    }

    @Override
    public void callback(String callbackId, String response) {
        FLogExtKt.logPageToSdk(appContext.getAppId(), "callback", null, response);
        // The callback id and response are placed verbatim as the two arguments of the call, so
        // both must already be valid script expressions, for example a numeric id and JSON text.
        webView.loadJavaScript(String.format("javascript:FinChatJSBridge.invokeCallbackHandler(%s,%s)", callbackId, response), null);
    }

    @Nullable
    @Override
    public String invoke(String event, String paramsJson) {
        FLog.d("PageWebViewBridge", "invoke event=" + event + " params=" + paramsJson);
        FLogExtKt.logPageToSdk(appContext.getAppId(), "invoke", event, paramsJson);
        // Only loadJsFiles gets a synchronous answer; every other event returns null.
        if ("loadJsFiles".equals(event)) {
            return loadJsFiles(event, paramsJson);
        }
        return null;
    }

    /**
     * Given {"paths":["a.js","../x.js"]} it returns {"errMsg":"loadJsFiles:ok","scripts":[text of
     * a.js,""]}: scripts keeps the order and length of paths, and a path resolving outside the
     * mini-app source directory yields an empty string. Malformed JSON or a missing paths array
     * gives null.
     */
    public final String loadJsFiles(String event, String paramsJson) {
        try {
            JSONObject json = new JSONObject(paramsJson);
            JSONArray paths = json.optJSONArray("paths");
            if (paths != null) {
                String miniAppPath = appContext.getAppConfig().getMiniAppSourcePath(webView.getContext());
                final JSONArray scripts = new JSONArray();
                final File baseDir = new File(miniAppPath, "");
                for (int i = 0; i < paths.length(); i++) {
                    File famQrcode = new File(miniAppPath, paths.optString(i));
                    if (isInsideDirectory(baseDir, famQrcode)) {
                        scripts.put(ContentUriUtils.readFileToString(famQrcode));
                    } else {
                        scripts.put("");
                    }
                }
                return buildOkResult(event)
                        .put("scripts", scripts)
                        .toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first, and the
     * separator added to the base stops a sibling such as /base2 from matching /base. The base
     * itself counts as inside, and any resolution error counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds {"errMsg": method + ":ok"}; if the put fails, the object is returned without that
     * key.
     */
    public JSONObject buildOkResult(String method) {
        JSONObject result = new JSONObject();
        try {
            result.put("errMsg", method + ":ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setListener(BridgeListener listener) {
        this.listener = listener;
    }

    public interface BridgeListener {
        void onInvoke(@NonNull PageWebView webView, String event, String paramsJson, String callbackId);

        void onPublish(@NonNull PageWebView pageWebView, String event, String paramsJson, String subscribeIds);
    }

}
