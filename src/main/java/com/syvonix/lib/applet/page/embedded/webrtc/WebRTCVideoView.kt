/*
 * Hosts WebRTC video surfaces inside the page and answers the page's WebRTC video and audio calls.
 * The container shows itself when a child view is added and hides again when its last child is
 * removed. handleEvent rejects empty params and otherwise hands the event to EventHelper, together
 * with the result of WebRTCManager.execute and the local handler. The handler switches on the
 * event name. Inserting adds the surface view sized from a dp position, updating rewrites only the
 * layout values that changed, and the remaining events just report success or failure depending on
 * whether data is null.
 */
package com.syvonix.lib.applet.page.embedded.webrtc

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.model.WebRTCVideo
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.rtc.webrtc.WebRTCManager
import com.syvonix.lib.applet.sdk.event.handler.FinEventHandler
import com.syvonix.lib.applet.sdk.event.helper.EventHelper
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.widget.BaseView

import org.json.JSONException

@SuppressLint("ViewConstructor")
class WebRTCVideoView(activity: FragmentActivity, private val pageCore: PageView2) : BaseView(activity) {
    init {
        // Visibility follows the children, so an empty container takes no space and the first
        // inserted video makes it visible.
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                visibility = View.VISIBLE
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                // childCount is read after the removal, so hiding happens only when the last
                // surface leaves.
                if (childCount < 1) {
                    visibility = View.GONE
                }
            }
        })
    }

    private val eventHandler = object : FinEventHandler {
        private fun handleInsertVideo(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                // data must be a WebRTCVideo, or the cast throws.
                val webRTCVideo = data as WebRTCVideo
                val param = webRTCVideo.params
                val position = param.position
                // With no position the surface fills the whole container; otherwise width, height,
                // left and top are converted from dp to pixels.
                val lp = if (position == null) {
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                } else {
                    val surfaceWidth: Int = context.dipToPx(position.width.toFloat())
                    val surfaceHeight: Int = context.dipToPx(position.height.toFloat())
                    FrameLayout.LayoutParams(surfaceWidth, surfaceHeight).apply {
                        leftMargin = context.dipToPx(position.left.toFloat())
                        topMargin = context.dipToPx(position.top.toFloat())
                    }
                }
                // Adding the view also fires the hierarchy listener, which makes the container
                // visible.
                addView(webRTCVideo.surfaceView, lp)
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        private fun handleUpdateVideo(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                val webRTCVideo = data as WebRTCVideo
                val param = webRTCVideo.params
                val position = param.position
                // A null position changes nothing, but the call is still reported as successful.
                if(position != null) {
                    val surfaceView = webRTCVideo.surfaceView
                    // Assumes the surface was added by insert with FrameLayout layout params.
                    val lp = surfaceView.layoutParams as FrameLayout.LayoutParams

                    val oldWidth = lp.width
                    val oldHeight = lp.height
                    val oldLeft = lp.leftMargin
                    val oldTop = lp.topMargin

                    // Tracks whether any value changed, so layout is requested at most once and
                    // only when needed.
                    var requestDraw = false
                    //convert dp to px
                    val newWidth = NumberUtils.dp2pixels(position.width, context)
                    val newHeight = NumberUtils.dp2pixels(position.height, context)
                    val newLeft = NumberUtils.dp2pixels(position.left, context)
                    val newTop = NumberUtils.dp2pixels(position.top, context)
                    // For example, if only top goes from 0 to 60 px, only topMargin is written and
                    // requestLayout runs once.
                    if(newWidth != oldWidth) {
                        lp.width = newWidth
                        requestDraw = true
                    }
                    if(newHeight != oldHeight) {
                        lp.height = newHeight
                        requestDraw = true
                    }
                    if(newLeft != oldLeft) {
                        lp.leftMargin = newLeft
                        requestDraw = true
                    }
                    if(newTop != oldTop) {
                        lp.topMargin = newTop
                        requestDraw = true
                    }
                    if(requestDraw) {
                        surfaceView.requestLayout()
                    }
                }
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        private fun handleRemoveVideo(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        private fun handleInsertAudio(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        private fun handleUpdateAudio(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        private fun handleRemoveAudio(event: String, callbackId: String?, data: Any?) {
            if (data == null) {
                pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            } else {
                pageCore.invokeCallbackHandler(callbackId, apiOkString(event))
            }
        }

        // Unknown event names match no branch, and no callback is sent for them.
        override fun invoke(event: String, callbackId: String?, data: Any?) {
            when (event) {
                //api insertWebRTCVideo
                "insertWebRTCVideo" -> handleInsertVideo(event, callbackId, data)
                //api updateWebRTCVideo
                "updateWebRTCVideo" -> handleUpdateVideo(event, callbackId, data)
                //api removeWebRTCVideo
                "removeWebRTCVideo" -> handleRemoveVideo(event, callbackId, data)
                //api insertWebRTCAudio
                "insertWebRTCAudio" -> handleInsertAudio(event, callbackId, data)
                //api removeWebRTCAudio
                "removeWebRTCAudio" -> handleRemoveAudio(event, callbackId, data)
                //api updateWebRTCAudio
                "updateWebRTCAudio" -> handleUpdateAudio(event, callbackId, data)
            }
        }
    }

    @Throws(JSONException::class)
    fun handleEvent(event: String, params: String?, callbackId: String?) {
        // Null or empty params fail before anything is dispatched.
        if (params.isNullOrEmpty()) {
            pageCore.invokeCallbackHandler(callbackId, apiFailString(event))
            return
        }
        // WebRTCManager.execute runs before dispatch, and its result is passed as the last
        // argument.
        EventHelper.dispatch(event, params, callbackId, eventHandler, WebRTCManager.execute(event, params, callbackId))
    }
}
