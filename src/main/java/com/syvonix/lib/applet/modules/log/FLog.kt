/*
 * Logs through a pluggable backend and exports log files. Each level method checks debug mode,
 * then the configured level. It then builds the message with any stack trace and offers it to
 * LogDelegate, which can consume it. Otherwise it forwards the message to the backend with a
 * prefixed tag. init must run first to set the level, path and backend; before that the default
 * FLogConfig applies. exportLogFile copies files from the configured log path.
 */
package com.syvonix.lib.applet.modules.log

import android.content.Context
import android.widget.Toast
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.modules.log_delegate.LogDelegate
import com.syvonix.xlog.XLogLevel
import java.io.File
import java.io.FileFilter
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FLog {

    private const val TAG_PREFIX = "miniprogram"

    // Prefers the xlog-backed implementation when it is on the classpath
    val delegate: IFLog by lazy {
        try {
            // An exception from loading, instantiating or casting the class falls back to
            // FLogImpl. Because the value is lazy, the choice is made once, on first use.
            Class.forName("com.syvonix.mop.xlog.FLogXLogImpl").newInstance() as IFLog
        } catch (e: Exception) {
            FLogImpl()
        }
    }

    /**
     * Replaced wholesale by init; until then its level is LEVEL_NONE and its logPath is null.
     */
    private var fLogConfig = FLogConfig()

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String?, e: Throwable? = null) {
        // Outside debug mode nothing is logged, whatever the level.
        if (!isDebugMode()) return

        // A call passes only when its own level is at or above the configured fLogLevel.
        if (fLogConfig.fLogLevel > XLogLevel.LEVEL_DEBUG) {
            return
        }
        val allMsg = getMsg(msg, e)
        // The interceptor gets the bare tag and a one-letter level; true means it handled the
        // message, so the backend is skipped.
        val result = LogDelegate.instance.intercept("D", tag, allMsg)
        if (result) {
            return
        }
        // A tag of "Net" reaches the backend as "miniprogram:Net".
        delegate.d("$TAG_PREFIX:$tag", allMsg)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, e: Throwable? = null) {
        if (!isDebugMode()) return

        // Same gate sequence as d, checked against the error threshold.
        if (fLogConfig.fLogLevel > XLogLevel.LEVEL_ERROR) {
            return
        }
        val allMsg = getMsg(msg, e)
        val result = LogDelegate.instance.intercept("E", tag, allMsg)
        if (result) {
            return
        }
        delegate.e("$TAG_PREFIX:$tag", allMsg)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String?, e: Throwable? = null) {
        if (!isDebugMode()) return

        if (fLogConfig.fLogLevel > XLogLevel.LEVEL_INFO) {
            return
        }
        val allMsg = getMsg(msg, e)
        val result = LogDelegate.instance.intercept("I", tag, allMsg)
        if (result) {
            return
        }
        delegate.i("$TAG_PREFIX:$tag", allMsg)
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, msg: String?, e: Throwable? = null) {
        if (!isDebugMode()) return

        if (fLogConfig.fLogLevel > XLogLevel.LEVEL_VERBOSE) {
            return
        }
        val allMsg = getMsg(msg, e)
        val result = LogDelegate.instance.intercept("V", tag, allMsg)
        if (result) {
            return
        }
        delegate.v("$TAG_PREFIX:$tag", allMsg)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String?, e: Throwable? = null) {
        if (!isDebugMode()) return

        if (fLogConfig.fLogLevel > XLogLevel.LEVEL_WARNING) {
            return
        }
        val allMsg = getMsg(msg, e)
        // The warning path follows the same order: debug mode, level, interceptor, backend.
        val result = LogDelegate.instance.intercept("W", tag, allMsg)
        if (result) {
            return
        }
        delegate.w("$TAG_PREFIX:$tag", allMsg)
    }


    private const val LOG_DIR = "fino_log"
    private const val MAIN_PROCESS_PREFIX = "mainProcess"

    /**
     * A custom config registered with ActivityRegistry takes precedence over the client's config.
     */
    private fun getFinAppConfig() = if (ActivityRegistry.isCustomConfig()) {
        ActivityRegistry.customConfig
    } else FinAppClient.getFinAppConfig()

    /**
     * Returns true only when at least one file was copied. A missing log path or directory, or a
     * file sitting at exportDir, shows a toast and returns false. A missing source file also
     * returns false, and any exception is swallowed as false.
     */
    fun exportLogFile(context: Context, appId: String? = null, date: Date? = null, exportDir: File): Boolean {
        try {
            val logPath = fLogConfig.logPath
            if (logPath.isNullOrEmpty()) {
                Toast.makeText(context, context.getString(R.string.fin_applet_log_dir_err), Toast.LENGTH_SHORT).show()
                return false
            }

            val logDir = File(logPath)
            if (!logDir.exists() || logDir.isFile) {
                Toast.makeText(context, context.getString(R.string.fin_applet_log_dir_err), Toast.LENGTH_SHORT).show()
                return false
            }

            if (!exportDir.exists()) {
                exportDir.mkdirs()
            }

            if (exportDir.isFile) {
                Toast.makeText(context, context.getString(R.string.fin_applet_output_dir_err), Toast.LENGTH_SHORT).show()
                return false
            }

            // A null or empty appId selects the main-process logs.
            val id = if (appId.isNullOrEmpty()) MAIN_PROCESS_PREFIX else appId
            if (date != null) {
                // For appId "abc" this looks for "abc_yyyyMMdd.xlog", with the date formatted in
                // that pattern.
                val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date)
                val fileName = "${id}_$format.xlog"
                val logFile = File(logDir, fileName)
                if (!logFile.exists()) {
                    return false
                }
                val outputFile = File(exportDir, logFile.name)
                // copyTo without overwrite throws if the target exists, so an old export is
                // deleted first.
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                logFile.copyTo(outputFile)
            } else {
                // Matches by substring, so every file whose name contains the id is exported,
                // across all dates; a null listing counts as empty.
                val files = logDir.listFiles(FileFilter { file ->
                    file.name.contains(id)
                }) ?: emptyArray()

                if (files.isEmpty()) {
                    return false
                }

                files.forEach {
                    val outputFile = File(exportDir, it.name)
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }
                    it.copyTo(outputFile)
                }
            }

            return true
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Builds a fresh config from the app config; a null or empty xLogDir falls back to
     * filesDir/fino_log. The backend receives the application context, not the passed one.
     */
    fun init(context: Context, appId: String?, config: FinAppConfig) {
        val fLogConfig = FLogConfig()
        fLogConfig.appId = appId
        fLogConfig.fLogLevel = config.logLevel
        fLogConfig.logPath = if (config.xLogDir.isNullOrEmpty()) {
            File(context.filesDir, "fino_log").absolutePath
        } else {
            config.xLogDir
        }
        fLogConfig.logMaxAliveSec = config.logMaxAliveSec
        this.fLogConfig = fLogConfig
        delegate.init(context.applicationContext, fLogConfig)
    }

    fun isDebugMode(): Boolean {
        val finAppConfig = getFinAppConfig()
        // With no config available, debug mode counts as off and logging stays silent.
        return finAppConfig?.isDebugMode ?: false
    }

    private fun getMsg(content: String?, tr: Throwable? = null): String {
        // A null message becomes an empty string; a throwable's trace is appended after a newline.
        val allMsg = content ?: ""
        return if (tr != null) {
            allMsg + "\n" + getStackTraceString(tr)
        } else allMsg
    }

    private fun getStackTraceString(tr: Throwable?): String {

        if (tr == null) {
            return ""
        } else {
            // No stack trace when an unknown host is anywhere in the cause chain
            var t: Throwable = tr

            // Walks the cause chain until a null cause; an UnknownHostException at any depth
            // yields an empty trace.
            while (true) {
                if (t is UnknownHostException) {
                    return ""
                }
                t = t.cause ?: break
            }
        }
        // Renders the full stack trace of the original throwable into a string.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }
}
