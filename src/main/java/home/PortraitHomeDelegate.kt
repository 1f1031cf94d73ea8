/*
 * Home-screen delegate that requests portrait orientation after the inherited A() step.
 */
package home

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.adaptive.d_2
import com.syvonix.lib.applet.main.FinAppHomeActivity

/**
 * 首页
 */
class PortraitHomeDelegate(activity: FinAppHomeActivity) : d_2(activity) {

    override fun A() {
        super.A()

        // This check runs after super.A(), so portrait is set last; when l() is true the
        // orientation is left as it is.
        if (!l()) {
            //恢复竖屏
            d().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
