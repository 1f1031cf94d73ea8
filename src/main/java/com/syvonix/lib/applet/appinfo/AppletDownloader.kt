/*
 * Fetches applet archives and subpackages over HTTP or through a configured local-interface
 * handler, writes them under per-store archive directories, and checks each written file against
 * an expected MD5 before reporting it ready. Every download entry point builds a request carrying
 * the dynamic headers and an organId header, wraps it in a FinRequest and hands
 * FinRequestManager.submitRequest a block that does the transfer. Results go back through the
 * manager's onDuplicateRequestSuccess and onDuplicateRequestFailure, and each failure report
 * carries a block that restarts the transfer for a request the manager passes in. The synchronous
 * path executes the call on the caller's thread and returns a Result, while the callback paths
 * enqueue the call on OkHttp's dispatcher. The class also looks up stored applet records, compares
 * them with the unzipped copy to tell whether they are outdated, and deletes archives left from
 * other versions.
 */
package com.syvonix.lib.applet.appinfo

import android.app.Application
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.db.entity.FinApplet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.loader.Result2 as Result
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logDownloadRequest
import com.syvonix.lib.applet.modules.log.logDownloadResponse
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.h.request.FinRequest
import com.syvonix.lib.applet.h.request.FinRequestManager
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchPackage
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.support.addDebugLogging
import com.syvonix.lib.applet.support.addDynamicHeaders
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.support.orElse
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.StreamUtils
import com.syvonix.lib.applet.utils.md5Of
import com.syvonix.lib.applet.sdk.api.FetchAppletInfoConverter
import com.syvonix.lib.applet.sdk.api.LocalInterfaceAppletHandlers
import org.json.JSONObject
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Holds one OkHttp client and one FinRequestManager per instance, so requests are matched against
 * each other only within the same downloader; the store config supplies the storage name, API
 * server and header values used throughout.
 */
