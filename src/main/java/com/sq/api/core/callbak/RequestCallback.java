package com.sq.api.core.callbak;

import com.sq.api.core.HttpResponse;

/**
 * Result of an asynchronous API request.
 */
public interface RequestCallback {
    void onSuccess(HttpResponse response);

    void onFailure(int code, String message);
}
