package com.dalsalor.yiyuan.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date and countdown formatting. Timestamps may come in seconds or milliseconds: a value below
 * 10^11 is taken as seconds.
 */
object TimeUtils {

    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val DEFAULT_FORMAT3 = "yyyy年MM月dd日"
    const val DEFAULT_FORMAT14 = "yyyy/MM/dd"
    private const val TIME_PATTERN = "yyyy-MM-dd HH:mm"

    @JvmStatic
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(DATE_FORMAT, Locale.CHINA)

    private fun toMillis(time: Long): Long = if (time in 1 until 100_000_000_000L) time * 1000 else time

    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    @JvmStatic fun formatTime(time: Long): String = millis2String(toMillis(time), TIME_PATTERN)
    @JvmStatic fun formatTime(time: Int): String = formatTime(time.toLong())
    @JvmStatic fun formatTime(time: String?): String =
        time?.trim()?.toLongOrNull()?.let { formatTime(it) } ?: time.orEmpty()
    @JvmStatic fun formatTime(time: Long, pattern: String): String = millis2String(toMillis(time), pattern)
    @JvmStatic fun formatTime(time: Long, format: DateFormat): String = format.format(Date(toMillis(time)))

    @JvmStatic fun formatDate(time: Long): String = millis2String(toMillis(time), DATE_PATTERN)
    @JvmStatic fun formatDate(time: Int): String = formatDate(time.toLong())
    @JvmStatic fun formatDate(date: Date): String = SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date)

    /** A vote deadline as "MM-dd HH:mm". */
    @JvmStatic fun formatDeadline(time: Long): String = millis2String(toMillis(time), "MM-dd HH:mm")
    @JvmStatic fun formatDeadline(time: Int): String = formatDeadline(time.toLong())

    /** Seconds since the epoch as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic fun second2YMDHMS(seconds: Long): String = millis2String(seconds * 1000, "yyyy-MM-dd HH:mm:ss")

    /** Seconds since the epoch as "MM-dd HH:mm". */
    @JvmStatic fun second5String(seconds: Long): String = millis2String(seconds * 1000, "MM-dd HH:mm")

    /** Seconds since the epoch as "yyyy-MM-dd HH:mm". */
    @JvmStatic fun second17String(seconds: Long): String = millis2String(seconds * 1000, TIME_PATTERN)

    /** Parses text with the given pattern; null when it does not match. */
    @JvmStatic
    fun parse(text: String, pattern: String): Date? =
        try { SimpleDateFormat(pattern, Locale.CHINA).parse(text) } catch (e: Exception) { null }

    /** Play time in seconds as hours with at most one decimal, e.g. 5400 -> "1.5". */
    @JvmStatic
    fun getHours(seconds: Long): String {
        val hours = seconds / 3600.0
        val text = String.format(Locale.US, "%.1f", hours)
        return if (text.endsWith(".0")) text.dropLast(2) else text
    }

    /** Remaining milliseconds as "HH:mm:ss" (or "mm:ss" under an hour). */
    @JvmStatic
    fun formatCountDown(millis: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /**
     * Remaining milliseconds split into {days, hours, minutes, seconds}; with pad each part has at
     * least two digits.
     */
    @JvmStatic
    fun formatCountdown(millis: Long, pad: Boolean): Array<String> {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        val parts = longArrayOf(total / 86400, total % 86400 / 3600, total % 3600 / 60, total % 60)
        return Array(4) { i -> if (pad) String.format(Locale.US, "%02d", parts[i]) else parts[i].toString() }
    }
}
