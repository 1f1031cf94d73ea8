/*
 * Keeps the worker hosts of one activity in a map keyed by worker id, handing out existing hosts
 * or creating and storing new ones.
 */
package com.syvonix.lib.applet.api.worker

import android.util.LongSparseArray
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.SingletonHolder

internal class WorkerHostManager private constructor(private val activity: FinAppHomeActivity) {

    private val workers = LongSparseArray<WorkerHost>()

    fun getWorker(id: Long): WorkerHost? {
        return workers.get(id)
    }

    /**
     * If a host already has this id it is returned as is, and the given source and listener go
     * unused.
     */
    fun getOrCreateWorker(id: Long, source: String, callback: WorkerHost.PageLoadListener): WorkerHost {
        var host = workers.get(id)
        if (host == null) {
            host = WorkerHost(activity, id, source, callback)
            workers.put(id, host)
        }
        return host
    }

    fun clearWorkers() {
        workers.clear()
    }

    fun removeWorker(id: Long) {
        workers.remove(id)
    }

    companion object {
        private val holderLazy = lazy { SingletonHolder<WorkerHostManager>() }
        private val scopeHolder
            get() = holderLazy.value

        /**
         * Asks the lazily built shared holder for the manager of this activity, passing a factory
         * that constructs one when needed.
         */
        fun getInstance(activity: FinAppHomeActivity): WorkerHostManager {
            return scopeHolder.getOrCreate(activity) {
                WorkerHostManager(it)
            }
        }
    }
}
