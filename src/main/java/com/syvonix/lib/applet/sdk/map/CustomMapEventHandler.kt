package com.syvonix.lib.applet.sdk.map

import androidx.fragment.app.Fragment

/**
 * A host-provided native map: the host turns the page's map events (JSON params) into its own map
 * fragment. A result with [HandleResult.errMsg] set fails the event.
 */
interface CustomMapEventHandler {
    fun handleInsertMap(params: String): InsertResult
    fun handleUpdateMap(params: String): HandleResult
    fun handleRemoveMap(mapIds: List<String>): HandleResult
    fun handleUpdateMapMarkers(params: String): HandleResult

    open class HandleResult(val errMsg: String? = null)

    /** The inserted map's fragment, placed by the page under the map id. */
    class InsertResult(val mapFragment: Fragment, errMsg: String? = null) : HandleResult(errMsg)
}

/** Where the host registers its [CustomMapEventHandler]; none means the built-in map path. */
object CustomMapEventHelper {
    @Volatile
    private var handler: CustomMapEventHandler? = null

    @JvmStatic
    fun setEventHandler(handler: CustomMapEventHandler?) {
        this.handler = handler
    }

    @JvmStatic
    fun getEventHandler(): CustomMapEventHandler? = handler
}
