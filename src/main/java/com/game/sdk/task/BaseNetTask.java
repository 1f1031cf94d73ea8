package com.game.sdk.task;

import android.text.TextUtils;

import com.game.sdk.domain.IBaseCallBack;
import com.game.sdk.utils.TaskUtils;
import com.game.sdk.utils.UserLoginUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request of the mini-game SDK: a GET with {@link #getGetParams()} or a POST of the JSON
 * {@link #getParams()}, run off the main thread by {@link #postExecute()}. The reply envelope's
 * code decides: 0 hands {@link #parse} of the whole body to onSuccess, any other code hands its
 * message to onFail; both on the main thread. The type parameters follow AsyncTask's; only Result
 * is used.
 */
public abstract class BaseNetTask<Params, Progress, Result> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private final IBaseCallBack<Result> callBack;
    private final boolean isGet;
    private final boolean needToken;

    /**
     * @param isGet     true for a GET with the query of getGetParams, false for a JSON POST
     * @param needToken true to send the logged-in user's token as the "token" header
     */
    protected BaseNetTask(IBaseCallBack<Result> callBack, boolean isGet, boolean needToken) {
        this.callBack = callBack;
        this.isGet = isGet;
        this.needToken = needToken;
    }

    protected abstract String getUrl();

    /** The JSON body of a POST. */
    protected abstract String getParams();

    /** The query of a GET. */
    protected Map<String, String> getGetParams() {
        return Collections.emptyMap();
    }

    /** Turns the reply body into the result; null when it does not parse. */
    protected abstract Result parse(String data);

    public void postExecute() {
        TaskUtils.INSTANCE.postMultiExecutor(this::run);
    }

    private void run() {
        String body;
        try {
            body = execute();
        } catch (IOException | IllegalArgumentException e) {
            fail("网络异常，请稍后重试");
            return;
        }
        int code;
        String message;
        try {
            JSONObject json = new JSONObject(body);
            code = json.optInt("code", 0);
            message = json.optString("message", json.optString("msg", ""));
        } catch (JSONException e) {
            fail("数据解析失败");
            return;
        }
        if (code != 0) {
            fail(TextUtils.isEmpty(message) ? "请求失败(" + code + ")" : message);
            return;
        }
        Result result = parse(body);
        if (result == null) {
            fail("数据解析失败");
        } else {
            TaskUtils.INSTANCE.post(() -> callBack.onSuccess(result));
        }
    }

    private String execute() throws IOException {
        HttpUrl url = HttpUrl.get(getUrl());
        Request.Builder request = new Request.Builder();
        if (isGet) {
            HttpUrl.Builder builder = url.newBuilder();
            Map<String, String> query = getGetParams();
            if (query != null) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            request.url(builder.build()).get();
        } else {
            String params = getParams();
            request.url(url).post(RequestBody.create(TextUtils.isEmpty(params) ? "{}" : params, JSON));
        }
        if (needToken) {
            request.header("token", UserLoginUtils.getInstance().getToken());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (response.body() == null) {
                throw new IOException("empty reply");
            }
            return response.body().string();
        }
    }

    private void fail(String msg) {
        TaskUtils.INSTANCE.post(() -> callBack.onFail(msg));
    }
}
