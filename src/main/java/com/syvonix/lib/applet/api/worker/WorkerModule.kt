/*
 * Serves the createWorker, postWorkerMessage and terminateWorker bridge calls by checking the JSON
 * params and driving the activity's WorkerHostManager. The manager is fetched lazily on first use,
 * and onDestroy clears its workers only if it was fetched. createWorker answers once the new
 * worker page has loaded, while postWorkerMessage and terminateWorker answer at once.
 */
package com.syvonix.lib.applet.api.worker

import com.syvonix.lib.applet.api.ApiHandler2
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.JsonUtils
import org.json.JSONObject

internal class WorkerModule(activity: FinAppHomeActivity) : ApiHandler2(activity) {
    private var initialized = false
    private val workerManagerDelegate = lazy {
        // Setting the flag inside the lazy block records that the manager exists, so onDestroy
        // does not create one just to clear it.
        initialized = true
        WorkerHostManager.getInstance(activity)
    }
    private val workerManager by workerManagerDelegate

    override fun onDestroy() {
        super.onDestroy()
        // Only clear when the manager was actually created
        if (initialized) {
            workerManager.clearWorkers()
        }
    }

    override fun apis(): Array<String> {
        return arrayOf(
            API_CREATE_WORKER,
            API_POST_WORKER_MESSAGE,
            API_TERMINATE_WORKER
        )
    }

    override fun invokeAsync(event: String?, param: JSONObject?, callback: ApiHandler2.ApiCallback) {
        FLog.d(TAG, "onInvokeAsync event=$event param=$param")
        when (event) {
            API_CREATE_WORKER -> {
                when {
                    JsonUtils.isNullOrEmpty(param) -> {
                        callback.onFail(apiFail("param invalid"))
                    }
                    // JSONObject.opt returns null for a missing key, so these checks require only
                    // that both keys are present, not what types they hold.
                    param!!.opt(PARAM_WORKER_ID) == null || param.opt(PARAM_SOURCE) == null -> {
                        callback.onFail(apiFail("param invalid"))
                    }
                    else -> {
                        // optLong yields 0 for a value that is neither a number nor a numeric
                        // string, so a workerId of "abc" selects worker 0.
                        val workerId = param.optLong(PARAM_WORKER_ID)
                        val source = param.optString(PARAM_SOURCE)
                        // The create call succeeds only once the worker page finishes loading; if
                        // the id already exists the call fails right away.
                        if (workerManager.getWorker(workerId) != null) {
                            callback.onFail(apiFail(event, "worker already exist"))
                            return
                        }
                        // The success callback is kept by the host's listener and fires from
                        // onPageFinished, so the caller waits until the page loads.
                        workerManager.getOrCreateWorker(workerId, source, object : WorkerHost.PageLoadListener {
                            override fun onPageLoaded() {
                                callback.onSuccess(apiOk(event))
                            }
                        })
                    }
                }
            }
            API_POST_WORKER_MESSAGE -> {
                when {
                    JsonUtils.isNullOrEmpty(param) -> {
                        // Unlike createWorker, an empty param here fails without a message.
                        callback.onFail()
                    }
                    param!!.opt(PARAM_WORKER_ID) == null -> {
                        callback.onFail(apiFail("param invalid"))
                    }
                    else -> {
                        val workerId = param.optLong(PARAM_WORKER_ID)
                        val worker = workerManager.getWorker(workerId)
                        if (worker == null) {
                            callback.onFail(apiFail(event, "worker not exist"))
                        } else {
                            // The whole param, workerId included, is passed on. WorkerHost strips
                            // workerId and queues the message if the page is still loading, yet
                            // success is reported now.
                            worker.postMessage(param)
                            callback.onSuccess(apiOk(event))
                        }
                    }
                }
            }
            API_TERMINATE_WORKER -> {
                when {
                    JsonUtils.isNullOrEmpty(param) -> {
                        callback.onFail()
                    }
                    param!!.opt(PARAM_WORKER_ID) == null -> {
                        callback.onFail(apiFail("param invalid"))
                    }
                    else -> {
                        val workerId = param.optLong(PARAM_WORKER_ID)
                        // Removing an id that is not present does nothing, so terminateWorker also
                        // succeeds for unknown ids.
                        workerManager.removeWorker(workerId)
                        callback.onSuccess(apiOk(event))
                    }
                }
            }
        }
    }

    private companion object {
        private const val TAG = "WorkerModule"

        private const val API_CREATE_WORKER = "createWorker"
        private const val API_POST_WORKER_MESSAGE = "postWorkerMessage"
        private const val API_TERMINATE_WORKER = "terminateWorker"

        private const val PARAM_WORKER_ID = "workerId"
        private const val PARAM_SOURCE = "source"
    }
}
