/*
 * Finds an optional location plugin by reflection, so this code compiles and runs whether or not
 * the plugin is on the classpath. The two checks return false instead of throwing when the class
 * or method is missing. Callers can therefore probe first and then pick one of the two factories.
 * One factory calls the plugin class's six-argument constructor directly, and the other goes
 * through a static createLocationClient helper. Both pass the same arguments in the same order and
 * cast the result to ILocationClient.
 */
package com.syvonix.lib.applet.api.location

import android.content.Context
import com.syvonix.lib.applet.sdk.location.CoordType
import com.syvonix.lib.applet.sdk.location.ILocationClient
import com.syvonix.lib.applet.sdk.location.LocationCallback

object LocationClientLoader {

    fun isLocationClientAvailable(): Boolean {
        return try {
            Class.forName("com.syvonix.mop.plugins.modules.location.LocationClient")
            true
        } catch (t: ClassNotFoundException) {
            false
        }
    }

    /**
     * Calls the static hasLocationClientCanUse(Context) with a null receiver. A missing class or
     * method gives false rather than an exception.
     */
    fun canUseLocationClient(context: Context): Boolean {
        return try {
            Class.forName("com.syvonix.mop.plugins.maps.location.LocationUtils")
                .getDeclaredMethod("hasLocationClientCanUse", Context::class.java)
                .invoke(null, context) as Boolean
        } catch (t: ClassNotFoundException) {
            false
        } catch (t: NoSuchMethodException) {
            false
        }
    }

    fun newLocationClient(
        context: Context,
        onceLocation: Boolean,
        needAddress: Boolean,
        keepCallback: Boolean,
        coordType: CoordType?,
        callback: LocationCallback
    ): ILocationClient {
        // Boolean.TYPE selects primitive boolean parameters, so the lookup only matches a
        // constructor declared with non-null booleans followed by CoordType and LocationCallback.
        return Class.forName("com.syvonix.mop.plugins.modules.location.LocationClient")
            .getDeclaredConstructor(
                Context::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                CoordType::class.java,
                LocationCallback::class.java,
            ).newInstance(context, onceLocation, needAddress, keepCallback, coordType, callback) as ILocationClient
    }

    fun createLocationClient(
        context: Context,
        isOnceLocation: Boolean,
        needAddress: Boolean,
        keepCallback: Boolean,
        coordType: CoordType?,
        callback: LocationCallback
    ): ILocationClient {
        return Class.forName("com.syvonix.mop.plugins.maps.location.LocationUtils")
            .getDeclaredMethod(
                "createLocationClient",
                Context::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                CoordType::class.java,
                LocationCallback::class.java
            )
            .invoke(null, context, isOnceLocation, needAddress, keepCallback, coordType, callback) as ILocationClient
    }
}
