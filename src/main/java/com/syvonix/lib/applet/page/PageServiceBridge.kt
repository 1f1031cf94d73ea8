/*
 * Connects a page to image loading and service events. loadImage parses a JSON request, picks a
 * source from the form of src, and answers through an ImageDataCallback, either at once or later
 * from the network loader. The other two methods only forward to the OnEventListener.
 */
package com.syvonix.lib.applet.page

import android.content.Context
import android.webkit.URLUtil
import android.webkit.ValueCallback
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.support.StringUtils2
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class PageServiceBridge(private val appConfig: AppConfig, internal val pageCore: PageView2, private val onEventListener: OnEventListener) {

    /**
     * Taken from the page on first use.
     */
    val context: Context by lazy {
        pageCore.context
    }

    fun loadImage(eventName: String?, data: String?) {
        val callback = ImageDataCallback(this, eventName)
        // Empty or blank input, or JSON that fails to parse, answers with all nulls.
        if (data.isNullOrBlank()) {
            callback(null, null, null)
            return
        }
        try {
            val web = JSONObject(data)
            val src = web.optString("src")
            if (src.isNullOrBlank()) {
                callback(src, null, null)
                return
            }
            val type = StringUtils2.getFileExtension(src)
            if (URLUtil.isNetworkUrl(src)) {
                ImageLoader.get(context).load(src, ImageLoadCallback(callback, src, type.orEmpty()))
            } else if (src.startsWith("finfile://")) {
                val path = appConfig.getFinFileAbsolutePath(context, src)
                callback(src, type, (MimeUtils.encodeBase64(File(path.orEmpty()))))
            } else {
                // Other sources are read from the mini-app source directory with one leading slash
                // removed, so /data/src/ plus /img/a.png gives /data/src/img/a.png. A path that
                // resolves outside that directory answers with null data.
                val sourcePath = appConfig.getMiniAppSourcePath(context)
                val path = File(sourcePath + src.removePrefix("/"))
                if (!isInsideDir(sourcePath, path)) {
                    callback(src, type, null)
                    return
                }
                callback(src, type, (MimeUtils.encodeBase64(path)))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            callback(null, null, null)
        }
    }

    private fun isInsideDir(baseDir: String, file: File): Boolean {
        return try {
            val basePath = File(baseDir).canonicalPath
            val filePath = file.canonicalPath
            // The trailing separator stops sibling directories from matching: with base /data/src,
            // /data/src2/a.png does not start with /data/src/ and is rejected. Canonical paths
            // resolve .. segments first, and an IOException counts as outside.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            filePath == basePath || filePath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    fun notifyServiceSubscribe(eventName: String?, params: String?, id: Int) {
        onEventListener.notifyServiceSubscribeHandler(eventName, params, id)
    }

    fun loadServicePackages(packages: List<Package>, valueCallback: ValueCallback<String>) {
        onEventListener.notifyServiceLoadPackageJs(packages, valueCallback)
    }
}
