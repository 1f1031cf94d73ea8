/*
 * Turns the pixel bounds of the capsule's button container into two dp rectangles, one for
 * landscape and one for portrait, whatever the current orientation is. getMenuButtonRect reads the
 * orientation and display metrics, then calls getLandscapeRect and getPortraitRect in turn. Both
 * measure the container's size and screen x, and take the vertical position from the CapsuleView
 * that findCapsuleView finds. The rectangle for the orientation not in use is estimated by keeping
 * the button's gap to the right screen edge.
 */
package com.syvonix.lib.applet.api.menu

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.CapsuleView
import com.syvonix.lib.applet.support.getFloatAppScreenHeight
import com.syvonix.lib.applet.support.getFloatAppScreenWidth
import com.syvonix.lib.applet.support.getStatusBarHeight
import org.json.JSONObject

internal class MenuButtonRectCalculator(val activity: Activity) {

    companion object {
        private const val TAG = "MenuHandler"
    }

    private val resourcesLazy = lazy { activity.resources }
    private val resources: Resources by resourcesLazy

    fun getMenuButtonRect(buttonContainer: View): JSONObject {
        val screenOrientation = com.syvonix.lib.applet.support.getScreenOrientation(activity)
        val displayMetrics = resources.displayMetrics
        // Any exception, such as a failed cast in findCapsuleView, is caught here. The caller then
        // gets an object missing one or both keys rather than an error.
        return JSONObject().apply {
            try {
                put("horizontal", getLandscapeRect(buttonContainer, screenOrientation, displayMetrics))
                put("vertical", getPortraitRect(buttonContainer, screenOrientation, displayMetrics))

                FLog.d(TAG, "getMenuButtonBoundingClientRect : $this")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getLandscapeRect(view: View, screenOrientation: Int, displayMetrics: DisplayMetrics): JSONObject {
        val density = displayMetrics.density
        val width = view.width
        val height = view.height
        // Pixels become dp by dividing by density and truncating. For example, 220 px at density
        // 2.75 gives 80 dp.
        val buttonWidth = (width / density).toInt()
        val buttonHeight = (height / density).toInt()

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        // Unlike x, y is the CapsuleView's top within its parent, not a screen coordinate.
        val y = findCapsuleView(view).top

        val jsonObject = JSONObject()
        val left = ((if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            x.toFloat()
        } else {
            // Keeps the same gap to the right edge: height - (width - (x + w)) - w. Example: width
            // 1080, height 1920, x 860, w 200 gives 1920 - 20 - 200 = 1700 px.
            (getFloatAppScreenHeight(activity) - (getFloatAppScreenWidth(activity) - (x + view.width)) - view.width).toFloat()
        }) / density).toInt()
        val top = (y / density).toInt()
        // right and bottom are added in already truncated dp, so right minus left always equals
        // the reported width.
        val right = left + buttonWidth
        val bottom = top + buttonHeight
        try {
            jsonObject.put("width", buttonWidth)
                    .put("height", buttonHeight)
                    .put("left", left)
                    .put("top", top)
                    .put("right", right)
                    .put("bottom", bottom)

            FLog.d(TAG, "getLandscape : $jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Climbs the parent chain until it reaches a CapsuleView. The view must sit inside one,
     * because a parent that is null or not a View makes the cast throw.
     */
    private fun findCapsuleView(view: View): View {
        val parent = view.parent
        return if (parent is CapsuleView) {
            parent
        } else {
            findCapsuleView(parent as View)
        }
    }

    private fun getPortraitRect(view: View, screenOrientation: Int, displayMetrics: DisplayMetrics): JSONObject {
        val density = displayMetrics.density
        val width = view.width
        val height = view.height
        val buttonWidth = (width / density).toInt()
        val buttonHeight = (height / density).toInt()

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = findCapsuleView(view).top

        val jsonObject = JSONObject()
        val statusbarHeight = getStatusBarHeight(activity)
        // Mirrors getLandscapeRect. Here the landscape case is the estimated one, using the same
        // right-edge gap formula, while portrait keeps the measured x.
        val left = ((if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            (getFloatAppScreenHeight(activity) - (getFloatAppScreenWidth(activity) - (x + view.width)) - view.width).toFloat()
        } else {
            x.toFloat()
        }) / density).toInt()
        // Unlike the landscape rect, top adds the status bar height before converting. For
        // example, a 66 px status bar plus a y of 22 at density 2.75 gives 32 dp.
        val top = ((statusbarHeight + y) / density).toInt()
        val right = left + buttonWidth
        val bottom = top + buttonHeight
        try {
            jsonObject.put("width", buttonWidth)
                    .put("height", buttonHeight)
                    .put("left", left)
                    .put("top", top)
                    .put("right", right)
                    .put("bottom", bottom)

            FLog.d(TAG, "getPortrait : $jsonObject")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jsonObject
    }
}
