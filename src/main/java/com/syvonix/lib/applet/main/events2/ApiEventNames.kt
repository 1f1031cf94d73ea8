/*
 * Names the event queue accepts: the six route names joined with an empty extra list, built lazily
 * once.
 */
package com.syvonix.lib.applet.main.events2

private val finAppletApiRouteEvents: Array<String> by lazy {
    arrayOf("appLaunch", "reLaunch", "navigateTo", "navigateBack", "redirectTo", "switchTab")
}

private val otherEvents: Array<String> by lazy {
    arrayOf<String>()
}

val finAppletApiEventTypes: Array<String> by lazy {
    finAppletApiRouteEvents + otherEvents
}
