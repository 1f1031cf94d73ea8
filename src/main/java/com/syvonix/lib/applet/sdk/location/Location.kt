package com.syvonix.lib.applet.sdk.location

import com.syvonix.lib.applet.sdk.location.model.Location

/** Coordinate systems a location can be reported in. */
enum class CoordType {
    WGS84,
    GCJ02,
    BD09
}

/** Results of a location request; onLocationResult may be called repeatedly for updates. */
interface LocationCallback {
    fun onStartLocation()
    fun onLocationResult(location: Location)
    fun onFailure(reason: String?)
}

/** A location provider plug-in (loaded by class name when its module is present). */
interface ILocationClient {
    fun startLocation()
    fun stopLocation()
    fun destroy()
}
