/*
 * Collects top-level extension functions and small static helper objects for hashing, file
 * writing, keyboard control, colour parsing, theme detection, package facts and preference-backed
 * values. Many of the objects are thin aliases over ContentUriUtils or the String.md5 extension,
 * so several names give the same result. PersistentValue is a property delegate that stores its
 * value as JSON in shared preferences. The last functions set the night mode of the applet screen
 * and record which store an applet came from.
 */
package com.syvonix.lib.applet.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.engine.AppServiceView
import java.io.Closeable
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared by md5 and digest; two lower-case hex digits per byte, so an MD5 gives 32 characters and
 * a SHA-256 gives 64.
 */
private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

/** Lower-case hex MD5 of the text's UTF-8 bytes. */
fun String.md5(): String = hex(MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)))

/**
 * md5Of, md5 and fileMd5 are the same streaming hash of the file's bytes, and they throw when the
 * file can't be read.
 */
fun File.md5Of(): String = ContentUriUtils.getFileMd5(this)

fun File.md5(): String = ContentUriUtils.getFileMd5(this)

fun File.fileMd5(): String = ContentUriUtils.getFileMd5(this)

fun File.writeContent(content: String) {
    // Creates missing parent directories so writeText does not fail on a new path; an existing
    // file is overwritten.
    parentFile?.mkdirs()
    writeText(content)
}

fun writeToFile(path: String, content: String) = File(path).writeContent(content)

fun deleteFile(path: String?) {
    ContentUriUtils.deleteFile(path)
}

fun java.io.InputStream.copyStreamToFile(path: String): Boolean = ContentUriUtils.copyStreamToFile(this, path)

/** The host application, once the engine is set up. */
fun getGlobalAppContext(): Application? = FinAppClient.application

/**
 * A null view is ignored.
 */
fun hideKeyboard(view: View?) {
    view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Matches header names ignoring case, so "content-type" finds "Content-Type"; a null map gives
 * false.
 */
fun Map<String, String>?.hasHeader(name: String): Boolean = this?.keys?.any { it.equals(name, true) } == true

object StreamUtils {
    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        // Closes each in order and swallows every exception, so one failing close does not stop
        // the rest; null entries are skipped.
        closeables.forEach {
            try {
                it?.close()
            } catch (e: Exception) {
            }
        }
    }
}

object MD5Utils {
    /**
     * A null text hashes as the empty string, so null and "" give the same digest.
     */
    @JvmStatic
    fun getMD5String(text: String?): String = text.orEmpty().md5()
}

object CertUtils {
    @JvmStatic
    fun md5(text: String?): String = text.orEmpty().md5()

    /**
     * hash, hashOf and getUrlHash all give the same MD5 as md5.
     */
    @JvmStatic
    fun hash(text: String?): String = md5(text)

    @JvmStatic
    fun hashOf(text: String?): String = md5(text)

    /** The SHA-256 of a certificate's text, or null for none. */
    @JvmStatic
    fun digest(text: String?): String? =
        text?.let { hex(MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.UTF_8))) }

    @JvmStatic
    fun getUrlHash(url: String?): String = md5(url)
}

object HeaderUtils {
    @JvmStatic
    fun containsHeader(headers: Map<String, String>?, name: String): Boolean = headers.hasHeader(name)
}

/**
 * A null appId or appVersion becomes an empty path segment in the Referer.
 */
object AppUtils {
    /** The Referer the applet's requests carry: the store's page of the applet's version. */
    @JvmStatic
    fun getReferer(finAppInfo: FinAppInfo): String =
        "https://service.finogeeks.com/${finAppInfo.appId.orEmpty()}/${finAppInfo.appVersion.orEmpty()}/page-frame.html"
}

object ColorUtil {
    /** "#rgb", "#rrggbb", "#rrggbbaa" (alpha last, as CSS writes it) or a colour name; black otherwise. */
    @JvmStatic
    fun parseRGBA(color: String?): Int = parseRGBA(color, Color.BLACK)

    @JvmStatic
    fun parseRGBA(color: String?, default: Int): Int {
        // A null colour gives the default, and surrounding spaces are trimmed first.
        val c = color?.trim() ?: return default
        return try {
            when {
                // In the short form each digit is doubled, e.g. "#f0a" becomes "#ff00aa".
                c.startsWith("#") && c.length == 4 ->
                    Color.parseColor("#" + c.substring(1).map { "$it$it" }.joinToString(""))
                // Moves the trailing alpha pair to the front, the order parseColor expects:
                // "#11223380" becomes "#80112233".
                c.startsWith("#") && c.length == 9 ->
                    Color.parseColor("#" + c.substring(7, 9) + c.substring(1, 7))
                else -> Color.parseColor(c)
            }
        } catch (e: Exception) {
            // Unknown names and malformed strings make parseColor throw, and they fall back to the
            // default.
            default
        }
    }

    /**
     * parseRGB and parseColor are aliases, so they also accept the alpha forms.
     */
    @JvmStatic
    fun parseRGB(color: String?): Int = parseRGBA(color)

