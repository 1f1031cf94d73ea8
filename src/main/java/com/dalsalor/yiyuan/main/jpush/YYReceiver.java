/*
 * Receives JPush broadcasts and dispatches on the intent action. Registration, custom message,
 * notification received, notification opened and connection change are each logged, and only
 * custom messages are passed on, to onMessageReceived. bundleToString renders every extra for
 * those logs, reading known keys with typed getters and expanding the JSON extras into one line
 * per field. Exceptions thrown inside the try block are caught and dropped.
 */
package com.dalsalor.yiyuan.main.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class YYReceiver extends BroadcastReceiver {

    /**
     * 通知id
     */
    private static final String KEY_NOTIFICATION_ID="cn.jpush.android.NOTIFICATION_ID";
    /**
     * 消息字符串
     */
    private static final String KEY_MESSAGE="cn.jpush.android.MESSAGE";
    /**
     * 附加字段是极光推送标准字段
     */
    private static final String KEY_EXTRAS = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        try {
            Bundle bundle = intent.getExtras();      //获取Bundle;
            // bundleToString runs for every action, so a null extras bundle ends handling here
            // through the catch below.
            Logger.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString(KEY_MESSAGE);      //获取极光推送的自定义消息 内容
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + message);
                onMessageReceived(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");

                // getInt returns 0 when the id extra is absent.
                int notifactionId = bundle.getInt(KEY_NOTIFICATION_ID);

                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }
    }

    // 将所有的 intent extra 数据拼接成字符串
    public static String bundleToString(Bundle bundle) {
        // Each entry is appended as a line that begins with a newline, so an empty bundle yields
        // "" and a one-entry bundle yields "\nkey:K, value:V".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and the connection flag are read with getInt and getBoolean, the
            // same way onReceive reads them.
            if (key.equals(KEY_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(KEY_EXTRAS)) {
                // A missing or empty extras string is logged and skipped, and adds no line.
                if (TextUtils.isEmpty(bundle.getString(KEY_EXTRAS))) {
                    Logger.i("JIGUANG-Example","This message has no Extra data");
                    continue;
                }

                try {
                    // Example: extras {"a":"1","b":2} add the lines "[a - 1]" and "[b - 2]", each
                    // prefixed with the extras key, because optString turns the number into "2".
                    JSONObject json = new JSONObject(bundle.getString(KEY_EXTRAS));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Parsing fails in the constructor, before any key is read, so a malformed
                    // extras string adds no lines at all.
                    Logger.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Receives the whole extras bundle for custom messages only; because it is final, subclasses
     * cannot replace it.
     */
    public final void onMessageReceived(Context context,  Bundle bundle) {
    }

}
