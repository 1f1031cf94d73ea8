package com.zallevan.client.api;

/**
 * Result of an asynchronous client request: the response text, or the error message.
 */
public interface IRequestListener {
    void onSuccess(String message);

    void onError(String message);
}
