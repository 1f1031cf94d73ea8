// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): the content
// scroll measurer and trigger-click interceptor the helper's Builder takes.
package com.effective.android.panel.interfaces

class ContentScrollMeasurerBuilder {
    internal var getScrollDistance: ((defaultDistance: Int) -> Int)? = null
    internal var getScrollViewId: (() -> Int)? = null

    fun getScrollDistance(block: (defaultDistance: Int) -> Int) { getScrollDistance = block }

    fun getScrollViewId(block: () -> Int) { getScrollViewId = block }
}

interface TriggerViewClickInterceptor {
    fun intercept(triggerId: Int): Boolean
}
