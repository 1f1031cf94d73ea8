/*
 * Starts the applet's logic service and watches until storage reports it ready. A service that is
 * already ready needs nothing, and a live engine is restarted and relaunched directly. Otherwise
 * the service file must exist, and a repeating main-thread task starts the service on each tick
 * until it is ready, reporting a timeout error if the schedule ends first. serviceLoading blocks a
 * second schedule while one runs, and onDestroy stops the task.
 */
package com.syvonix.lib.applet.main.launch.state

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.utils.TaskScheduler
import java.io.File
import java.util.concurrent.ScheduledExecutorService

/**
 * 初始化逻辑服务
 */
class ServiceLoadingState(
        activity: FinAppHomeActivity
) : BaseLaunchState(activity) {

    private var serviceLoading = false
    private var timeoutExecutor: ScheduledExecutorService? = null

    override fun onCreate() {
        super.onCreate()
        loadService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending ticks once the state is destroyed.
        timeoutExecutor?.shutdown()
    }

    private fun loadService() {
        if (storage.isServiceReady()) {
            FLog.d("ServiceLoadingState", "loadService() isServiceReady")
            return
        }
        val serviceEngine = finAppletEnv.getServiceEngine()
        if (serviceEngine.isAlive()) {
            containerComponents.finishReleaseAndReload(
                "load_service_start", reload = false
            )
            storage.restartService()
            storage.launchService(finAppInfo.startParams)
            return
        }

        // A file from storage wins; otherwise service.html in the applet source folder is
        // expected.
        val serviceFile = storage.serviceFile() ?: File(appConfig.getMiniAppSourcePath(activity), "service.html")
        if (!serviceFile.exists()) {
            FLog.d("ServiceLoadingState", "loadService() service.html not found")
            eventQueueManager.onError(Error(13000, "",
                    activity.getLocalResString(R.string.fin_applet_service_file_not_found)), false)
            return
        }
        if (serviceLoading) {
            FLog.d("ServiceLoadingState", "loadService() service is loading")
            return
        }
        serviceLoading = true

        // Any earlier schedule is stopped before it is replaced, so two loops never run at once.
        timeoutExecutor?.shutdown()
        timeoutExecutor = TaskScheduler.schedule(
            loop = { time, executor ->
                FLog.d("ServiceLoadingState", "loadService() period count : $time, isServiceReady : ${storage.isServiceReady()}")
                if (!storage.isServiceReady()) {
                    // While the service is not ready, each tick releases, then starts and launches
                    // the service again with the same start params.
                    containerComponents.finishReleaseAndReload(
                        "load_service_start", reload = false
                    )
                    storage.startService()
                    storage.launchService(finAppInfo.startParams)
                } else {
                    // Once the service is ready, the flag clears and the executor shuts down, so
                    // no further ticks run.
                    serviceLoading = false
                    executor.shutdown()
                }
            },
            success = {
                if (!storage.isServiceReady()) {
                    // Reached when the schedule finishes; only a service that is still not ready
                    // yields error 13010.
                    val errorMsg = activity.getString(R.string.fin_applet_service_timeout)
                    eventQueueManager.onError(Error(13010, "", errorMsg), false)
                }
                serviceLoading = false
            },
            initialDelay = 10,
            count = 0,
            delay = 5000,
            isMainThread = true
        )
    }

    companion object
}
