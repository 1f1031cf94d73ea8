/*
 * Exposes three location events to applets, and only when apis() finds a location backend. invoke
 * creates a LocationManager2 on first use, then checks the applet scope and after that the Android
 * runtime permission. On success it starts foreground or background updates, whose results go to
 * the service layer as onLocationChange or onLocationChangeError. Before a background start, it
 * broadcasts over a permission-protected channel to other instances of this module and waits 200
 * ms for replies. A reply means another instance is already running background location. The
 * receiver registered in onCreate handles both sides of that exchange.
 */
package com.syvonix.lib.applet.api.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.syvonix.lib.applet.api.AppletApi
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.common.broadcastPermission
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.sdk.location.CoordType
import com.syvonix.lib.applet.sdk.location.LocationCallback
import com.syvonix.lib.applet.sdk.location.model.Location
import com.syvonix.lib.applet.support.MainThreadHandler
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONObject
import java.util.Locale

class LocationModule(private val activity: FinAppHomeActivity) : AppletApi(activity) {


    companion object {
        private const val TAG = "LocationModule"

        private const val ACTION_CHECK_LOCATION_BACKGROUND = "LocationModule.CHECK_LOCATION_BACKGROUND"
        private const val ACTION_IS_LOCATION_BACKGROUND = "LocationModule.IS_LOCATION_BACKGROUND"

        private const val PARAM_SENDER = "sender"
        private const val PARAM_TIMES = "times"

        private const val CALLBACK_ON_LOCATION_CHANGE = "onLocationChange"
        private const val CALLBACK_ON_LOCATION_CHANGE_ERROR = "onLocationChangeError"

    }

    /**
     * Created on the first invoke. The lifecycle callbacks check isInitialized because they can
     * run before any event arrives.
     */
    private lateinit var locationManager: LocationManager2
    /**
     * Set by apis(). It stays null when no backend is found, and the start methods assume it is
     * non-null through `!!`.
     */
    private var sdkType: String? = null

