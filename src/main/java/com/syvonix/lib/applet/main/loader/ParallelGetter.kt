/*
 * Fetches an applet's info on a worker thread, then fetches framework info and the applet package
 * at the same time, and reports one combined result to a listener on the main thread. Callers
 * chain the setters and then call start. Each ResultTask runs its produce step on the calling
 * thread, posts its own success or failure callback to the main thread, and returns the result so
 * start can combine the two branches. A two-count CountDownLatch joins the framework branch and
 * the download branch. When there is no framework task, the framework count is released at once.
 */
package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.support.replaceAppletName
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.utils.getGlobalAppContext
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class ParallelGetter {
    /**
     * A cached pool adds threads as needed. This matters because the worker running the info step
     * blocks on the latch while the two inner tasks it submitted still need threads to run.
     */
    private val executor = Executors.newCachedThreadPool()

    private lateinit var getAppletInfoTask: ResultTask<Unit, FinApplet, ApiError>
    /**
     * Null means no framework fetch. start sets this field to null for project type 3, and that
     * null stays in place for later starts on the same instance.
     */
    private var frameworkTask: ResultTask<FinApplet, FrameworkInfo, ApiError>? = null
    private lateinit var downloadAppletTask: AppletDownloadTask
    /**
     * Optional source of framework info, read only when no framework task is set.
     */
    private var frameworkInfoFile: File? = null

    fun setDownloadAppletTask(task: AppletDownloadTask): ParallelGetter {
        this.downloadAppletTask = task
        return this
    }

    fun setFrameworkTaskOf(task: ResultTask<FinApplet, FrameworkInfo, ApiError>): ParallelGetter {
        this.frameworkTask = task
        return this
    }

    /**
     * Returns this through also, so it chains like the other setters.
     */
    fun setFrameworkInfoFile(file: File) = also {
        frameworkInfoFile = file
    }

    fun setAppletInfoTask(task: ResultTask<Unit, FinApplet, ApiError>): ParallelGetter {
        this.getAppletInfoTask = task
        return this
    }

    fun start(listener: GetterListener) {
        // Only the info task and the download task are required; the framework task and the file
        // are optional.
        if (!this::getAppletInfoTask.isInitialized || !this::downloadAppletTask.isInitialized) {
            throw IllegalStateException("You must call setGetAppletInfoTask, setGetFrameworkTask and setDownloadAppletTask before start")
        }
        FLog.d(TAG, "getAppletInfoTask before execute")
        executor.execute {
            FLog.d(TAG, "getAppletInfoTask execute")
            // The listener is reached only from inside this success block, so an info step that
            // does not succeed gets no listener call from this method.
            getAppletInfoTask.execute(Unit)
                .onSuccess { applet ->
                    FLog.d(TAG, "getAppletInfoTask execute success")
                    // One count for the framework info, one for the applet package
                    val cd = CountDownLatch(2)

                    // Projects of type 3 are loaded without framework info
                    if (applet.projectType == 3){
                        // This null also makes the framework branch count as successful in the
                        // final check below.
                        frameworkTask = null
                    }
                    if (frameworkTask == null) {
                        // Releases the framework count up front so that await waits only for the
                        // download.
                        cd.countDown()
                    } else {
                        FLog.e(TAG, "getFrametask is not null")
                    }

                    // Written on another worker or on this thread and read after await. The
                    // latch's countDown/await pairing makes those writes visible here.
                    var frameworkResult: Result2<FrameworkInfo, ApiError>? = null
                    FLog.d(TAG, "getFrameworkTask before execute")
                    if (frameworkTask != null) {
                        executor.execute {
                            try {
                                frameworkResult = frameworkTask?.execute(applet)
                                FLog.d(
                                    TAG,
                                    "getFrameworkTask execute result $frameworkResult"
                                )

                            } catch (e: Throwable) {
                                // A thrown error becomes an error result with code 13029, so the
                                // combining step sees a failure instead of a missing value.
                                frameworkResult = Result2(null, ApiError.withError( getGlobalAppContext()?.getString(R.string.fin_applet_error_code_get_framework_info_task_error) ?:"Error while executing basic library information retrieval task", 13029))
                                FLog.d(
                                    TAG,
                                    "getFrameworkTask execute Throwable $e  $frameworkResult"
                                )

                            } finally {
                                FLog.d(TAG, "getFrameworkTask execute cd.countDown()")
                                // Done in finally so the count always drops. If a throw skipped
                                // this, await would block this worker forever.
                                cd.countDown()
                            }
                        }
                    } else if (frameworkInfoFile != null) {
                        // Read synchronously on the applet-info worker thread, before the download
                        // is queued. A read or parse exception here is logged and leaves
                        // frameworkResult unset, so the download still runs and the listener is called.
                        try {
                            // The latch count for this branch was already released above, so this
                            // read holds no count of its own.
                            val json = frameworkInfoFile?.readText()
                            val obj = gSon.fromJson(json, FrameworkInfo::class.java)
                            frameworkResult = Result2(obj, null)
                        } catch (e: Throwable) {
                            FLog.d(TAG, "frameworkInfoFile read Throwable $e")
                        }
                    }

                    var downloadResult: Result2<AppletStats, ApiError>? = null
                    FLog.d(TAG, "downloadAppletTask before execute")
                    executor.execute {
                        try {
                            // Runs at the same time as the framework task when there is one.
                            downloadResult = downloadAppletTask.execute(applet)
                            FLog.d(
                                TAG,
                                "downloadAppletTask execute result $downloadResult"
                            )

                        } catch (e: Throwable) {
                            // Turns a thrown error into an error result with code 13030, just as
                            // the framework branch does.
                            downloadResult = Result2(
                                null,
                                ApiError.withError(getGlobalAppContext()?.getString(R.string.fin_applet_error_code_download_applet_task_error) ?: "Error while executing applet package retrieval task", 13030)
                            )
                            FLog.d(
                                TAG,
                                "downloadAppletTask execute Throwable $e  $downloadResult"
                            )
                        } finally {
                            FLog.d(TAG, "downloadAppletTask execute cd.countDown()")
                            cd.countDown()
                        }
                    }

                    // Blocks this worker until both counts are gone; with no framework task, that
                    // means only the download count.
                    cd.await()
                    FLog.d(TAG, "await $frameworkResult, $downloadResult")
                    // Listener callbacks always run on the main thread.
                    MainThreadHandler.getHandler().post {
                        val frameworkSuc =
                            if (frameworkTask == null) true else frameworkResult?.isSuccess == true
                        val downloadSuc = downloadResult?.isSuccess == true

                        if (frameworkSuc && downloadSuc) {
                            // Relies on a successful download result carrying non-null data.
                            listener.onSuccess(applet, frameworkResult?.data, downloadResult!!.data!!)
                        } else if (downloadSuc) {
                            // Example: the framework task fails and the download succeeds, so only
                            // the framework failure is reported.
                            listener.onFrameworkFailed(
                                frameworkResult?.error
                                    ?: createFrameworkError()
                            )
                        } else if (frameworkSuc) {
                            listener.onDownloadFailed(
                                downloadResult?.error
                                    ?: createDownloadError()
                            )
                        } else {
                            // When both branches fail, only the framework error is reported and
                            // the download error is dropped.
                            listener.onFrameworkFailed(
                                frameworkResult?.error
                                    ?: createFrameworkError()
                            )
                        }
                    }


                }
        }
    }

    private fun createFrameworkError(): ApiError {
        // Used when the framework result has no error object, for example when it was never set;
        // code 12004.
        return ApiError.withError(getGlobalAppContext()?.getString(R.string.fin_applet_framework_info_failed) ?: "Request library info failed.", 12004)
    }

    private fun createDownloadError(): ApiError {
        // Replaces the applet name in the localized text with the configured applet text; code
        // 12024.
        val text = (getGlobalAppContext()?.getString(R.string.fin_applet_error_code_download_applet_file_failed) ?: "Mini-app download failed").replaceAppletName(ActivityRegistry.config.appletText)
        return ApiError.withError(text, 12024)
    }

    /**
     * For each start whose info step succeeds, exactly one of these methods is called on the main
     * thread.
     */
    interface GetterListener {
        fun onSuccess(applet: FinApplet, frameworkInfo: FrameworkInfo?, stats: AppletStats)

        fun onFrameworkFailed(error: ApiError)

        fun onDownloadFailed(error: ApiError)
    }

    abstract class ResultTask<P, R, E> {

        /**
         * produce runs on the calling worker. The callback is posted using the non-null data on
         * success or the non-null error otherwise, and the same result is returned to the caller.
         */
        internal fun execute(p: P): Result2<R, E> {
            val result = produce(p)
            if (result.isSuccess) {
                MainThreadHandler.getHandler().post {
                    onSuccess(result.data!!)
                }
            } else {
                MainThreadHandler.getHandler().post {
                    onFailure(result.error!!)
                }

            }

            return result
        }

        abstract fun produce(p: P): Result2<R, E>

        abstract fun onSuccess(result: R)

        abstract fun onFailure(error: E)
    }

    abstract class AppletDownloadTask :
        ResultTask<FinApplet, AppletStats, ApiError>() {

        override fun produce(params: FinApplet): Result2<AppletStats, ApiError> {
            // With no package list, the single package is downloaded here. With a list, the applet
            // counts as subpackaged and nothing is downloaded at this point.
            return if (params.packages.isNullOrEmpty()) {
                val result = downloadPackage(params)
                MainThreadHandler.getHandler().post {
                    // This is posted before the onSuccess or onFailure that execute posts after
                    // produce returns.
                    onPackageResult(params, result.isSuccess, result.error)
                }

                if (result.isSuccess) {
                    // A successful download yields a non-subpackaged AppletStats holding the
                    // downloaded file.
                    Result2(AppletStats(false, result.data), null)
                } else {
                    Result2(null, result.error)
                }
            } else {
                // Subpackaged case: AppletStats(true, null) with no file and no error.
                Result2(AppletStats(true, null), null)
            }
        }

        abstract fun downloadPackage(applet: FinApplet): Result2<File, ApiError>

        abstract fun onPackageResult(applet: FinApplet, success: Boolean, error: ApiError?)
    }

    /**
     * Equality and hash use both fields. Example: isSubPackaged true with a null file hashes to 31
     * * 1 + 0 = 31.
     */
    class AppletStats(val isSubPackaged: Boolean, val file: File?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppletStats) return false

            if (isSubPackaged != other.isSubPackaged) return false
            if (file != other.file) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (isSubPackaged) 1 else 0
            result = 31 * result + (file?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AppletStats(isSubPackaged=$isSubPackaged, file=$file)"
        }
    }

    companion object {
        /**
         * Log tag used for every message in this class.
         */
        private const val TAG = "ParallelGetter"
    }
}
