/*
 * Converts latitude and longitude pairs among the bd09, gcj02 and wgs84 forms with pure functions
 * and no shared state. wgs84ToGcj02 is the core step: points outside the outOfChina box pass
 * through unchanged, and the rest get offsets from transformLat and transformLng scaled into
 * degrees. gcj02ToWgs84 inverts it approximately, and bd09ToWgs84 chains bd09ToGcj02 with it. The
 * bd09 pair are closed-form polar adjustments around a shifted origin, with no box check.
 */
package coords

import com.syvonix.lib.applet.sdk.location.Coordinate
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CoordinateConverter {
    fun bd09ToGcj02(latitude: Double, longitude: Double): Coordinate {
        val latitude1 = latitude - 0.006
        val longitude1 = longitude - 0.0065
        // Works in polar form about the shifted origin: the radius shrinks by a sine term, the
        // angle is nudged below, and sine and cosine rebuild the latitude argument first and the
        // longitude second.
        val hypot = sqrt(longitude1 * longitude1 + latitude1 * latitude1) - sin(latitude1 * PI) * 2E-5
        val atan2 = atan2(latitude1, longitude1)
        return Coordinate(
            hypot * sin(atan2 - cos(longitude1 * PI) * 3E-6),
            hypot * cos(atan2 - cos(longitude1 * PI) * 3E-6)
        )
    }

    fun bd09ToWgs84(latitude: Double, longitude: Double): Coordinate {
        val gcj = bd09ToGcj02(latitude, longitude)
        return gcj02ToWgs84(gcj.latitude, gcj.longitude)
    }

    fun gcj02ToBd09(latitude: Double, longitude: Double): Coordinate {
        // Mirrors bd09ToGcj02: the radius and angle corrections change sign, and the origin shift
        // is added back after rebuilding.
        val hypot = sqrt(longitude * longitude + latitude * latitude) + sin(latitude * PI) * 2E-5
        val atan2 = atan2(latitude, longitude)
        return Coordinate(
            hypot * sin(atan2 + cos(longitude * PI) * 3E-6) + 0.006,
            hypot * cos(atan2 + cos(longitude * PI) * 3E-6)
                    + 0.0065
        )
    }

    fun gcj02ToWgs84(latitude: Double, longitude: Double): Coordinate {
        // One-step inverse: with f the forward shift, the result is 2·gcj − f(gcj). For example,
        // latitude 30.0 mapped forward to 30.003 gives 29.997. Outside the box f returns its
        // input, so the point comes back unchanged.
        val gcj = wgs84ToGcj02(latitude, longitude)
        return Coordinate(latitude * 2.0 - gcj.latitude, longitude * 2.0 - gcj.longitude)
    }

    fun wgs84ToGcj02(latitude: Double, longitude: Double): Coordinate {
        return if (outOfChina(latitude, longitude)) {
            Coordinate(latitude, longitude)
        } else {
            // Offsets are taken from longitude 105 and latitude 35, and both transforms receive
            // the longitude offset as x and the latitude offset as y.
            val dLat = transformLat(longitude - 105.0, latitude - 35.0)
            val dLng = transformLng(longitude - 105.0, latitude - 35.0)
            val radLat = latitude / 180.0 * PI
            var magic = sin(radLat)
            // The latitude divisor uses magic·sqrt(magic) and the longitude divisor uses
            // sqrt(magic)·cos(radLat). cos(radLat) is never zero on this path because the box ends
            // at latitude 55.8271.
            magic = 1 - 0.00669342162296594323 * magic * magic
            val sqrtMagic = sqrt(magic)
            val lngOffset = dLng * 180.0 / (6378245.0 / sqrtMagic * cos(radLat) * PI)
            Coordinate(
                latitude + dLat * 180.0 / (6378245.0 * (1 - 0.00669342162296594323) / (magic * sqrtMagic) * PI),
                longitude + lngOffset
            )
        }
    }

    fun transformLat(x: Double, y: Double): Double {
        // abs keeps sqrt real when x is negative, that is, for longitudes west of 105.
        var result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        result += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        result += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        return result + (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
    }

    fun transformLng(x: Double, y: Double): Double {
        var result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        result += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        result += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        return result + (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
    }

    // Same computation as wgs84ToGcj02.
    fun wgs84ToGcj02Variant(latitude: Double, longitude: Double): Coordinate {
        return if (outOfChina(latitude, longitude)) {
            Coordinate(latitude, longitude)
        } else {
            val dLat = transformLat(longitude - 105.0, latitude - 35.0)
            val dLng = transformLng(longitude - 105.0, latitude - 35.0)
            val radLat = latitude / 180.0 * PI
            var magic = sin(radLat)
            magic = 1 - 0.00669342162296594323 * magic * magic
            val sqrtMagic = sqrt(magic)
            val lngOffset = dLng * 180.0 / (6378245.0 / sqrtMagic * cos(radLat) * PI)
            Coordinate(
                latitude + dLat * 180.0 / (6378245.0 * (1 - 0.00669342162296594323) / (magic * sqrtMagic) * PI),
                longitude + lngOffset
            )
        }
    }

    /**
     * Bounds are strict, so a point exactly on an edge, such as longitude 72.004, counts as
     * inside.
     */
    fun outOfChina(latitude: Double, longitude: Double): Boolean {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271
    }
}
