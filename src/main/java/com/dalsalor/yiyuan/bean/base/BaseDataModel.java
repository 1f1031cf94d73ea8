/*
 * Generic response envelope whose payload sits in data; code 0 means success and any other code
 * means failure, and the static factories build either case locally without a server reply.
 */
package com.dalsalor.yiyuan.bean.base;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.google.gson.annotations.SerializedName;
import com.mixiyou.xunwang7.R;

public class BaseDataModel<T> extends ApiResponse2{

    /**
     * Gson fills this from "data" or any of the alternate names; when several appear in one
     * object, the last one read wins.
     */
    @SerializedName(alternate = {"dataPage", "dataList", "membersVo", "status"}, value = "data")
    private T data;

    public static <V> BaseDataModel<V> onFail() {
        return onFail(BTApp.getContext().getString(R.string.system_error));
    }

    public static <V> BaseDataModel<V> onSuccess(final V data) {
        BaseDataModel<V> model = new BaseDataModel<>();
        model.setCode(0);
        model.setData(data);
        return model;
    }

    public static <V> BaseDataModel<V> onFail(final String msg) {
        BaseDataModel<V> model = new BaseDataModel<>();
        model.setCode(-1);
        model.setMessage(msg);
        return model;
    }

    /**
     * A code of 0 here makes isSuccess report true despite the message, e.g. onFail("x", 0) counts
     * as a success.
     */
    public static <V> BaseDataModel<V> onFail(final String msg, final int code) {
        BaseDataModel<V> model = new BaseDataModel<>();
        model.setCode(code);
        model.setMessage(msg);
        return model;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isFail() {
        return getCode() != 0;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }
}