class AppletDownloader(
    private val application: Application,
    private val finAppConfig: FinAppConfig,
    private val finStoreConfig: FinStoreConfig
) {

    /**
     * Created on first use and shared by the synchronous and enqueued paths; the 100-second
     * connect, read and write timeouts apply to applet and subpackage downloads alike, and debug
     * logging follows the app config.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .addDebugLogging(finAppConfig.isDebugMode)
            .build()
    }

    /**
     * Typed to File because every download here, whole applet or subpackage, finishes with a file
     * on disk.
     */
    private val finRequestManager by lazy { FinRequestManager<File>() }
    /**
     * Resolved through getInstance on every access rather than held in a field; the DAO getter
     * below is likewise re-resolved on each use.
     */
    private val database: AppletDatabase
        get() = AppletDatabase.getInstance(application)
    private val appletDao
        get() = database.appletDbHelper()

    /**
     * Returns the stored record only when it looks usable. For an applet without subpackages the
     * stored path must be non-empty, contain "appId/appType", end with "appId.zip" and point to an
     * existing file, e.g. appId "a1" and type "release" accept ".../a1/release/.../a1.zip"; for an
     * applet with subpackages only a non-null framework version is required. A blank id or type
     * returns null without a database query.
     */
    fun findExistingApplet(appId: String?, appType: String?): FinApplet? {
        if (appId.isNullOrBlank() || appType.isNullOrBlank()) {
            return null
        }
        return appletDao.findApplet(appId, FinAppletType.parse(appType))?.takeIf {
            if (it.packages.isNullOrEmpty()) {
                val path = it.path
                !path.isNullOrEmpty() && it.frameworkVersion != null && path.contains("$appId/$appType")
                        && path.endsWith("$appId.zip") && File(path).exists()
            } else {
                it.frameworkVersion != null
            }
        }
    }

    /**
     * Same lookup as findExistingApplet, kept as a second entry point.
     */
    fun getApplet(appId: String?, appType: String?): FinApplet? = findExistingApplet(appId, appType)

    /**
     * Holds app ids of applets currently inside the synchronous download(finApplet). It is
     * synchronized so concurrent add, remove and contains calls stay consistent; the
     * callback-based downloads never add to it, so isDownloading reports only the synchronous
     * path.
     */
    private val downloading = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** Whether the applet's package is being fetched right now. */
    fun isDownloading(finAppInfo: FinAppInfo): Boolean = downloading.contains(finAppInfo.appId)

    /**
     * Treats a stored applet as outdated when StorageUtil has no unzipped info for its store,
     * framework version and id, or when the unzipped version, type or MD5 differs from the stored
     * record. A null appId or no usable stored record returns false, so a missing applet is never
     * reported as outdated.
     */
    fun isAppletOutdated(finAppInfo: FinAppInfo): Boolean {
        finAppInfo.appId?.let { appId ->
            return findExistingApplet(appId, finAppInfo.appType)?.let {
                val unzippedInfo = StorageUtil.getUnzippedInfo(
                    application,
                    it.finStoreName.nullToEmpty(),
                    it.frameworkVersion.nullToEmpty(),
                    appId
                )
                null == unzippedInfo || unzippedInfo.appVersion != it.version
                        || unzippedInfo.appType != it.appletType
                        || unzippedInfo.appMd5 != it.fileMd5
            } ?: false
        }
        // Reached only when appId is null; otherwise the return inside let leaves the function.
        return false
    }

    /**
     * Archive name for a whole applet; subpackages use their own file name instead. Example: "a1"
     * gives "a1.zip", which findExistingApplet also expects the stored path to end with.
     */
    fun getArchiveFileName(appId: String): String = "$appId.zip"

    /**
     * Drops at most one trailing slash before joining, so "dir/" or "dir" with "a1.zip" both give
     * "dir/a1.zip".
     */
    fun joinArchivePath(archivePath: String, archiveFileName: String): String =
        "${archivePath.removeSuffix("/")}/$archiveFileName"

    /**
     * A blank URL fails with 12012 before any request is built. Otherwise the request carries the
     * store's dynamic headers plus the applet's group id, and the transfer runs inside the block
     * given to submitRequest.
     */
    fun downloadAppletSync(finApplet: FinApplet): Result<File, ApiError> {
        val url = finApplet.url.nullToEmpty()
        if (url.isBlank()) {
            return ApiError.withError(
                application.getLocalResString(R.string.fin_applet_applet_url_null),
                12012
            ).let {
                Result(null, it)
            }
        }
        // Null fields become empty strings and a missing sequence becomes -1 before they reach the
        // download and event code.
        val id = finApplet.id.nullToEmpty()
        val version = finApplet.version.nullToEmpty()
        val sequence = finApplet.sequence.orElse(-1)
        val appType = finApplet.appletType.nullToEmpty()
        val md5 = finApplet.fileMd5.nullToEmpty()
        val inGrayRelease = finApplet.inGrayRelease
        val frameworkVersion = finApplet.frameworkVersion.nullToEmpty()
        val groupId = finApplet.groupId.nullToEmpty()

        // The group id goes out as the organId header; an empty group id still sends the header,
        // with an empty value.
        val request = Request.Builder()
            .addDynamicHeaders(finStoreConfig.sdkKey, finStoreConfig.fingerprint, finStoreConfig.cryptType)
            .header("organId", groupId)
            .url(url)
            .build()
        // Built without a callback, so the outcome reaches this caller only through the returned
        // Result.
        val finRequest = FinRequest<File>(url, request)
        // Set only if submitRequest runs the block before it returns; if it does not, the fallback
        // below returns the generic 12024 download error instead.
        var result: Result<File, ApiError>? = null
        finRequestManager.submitRequest(finRequest) {
            result = downloadAppletArchive(
                id,
                version,
                sequence,
                appType,
                md5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                finRequest
            )
        }
        if (result == null) {
            result = ApiError.withError(
                application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed),
                12024
            ).let {
                Result(null, it)
            }
        }
        return result!!
    }

    /**
     * Executes the call on the current thread, streams the body into the archive directory and
     * checks the file's MD5. Each failure is reported to the manager through
     * scheduleAppletFileDownload with a code and message and returned as a Result with that error;
     * success notifies the manager through notifyFileReady and returns the file.
     */
    private fun downloadAppletArchive(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        finRequest: FinRequest<File>
    ): Result<File, ApiError> {
        FLog.d(TAG, "downloadApplet finRequest : $finRequest")
        try {
            logDownloadRequest(appId, url)
            val response = client.newCall(finRequest.request).execute()
            // Any status other than exactly 200, including other 2xx codes, is treated as failure.
            // The server error is translated into an ApiError that falls back to 12024 and the
            // generic download message; its local code and message go to the manager and the same
            // message to the download event.
            if (response.code != 200) {
                val apiError = ApiError.translateSpecificError(
                    ApiError.convert(response),
                    12024,
                    application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed),
                    application
                )
                val errorMsg = apiError.getErrorMsg(application).nullToEmpty()
                logDownloadResponse(false, appId, url, null, errorMsg)
                scheduleAppletFileDownload(
                    apiError.getErrorLocalCode(application),
                    errorMsg,
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    errorMsg
                )
                return Result(null, apiError)
            }
            // The directory depends on store name, id, type, version and expected MD5, so each
            // version and checksum gets its own directory.
            val archivePath =
                StorageUtil.getAppletArchiveDir(application, finStoreConfig.storeName, appId, appType, version, md5)
            // A failed mkdirs is only printed. If the directory is still missing, opening the
            // FileOutputStream below throws an IOException, and the file-null branch then reports
            // 12024.
            File(archivePath).let {
                if (!it.exists()) {
                    try {
                        it.mkdirs()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val archiveFileName = getArchiveFileName(appId)
            var file: File? = null
            var input: InputStream? = null
            var output: FileOutputStream? = null
            // Copies the body in 4096-byte reads until read returns -1. An IOException deletes the
            // partial file and clears file so the branch below treats it as a failed download;
            // other exceptions, such as a null body, skip this catch and reach the outer catch.
            // The finally closes both streams in every case.
            try {
                input = response.body!!.byteStream()
                file = File(joinArchivePath(archivePath, archiveFileName))
                output = FileOutputStream(file!!)
                val buf = ByteArray(4096)
                while (true) {
                    val read = input!!.read(buf)
                    if (read < 0) {
                        break
                    }
                    output!!.write(buf, 0, read)
                }
                output!!.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                logDownloadResponse(false, appId, url, file?.name, e.localizedMessage)
                file?.delete()
                file = null
            } finally {
                StreamUtils.closeQuietly(input, output)
            }

            // Three outcomes: no file gives 12024, a file whose MD5 differs from a non-empty
            // expected MD5 gives 12018, anything else succeeds. An empty expected MD5 skips the
            // check, so any written file is accepted.
            return if (file == null) {
                val errorMsg =
                    application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed)
                scheduleAppletFileDownload(
                    12024,
                    errorMsg,
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    finRequest
                )
                Result(
                    null,
                    ApiError.withError(
                        errorMsg,
                        12024
                    )
                )
            } else if (md5.isNotEmpty() && md5 != file!!.md5Of()) {
                logDownloadResponse(
                    false,
                    appId,
                    url,
                    file!!.name,
                    application.getString(R.string.fin_applet_applet_md5_failed)
                )
                val errorMsg = application.getLocalResString(R.string.fin_applet_applet_md5_failed)
                scheduleAppletFileDownload(
                    12018,
                    errorMsg,
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    finRequest
                )
                Result(
                    null,
                    ApiError.withError(
                        errorMsg,
                        12018
                    )
                )
            } else {
                logDownloadResponse(true, appId, url, file!!.name, null)
                notifyFileReady(finRequest, file!!)
                Result(file, null)
            }
        } catch (e: Throwable) {
            val errorMsg = e.message.nullToEmpty()
            logDownloadResponse(false, appId, url, null, errorMsg)
            val finalErrorMsg =
                application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed)
            scheduleAppletFileDownload(
                12024,
                finalErrorMsg,
                appId,
                version,
                sequence,
                appType,
                md5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                finRequest
            )
            recordDownloadEvent(
                appId,
                version,
                sequence,
                appType,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                errorMsg
            )
            return Result(
                null,
                ApiError.withError(
                    finalErrorMsg,
                    12024
                )
            )
        }
    }

    /**
     * Asynchronous counterpart of downloadAppletArchive: the same status, write and MD5 steps run
     * in OkHttp's callback thread, and outcomes reach callers only through the manager, since
     * nothing is returned. It is also the block that scheduleAppletFileDownload restarts, so a
     * restart requested from either the synchronous or the asynchronous path runs here.
     */
    private fun downloadAppletFileRequest(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        finRequest: FinRequest<File>
    ) {
        FLog.d(TAG, "downloadApplet finRequest : $finRequest")
        logDownloadRequest(appId, url)
        val call = client.newCall(finRequest.request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                FLog.d(TAG, "statusCode : $code")
                // Only 200 counts as success; every other status is translated as in the
                // synchronous path.
                if (code == 200) {
                    val archivePath = StorageUtil.getAppletArchiveDir(
                        application,
                        finStoreConfig.storeName,
                        appId,
                        appType,
                        version,
                        md5
                    )
                    File(archivePath).let {
                        if (!it.exists()) {
                            try {
                                it.mkdirs()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    val archiveFileName = getArchiveFileName(appId)
                    var file: File? = null
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    // Same copy loop as the synchronous path; an IOException removes the partial
                    // file and clears file. Other exceptions are not caught inside onResponse.
                    try {
                        input = response.body!!.byteStream()
                        file = File(joinArchivePath(archivePath, archiveFileName))
                        output = FileOutputStream(file!!)
                        val buf = ByteArray(4096)
                        while (true) {
                            val read = input!!.read(buf)
                            if (read < 0) {
                                break
                            }
                            output!!.write(buf, 0, read)
                        }
                        output!!.flush()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        logDownloadResponse(
                            false,
                            appId,
                            url,
                            file?.name,
                            e.localizedMessage
                        )
                        file?.delete()
                        file = null
                    } finally {
                        StreamUtils.closeQuietly(input, output)
                    }

                    // Write failures and MD5 mismatches are passed to the manager but not recorded
                    // as download events; only HTTP errors and transport failures are recorded.
                    if (file == null) {
                        val errorMsg = application.getString(R.string.fin_applet_error_code_download_applet_file_failed)
                        scheduleAppletFileDownload(
                            12024,
                            errorMsg,
                            appId,
                            version,
                            sequence,
                            appType,
                            md5,
                            inGrayRelease,
                            frameworkVersion,
                            groupId,
                            url,
                            finRequest
                        )
                    } else if (md5.isNotEmpty() && md5 != file!!.md5Of()) {
                        logDownloadResponse(
                            false,
                            appId,
                            url,
                            file!!.name,
                            application.getString(R.string.fin_applet_applet_md5_failed)
                        )
                        val errorMsg = application.getLocalResString(R.string.fin_applet_applet_md5_failed)
                        scheduleAppletFileDownload(
                            12018,
                            errorMsg,
                            appId,
                            version,
                            sequence,
                            appType,
                            md5,
                            inGrayRelease,
                            frameworkVersion,
                            groupId,
                            url,
                            finRequest
                        )
                    } else {
                        logDownloadResponse(true, appId, url, file!!.name, null)
                        notifyFileReady(finRequest, file!!)
                    }
                } else {
                    val apiError = ApiError.translateSpecificError(
                        ApiError.convert(response),
                        12024,
                        application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed),
                        application
                    )
                    val errorMsg = apiError.getErrorMsg(application).nullToEmpty()
                    logDownloadResponse(false, appId, url, null, errorMsg)
                    scheduleAppletFileDownload(
                        apiError.getErrorLocalCode(application),
                        errorMsg,
                        appId,
                        version,
                        sequence,
                        appType,
                        md5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        url,
                        finRequest
                    )
                    recordDownloadEvent(
                        appId,
                        version,
                        sequence,
                        appType,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        url,
                        errorMsg
                    )
                }
            }

            // Transport failures such as connect errors, timeouts or a cancelled call report 12024
            // with the localized message to the manager and record the raw exception message as
            // the event.
            override fun onFailure(call: Call, e: IOException) {
                val errorMsg = e.message.nullToEmpty()
                logDownloadResponse(false, appId, url, null, errorMsg)
                scheduleAppletFileDownload(
                    12024,
                    application.getLocalResString(R.string.fin_applet_error_code_download_applet_file_failed),
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    errorMsg
                )
            }
        })
    }

    /**
     * Passes the failure code and message to onDuplicateRequestFailure together with a block that,
     * when run with a request, starts a new asynchronous archive download for it with the same
     * applet fields.
     */
    private fun scheduleAppletFileDownload(
        errCode: Int,
        errMsg: String,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        finRequest: FinRequest<File>
    ) {
        finRequestManager.onDuplicateRequestFailure(errCode, errMsg, finRequest) {
            downloadAppletFileRequest(
                appId,
                version,
                sequence,
                appType,
                md5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                finRequest = it
            )
        }
    }

    /**
     * Only applets of type "release" are recorded; other types return at once. The event carries
     * the store's API server and the time of recording, with msg as the failure text.
     */
    private fun recordDownloadEvent(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        url: String,
        msg: String
    ) {
        if (appType != "release") {
            return
        }
        eventRecorder.recordDownload(
            appId,
            version,
            sequence,
            inGrayRelease,
            frameworkVersion,
            groupId,
            finStoreConfig.apiServer,
            url,
            msg,
            System.currentTimeMillis()
        )
    }

    /**
     * Lists archives in this applet's directory that are not the current one. Returns null when
     * the applet, its id, type or MD5 is missing, when the directory is absent, or when it has no
     * child named after an applet type; otherwise it applies ArchiveFileFilter inside each type
     * directory and flattens the results into one list.
     */
    private fun getOldAppletArchiveFiles(applet: FinApplet?): List<File>? {
        if (applet == null) {
            return null
        }
        val id = applet.id
        if (id.isNullOrBlank()) {
            return null
        }
        val appletType = applet.appletType
        if (appletType.isNullOrBlank()) {
            return null
        }
        val fileMd5 = applet.fileMd5
        if (fileMd5.isNullOrBlank()) {
            return null
        }
        // The applet directory sits under the store name and id; its children named after applet
        // types hold the per-version archives.
        val appletDir = StorageUtil.getAppletDir(application, finStoreConfig.storeName, id)
        if (appletDir.exists() && appletDir.isDirectory) {
            val listFiles = appletDir.listFiles(AppletTypeDirFilter)
            if (listFiles.isNullOrEmpty()) {
                return null
            }
            val version = applet.version
            val packages = applet.packages
            return listFiles.map {
                val name = it.name
                MimeUtils.findArchive(it, ArchiveFileFilter(name, packages, appletType, version, fileMd5, id))
            }.flatten().also {
                FLog.d(TAG, "getOldAppletArchiveFiles ${it.map { it.absolutePath }}")
            }
        }
        return null
    }

    /**
     * Decides, for one type directory name, which archives are old. With no subpackages only the
     * current type's directory yields files, and any path lacking "version/fileMd5/id.zip" is
     * accepted; e.g. version "1.2", MD5 "abc", id "a1" keeps ".../release/1.2/abc/a1.zip" and
     * accepts ".../release/1.1/def/a1.zip". With subpackages, the current type's directory accepts
     * files matching none of the package zips, and every file in another type directory is
     * accepted unless that directory is release or trial.
     */
    private class ArchiveFileFilter(
        private val name: String,
        private val packages: List<Package>?,
        private val appletType: String,
        private val version: String?,
        private val fileMd5: String,
        private val id: String
    ) : FileFilter {
        override fun accept(file: File?): Boolean {
            val absolutePath = file?.absolutePath
            return if (packages.isNullOrEmpty()) {
                // A null file gives a null path, and the != true check turns that into acceptance.
                name == appletType && absolutePath?.contains("$version/$fileMd5/$id.zip") != true
            } else if (name == appletType) {
                // A file is kept only if its path matches some current package zip
                // "version/fileMd5/name.zip"; matching none makes it old.
                packages.all {
                    val v = absolutePath?.contains("$version/$fileMd5/${it.name}.zip") != true
                    v
                }
            } else {
                // Reached only when subpackages exist and the directory belongs to another type.
                name != FinAppletType.RELEASE.value && name != FinAppletType.TRIAL.value
            }
        }
    }

    /**
     * Marks the id as downloading for the whole synchronous call; the finally removes it even when
     * downloadAppletSync throws, so isDownloading does not stay true.
     */
    fun download(finApplet: FinApplet): Result<File, ApiError> {
        downloading += finApplet.id
        try {
            return downloadAppletSync(finApplet)
        } finally {
            downloading -= finApplet.id
        }
    }

    /** Keeps the applet's record, with its use count and last use, in the local store. */
    fun updateApplet(applet: FinApplet?) {
        // A null applet is ignored and nothing is written.
        applet ?: return
        database.appletDbHelper().saveApplet(applet)
    }

    /**
     * Callback variant of download; it never touches the downloading set.
     */
    fun download(finApplet: FinApplet, callback: FinCallback<File>) = downloadAppletWithCallback(finApplet, callback)

    /**
     * Delegates to downloadSubpackage with the applet's stored fields.
     */
    fun fetchPackage(finApplet: FinApplet, pack: Package, callback: FinCallback<File>) =
        downloadSubpackage(finApplet, pack, callback)

    /**
     * Deletes whatever getOldAppletArchiveFiles returns, which is null when nothing qualifies.
     */
    fun deleteOldAppletArchives(applet: FinApplet?) {
        MimeUtils.deleteAll(getOldAppletArchiveFiles(applet))
    }

    /**
     * A blank URL is reported straight to the callback with 12012 and never reaches the manager.
     * Otherwise the callback travels on the FinRequest, and the block given to submitRequest
     * starts the asynchronous download, whose result arrives through the manager.
     */
    fun downloadAppletWithCallback(finApplet: FinApplet, callback: FinCallback<File>) {
        val url = finApplet.url.nullToEmpty()
        if (url.isBlank()) {
            callback.onError(
                12012,
                application.getLocalResString(R.string.fin_applet_applet_url_null)
            )
            return
        }
        val id = finApplet.id.nullToEmpty()
        val version = finApplet.version.nullToEmpty()
        val sequence = finApplet.sequence.orElse(-1)
        val appType = finApplet.appletType.nullToEmpty()
        val md5 = finApplet.fileMd5.nullToEmpty()
        val inGrayRelease = finApplet.inGrayRelease
        val frameworkVersion = finApplet.frameworkVersion.nullToEmpty()
        val groupId = finApplet.groupId.nullToEmpty()

        val request = Request.Builder()
            .addDynamicHeaders(finStoreConfig.sdkKey, finStoreConfig.fingerprint, finStoreConfig.cryptType)
            .header("organId", groupId)
            .url(url)
            .build()
        val finRequest = FinRequest(url, request, callback)
        finRequestManager.submitRequest(finRequest) {
            downloadAppletFileRequest(
                id,
                version,
                sequence,
                appType,
                md5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                url,
                finRequest
            )
        }
    }

    /**
     * Uses the stored applet record as the source of id, version, type, MD5, group id and extra
     * data.
     */
    fun downloadSubpackage(finApplet: FinApplet, pack: Package, callback: FinCallback<File>) {
        downloadSubpackageInternal(
            finApplet,
            finApplet.id.nullToEmpty(),
            finApplet.version.nullToEmpty(),
            finApplet.sequence.orElse(-1),
            finApplet.appletType.nullToEmpty(),
            finApplet.fileMd5.nullToEmpty(),
            finApplet.inGrayRelease,
            finApplet.frameworkVersion.nullToEmpty(),
            finApplet.groupId.nullToEmpty(),
            pack,
            finApplet.extraData,
            callback
        )
    }

    /**
     * Same as downloadSubpackage but takes the fields from FinAppInfo; the info is also converted
     * with toFinApplet for the local-interface check and the SDK conversion.
     */
    fun downloadSubpackageFromInfo(finAppInfo: FinAppInfo, pack: Package, callback: FinCallback<File>) {
        downloadSubpackageInternal(
            finAppInfo.toFinApplet(),
            finAppInfo.appId.nullToEmpty(),
            finAppInfo.appVersion.nullToEmpty(),
            finAppInfo.sequence.orElse(-1),
            finAppInfo.appType.nullToEmpty(),
            finAppInfo.md5.nullToEmpty(),
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion.nullToEmpty(),
            finAppInfo.groupId.nullToEmpty(),
            pack,
            finAppInfo.extraData,
            callback
        )
    }

    /**
     * Validates the package URL (12013) and a file name (12014) before any request exists; both
     * errors go directly to the callback. The block given to submitRequest then picks the
     * local-interface handler for local-interface applets and plain HTTP otherwise.
     */
    private fun downloadSubpackageInternal(
        applet: FinApplet,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        extraData: Map<String, Any?>?,
        callback: FinCallback<File>
    ) {
        val url = pack.fileUrl.nullToEmpty()
        if (url.isBlank()) {
            callback.onError(
                12013,
                application.getLocalResString(R.string.fin_applet_error_code_applet_subpackage_download_url_invalid)
            )
            return
        }
        // Prefers a non-blank pack.filename as given; otherwise appends ".zip" to a non-blank
        // pack.name, e.g. "sub1" becomes "sub1.zip"; null when both are blank.
        val filename = pack.filename?.takeIf { it.isNotBlank() } ?: pack.name?.takeIf { it.isNotBlank() }?.let {
            "$it.zip"
        }
        if (filename.isNullOrBlank()) {
            callback.onError(
                12014,
                application.getLocalResString(R.string.fin_applet_error_code_applet_subpackage_filename_invalid)
            )
            return
        }

        val request = Request.Builder()
            .addDynamicHeaders(finStoreConfig.sdkKey, finStoreConfig.fingerprint, finStoreConfig.cryptType)
            .header("organId", groupId)
            .url(url)
            .build()
        val finRequest = FinRequest(url, request, callback)
        finRequestManager.submitRequest(finRequest) {
            if (AppletSafetyChecker.isLocalInterfaceApplet(applet)) {
                downloadLocalInterfaceSubpackage(
                    applet,
                    appId,
                    appType,
                    version,
                    md5,
                    pack,
                    url,
                    filename,
                    extraData,
                    finRequest,
                    callback
                )
            } else {
                downloadSubpackageRequest(
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    pack,
                    url,
                    filename,
                    finRequest
                )
            }
        }
    }

    /**
     * Fetches one subpackage through the handler class named in the app config instead of HTTP.
     * Every outcome is reported twice: to the manager, with a block that reruns this method for a
     * request it passes in, and directly to callback.
     */
    private fun downloadLocalInterfaceSubpackage(
        applet: FinApplet,
        appId: String,
        appType: String,
        version: String,
        md5: String,
        pack: Package,
        url: String,
        filename: String,
        extraData: Map<String, Any?>?,
        finRequest: FinRequest<File>,
        callback: FinCallback<File>?
    ) {
        val className = finAppConfig.localInterfaceAppletHandlerClass
        val handler = LocalInterfaceAppletHandlers.getHandler(className)
        // No handler for the configured class name yields 13021, sent to the manager and then to
        // the callback; nothing is written.
        if (handler == null) {
            val errCode = 13021
            val errMsg =
                application.getLocalResString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null)
            finRequestManager.onDuplicateRequestFailure(errCode, errMsg, finRequest) {
                downloadLocalInterfaceSubpackage(
                    applet,
                    appId,
                    appType,
                    version,
                    md5,
                    pack,
                    url,
                    filename,
                    extraData,
                    it,
                    callback
                )
            }
            callback?.onError(errCode, errMsg)
            return
        }
        // The request names the store's API server and the app id; the app type is set only when
        // non-blank, so a blank type leaves it unset here.
        val req = IFinAppletRequest.fromLocalInterface(finStoreConfig.apiServer, appId).apply {
            if (appType.isNotBlank()) {
                setAppType(FinAppletType.parse(appType))
            }
            setExtraData(extraData)
        }

        val fetchAppletInfo = FetchAppletInfoConverter.convert(applet)
        // SDK view of the package; null page entries become empty strings, other fields are passed
        // as they are.
        val fetchPackage = FetchPackage(
            pack.fileMd5,
            pack.fileUrl,
            pack.filename,
            pack.independent,
            pack.name,
            pack.pages?.map { it.nullToEmpty() },
            pack.root
        )

        // Same directory scheme as HTTP downloads, keyed by the applet's MD5, while the check
        // below uses the package's own MD5.
        val archivePath = StorageUtil.getAppletArchiveDir(application, finStoreConfig.storeName, appId, appType, version, md5)
        val fileMd5 = pack.fileMd5.nullToEmpty()

        File(archivePath).let {
            if (!it.exists()) {
                try {
                    it.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val archiveFileName = filename
        val file = File(joinArchivePath(archivePath, archiveFileName))
        FLog.d(TAG, "downloadLocalInterfaceSubpackage, $appId, ${pack.filename}")
        // The handler is given the target file, and on success that same file is what gets checked
        // and reported.
        handler.downloadApplet(application, req, fetchAppletInfo, fetchPackage, file, object : FinCallback<String?> {

            override fun onSuccess(t: String?) {
                // An empty package MD5 skips the check; a mismatch reports 12018 to the manager
                // and the callback.
                if (fileMd5.isNotEmpty() && fileMd5 != file.md5Of()) {
                    val errMsg = application.getLocalResString(R.string.fin_applet_applet_md5_failed)
                    finRequestManager.onDuplicateRequestFailure(
                        12018,
                        errMsg,
                        finRequest
                    ) {
                        downloadLocalInterfaceSubpackage(
                            applet,
                            appId,
                            appType,
                            version,
                            md5,
                            pack,
                            url,
                            filename,
                            extraData,
                            it,
                            callback
                        )
                    }
                    callback?.onError(
                        12018,
                        errMsg
                    )
                } else {
                    FLog.d(TAG, "downloadLocalInterfaceSubpackage success, $appId, ${pack.filename}")
                    // The string the handler returns on success is stored on the package as its
                    // password before anyone is notified, so code reading pack afterwards sees it.
                    pack.password = t
                    finRequestManager.onDuplicateRequestSuccess(finRequest, file)
                    callback?.onSuccess(file)
                }
            }

            // Handler errors pass through with the handler's own code; a null message becomes
            // empty for the manager but stays null for the callback.
            override fun onError(errCode: Int, errMsg: String?) {
                FLog.e(TAG, "downloadLocalInterfaceSubpackage error, $appId, ${pack.filename},$errMsg")
                finRequestManager.onDuplicateRequestFailure(errCode, errMsg.nullToEmpty(), finRequest) {
                    downloadLocalInterfaceSubpackage(
                        applet,
                        appId,
                        appType,
                        version,
                        md5,
                        pack,
                        url,
                        filename,
                        extraData,
                        it,
                        callback
                    )
                }
                callback?.onError(errCode, errMsg)
            }

            // Progress is forwarded only to the direct callback, not through the manager.
            override fun onProgress(progress: Int, message: String?) {
                callback?.onProgress(progress, message)
            }
        })
    }

    /**
     * HTTP download of one subpackage into the applet's archive directory under filename, with
     * progress reports and an MD5 check against the package's MD5. Failures go through
     * scheduleAppletFileDownload's subpackage twin with codes 12017 and 12019 in place of 12024
     * and 12018, and this method is also the block that twin restarts.
     */
    private fun downloadSubpackageRequest(
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        url: String,
        filename: String,
        finRequest: FinRequest<File>
    ) {
        FLog.d(TAG, "downloadSubpackage finRequest : $finRequest")
        logDownloadRequest(appId, url)
        val call = client.newCall(finRequest.request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                FLog.d(TAG, "statusCode : $code")
                if (code == 200) {
                    val archivePath = StorageUtil.getAppletArchiveDir(
                        application,
                        finStoreConfig.storeName,
                        appId,
                        appType,
                        version,
                        md5
                    )
                    File(archivePath).let {
                        if (!it.exists()) {
                            try {
                                it.mkdirs()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    val archiveFileName = filename
                    var file: File? = null
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    try {
                        input = response.body!!.byteStream()
                        // OkHttp gives -1 when the server sends no length, and the value is cut to
                        // Int.
                        val totalLen = response.body!!.contentLength().toInt()
                        file = File(joinArchivePath(archivePath, archiveFileName))
                        output = FileOutputStream(file!!)
                        val buf = ByteArray(4096)
                        var writtenLen = 0
                        while (true) {
                            val read = input!!.read(buf)
                            if (read < 0) {
                                break
                            }
                            output!!.write(buf, 0, read)
                            writtenLen += read
                            // Sent after every write through the request's own callback, if any,
                            // with the HTTP code as the first argument and a JSON string as the
                            // message. Example: a 10000-byte body read as 4096, 4096 and 1808
                            // bytes gives writtenLen 4096, 8192 and 10000, each with totalLen
                            // 10000.
                            finRequest.callback?.onProgress(
                                response.code,
                                JSONObject()
                                    .put("totalLen", totalLen)
                                    .put("writtenLen", writtenLen)
                                    .toString()
                            )
                        }
                        output!!.flush()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        logDownloadResponse(
                            false,
                            appId,
                            url,
                            file?.name,
                            e.localizedMessage
                        )
                        file?.delete()
                        file = null
                    } finally {
                        StreamUtils.closeQuietly(input, output)
                    }

                    // Checked against the package's MD5, not the applet's; an empty value skips
                    // the check.
                    val fileMd5 = pack.fileMd5.nullToEmpty()
                    if (file == null) {
                        scheduleSubpackageDownload(
                            12017,
                            application.getLocalResString(R.string.fin_applet_error_code_download_applet_subpackage_failed),
                            appId,
                            version,
                            sequence,
                            appType,
                            md5,
                            inGrayRelease,
                            frameworkVersion,
                            groupId,
                            pack,
                            url,
                            filename,
                            finRequest
                        )
                    } else if (fileMd5.isNotEmpty() && fileMd5 != file!!.md5Of()) {
                        logDownloadResponse(
                            false,
                            appId,
                            url,
                            file!!.name,
                            "Subpackage file md5 check failed"
                        )
                        scheduleSubpackageDownload(
                            12019,
                            application.getLocalResString(R.string.fin_applet_error_code_applet_subpackage_check_md5_failed),
                            appId,
                            version,
                            sequence,
                            appType,
                            md5,
                            inGrayRelease,
                            frameworkVersion,
                            groupId,
                            pack,
                            url,
                            filename,
                            finRequest
                        )
                    } else {
                        logDownloadResponse(true, appId, url, file!!.name, null)
                        // Success goes to the manager only; the request's callback is not called
                        // here directly.
                        notifyFinished(finRequest, file!!)
                    }
                } else {
                    // Non-200 replies fall back to 12017 and the subpackage download message, and
                    // are also recorded as download events.
                    val apiError = ApiError.translateSpecificError(
                        ApiError.convert(response),
                        12017,
                        application.getLocalResString(R.string.fin_applet_error_code_download_applet_subpackage_failed),
                        application
                    )
                    val errorMsg = apiError.getErrorMsg(application).nullToEmpty()
                    logDownloadResponse(false, appId, url, null, errorMsg)
                    scheduleSubpackageDownload(
                        apiError.getErrorLocalCode(application),
                        errorMsg,
                        appId,
                        version,
                        sequence,
                        appType,
                        md5,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        pack,
                        url,
                        filename,
                        finRequest
                    )
                    recordDownloadEvent(
                        appId,
                        version,
                        sequence,
                        appType,
                        inGrayRelease,
                        frameworkVersion,
                        groupId,
                        url,
                        errorMsg
                    )
                }
            }

            // Transport failures report 12017 with the localized message to the manager and record
            // the raw message as a download event.
            override fun onFailure(call: Call, e: IOException) {
                val errorMsg = e.message.nullToEmpty()
                logDownloadResponse(false, appId, url, null, errorMsg)
                scheduleSubpackageDownload(
                    12017,
                    application.getLocalResString(R.string.fin_applet_error_code_download_applet_subpackage_failed),
                    appId,
                    version,
                    sequence,
                    appType,
                    md5,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    pack,
                    url,
                    filename,
                    finRequest
                )
                recordDownloadEvent(
                    appId,
                    version,
                    sequence,
                    appType,
                    inGrayRelease,
                    frameworkVersion,
                    groupId,
                    url,
                    errorMsg
                )
            }
        })
    }

    /**
     * Same shape as scheduleAppletFileDownload, but the block restarts downloadSubpackageRequest;
     * local-interface subpackages use their own restart blocks instead.
     */
    private fun scheduleSubpackageDownload(
        errCode: Int,
        errMsg: String,
        appId: String,
        version: String,
        sequence: Int,
        appType: String,
        md5: String,
        inGrayRelease: Boolean,
        frameworkVersion: String,
        groupId: String,
        pack: Package,
        url: String,
        filename: String,
        finRequest: FinRequest<File>
    ) {
        finRequestManager.onDuplicateRequestFailure(errCode, errMsg, finRequest) {
            downloadSubpackageRequest(
                appId,
                version,
                sequence,
                appType,
                md5,
                inGrayRelease,
                frameworkVersion,
                groupId,
                pack,
                url,
                filename,
                finRequest = it
            )
        }
    }

    /**
     * Both notify helpers pass 10 as the third argument to onDuplicateRequestSuccess, whereas the
     * local-interface success path calls it without one.
     */
    private fun notifyFinished(finRequest: FinRequest<File>, file: File) {
        finRequestManager.onDuplicateRequestSuccess(finRequest, file, 10)
    }

    private fun notifyFileReady(finRequest: FinRequest<File>, file: File) {
        finRequestManager.onDuplicateRequestSuccess(finRequest, file, 10)
    }

    /**
     * Accepts a child only when its name equals the value of some FinAppletType, so other folders
     * in the applet directory are never searched for old archives.
     */
    private object AppletTypeDirFilter : FilenameFilter {
        override fun accept(dir: File?, name: String): Boolean {
            return FinAppletType.values().any { it.value == name }
        }
    }

    /**
     * TAG labels every FLog call in this class.
     */
    companion object {
        private const val TAG = "FinAppDownloader"
    }
}
