/*
 * Base for home containers: holds the host activity and builds one page controller per container.
 */
package com.syvonix.lib.applet.main.container

import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.FinAppHomeActivity

abstract class BaseHomeContainer(val activity: FinAppHomeActivity) : ContainerCallbacks {
    val homeController = AppletPageView.create(activity)
}
