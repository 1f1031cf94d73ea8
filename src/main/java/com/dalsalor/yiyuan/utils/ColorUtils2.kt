/*
 * Turns colour strings into Android colour ints and resolves colour resources through ResExpFun.
 * The two core parsers accept either a string that contains "#" or bare hex, which gets "#"
 * prepended. The public @JvmStatic wrappers only forward to those parsers. A parse failure is
 * logged and replaced by a fallback colour rather than thrown.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun

@SuppressLint("LogNotTimber")
class ColorUtils2 {
    companion object {
        fun parseColorString(colorStr: String?): Int {
            try {
                if (!TextUtils.isEmpty(colorStr)) {
                    // A "#" anywhere sends the string through unchanged; a lone "#" instead takes
                    // the bare-hex branch as "##", fails, and ends at white.
                    if (colorStr!!.contains("#") && (colorStr.length > 1)) {
                        return Color.parseColor(colorStr)
                    } else {
                        val parseColor = Color.parseColor("#$colorStr")
                        // Color.parseColor gives -1 for opaque white (#FFFFFF), so this check only
                        // skips returning white here; the fallback below returns the same value.
                        if (-1 != parseColor) {
                            return parseColor
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError("ColorCovertUtils", "covertByString: ${e.message}")
            }
            return Color.parseColor("#ffffff")
        }

        fun parseColorOrDefault(colorStr: String?, defaultColor: String): Int {
            try {
                if (!TextUtils.isEmpty(colorStr)) {
                    if (colorStr!!.contains("#") && (colorStr.length > 1)) {
                        return Color.parseColor(colorStr)
                    } else {
                        val parseColor = Color.parseColor("#$colorStr")
                        return parseColor
                    }
                }
            } catch (e: Exception) {
                LogUtils.logError("ColorCovertUtils", "covertByString: ${e.message}")
            }
            // The default must be bare hex, which is why the two-argument parseColor strips "#".
            // This call sits outside the try, so an unparsable default throws to the caller.
            return Color.parseColor("#$defaultColor")
        }

        /** A colour string ("#RRGGBB" or bare hex); white when it can't be parsed. */
        @JvmStatic
        fun getResColor(colorStr: String?): Int = parseColorString(colorStr)

        /** A colour resource. */
        @JvmStatic
        fun getResColor(colorRes: Int): Int = getResourceColor(colorRes)

        @JvmStatic
        fun parseColor(colorStr: String?): Int = parseColorString(colorStr)

        /** The default may be given with or without "#". */
        @JvmStatic
        fun parseColor(colorStr: String?, defaultColor: String): Int =
            parseColorOrDefault(colorStr, defaultColor.removePrefix("#"))

        @JvmStatic
        fun getResourceColor(colorRes: Int): Int {
            return ResExpFun.get(colorRes)
        }
    }
}
