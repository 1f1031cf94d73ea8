/*
 * Two ICallback implementations for answering API calls. ApiCallback wraps another callback,
 * passing every call through and marking itself completed on any success, fail or cancel, so
 * callers can tell whether a call was answered. BridgeCallback turns each outcome into a JSON
 * result whose errMsg is prefixed with the event name and state, and sends it to the script by
 * callback id. Before starting an activity for result, it registers itself to receive that result.
 */
package com.syvonix.lib.applet.api;

import android.app.Activity;
import android.content.Intent;

import com.syvonix.lib.applet.interfaces.IBridge;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.model.Event;

import org.json.JSONObject;

/** The callbacks an API call answers through. */
public final class ApiHandler {

    private ApiHandler() {
    }

    /** Wraps a callback and remembers whether the call has been answered. */
    public static class ApiCallback implements ICallback {
        private final ICallback callback;
        /**
         * Set by the first answer and never reset; starting an activity does not count as an
         * answer.
         */
        private boolean completed;

        public ApiCallback(ICallback callback) {
            this.callback = callback;
        }

        public ICallback unwrap() {
            return callback;
        }

        public boolean isCompleted() {
            return completed;
        }

        @Override
        public Event getEvent() {
            return callback.getEvent();
        }

        @Override
        public void onSuccess(JSONObject result) {
            completed = true;
            callback.onSuccess(result);
        }

        @Override
        public void onFail() {
            completed = true;
            callback.onFail();
        }

        @Override
        public void onFail(JSONObject result) {
            completed = true;
            callback.onFail(result);
        }

        @Override
        public void onCancel() {
            completed = true;
            callback.onCancel();
        }

        @Override
        public void onCancel(JSONObject result) {
            completed = true;
            callback.onCancel(result);
        }

        @Override
        public void startActivity(Intent intent) {
            callback.startActivity(intent);
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            callback.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Answers a call that came over a JS bridge: the result, with its errMsg completed as
     * "event:ok|fail|cancel", goes back to the script through {@link IBridge#callback}.
     */
    public static class BridgeCallback implements ICallback {
        private final Event event;
        private final IBridge bridge;
        private final Activity activity;
        private final ActivityResultRegistry registry;

        public interface ActivityResultRegistry {
            void register(int requestCode, ICallback callback);
        }

        public BridgeCallback(Event event, IBridge bridge, Activity activity, ActivityResultRegistry registry) {
            this.event = event;
            this.bridge = bridge;
            this.activity = activity;
            this.registry = registry;
        }

        public IBridge getBridge() {
            return bridge;
        }

        @Override
        public Event getEvent() {
            return event;
        }

        private void answer(JSONObject result, String state) {
            // A null result becomes an empty object, so onFail() and onCancel() still send an
            // errMsg. A non-null result is written into directly, not copied.
            JSONObject res = result == null ? new JSONObject() : result;
            String name = event.getName();
            // The prefix lets scripts match on name and state. With name "chooseImage" and state
            // "fail", an empty errMsg becomes "chooseImage:fail", and "no permission" becomes
            // "chooseImage:fail no permission". "chooseImage:fail cancel" is kept as it is.
            String errMsg = res.optString("errMsg");
            try {
                if (errMsg.isEmpty()) {
                    res.put("errMsg", name + ":" + state);
                } else if (!errMsg.startsWith(name + ":")) {
                    res.put("errMsg", name + ":" + state + " " + errMsg);
                }
            } catch (Exception ignored) {
            }
            // Without a bridge the answer is dropped, though errMsg has already been written into
            // the result object.
            if (bridge != null) {
                bridge.callback(event.getCallbackId(), res.toString());
            }
        }

        @Override
        public void onSuccess(JSONObject result) {
            answer(result, "ok");
        }

        @Override
        public void onFail() {
            answer(null, "fail");
        }

        @Override
        public void onFail(JSONObject result) {
            answer(result, "fail");
        }

        @Override
        public void onCancel() {
            answer(null, "cancel");
        }

        @Override
        public void onCancel(JSONObject result) {
            answer(result, "cancel");
        }

        @Override
        public void startActivity(Intent intent) {
            activity.startActivity(intent);
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            // Registering before starting the activity means the callback is stored when the
            // result arrives. ApisManager keeps it under the request code and hands it to its
            // modules in onActivityResult.
            registry.register(requestCode, this);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
