/*
 * Generic one-method callback that receives a single result value.
 */
package com.cylara.acsdk.media;

public interface ResultCallback<T> {
    void onResult(T result);
}