    /**
     * Incremented for each background check, so every request carries a distinct times value that
     * replies are matched against.
     */
    private var checkCount = 0
    /**
     * Holds the times values that other instances echo back to this one. A pending check reads its
     * own entry and removes it.
     */
    private val backgroundTimesLazy = lazy { mutableListOf<Int>() }
    private val isLocationBackgroundTimesList by backgroundTimesLazy
    /**
     * This instance's hashCode as a string. It lets the receiver skip its own requests and
     * recognise replies addressed to it.
     */
    private val senderLazy = lazy { hashCode().toString() }
    private val sender by senderLazy

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
            val sender = intent.getStringExtra(PARAM_SENDER)
            when (intent.action) {
                // Only answers requests from other instances, and only when this instance's
                // manager exists and has background location running. The reply echoes the
                // requester's sender and times. For example, instance A asks with times=3; B,
                // running in background, replies with sender=A and times=3, and only A accepts it.
                ACTION_CHECK_LOCATION_BACKGROUND -> if (sender != this@LocationModule.sender && this@LocationModule::locationManager.isInitialized && locationManager.isBackgroundLocationRunning()) {
                    val times = intent.getIntExtra(PARAM_TIMES, 0)
                    context.sendBroadcast(Intent(ACTION_IS_LOCATION_BACKGROUND).apply {
                        putExtra(PARAM_SENDER, sender)
                        putExtra(PARAM_TIMES, times)
                    }, activity.broadcastPermission())
                }

                // Keeps only replies whose sender is this instance and stores their times value
                // for the waiting check to find.
                ACTION_IS_LOCATION_BACKGROUND -> if (sender == this@LocationModule.sender) {
                    val times = intent.getIntExtra(PARAM_TIMES, 0)
                    isLocationBackgroundTimesList.add(times)
                }
            }
        }
    }

    override fun apis(): Array<String> {
        // The map backend is checked first, so when both are present "mapSdk" wins over "extSdk".
        when {
            LocationClientLoader.canUseLocationClient(activity) -> {
                sdkType = "mapSdk"
            }
            LocationClientLoader.isLocationClientAvailable() -> {
                sdkType = "extSdk"
            }
        }
        return if (sdkType != null) {
            arrayOf("startLocationUpdate", "startLocationUpdateBackground", "stopLocationUpdate")
        } else {
            emptyArray()
        }

    }

    /**
     * Any type other than "wgs84", including a missing or unknown one, falls back to gcj02. The
     * value is uppercased to match the enum constant name, so "wgs84" becomes WGS84.
     */
    private fun parseCoordType(param: JSONObject): CoordType {
        val type = param.optString("type", "gcj02")
        val typeValue = if (type == "wgs84") type else "gcj02"
        return CoordType.valueOf(typeValue.uppercase(Locale.getDefault()))
    }

    override fun invoke(appId: String, event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke(event=$event, params=$param)")
        if (!this::locationManager.isInitialized) {
            locationManager = LocationManager2()
        }
        when (event) {
            "startLocationUpdate" -> {
                // Success is reported before updates start. Positions arrive later through the
                // subscribe handler, not through this callback.
                requestAuth(event, appId, false, callback) {
                    callback.onSuccess(null)
                    startLocationUpdate(parseCoordType(param))
                }
            }
            "startLocationUpdateBackground" -> {
                requestAuth(event, appId, true, callback) {
                    // The background path adds the concurrency check, and it runs only after scope
                    // and permission are granted.
                    checkBackgroundCount { authorized ->
                        if (authorized) {
                            callback.onSuccess(null)
                            startBackgroundLocationUpdate(parseCoordType(param))
                        } else {
                            fail(callback, "reach max concurrent background count")
                        }
                    }
                }

            }
            "stopLocationUpdate" -> {
                // Stopping needs no authorization, but it relies on the manager created just
                // above.
                stopLocationUpdate(callback)
            }
        }
    }

    // Asks other instances whether they already run background location; a reply carrying this count means the limit is reached.
    private fun checkBackgroundCount(onResult: (Boolean) -> Unit) {
        // For example, the third background request in this instance sends times=3, and only a
        // reply carrying 3 affects it.
        val count = ++checkCount
        val intent = Intent(ACTION_CHECK_LOCATION_BACKGROUND)
        intent.putExtra(PARAM_SENDER, sender)
        intent.putExtra(PARAM_TIMES, count)

        activity.sendBroadcast(intent, activity.broadcastPermission())

        // After 200 ms, a found entry is removed so the list does not grow. A list of [3] with
        // count 3 gives found=true, and onResult receives false.
        MainThreadHandler.getHandler().postDelayed({
            val authorized = isLocationBackgroundTimesList.contains(count)
            isLocationBackgroundTimesList.remove(count)

            // The local name marks that a reply was found. Its negation means the start is allowed
            // only when no other instance answered in time.
            onResult(!authorized)
        }, 200)
    }

    private fun stopLocationUpdate(callback: ICallback) {
        locationManager.stopLocationUpdate(activity, callback)
    }

    private fun startLocationUpdate(coordType: CoordType) {
        // The `!!` throws if apis() never set sdkType.
        locationManager.startLocationUpdate(sdkType!!, activity, coordType, object : LocationCallback {
            override fun onFailure(reason: String?) {
                FLog.d(TAG, "startLocationUpdate failure: $reason")
                sendLocationError(reason)
            }

            override fun onLocationResult(location: Location) {
                sendLocationChange(location)
            }

            override fun onStartLocation() {

            }

        })
    }

    /**
     * horizontalAccuracy is filled from the same accuracy value as "accuracy".
     */
    private fun sendLocationChange(location: Location) {
        val json = JSONObject()
        json.put("type", location.coordType)
        json.put("latitude", location.latitude)
        json.put("longitude", location.longitude)
        json.put("speed", location.speed)
        json.put("accuracy", location.accuracy)
        json.put("altitude", location.altitude)
        json.put("verticalAccuracy", location.verticalAccuracy)
        json.put("horizontalAccuracy", location.accuracy)

        activity.notifyServiceSubscribeHandler(CALLBACK_ON_LOCATION_CHANGE, json.toString(), 0)
    }

    private fun sendLocationError(reason: String?) {
        val json = JSONObject()
        json.put("errMsg", reason)

        activity.notifyServiceSubscribeHandler(CALLBACK_ON_LOCATION_CHANGE_ERROR, json.toString(), 0)
    }

    /**
     * Requests a single scope, background or foreground, and only if the applet grants it asks for
     * runtime permission. Every outcome reports through authResultCallback with that single scope.
     * onAuthorized runs only when the runtime permission is granted.
     */
    private fun requestAuth(event: String, appId: String, isBackground: Boolean, callback: ICallback, onAuthorized: () -> Unit) {
        val appletScopeManager = AppletScopeManager(context, appId)
        val requestScope = ScopeRequest().apply {
            if (isBackground) {
                addScope("scope.userLocationBackground")
            } else {
                addScope("scope.userLocation")
            }
        }
        appletScopeManager.requestScope(requestScope) { result ->
            if (result) {
                // Fine and coarse location are requested together, and the handlers below decide
                // the outcome.
                activity.askForPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted {
                        appletScopeManager.authResultCallback(requestScope.requestScopeList.first().scope, true)
                        onAuthorized()
                    }
                    .onDenied {
                        FLog.d(TAG, "定位失败，未授予定位权限!")
                        appletScopeManager.authResultCallback(requestScope.requestScopeList.first().scope, false)
                        unauthorized(callback, event, it)

                    }
                    .onDisallowByApplet {
                        FLog.d(TAG, "定位失败，SDK设置了禁止主动发起运行时权限申请!")
                        appletScopeManager.authResultCallback(requestScope.requestScopeList.first().scope, false)
                        callback.disableAuthorized(event)
                    }
                    .go()
            } else {
                // A refused scope ends here with authDeny, and the system permission dialog is
                // never shown.
                appletScopeManager.authResultCallback(requestScope.requestScopeList.first().scope, false)
                callback.authDeny(event)
            }
        }
    }

    override fun onCreate() {
        val filter = IntentFilter()
        filter.addAction(ACTION_CHECK_LOCATION_BACKGROUND)
        filter.addAction(ACTION_IS_LOCATION_BACKGROUND)
        // Registered with the same broadcastPermission used when sending, so this receiver must be
        // in place before checks can be answered or replies received.
        activity.registerReceiver(receiver, filter, activity.broadcastPermission(), null)
    }

    override fun onDestroy() {
        // Matches the registration in onCreate. The manager is torn down only if some event
        // created it.
        activity.unregisterReceiver(receiver)
        if (this::locationManager.isInitialized) {
            locationManager.onDestroy(activity)
        }
    }

    /**
     * Forwarded only when the manager exists, because pause can happen before any event.
     */
    override fun onPause() {
        if (this::locationManager.isInitialized) {
            locationManager.onPause(activity)
        }

    }

    /**
     * Forwarded under the same condition as onPause.
     */
    override fun onResume() {
        if (this::locationManager.isInitialized) {
            locationManager.onResume(activity)
        }
    }

    /**
     * Same callback handling as the foreground path, but started through
     * startLocationUpdateBackground. Its results and errors use the same two events.
     */
    private fun startBackgroundLocationUpdate(coordType: CoordType) {
        locationManager.startLocationUpdateBackground(sdkType!!, activity, coordType, object : LocationCallback {
            override fun onFailure(reason: String?) {
                FLog.d(TAG, "startLocationUpdateBackground failure: $reason")
                sendLocationError(reason)
            }

            override fun onLocationResult(location: Location) {
                sendLocationChange(location)
            }

            override fun onStartLocation() {

            }

        })
    }
}
