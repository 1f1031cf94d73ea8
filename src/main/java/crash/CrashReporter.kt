package crash

import com.tencent.bugly.crashreport.CrashReport

/**
 * Sends caught exceptions to the crash-report service (Bugly) so they are recorded without
 * stopping the app.
 */
object CrashReporter {

    @JvmStatic
    fun report(throwable: Throwable?) {
        throwable ?: return
        CrashReport.postCatchedException(throwable)
    }

    @JvmStatic fun reportException(throwable: Throwable?) = report(throwable)

    @JvmStatic fun logException(throwable: Throwable?) = report(throwable)

    /** An error given as text (or any value) is reported as an exception carrying that text. */
    @JvmStatic
    fun logError(error: Any?) {
        when (error) {
            null -> return
            is Throwable -> report(error)
            else -> report(RuntimeException(error.toString()))
        }
    }
}

fun Throwable?.reportCrash() = CrashReporter.report(this)
