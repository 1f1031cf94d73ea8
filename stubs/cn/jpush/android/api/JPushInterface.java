// Stand-in for JPush (cn.jiguang.sdk:jpush, not served; the real one keeps a connection to Jiguang's push
// servers). It keeps the start state and alias the app sets and the notifications opened, and delivers a
// notification a test hands to notify(...) through the app's own receivers: an ACTION_RECEIVE_MESSAGE
// broadcast for its JPushMessageReceiver, and the classic NOTIFICATION_RECEIVED / NOTIFICATION_OPENED
// broadcast for plain receivers.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jiguang.api.utils.JCollectionAuth;

public final class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_KIND = "cn.jpush.android.stand_in.KIND";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.stand_in.PAYLOAD";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_OPENED = "opened";
    public static final String KIND_ALIAS = "alias";

    private static volatile boolean started;
    private static volatile String alias;
    private static int nextNotificationId = 1;
    private static final List<String> openedMessageIds = Collections.synchronizedList(new ArrayList<>());

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        cn.jpush.android.helper.Logger.d("JPushInterface", "debug mode " + debug);
    }

    /** Starts only once collection is authorised (JCollectionAuth.setAuth), as the SDK does. */
    public static void init(Context context) {
        started = JCollectionAuth.getAuth(context);
    }

    public static boolean isStarted() {
        return started;
    }

    /** Smart push and link merge are server-side delivery options; nothing to switch here. */
    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
    }

    /** Activity statistics go to the push server; there is none, so nothing is counted. */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        send(context, KIND_ALIAS, new JPushMessage(newAlias, sequence, 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        send(context, KIND_ALIAS, new JPushMessage(null, sequence, 0));
    }

    public static String getAlias() {
        return alias;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
        openedMessageIds.add(msgId);
    }

    public static List<String> getOpenedMessageIds() {
        synchronized (openedMessageIds) {
            return new ArrayList<>(openedMessageIds);
        }
    }

    /**
     * Delivers a notification to the app as the push service would: first as arrived, then, when opened is
     * true, as tapped by the user.
     */
    public static void notify(Context context, NotificationMessage message, boolean opened) {
        synchronized (JPushInterface.class) {
            if (message.notificationId == 0) {
                message.notificationId = nextNotificationId++;
            }
        }
        send(context, KIND_ARRIVED, message);
        context.sendBroadcast(classic(context, ACTION_NOTIFICATION_RECEIVED, message));
        if (opened) {
            openedMessageIds.add(message.msgId);
            send(context, KIND_OPENED, message);
            context.sendBroadcast(classic(context, ACTION_NOTIFICATION_OPENED, message));
        }
    }

    private static void send(Context context, String kind, Serializable payload) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .addCategory(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_PAYLOAD, payload);
        context.sendBroadcast(intent);
    }

    private static Intent classic(Context context, String action, NotificationMessage message) {
        return new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(EXTRA_MSG_ID, message.msgId)
                .putExtra(EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
                .putExtra(EXTRA_ALERT, message.notificationContent)
                .putExtra(EXTRA_EXTRA, message.notificationExtras);
    }
}
