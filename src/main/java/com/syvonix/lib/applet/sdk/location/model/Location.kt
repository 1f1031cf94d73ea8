package com.syvonix.lib.applet.sdk.location.model

/** One position fix, in [coordType]'s coordinate system (its name, e.g. "gcj02"). */
data class Location(
    val latitude: Double,
    val longitude: Double,
    val coordType: String? = null,
    val speed: Float = 0f,
    val accuracy: Float = 0f,
    val altitude: Double = 0.0,
    val verticalAccuracy: Float = 0f,
    val address: String? = null
)
