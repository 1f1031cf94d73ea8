/*
 * Keeps at most one location client, since each start destroys the one before it. The host must
 * forward the page lifecycle to onPause, onResume and onDestroy. paused records that onPause
 * stopped a foreground client, so onResume restarts only what it stopped itself.
 */
package com.syvonix.lib.applet.api.location

import android.content.Context
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.sdk.location.CoordType
import com.syvonix.lib.applet.sdk.location.ILocationClient
import com.syvonix.lib.applet.sdk.location.LocationCallback

/**
 * The continuous location updates of one applet, on the plug-in client [sdkType] names ("mapSdk":
 * the map plugin's, "extSdk": the standalone module's). Foreground updates pause with the page;
 * background updates keep running.
 */
class LocationManager2 {

    private var client: ILocationClient? = null
    private var background = false
    private var paused = false

    fun isBackgroundLocationRunning(): Boolean = client != null && background

    fun startLocationUpdate(sdkType: String, context: Context, coordType: CoordType, callback: LocationCallback) =
        start(sdkType, context, coordType, callback, false)

    fun startLocationUpdateBackground(sdkType: String, context: Context, coordType: CoordType, callback: LocationCallback) =
        start(sdkType, context, coordType, callback, true)

    private fun start(sdkType: String, context: Context, coordType: CoordType, callback: LocationCallback, inBackground: Boolean) {
        client?.destroy()
        // Both loaders get the same flags; only the loader differs, chosen by sdkType.
        client = if (sdkType == "mapSdk") {
            LocationClientLoader.createLocationClient(context, false, false, true, coordType, callback)
        } else {
            LocationClientLoader.newLocationClient(context, false, false, true, coordType, callback)
        }
        background = inBackground
        // A new start clears any pause left from the client it replaced.
        paused = false
        client?.startLocation()
    }

    fun stopLocationUpdate(context: Context, callback: ICallback) {
        client?.destroy()
        client = null
        // paused is not cleared here; a later onResume finds no client, calls nothing and resets
        // it.
        background = false
        callback.onSuccess(apiOk("stopLocationUpdate"))
    }

    fun onPause(context: Context) {
        // Background clients keep running while the page is paused.
        if (!background && client != null) {
            client?.stopLocation()
            paused = true
        }
    }

    fun onResume(context: Context) {
        if (paused) {
            client?.startLocation()
            paused = false
        }
    }

    fun onDestroy(context: Context) {
        // background is left set, but with no client isBackgroundLocationRunning still reports
        // false.
        client?.destroy()
        client = null
    }
}
