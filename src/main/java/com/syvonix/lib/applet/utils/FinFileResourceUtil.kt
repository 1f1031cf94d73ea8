package com.syvonix.lib.applet.utils

import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity
import java.io.File
import java.io.FileInputStream

/** Serves the applet's own files (finfile:// URLs) to its web views. */
object FinFileResourceUtil {
    /** The file a finfile:// URL names, as a web response; null for other URLs or missing files. */
    @JvmStatic
    fun getFinFileResource(activity: FinAppHomeActivity, url: String?): WebResourceResponse? {
        if (url == null || !url.startsWith(AppConfig.FIN_FILE_SCHEME)) return null
        val path = activity.mAppConfig.getFinFileAbsolutePath(activity, url.substringBefore("?")) ?: return null
        val file = File(path)
        if (!file.isFile) return null
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
        return WebResourceResponse(mime, null, FileInputStream(file))
    }

    /** A file in the applet's temp dir, named tmp_<name>. */
    @JvmStatic
    fun getTempFinFile(activity: FinAppHomeActivity, name: String): File =
        File(activity.mAppConfig.getMiniAppTempPathWithUserId(activity), "tmp_$name")

    /** The finfile:// URL of a temp file, with the given query parameters. */
    @JvmStatic
    fun createTempUrl(file: File, vararg params: Pair<String, String?>): String {
        val builder = Uri.Builder().scheme("finfile").authority(file.name)
        params.forEach { (k, v) -> builder.appendQueryParameter(k, v.orEmpty()) }
        return builder.build().toString()
    }
}