    @JvmStatic
    fun parseColor(color: String?): Int = parseRGBA(color)

    /** Light when its luminance is above the middle. */
    @JvmStatic
    fun isLightColor(color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 > 0.5

    /** [color] drawn over [background] with its own alpha. */
    @JvmStatic
    fun composeColor(color: Int, background: Int): Int {
        // Alpha is taken as a fraction from 0 to 1, and the result is always opaque, whatever the
        // background's alpha.
        val a = Color.alpha(color) / 255f
        // A linear blend per channel, truncated: with an alpha fraction of 0.5, f=255 and b=0 give
        // 127.
        fun mix(f: Int, b: Int) = (f * a + b * (1 - a)).toInt()
        return Color.rgb(
            mix(Color.red(color), Color.red(background)),
            mix(Color.green(color), Color.green(background)),
            mix(Color.blue(color), Color.blue(background))
        )
    }
}

object ThemeUtils {
    /** "dark" when the system is in night mode, else "light". */
    @JvmStatic
    fun getThemeMode(context: Context): String =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"

    /**
     * getTheme and getCurrentTheme are aliases of getThemeMode.
     */
    @JvmStatic
    fun getTheme(context: Context): String = getThemeMode(context)

    @JvmStatic
    fun getCurrentTheme(context: Context): String = getThemeMode(context)

    /** Tells the service which theme the applet starts in. */
    @JvmStatic
    fun applyTheme(context: Context, appService: AppServiceView, appConfig: AppConfig) {
        // The payload is built by hand; getThemeMode only ever gives "dark" or "light", so the
        // JSON needs no escaping.
        appService.subscribeHandler("onThemeChange", "{\"theme\":\"${getThemeMode(context)}\"}")
    }
}

fun getTheme(context: Context): String = ThemeUtils.getThemeMode(context)

object AppPackageUtils {
    // Null until the engine has set the application.
    @JvmStatic
    fun getContext(): Context? = FinAppClient.application

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppVersionName(context: Context): String = getVersionName(context)

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // A null versionName and a failed package lookup both give "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    // A fixed name that does not depend on the context.
    @JvmStatic
    fun getSdkName(context: Context): String = "finclip-android"

    @JvmStatic
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        // Without the activity service, the MemoryInfo is returned with its unfilled default
        // fields.
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(info)
        return info
    }

    // Only the first and most preferred ABI; RegisterPresenter.getDeviceAbi lists them all.
    @JvmStatic
    fun getCpuAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
}

object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first because showSoftInput acts on the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Context) {
        // Falls back to the window's decor view when nothing has focus; a context that is not an
        // activity gives null, and nothing happens.
        val view = (activity as? Activity)?.currentFocus ?: (activity as? Activity)?.window?.decorView
        hideKeyboard(view)
    }

    /**
     * A given view wins over the activity's decor view.
     */
    @JvmStatic
    fun hideKeyboard(activity: Context, view: View?) = hideKeyboard(view ?: (activity as? Activity)?.window?.decorView)

    @JvmStatic
    fun hideSoftInput(activity: Context, view: View?) = hideKeyboard(activity, view)
}

/**
 * A value kept in the app's shared preferences under [key], as JSON; [default] until it is set.
 */
class PersistentValue<T : Any>(context: Context, private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Every PersistentValue shares one preferences file, so keys must be unique across all of
     * them.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("fin_applet_values", Context.MODE_PRIVATE)
    /**
     * The default's runtime class is the type that Gson decodes into.
     */
    private val type: Type = default.javaClass

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val json = prefs.getString(key, null) ?: return default
        return try {
            // Corrupt JSON, or a stored JSON null, yields the default instead of throwing.
            Gson().fromJson<T>(json, type) ?: default
        } catch (e: Exception) {
            default
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply writes to disk asynchronously, but the in-memory preferences are updated at once,
        // so getValue sees the new value right away.
        prefs.edit().putString(key, Gson().toJson(value)).apply()
    }
}

/** Applies the host's UI settings to the applet screen's compat delegate (dark mode follows the system). */
fun applyUiConfig(delegate: androidx.appcompat.app.AppCompatDelegate, uiConfig: com.syvonix.lib.applet.client.FinAppConfig.UIConfig?) {
    // A null config or a false flag forces light mode and overrides the system setting.
    if (uiConfig?.isAutoAdaptDarkMode == true) {
        delegate.localNightMode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    } else {
        delegate.localNightMode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
    }
}

/** Remembers which store an applet came from, so its files can be found again. */
fun saveAppInfo(context: Context, storeName: String?, appId: String?) {
    // Without an appId nothing is stored, and a null storeName is stored as "".
    appId ?: return
    context.getSharedPreferences("fin_applet_stores", Context.MODE_PRIVATE).edit().putString(appId, storeName.orEmpty()).apply()
}

/**
 * Uses the focused view, else the decor view, so it also works when nothing has focus.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: window?.decorView)
