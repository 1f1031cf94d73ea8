package com.syvonix.lib.applet.modules.offline_package

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.utils.ContentUriUtils
import java.io.File

/**
 * A host-provided source of applet packages that ship with the app (offline packages). The host
 * names its subclass in the engine configuration.
 */
abstract class AbsOfflinePackageFactory {

    /** The outcome of checking a package file the host handed over. */
    class VerifyResult(val isValid: Boolean?, val errorCode: Int, val errorMsg: String?)

    private val retryCounts = mutableMapOf<String, Int>()

    /** Hands the package's archive to [callback]. */
    abstract fun getPackageFile(context: Context, appInfo: FinAppInfo, pkg: Package, callback: FinCallback<File>)

    /** Whether a failed hand-over may be tried again. */
    open fun retryIfError(): Boolean = true

    /** The archive is the package when its md5 matches the one the store gave. */
    open fun verifyPackageFile(pkg: Package, file: File): VerifyResult {
        val expected = pkg.fileMd5
        return if (expected.isNullOrEmpty() || ContentUriUtils.getFileMd5(file).equals(expected, true)) {
            VerifyResult(true, 0, null)
        } else {
            VerifyResult(false, 13020, "package md5 mismatch")
        }
    }

    @Synchronized
    fun getPackageRetryCount(pkg: Package): Int = retryCounts[pkg.name.orEmpty()] ?: 0

    @Synchronized
    fun recordPackageRetryCount(pkg: Package) {
        retryCounts[pkg.name.orEmpty()] = getPackageRetryCount(pkg) + 1
    }

    @Synchronized
    fun removePackageRetryCount(pkg: Package) {
        retryCounts.remove(pkg.name.orEmpty())
    }

    companion object {
        /** The host's factory class, made with its no-argument constructor. */
        @JvmStatic
        fun newInstance(className: String): AbsOfflinePackageFactory? = try {
            Class.forName(className).getDeclaredConstructor().newInstance() as AbsOfflinePackageFactory
        } catch (e: Exception) {
            null
        }
    }
}
