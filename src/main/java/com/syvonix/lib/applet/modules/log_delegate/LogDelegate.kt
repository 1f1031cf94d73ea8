package com.syvonix.lib.applet.modules.log_delegate

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.sdk.model.Performance

/** Lets the host see the engine's log lines first; a true answer keeps a line out of the engine's log. */
fun interface LogInterceptor {
    fun intercept(level: String, tag: String, message: String): Boolean
}

class LogDelegate private constructor() {
    @Volatile
    var interceptor: LogInterceptor? = null

    fun intercept(level: String, tag: String, message: String): Boolean =
        interceptor?.intercept(level, tag, message) ?: false

    companion object {
        @JvmStatic
        val instance: LogDelegate by lazy { LogDelegate() }
    }
}

/** Sets the log delegate up from the engine configuration. */
object LogDelegateManager {
    @Volatile
    var logLevel: Int = 0
        private set

    fun init(config: FinAppConfig) {
        logLevel = config.logLevel
    }
}

/** Writes the applets' performance records to the log when the host runs in debug mode. */
object PerformanceLogDelegate {
    @Volatile
    private var enabled = false

    fun init(config: FinAppConfig) {
        enabled = config.isDebugMode
    }

    fun logPerformance(finAppInfo: FinAppInfo, performance: Performance) {
        if (enabled) {
            android.util.Log.d("Performance", "${finAppInfo.appId} ${performance.entryType} ${performance.name} ${performance.duration}")
        }
    }
}
