/*
 * Tells whether the system navigation bar is shown by looking up its background view in the
 * activity.
 */
package navbar

import android.app.Activity
import android.view.View

/**
 * 兼容
 * NavigationBar
 */
class NavigationBarUtils {
    companion object {
        fun isNavigationBarVisible(activity: Activity): Boolean {
            // If the activity has no such view, the bar counts as not visible.
            val navigationBarView = activity.findViewById<View?>(android.R.id.navigationBarBackground)
                ?: return false

            return when (navigationBarView.visibility) {
                // Only VISIBLE gives true; GONE and INVISIBLE both count as hidden.
                View.GONE, View.INVISIBLE -> false
                else -> true
            }
        }
    }
}
