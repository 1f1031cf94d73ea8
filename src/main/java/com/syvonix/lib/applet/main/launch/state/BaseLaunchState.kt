/*
 * Common abstract parent of the launch states, adding nothing beyond AbsFinAppletState itself.
 */
package com.syvonix.lib.applet.main.launch.state

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState

abstract class BaseLaunchState(activity: FinAppHomeActivity) : AbsFinAppletState(activity)
