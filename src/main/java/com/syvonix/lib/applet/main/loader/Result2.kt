/*
 * Counts as success exactly when data is non-null, whatever error holds; onSuccess runs its
 * callback only then and returns this for chaining.
 */
package com.syvonix.lib.applet.main.loader

open class Result2<T, E>(
    val data: T?,
    val error: E?
) {
    fun onSuccess(function: (T) -> Unit): Result2<T, E> {
        if (isSuccess) {
            function(data!!)
        }
        return this
    }

    fun isFailure() = !isSuccess

    val isSuccess: Boolean
        get() = data != null

}
