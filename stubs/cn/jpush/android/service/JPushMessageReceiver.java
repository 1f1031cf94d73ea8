// Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the base of the app's push receiver. JPushInterface
// sends it an ACTION_RECEIVE_MESSAGE broadcast; onReceive hands the message to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Dispatches only JPushInterface's arrived, opened and alias kinds and drops the rest; the SDK's
 * receiver also has callbacks such as onMessage and onRegister.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(JPushInterface.EXTRA_KIND);
        Object payload = intent.getSerializableExtra(JPushInterface.EXTRA_PAYLOAD);
        if (JPushInterface.KIND_ARRIVED.equals(kind)) {
            onNotifyMessageArrived(context, (NotificationMessage) payload);
        } else if (JPushInterface.KIND_OPENED.equals(kind)) {
            onNotifyMessageOpened(context, (NotificationMessage) payload);
        } else if (JPushInterface.KIND_ALIAS.equals(kind)) {
            onAliasOperatorResult(context, (JPushMessage) payload);
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
