/*
 * Collapses concurrent requests that share a key so only one network call runs at a time.
 * submitRequest appends each request to a per-key list and runs the block only for the first one.
 * The caller then reports the outcome through onDuplicateRequestSuccess or
 * onDuplicateRequestFailure. All list and map changes happen under the manager's monitor, while
 * callbacks run outside it.
 */
package com.syvonix.lib.applet.h.request

import com.syvonix.lib.applet.modules.log.FLog

class FinRequestManager<T> {

    /**
     * Per-key queue in arrival order, where index 0 is the request whose call is in flight.
     */
    private val finRequestCache: HashMap<String, MutableList<FinRequest<T>?>> by lazy {
        HashMap<String, MutableList<FinRequest<T>?>>()
    }

    fun onDuplicateRequestFailure(
        code: Int,
        error: String,
        finRequest: FinRequest<T>,
        action: (FinRequest<T>) -> Unit
    ) {
        val tag = "FinRequestManager"
        FLog.d(tag, "onRequestWithoutDuplicateFailure finRequest : $finRequest")
        var nextFinRequest: FinRequest<T>? = null
        val key = finRequest.key
        synchronized(this) {
            val finRequests = finRequestCache[key]
            FLog.d(tag, "onRequestWithoutDuplicateFailure finRequests : $finRequests")
            if (finRequests?.isNotEmpty() == true) {
                finRequests.remove(finRequest)
            }
            if (finRequests.isNullOrEmpty()) {
                finRequestCache.remove(key)
            } else {
                // Example: A and B are queued for key k and A fails, so A gets onError, the list
                // becomes [B], and action(B) runs B, which stays at index 0 until it resolves.
                nextFinRequest = finRequests[0]
                FLog.d(tag, "onRequestWithoutDuplicateFailure nextFinRequest : $nextFinRequest")
            }
            return@synchronized
        }
        finRequest.callback?.onError(code, error)
        if (nextFinRequest != null) action(nextFinRequest!!)
    }

    // Only the first request for a key is executed; later ones wait for its result.
    fun submitRequest(
        finRequest: FinRequest<T>,
        request: () -> Unit
    ) {
        val key = finRequest.key
        val repeat = synchronized(this@FinRequestManager) {
            var finRequests = finRequestCache[key]
            if (finRequests == null) {
                finRequests = mutableListOf()
                finRequestCache[key] = finRequests
            }
            val repeat = finRequests.isNotEmpty()
            finRequests.add(finRequest)
            FLog.d("FinRequestManager", "requestWithoutDuplicate ${finRequest.key}, $repeat, $finRequests")
            repeat
        }
        // The block runs outside the lock, and repeat is true when an earlier request for this key
        // is still pending.
        if (!repeat) {
            request()
        }
    }

    fun onDuplicateRequestSuccess(finRequest: FinRequest<T>, response:T, duration: Long = 0) {
        val tag = "FinRequestManager"
        FLog.d(tag, "onRequestWithoutDuplicateSuccess finRequest : $finRequest")
        val key = finRequest.key
        val finRequests = synchronized(this) {
            val finRequests = finRequestCache[key]
            FLog.d(tag, "onRequestWithoutDuplicateSuccess finRequests : $finRequests")
            if (finRequests?.isNotEmpty() == true) {
                finRequests.remove(finRequest)
            }
            // The key is dropped even though waiters remain in the list, so the next submit for
            // this key starts a fresh call.
            finRequestCache.remove(key)
            FLog.d(tag, "onRequestWithoutDuplicateSuccess finRequestCache : $finRequestCache")
            return@synchronized finRequests
        }
        // The finished request was removed above, so it is notified here once and the loop covers
        // only the waiters.
        finRequest.callback?.onSuccess(response)
        finRequests?.forEach {
            it?.callback?.onSuccess(response)
            // A positive duration pauses the calling thread after each waiter's notification.
            if (duration > 0) {
                try {
                    Thread.sleep(duration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        finRequests?.clear()
    }

}
