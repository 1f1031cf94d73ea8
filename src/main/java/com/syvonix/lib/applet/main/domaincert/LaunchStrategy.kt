/*
 * Abstract base shared by the launch handlers; it adds nothing to AbsFinAppletState.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState

abstract class LaunchStrategy(activity: FinAppHomeActivity) : AbsFinAppletState(activity) {
}
