/*
 * Uploads a packaged crash log through CloudSdk. uploadCrashLog gets zip archives from
 * HotFixHandler, picks one path and sends it with the caller's access token, secret key and user
 * id. CrashUploadListener reports the server result back to onUploadResult, which only logs it.
 */
package com.sq.sdk.cloudgame.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.Log;

import java.io.File;

public class CrashHandler {
    private static final String TAG = "CrashHandler";

    /**
     * Status 200 is logged as success and any other as an error; the result is always true.
     */
    public static boolean onUploadResult(int status, String message) {
        if (status == 200) {
            Log.d(TAG, " ====== uploadCrashLog onSuccess ====== " + message);
        } else {
            Log.d(TAG, " ====== uploadCrashLog onError ====== " + message);
        }
        return true;
    }

    public static void uploadCrashLog(Context context, Bundle bundle) {
        try {
            String crashZipFilePath = null;
            if (context != null) {
                // getCrashZipFiles zips pending logs first and returns null when no archive
                // exists; only the first path in its listing, which follows file-system order, is
                // uploaded.
                String[] crashFiles = HotFixHandler.getCrashZipFiles(context);
                if (crashFiles != null) {
                    Log.d(TAG, "crashZipFilePath: " + crashFiles[0]);
                    crashZipFilePath = crashFiles[0];
                }
            }
            if ((!TextUtils.isEmpty(crashZipFilePath)) && (new File(crashZipFilePath).exists())) {
                Bundle dataBundle = new Bundle();
                dataBundle.putString("accessToken", bundle.getString("accessToken"));
                dataBundle.putString("secretKey", bundle.getString("secretKey"));
                dataBundle.putString("userId", bundle.getString("userId"));
                dataBundle.putString("logFilePath", crashZipFilePath);
                CloudSdk.getInstance().requestUploadSdkLogs(dataBundle, new CrashUploadListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
