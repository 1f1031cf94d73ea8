/*
 * Turns JSON requests from a page into cover views laid over it, and inserts, updates, removes and
 * animates those covers. Each request reports its result to the page's callback handler. Each
 * handler rejects blank data, parses the JSON with Gson into a params object and then finds the
 * target view by its tag. The search runs through the scroll layout, then the fixed layout, then
 * findCoverView, and the handler ends with callbackFail or callbackOk. Taps, scrolls and image
 * size changes on covers become JSON custom events sent through page.subscribeEvent. coverParents
 * is the only mutable state: addCoverParent adds to it and findCoverView reads it.
 */
package com.syvonix.lib.applet.page.cover

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.media.video.PlayerWindowView
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.components.coverview.model.AnimateParams
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.page.components.coverview.model.RemoveParams
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.support.orElse
import com.syvonix.lib.applet.support.orZero
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * When page is null, every callback and custom event is dropped, though views are still created.
 * When eventsEnabled is false, covers get a null callback, so taps and scrolls are not forwarded,
 * but image covers still get their size listener.
 */
internal class CoversManager(
    private val page: PageView2?,
    private val scrollCoversLayout: CoverContainer,
    private val fixedCoversLayout: CoverContainer,
    otherParents: List<FrameLayout>,
    private val eventsEnabled: Boolean = true,
    private val onLoadCallback: (() -> Unit)? = null
) {

    /**
     * Taken from scrollCoversLayout. It is used to build every cover and to convert dp to px, and
     * findCoverView casts it to Activity to reach the player window.
     */
    private val context: Context by lazy {
        scrollCoversLayout.context
    }

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * A copy of otherParents, so addCoverParent never changes the caller's list.
     */
    private val coverParents: MutableList<FrameLayout> = ArrayList(otherParents)

    /**
     * Shared by all insert requests. viewConstructor receives the chosen parent and the parsed
     * params, and the request reports ok once it returns. It fails on blank data, unparseable
     * JSON, or a parentId that matches no FrameLayout.
     */
    fun insertCoverView(
        data: String?,
        callbackId: String?,
        eventName: String,
        viewConstructor: (FrameLayout, CoverParams) -> Unit
    ) {
        FLog.d(TAG, "insert $eventName : $data, $callbackId")
        if (data.isNullOrBlank()) {
            FLog.d(TAG, "$eventName : fail with NullOrBlank")
            callbackFail(callbackId, eventName)
            return
        }

        // Parse exceptions are caught and turned into null. Gson can also return null itself, for
        // example for the literal null, and both cases fail below.
        val coverParams = try {
            val coverParams = gson.fromJson(data, CoverParams::class.java)
            coverParams
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.d(TAG, "$eventName : fail with ${e.message}")
            null
        }
        if (coverParams == null) {
            callbackFail(callbackId, eventName)
            return
        }

        // With no parentId, fixed == true selects fixedCoversLayout; false or absent selects
        // scrollCoversLayout.
        val parentId = coverParams.parentId
        if (parentId.isNullOrBlank()) {
            if (coverParams.fixed == true) {
                viewConstructor(fixedCoversLayout, coverParams)
            } else {
                viewConstructor(scrollCoversLayout, coverParams)
            }
        } else {
            // The first match wins: the scroll layout, then the fixed layout, then the extra
            // parents and the player window through findCoverView.
            val parent = scrollCoversLayout.findViewWithTag<View>(parentId) as FrameLayout?
                ?: fixedCoversLayout.findViewWithTag<View>(parentId) as FrameLayout?
                ?: findCoverView(parentId) as? FrameLayout
            if (parent == null) {
                FLog.d(TAG, "$eventName : fail with null parent cover view")
                callbackFail(callbackId, eventName)
                return
            }
            viewConstructor(parent, coverParams)
        }

        callbackOk(callbackId, eventName)
    }

    /**
     * Finds the cover by viewId with the same search order as insert and detaches it from whatever
     * parent holds it, so nested covers can be removed too.
     */
    fun removeCoverView(data: String?, callbackId: String?, eventName: String) {
        FLog.d(TAG, "$eventName : $data, $callbackId")
        if (data.isNullOrBlank()) {
            callbackFail(callbackId, eventName)
            return
        }
        val removeParams = try {
            val coverParams = gson.fromJson(data, RemoveParams::class.java)
            coverParams
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (removeParams == null) {
            callbackFail(callbackId, eventName)
            return
        }
        val viewId = removeParams.viewId
        val view = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag<View>(viewId)
            ?: findCoverView(viewId)
        if (view == null) {
            callbackFail(callbackId, eventName)
            return
        }

        // A tagged view that is not a CoverView2, such as a registered parent container, is not
        // removed and the request fails.
        if (view !is CoverView2<*>) {
            callbackFail(callbackId, eventName)
            return
        }

        (view.parent as? ViewGroup)?.removeView(view)
        callbackOk(callbackId, eventName)
    }

    /**
     * Looks up the cover by viewId rather than parentId and passes the newly parsed CoverParams to
     * the view. Blank data, bad JSON, an unknown id or a non-cover view all report failure.
     */
    fun updateCoverView(data: String?, callbackId: String?, eventName: String) {
        FLog.d(TAG, "$eventName : $data, $callbackId")
        if (data.isNullOrBlank()) {
            callbackFail(callbackId, eventName)
            return
        }

        val coverParams = try {
            val coverParams = gson.fromJson(data, CoverParams::class.java)
            coverParams
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (coverParams == null) {
            callbackFail(callbackId, eventName)
            return
        }
        val viewId = coverParams.viewId
        val view = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag<View>(viewId)
            ?: findCoverView(viewId)
        if (view == null) {
            callbackFail(callbackId, eventName)
            return
        }

        if (view !is CoverView2<*>) {
            callbackFail(callbackId, eventName)
            return
        }

        view.updateCoverParams(coverParams)

        callbackOk(callbackId, eventName)
    }

    /**
     * Builds a CoverViewGroup. The tap callback is attached only when eventsEnabled, but the size
     * listener is always attached and leads to onCoverImageViewLoad.
     */
    fun insertImageView(data: String?, callbackId: String?) {
        insertCoverView(data, callbackId, "insertImageView") { parent, coverParams ->
            val callback: CoverView2.Callback? = if (eventsEnabled) {
                object : CoverView2.Callback {
                    override fun onCoverClick(cover: CoverView2<*>, event: MotionEvent) {
                        onCoverViewTapEvent(cover, event)
                    }
                }
            } else {
                null
            }
            val sizeListener: CoverViewGroup.OnSizeChangedListener = object : CoverViewGroup.OnSizeChangedListener {
                override fun onSizeChanged(coverImage: CoverViewGroup, width: Int, height: Int) {
                    onCoverImageViewLoad(coverImage, width, height)
                }
            }

            CoverViewGroup(context, parent, coverParams, page, callback, sizeListener)
        }
    }

    fun updateImageView(data: String?, callbackId: String?) {
        updateCoverView(data, callbackId, "updateImageView")
    }

    fun removeImageView(data: String?, callbackId: String?) {
        removeCoverView(data, callbackId, "removeImageView")
    }

    /**
     * Builds a ScrollCoverView. Its callback adds touch-move handling, which becomes a scroll
     * event, on top of taps.
     */
    fun insertScrollView(data: String?, callbackId: String?) {
        insertCoverView(data, callbackId, "insertScrollView") { parent, coverParams ->
            val callback = if (eventsEnabled) {
                object : ScrollCoverView.ScrollCallback {
                    override fun onCoverTouchMove(cover: CoverView2<out CoverView>, event: MotionEvent) {
                        onCoverViewScrollEvent(cover, event)
                    }

                    override fun onCoverClick(cover: CoverView2<out CoverView>, event: MotionEvent) {
                        onCoverViewTapEvent(cover, event)
                    }
                }
            } else {
                null
            }

            ScrollCoverView(context, parent, coverParams, callback)
        }
    }

    fun updateScrollView(data: String?, callbackId: String?) {
        updateCoverView(data, callbackId, "updateScrollView")
    }

    fun removeScrollView(data: String?, callbackId: String?) {
        removeCoverView(data, callbackId, "removeScrollView")
    }

    /**
     * Builds a CoverView3 with the same tap wiring as image covers, without a size listener.
     */
    fun insertTextView(data: String?, callbackId: String?) {
        insertCoverView(data, callbackId, "insertTextView") { parent, coverParams ->
            val callback: CoverView2.Callback? = if (eventsEnabled) {
                object : CoverView2.Callback {
                    override fun onCoverClick(cover: CoverView2<*>, event: MotionEvent) {
                        onCoverViewTapEvent(cover, event)
                    }
                }
            } else {
                null
            }

            CoverView3(context, parent, coverParams, page, callback)
        }
    }

    fun updateTextView(data: String?, callbackId: String?) {
        updateCoverView(data, callbackId, "updateTextView")
    }

    fun removeTextView(data: String?, callbackId: String?) {
        removeCoverView(data, callbackId, "removeTextView")
    }

    /**
     * Needs finalStyle and a CoverView2 target, otherwise it fails. Positions are given in dp and
     * turned into translation pixels, and any style value left out falls back to a default.
     */
    fun animateCoverView(data: String?, callbackId: String?) {
        FLog.d(TAG, "animateCoverView : $data, $callbackId")
        if (data.isNullOrBlank()) {
            callbackFail(callbackId, "animateCoverView")
            return
        }

        val animateParam = try {
            val coverParams = gson.fromJson(data, AnimateParams::class.java)
            coverParams
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (animateParam == null) {
            callbackFail(callbackId, "animateCoverView")
            return
        }
        val finalStyle = animateParam.finalStyle
        if (finalStyle == null) {
            callbackFail(callbackId, "animateCoverView")
            return
        }
        val viewId = animateParam.viewId
        val view = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag<View>(viewId)
            ?: findCoverView(viewId)
        if (view == null) {
            callbackFail(callbackId, "animateCoverView")
            return
        }

        if (view !is CoverView2<*>) {
            callbackFail(callbackId, "animateCoverView")
            return
        }

        val tx: Float
        val ty: Float
        // When offsetTop is present, both axes come from offsetLeft and offsetTop, and left and
        // top are ignored. For example, {offsetTop: 10, left: 20} gives tx = 0 and ty =
        // dipToPx(10).
        if (finalStyle.offsetTop != null) {
            tx = dipToPx(context, finalStyle.offsetLeft.orZero().toFloat()).toFloat()
            ty = dipToPx(context, finalStyle.offsetTop.orZero().toFloat()).toFloat()
        } else {
            tx = dipToPx(context, finalStyle.left.orZero().toFloat()).toFloat()
            ty = dipToPx(context, finalStyle.top.orZero().toFloat()).toFloat()
        }

        // A property is added to the animator only when its target differs from the current value.
        // Because absent values default to rotation 0, opacity 1 and scale 1, a view at alpha 0.5
        // with no opacity given fades to 1.
        val viewAnimator = view.animate().setDuration(animateParam.duration)

        val rotation = finalStyle.rotate.orZero().toFloat()
        if (view.rotation != rotation) {
            viewAnimator.rotation(rotation)
        }

        val alpha = finalStyle.opacity.orElse(1f).toFloat()
        if (view.alpha != alpha) {
            viewAnimator.alpha(alpha)
        }

        val sx = finalStyle.scaleX.orElse(1f).toFloat()
        if (view.scaleX != sx) {
            viewAnimator.scaleX(sx)
        }

        val sy = finalStyle.scaleY.orElse(1f).toFloat()
        if (view.scaleY != sy) {
            viewAnimator.scaleY(sy)
        }

        if (view.translationX != tx) {
            viewAnimator.translationX(tx)
        }

        if (view.translationY != ty) {
            viewAnimator.translationY(ty)
        }

        // A hidden view is shown before animating, unless a target scale is zero, so that growing
        // from hidden can be seen.
        viewAnimator.withStartAction {
            if (view.visibility != View.VISIBLE && sx != 0f && sy != 0f) {
                view.visibility = View.VISIBLE
            }
        }
        // A zero scale on either axis hides the view with GONE at the end; any other target leaves
        // it visible. For example, scaleX 0 with scaleY 1 ends GONE.
        viewAnimator.withEndAction {
            if (sx == 0f || sy == 0f) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
        viewAnimator.start()

        // Reports success as soon as the animation starts, not when it finishes.
        callbackOk(callbackId, "animateCoverView")
    }

    /**
     * Only ScrollCoverView sends an event, and any other cover type is ignored. scrollTop carries
     * the view's scrollY in pixels.
     */
    fun onCoverViewScrollEvent(cover: CoverView2<*>, event: MotionEvent) {
        if (page == null) {
            return
        }
        val viewId = cover.coverParams.viewId
        FLog.d(TAG, "onCoverViewScrollEvent $viewId ${event.actionIndex}")
        when (cover) {
            is ScrollCoverView -> {
                val customEvent = JSONObject()
                    .put("viewId", viewId)
                    .put("scrollTop", cover.scrollY)
                page.subscribeEvent("custom_event_onCoverViewScrollEvent", customEvent.toString())
            }
        }

    }

    /**
     * When onLoadCallback is set, it replaces the page event entirely, and width and height go
     * unused.
     */
    fun onCoverImageViewLoad(cover: CoverViewGroup, width: Int, height: Int) {
        if (onLoadCallback != null) {
            onLoadCallback.invoke()
            return
        }
        if (page == null) {
            return
        }
        val viewId = cover.coverParams.viewId
        FLog.d(TAG, "onCoverImageViewLoad $viewId, $width, $height")
        val customEvent = JSONObject()
            .put("viewId", viewId)
            .put("width", width)
            .put("height", height)
        page.subscribeEvent("custom_event_onCoverImageViewLoad", customEvent.toString())
    }

    /**
     * Sends a single touch with identifier 0. clientX and clientY are relative to the cover view,
     * while pageX and pageY are raw screen coordinates.
     */
    fun onCoverViewTapEvent(cover: CoverView2<*>, event: MotionEvent) {
        if (page == null) {
            return
        }
        val coverParams = cover.coverParams
        val viewId = coverParams.viewId
        FLog.d(TAG, "onCoverViewTapEvent $viewId $coverParams ${event.actionIndex}")
        val touches = JSONArray()
            .put(
                JSONObject()
                    .put("clientX", event.x)
                    .put("clientY", event.y)
                    .put("pageX", event.rawX)
                    .put("pageY", event.rawY)
                    .put("force", event.pressure)
                    .put("identifier", 0)
            )
        val customEvent = JSONObject()
            .put("viewId", viewId)
            .put("touches", touches)
        // Image covers use their own event name so the page can tell them apart from text and
        // scroll covers.
        val eventName = if (cover is CoverViewGroup) {
            "custom_event_onCoverImageTapEvent"
        } else {
            "custom_event_onCoverViewTapEvent"
        }
        page.subscribeEvent(eventName, customEvent.toString())

    }

    /**
     * Widens the search in findCoverView. Duplicates are not checked, so a parent added twice is
     * simply searched twice.
     */
    fun addCoverParent(child: FrameLayout) {
        coverParents.add(child)
    }

    /**
     * Does nothing when page is null, and the same holds for callbackOk.
     */
    fun callbackFail(callbackId: String?, eventName: String) {
        page?.invokeCallbackHandler(callbackId, apiFailString(eventName))
    }

    fun callbackOk(callbackId: String?, eventName: String) {
        page?.invokeCallbackHandler(callbackId, apiOkString(eventName))
    }

    // 先在其他父容器中查找覆盖物，找不到时再到已附着的播放器窗口中查找
    fun findCoverView(viewId: String?): View? {
        // A parent whose own tag equals viewId is returned itself, so a registered container can
        // be found directly.
        for (otherParent in coverParents) {
            val coverView = if (otherParent.tag == viewId) {
                otherParent
            } else {
                otherParent.findViewWithTag<View>(viewId)
            }
            if (coverView != null) {
                return coverView
            }
        }
        // The player window is reached only when context is an Activity and a player is attached;
        // otherwise the result is null.
        val playerWindow = (context as? Activity)?.findViewById<ViewGroup>(R.id.fin_applet_player_window) as? PlayerWindowView
        return if (playerWindow?.isPlayerAttached() == true) {
            playerWindow.findViewWithTag<View>(viewId)
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "CoversManager"
    }
}
