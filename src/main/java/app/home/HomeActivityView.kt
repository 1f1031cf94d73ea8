package app.home

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState

/** The state an applet screen is in before its start begins. */
class HomeActivityView(activity: FinAppHomeActivity) : AbsFinAppletState(activity)
