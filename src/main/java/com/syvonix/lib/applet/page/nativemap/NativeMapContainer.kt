/*
 * Hosts native map fragments over a web page, each inside its own FrameLayout child tagged with
 * its map id. Requests arrive through dispatchEvent as an event name plus JSON params. If no
 * custom map handler is registered, they go to EventHelper, which later calls back into
 * eventHandler; otherwise dispatchToHandler lets the handler act and repackages its result. Both
 * paths end in eventHandler.invoke, which adds, resizes or removes the child and its fragment and
 * replies to the page through publishHandler. Map ids are kept in fragmentTags so that detaching
 * this view tears down every fragment still held.
 */
package com.syvonix.lib.applet.page.nativemap

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import com.syvonix.lib.applet.sdk.event.helper.EventHelper
import com.syvonix.lib.applet.sdk.map.CustomMapEventHandler
import com.syvonix.lib.applet.sdk.map.CustomMapEventHelper
import com.syvonix.lib.applet.i.digest.LicenseDigest
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.widget.BaseView

import org.json.JSONException
import org.json.JSONObject

/**
 * Uses the activity for its fragment manager and window, and the page for replies, surfaces and
 * the view-tree check.
 */
@SuppressLint("ViewConstructor")
internal class NativeMapContainer(
    private val activity: FragmentActivity,
    private val pageCore: PageView2
) : BaseView(activity) {

    /**
     * Looked up once, on first use. A null handler routes requests through EventHelper instead.
     */
    private val customMapHandlerLazy = lazy { CustomMapEventHelper.getEventHandler() }
    private val customMapEventHandler by customMapHandlerLazy
    /**
     * Ids of maps inserted and not yet removed. It stays null until the first insert, and
     * onDetachedFromWindow empties it.
     */
    private var fragmentTags: MutableList<String>? = null

    init {
        // Keeps the container out of layout and drawing while it holds no map: it becomes visible
        // on any add and gone once the child count reaches zero.
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                visibility = View.VISIBLE
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                if (childCount < 1) {
                    visibility = View.GONE
                }
            }
        })
    }

    /**
     * Receives the outcome of map events, either from EventHelper or from dispatchToHandler, and
     * applies it to this view.
     */
    private val eventHandler = object : FinEventHandler {
        // Synchronous queries. An unmatched event or a malformed argument returns null.
        override fun customInvoke(event: String, any: Any?): Any? {
            when (event) {
                "customGetSurface" -> {
                    val mapId = any as? String
                    if (mapId != null) {
                        return pageCore.getEmbeddedManager().getSurface(mapId)
                    }
                }
                "customSetHide" -> {
                    run pair@{
                        // Expects a Pair of map id and hide flag; any other shape leaves the views
                        // untouched. Only the first view found with that tag is changed.
                        val (mapId, hide) = any as? Pair<*, *> ?: return@pair
                        val str = mapId as? String ?: return@pair
                        val bool = hide as? Boolean ?: return@pair
                        findViewWithTag<View>(str)?.also {
                            if (bool) {
                                it.visibility = View.GONE
                            } else {
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun invoke(event: String, callbackId: String?, data: Any?) {
            // A String payload is an error message, and it is replied to the page as a failure.
            if (data is String) {
                pageCore.publishHandler(callbackId, apiFailString(event, data))
            } else if (isNotInDecorView()) {
                if (event == "insertNativeMap") {
                    @Suppress("UNCHECKED_CAST")
                    val insert = data as Triple<String, Fragment, LayoutParams>
                    val mapId = insert.first
                    removeMaps(listOf(mapId))
                }
            } else {
                when (event) {
                    "insertNativeMap" -> {
                        @Suppress("UNCHECKED_CAST")
                        val insert = data as Triple<String, Fragment, Pair<LayoutParams, Boolean?>>
                        val (mapId, mapFragment, triple) = insert
                        val (lp, hide) = triple
                        insertNativeMap(event, callbackId, mapId, mapFragment, lp, hide)
                    }
                    "updateNativeMap" -> {
                        @Suppress("UNCHECKED_CAST")
                        val update = data as Pair<String, LayoutParams?>
                        val (mapId, layoutParams) = update
                        updateNativeMap(event, callbackId, mapId, layoutParams)
                    }
                    "removeNativeMap" -> {
                        @Suppress("UNCHECKED_CAST")
                        val remove = data as Pair<String, Fragment>
                        val (mapId, mapFragment) = remove
                        removeNativeMap(event, callbackId, mapId, mapFragment)
                    }
                    "updateNativeMapMarkers" -> {
                        // Markers need no view change here, so the reply is success.
                        pageCore.publishHandler(callbackId, apiOkString(event))
                    }
                }
            }
        }

        // True when the page view is no longer part of the activity's view tree
        private fun isNotInDecorView(): Boolean {
            val decorView = activity.window.decorView as ViewGroup
            return !ViewTreeSearcher.containsView(decorView, pageCore)
        }

        private fun insertNativeMap(
            event: String,
            callbackId: String?,
            mapId: String,
            mapFragment: Fragment,
            layoutParams: LayoutParams,
            hide: Boolean?
        ) {
            // The id is recorded before the view exists, so onDetachedFromWindow can later find
            // the fragment by this tag.
            if (fragmentTags == null) {
                fragmentTags = mutableListOf()
            }
            fragmentTags?.add(mapId)

            val container = FrameLayout(context)

            // Comparing with true treats a null flag as not hidden.
            if (true == hide) {
                container.visibility = View.GONE
            }

            // Only ids above 100 are used for map containers
            fun getIdUnique(): Int {
                // Each call yields the next counter value, so the retries stop once the counter
                // passes 100.
                val freshId = View.generateViewId()
                return if (freshId > 100) freshId else getIdUnique()
            }

            container.id = getIdUnique()
            // The tag is how update, remove and customSetHide find this container.
            container.tag = mapId
            // Added before the transaction, because the fragment manager looks the container up by
            // id in the view tree when it places the fragment.
            addView(container, layoutParams)

            // Committed now, so the fragment is attached before success is reported. State loss is
            // allowed, so the commit also runs after the activity has saved its state. The
            // fragment tag is the map id, which removal later searches for.
            activity.supportFragmentManager.beginTransaction()
                .replace(container.id, mapFragment, mapId)
                .commitNowAllowingStateLoss()

            pageCore.publishHandler(callbackId, apiOkString(event))
        }

        private fun removeNativeMap(event: String, callbackId: String?, mapId: String, mapFragment: Fragment) {
            fragmentTags?.remove(mapId)
            for (i in 0 until childCount) {
                val container = getChildAt(i)
                if (container.tag == mapId) {
                    // Hidden at once, while the view itself is removed in a later message-queue
                    // pass. Only the first matching child is handled.
                    container.visibility = View.GONE
                    container.post(Runnable {
                        removeView(container)
                    })
                    break
                }
            }
            // The fragment is removed even when no child carried the tag.
            activity.supportFragmentManager.beginTransaction()
                .remove(mapFragment)
                .commitNowAllowingStateLoss()
            pageCore.publishHandler(callbackId, apiOkString(event))
        }

        private fun updateNativeMap(event: String, callbackId: String?, mapId: String, layoutParams: LayoutParams?) {
            // A null value, which comes from a missing style, changes nothing but still reports
            // success.
            layoutParams?.also {
                updateChildLayoutParams(mapId, it)
            }
            pageCore.publishHandler(callbackId, apiOkString(event))
        }
    }

    /**
     * Reads dip values from the style object and converts each through dipToPx. A missing style or
     * field gives 0, so {"style":{"width":300,"height":150}} yields a 300 by 150 dip box at the
     * top-left corner. Any exception is printed rather than thrown.
     */
    fun parseLayoutParams(jsonObject: JSONObject): LayoutParams {
        var width = 0f
        var height = 0f
        var left = 0f
        var top = 0f
        try {
            jsonObject.optJSONObject("style")?.also {
                width = it.optDouble("width", 0.0).toFloat()
                height = it.optDouble("height", 0.0).toFloat()
                left = it.optDouble("left", 0.0).toFloat()
                top = it.optDouble("top", 0.0).toFloat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return LayoutParams(context.dipToPx(width), context.dipToPx(height)).apply {
            leftMargin = context.dipToPx(left)
            topMargin = context.dipToPx(top)
        }
    }

    /**
     * Copies only width, height and the left and top margins onto the first child tagged with the
     * id. It requests layout only when one of them differed, and an unknown id does nothing.
     */
    private fun updateChildLayoutParams(mapId: String, layoutParams: LayoutParams) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag == mapId) {
                (child.layoutParams as LayoutParams).also { lp ->
                    var isChanged = false
                    if (lp.width != layoutParams.width) {
                        lp.width = layoutParams.width
                        isChanged = true
                    }
                    if (lp.height != layoutParams.height) {
                        lp.height = layoutParams.height
                        isChanged = true
                    }
                    if (lp.leftMargin != layoutParams.leftMargin) {
                        lp.leftMargin = layoutParams.leftMargin
                        isChanged = true
                    }
                    if (lp.topMargin != layoutParams.topMargin) {
                        lp.topMargin = layoutParams.topMargin
                        isChanged = true
                    }
                    if (isChanged) {
                        child.requestLayout()
                    }
                }
                break
            }
        }
    }

    @Throws(JSONException::class)
    fun dispatchEvent(event: String, params: String?, callbackId: String?) {
        // Null or empty params fail at once and reach neither path.
        if (params.isNullOrEmpty()) {
            pageCore.publishHandler(callbackId, apiFailString(event, "params is null or empty!"))
        } else {
            val handler = customMapEventHandler
            if (handler == null) {
                // The event is signed and sent through EventHelper, which calls back into
                // eventHandler.
                EventHelper.sendEvent(
                    event, params, callbackId, eventHandler,
                    LicenseDigest.signEventWithExtra(event, params, callbackId)
                )
            } else {
                dispatchToHandler(event, params, callbackId, handler)
            }
        }
    }

    /**
     * Parses params and lets the handler act, then converts its result into the payload shape that
     * eventHandler.invoke expects for that event.
     */
    private fun dispatchToHandler(event: String, params: String, callbackId: String?, handler: CustomMapEventHandler) {
        val jsonObject: JSONObject
        val mapId: String
        try {
            jsonObject = JSONObject(params)
            // optString yields an empty string for a missing key, which the check below turns into
            // a failure.
            mapId = jsonObject.optString("mapId")
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.publishHandler(callbackId, apiFailString(event, e.toString()))
            return
        }
        if (mapId.isEmpty()) {
            pageCore.publishHandler(callbackId, apiFailString(event, "mapId is null or empty!"))
            return
        }
        // An unknown event gives a null result and matches neither when, so no reply is sent.
        val result: CustomMapEventHandler.HandleResult? = when (event) {
            "insertNativeMap" -> handler.handleInsertMap(params)
            "updateNativeMap" -> handler.handleUpdateMap(params)
            "removeNativeMap" -> handler.handleRemoveMap(listOf(mapId))
            "updateNativeMapMarkers" -> handler.handleUpdateMapMarkers(params)
            else -> null
        }
        // Any error message from the handler ends the request as a failure.
        result?.errMsg?.also {
            pageCore.publishHandler(callbackId, apiFailString(event, it))
            return
        }
        when (event) {
            "insertNativeMap" -> {
                // For insert, the handler must return an InsertResult; any other result throws
                // here.
                val insertResult = result as CustomMapEventHandler.InsertResult
                val data = Triple(
                    mapId,
                    insertResult.mapFragment,
                    Pair(parseLayoutParams(jsonObject), null)
                )
                eventHandler.invoke(event, callbackId, data)
            }
            "updateNativeMap" -> {
                val data = Pair(mapId, parseStyleParams(jsonObject))
                eventHandler.invoke(event, callbackId, data)
            }
            "removeNativeMap" -> {
                // The handler has already been told to remove the map. Here its fragment is looked
                // up by the tag set at insert.
                val mapFragment = activity.supportFragmentManager.findFragmentByTag(mapId)
                if (mapFragment == null) {
                    pageCore.publishHandler(
                        callbackId,
                        apiFailString(event, "map fragment not found, mapId:$mapId")
                    )
                    return
                }
                val data = Pair(mapId, mapFragment)
                eventHandler.invoke(event, callbackId, data)
            }
            "updateNativeMapMarkers" -> {
                eventHandler.invoke(event, callbackId, null)
            }
        }
    }

    /**
     * Tells whichever map side is active to release the given ids. The EventHelper route signs the
     * event and sends it with no callback id.
     */
    private fun removeMaps(tags: List<String>) {
        val handler = customMapEventHandler
        if (handler == null) {
            EventHelper.sendCustomEvent(
                "customRemoveMap",
                tags,
                null,
                LicenseDigest.signEvent("customRemoveMap", tags)
            )
        } else {
            handler.handleRemoveMap(tags)
        }
    }

    /**
     * Unlike parseLayoutParams, this returns null when style is absent, so an update without a
     * style keeps the current layout.
     */
    private fun parseStyleParams(jsonObject: JSONObject): LayoutParams? {
        try {
            jsonObject.optJSONObject("style")?.also { style ->
                val width = style.optDouble("width", 0.0).toFloat()
                val height = style.optDouble("height", 0.0).toFloat()
                val left = style.optDouble("left", 0.0).toFloat()
                val top = style.optDouble("top", 0.0).toFloat()
                return LayoutParams(context.dipToPx(width), context.dipToPx(height)).apply {
                    leftMargin = context.dipToPx(left)
                    topMargin = context.dipToPx(top)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onDetachedFromWindow() {
        // Removes every fragment still tracked and tells the map side to release them. It then
        // empties the list, so a later detach does nothing.
        fragmentTags?.also { tags ->
            if (tags.isNotEmpty()) {
                tags.forEach { mapId ->
                    activity.supportFragmentManager.also { fragmentManager ->
                        fragmentManager.findFragmentByTag(mapId)
                            ?.also {
                                fragmentManager.beginTransaction()
                                    .remove(it)
                                    .commitNowAllowingStateLoss()
                            }
                    }
                }
                removeMaps(tags)
                tags.clear()
            }
        }
        super.onDetachedFromWindow()
    }
}
