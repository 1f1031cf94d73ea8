package app.home

import com.syvonix.lib.applet.main.FinAppHomeActivity

class HomeActivityView(activity: FinAppHomeActivity) : com.syvonix.lib.applet.main.r.a_2(activity) {

    init {
        // Runs once at construction, after the superclass constructor has taken the activity.
        w()
    }
}
