/*
 * Singleton that tells the running cloud game the app has resumed, by sending a small JSON message
 * through CloudGameManager.sendMessage.
 */
package com.dalsalor.yiyuan.utils.cloud;

import android.net.Uri;

import org.json.JSONObject;

public class NotifyHelper {

    /***********************************以下是单例************************************/
    public static volatile NotifyHelper instance = null;

    public NotifyHelper() {
    }

    public static NotifyHelper getInstance() {
        if (instance == null) {
            synchronized (NotifyHelper.class) {
                if (instance == null) {
                    instance = new NotifyHelper();
                }
            }
        }
        return instance;
    }

    /***********************************以上是单例************************************/

    public static final Uri CLOUD_URI = Uri.parse("package://com.zallevan.cloud");


    public void notifyResume(){
        try {
            // The message sent is {"status":10010,"message":"onResume"}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", 10010);
            jsonObject.put("message", "onResume");
            CloudGameManager.getInstance().sendMessage(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
