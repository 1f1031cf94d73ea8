/*
 * This class does two kinds of work. The milestone methods turn session events into trace lines
 * through TraceManager right away. uploadFile sends a multipart POST through TaskExecutor and
 * reports the reply or the failure to an optional listener.
 */
package com.zallevan.client.utils.upload;

import android.os.Bundle;

import com.cylara.utils.TaskExecutor;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.request.cpc.HttpConfig;
import com.zallevan.client.trace.TraceManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reports the session's milestones to the trace log and sends files to the cloud phone.
 */
public class UploadHelper {

    public static void uploadPlayerStart(Bundle bundle, String message) {
        // A null message is traced as empty rather than as the text "null".
        TraceManager.getInstance().report(bundle, "player_start", message == null ? "" : message);
    }

    public static void uploadConnected(String userPhoneId) {
        // The null bundle makes TraceManager use "-" as the trace id.
        TraceManager.getInstance().reportMessage(null, "connected " + userPhoneId);
    }

    public static void uploadFirstFrame(String userPhoneId) {
        TraceManager.getInstance().reportMessage(null, "first frame " + userPhoneId);
    }

    /**
     * Posts the file (multipart) to the client API's file upload; the listener gets the reply.
     */
    public static void uploadFile(String filePath, String fileId, String projectId, String userId, FileMimeType mimeType,
                                  boolean multiPart, IRequestListener listener) {
        // The whole request runs inside the executor task, so the caller returns at once and the
        // listener is called from the thread that runs the task.
        TaskExecutor.getInstance().execute(() -> {
            File file = new File(filePath);
            try {
                // A new client is built for each upload, with a 60 second read timeout to wait for
                // the server's reply after the file is sent.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
                // Null ids are sent as empty form fields; the file is only read when the request
                // is written, so a missing file ends up in the catch below.
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("fileId", fileId == null ? "" : fileId)
                        .addFormDataPart("projectId", projectId == null ? "" : projectId)
                        .addFormDataPart("userId", userId == null ? "" : userId)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(mimeType.mime)))
                        .build();
                Request request = new Request.Builder()
                        .url(HttpConfig.getBaseUrl() + "/sc/cp/clientapi/cp/v1/user/file/upload")
                        .post(body).build();
                // try-with-resources closes the response even when there is no listener or the
                // listener throws.
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (listener == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        listener.onSuccess(text);
                    } else {
                        // A non-2xx reply gives, for example, "http 413 " followed by the body
                        // text.
                        listener.onError("http " + response.code() + " " + text);
                    }
                }
            } catch (Exception e) {
                // Any failure, including I/O, a missing file or a bad URL, reaches the listener as
                // the exception's toString.
                if (listener != null) {
                    listener.onError(e.toString());
                }
            }
        });
    }
}
